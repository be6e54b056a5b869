/*
 * View2 over a TextView with string-based setters for text, color, size and fake bold. createView
 * and getTextView both cast the wrapped view; Button2 supplies a Button, which still passes that
 * cast.
 */
package com.alnoza.Toolbox;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class TextLabel extends View2 {
	   
    @Override
    public View createView2() {
    	
        return new TextView(this.context);
    }
    
    	 public final void setFakeBold() {
    		    // Sets only the fake-bold flag, so antialiasing and the paint's other flags stay.
    		    getTextView().getPaint().setFakeBoldText(true);
    		 
    		}
    public String getText2() {
        return getTextView().getText().toString();
    }
    
    public TextView getTextView() {
    	return (TextView)super.createView();
    }
     public final void setTextColor2(final String color) {
        // Accepts forms like "#FF0000" or "#80FF0000"; an unknown string throws
        // IllegalArgumentException.
        final int parseColor = Color.parseColor(color);
        this.getTextView().setTextColor(parseColor);
    }
    
    public final void setTextSize2(final int n) {
        // The int is read as scaled pixels, so 16 gives 16sp.
        this.getTextView().setTextSize(n);
    }
    
    
   
    
 @Override
	public View createView() {
	 return getTextView();
}
    public final void setText2(final String text) {
        this.getTextView().setText(text);
    }
   
    
    
    public TextLabel(final Context context) {
        super(context);
        context.getResources().getAssets(); 
    }
}
