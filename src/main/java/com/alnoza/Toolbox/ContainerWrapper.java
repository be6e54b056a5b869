/*
 * View2 over a ViewGroup that adds child components' views to it and keeps the children in a list.
 */
package com.alnoza.Toolbox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ContainerWrapper extends View2 {

    List<View2> children = new ArrayList<>();

    /**
     * Only View2 children are added. saveLayoutParams must follow addView, which gives the child
     * the container's layout params type that View2's x, y and below setters check.
     */
    public void addChild(BaseComponent child) {
        if (child instanceof View2) {
            View2 v = (View2) child;
            this.getViewGroup().addView(v.createView());
            v.saveLayoutParams();
            children.add(v);
        }
    }
    
    public ContainerWrapper(final Context context) {
        super(context);
    }
    
    public ViewGroup getViewGroup() {
        return (ViewGroup)super.createView();
    }
    
    @Override
	public View createView() {
		return this.getViewGroup();
	}
}
