/*
 * TextLabel whose underlying TextView is a Button, made in createView2, so View2's constructor
 * wires its click, long-click, touch and focus listeners.
 */
package com.alnoza.Toolbox;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public final class Button2 extends TextLabel
{
    @Override
    public View createView2() {
    	
        return new Button(this.context);
    }
    
    public Button2(final Context context) {
        super(context);
    }

	@Override
	public View createView() {
		return (Button)super.getTextView();
		
	}
  public Button getButton() {
	  View v=super.getTextView();
	    return (Button)v;
	}
}
