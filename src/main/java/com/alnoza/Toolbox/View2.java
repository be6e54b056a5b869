/*
 * Base wrapper around one Android view, which the constructor gets from an overridable createView2
 * and tags with the wrapper. Width, height, x and y go through the cached layoutParams, and x, y
 * and setBelow act only when those params are the parent's own type, which saveLayoutParams
 * captures after the view joins a container. The listener classes read the public callback fields
 * at event time, and one shared GradientDrawable carries fill color, border and corners.
 */
package com.alnoza.Toolbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class View2 extends BaseComponent {
    /**
     * Either plain params made by the size setters or the parent's params from saveLayoutParams.
     */
    public ViewGroup.LayoutParams layoutParams;
    public ClickCallback clickListener;
    public LongClickCallback longClickListener;
    public FocusCallback focusListener;
    private Context context2;
    public View view;
    GestureDetector gestureDetector;
    /**
     * Sets width: -1 and -2 mean MATCH_PARENT and WRAP_CONTENT, which share those values, and any
     * other number is dp passed through dpToPx, except under AbsoluteLayout params, where it is
     * used as raw pixels. So 100 gives dpToPx(100) in a LinearLayout but 100 px in an
     * AbsoluteLayout.
     */
    @Override
    public final void onDepthChanged(int mode) {
    		
        if (mode == -1) {
        	if(this.layoutParams==null){
        		this.layoutParams = new ViewGroup.LayoutParams(
        				ViewGroup.LayoutParams.MATCH_PARENT,
        				ViewGroup.LayoutParams.WRAP_CONTENT);
        	}else{
        		this.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        	}
        }else if(mode == -2){
            if(this.layoutParams==null){
        		this.layoutParams = new ViewGroup.LayoutParams(
        				ViewGroup.LayoutParams.WRAP_CONTENT,
        				ViewGroup.LayoutParams.WRAP_CONTENT);
        	}else{
        		this.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        	}
        }else {
        	// With no params yet, plain params with wrap-content height are made; these are not
        	// AbsoluteLayout params, so x and y calls do nothing until saveLayoutParams.
        	if(this.layoutParams==null){
        		this.layoutParams = new ViewGroup.LayoutParams(dpToPx(mode),
    	                ViewGroup.LayoutParams.WRAP_CONTENT
    	            	);
        	}else{
        		 if(this.layoutParams instanceof AbsoluteLayout.LayoutParams){
    	            	this.layoutParams.width = mode;
    	            }else{
    	            this.layoutParams.width = dpToPx(mode);	
    	            }
        	}
        }
        this.view.setLayoutParams(this.layoutParams);
    }
    /**
     * Sets x in pixels, only under AbsoluteLayout params; otherwise the call has no effect.
     */
    @Override
    public final void onIndexChanged(int x) {
        if (this.layoutParams instanceof AbsoluteLayout.LayoutParams) {
            ((AbsoluteLayout.LayoutParams) this.layoutParams).x = x;
            this.view.setLayoutParams(this.layoutParams);
        }
    }
    /**
     * Height counterpart of onDepthChanged with the same codes: -1 match parent, -2 wrap content,
     * otherwise dp, or raw pixels under AbsoluteLayout params.
     */
    @Override
    public final void onExtraChanged(int mode) {
    	
        if (mode == -1) {
        	if(this.layoutParams==null){
        		this.layoutParams = new ViewGroup.LayoutParams(
        				ViewGroup.LayoutParams.WRAP_CONTENT,
        				ViewGroup.LayoutParams.MATCH_PARENT);
        	}else{
        		this.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        	}
        }else if(mode == -2){
            if(this.layoutParams==null){
        		this.layoutParams = new ViewGroup.LayoutParams(
        				ViewGroup.LayoutParams.WRAP_CONTENT,
        				ViewGroup.LayoutParams.WRAP_CONTENT);
        	}else{
        		this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        	}
        }else {
        	if(this.layoutParams==null){
        		this.layoutParams = new ViewGroup.LayoutParams(
		                ViewGroup.LayoutParams.WRAP_CONTENT,
		                dpToPx(mode)
		            	);
        	}else{
        		 if(this.layoutParams instanceof AbsoluteLayout.LayoutParams){
    	            	this.layoutParams.height = mode;
    	            }else{
    	            this.layoutParams.height = dpToPx(mode);	
    	            }
        	}
       
        }
        this.view.setLayoutParams(this.layoutParams);
    }


/**
 * Enabling resolves the theme's selectableItemBackground to a resource, reads the drawable from it
 * and sets it as foreground; View.setForeground needs API 23 or later.
 */
public final void  setRippleEnabled(boolean enabled){
	if(enabled){
		 TypedValue t = new TypedValue();
		 this.context2.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, t, true);
		 final int[] attr = new int[] { android.R.attr.selectableItemBackground };
	        final TypedArray ta = this.context2.getTheme().obtainStyledAttributes(t.resourceId, attr);
	        
	        this.view.setForeground(ta.getDrawable(0));
	        ta.recycle();
	}else{
		this.view.setForeground(null);
	}
}
      /**
       * Shared by setBackgroundColor, resetBackground and setRoundedCorners, so color, border and
       * corner radius combine in any call order.
       */
      public GradientDrawable boxBackground = new GradientDrawable();
     
       public int strokeWidth = 1; // 边框宽度
      /**
       * -16777216 is 0xFF000000, opaque black.
       */
      public int strokeColor =  -16777216;// 边框颜色
         
        
    public void setTranslucent() {
        
        // View.setAlpha takes 0 to 1: 65 of 255, as ImageButton gives its image.
        view.setAlpha(65 / 255f);
    }
   
    public final void removeTouchListener() {
        this.view.setOnTouchListener(null);
    }

    

    /**
     * The base version returns null; subclasses return their widget, which becomes view.
     */
    public View createView2() {
        return null;
    }
    /**
     * Enabling installs a new LongClickCallbackListener, replacing any earlier one such as the
     * constructor's forwarder; disabling removes it.
     */
    public final void setLongClickable(boolean enabled) {
    	this.view.setLongClickable(enabled);
    	if (enabled) {
    		this.view.setOnLongClickListener(new LongClickCallbackListener(this));
    	} else {
    		this.view.setOnLongClickListener(null);
    	}
    }
    /**
     * Same pattern for clicks, using ClickCallbackListener.
     */
    public final void setClickable(boolean enabled) {
    	this.view.setClickable(enabled);
    	if (enabled) {
    		this.view.setOnClickListener(new ClickCallbackListener(this));
    	} else {
    		this.view.setOnClickListener(null);
    	}
    }
    /**
     * The string goes through Color.parseColor, e.g. "#FFFFFF"; an unknown one throws
     * IllegalArgumentException.
     */
    public final void setBackgroundColor(String color) {
    	this.boxBackground.setColor(Color.parseColor(color));
        this.view.setBackgroundDrawable(boxBackground);
    }
    /**
     * Acts only under RelativeLayout params; it edits the view's live params, the same object once
     * saveLayoutParams has run, to place the view below the sibling with this id.
     */
    public final void setBelow(int id) {
        if (this.layoutParams instanceof RelativeLayout.LayoutParams) {
        	RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)this.view.getLayoutParams();
        	param.addRule(RelativeLayout.BELOW, id);
        	 this.view.setLayoutParams(param);
        }
    }
    public final void disable() {
        this.view.setEnabled(false);
    }
   
    /**
     * Elevation is given in dp and set in pixels.
     */
    public final void setElevation(int elevation) {
        this.view.setElevation(dpToPx(elevation));       
    }
    
    /**
     * Call after the view is added to a parent, which assigns the params this caches.
     */
    public final void saveLayoutParams() {
        this.layoutParams = this.view.getLayoutParams();
    }
    /**
     * Removing the listener also stops focusListener from being called.
     */
    public final void clearFocusability() {
        this.view.setFocusable(false);
        this.view.setOnFocusChangeListener(null);
    }
    /**
     * Only TextView (Button included), LinearLayout, RelativeLayout and Spinner take gravity;
     * other views are left unchanged.
     */
    public final void setGravity2(int gravity) {
        if (this.view instanceof TextView) {
            ((TextView)this.view).setGravity(gravity);
        }else if(this.view instanceof LinearLayout){
        	 ((LinearLayout)this.view).setGravity(gravity);
        }else if (this.view instanceof RelativeLayout){
        	 ((RelativeLayout)this.view).setGravity(gravity);
 
        }else if (this.view instanceof Spinner) {
            ((Spinner)this.view).setGravity(gravity);
        }
    }
    
	
    
    
    public View2(final Context context) {
        super(context);
       
        // createView2 runs here, before subclass field initializers and constructor bodies, so
        // overrides must not rely on subclass fields.
        View createView2 = this.createView2();
        if (createView2 != null) {
            this.view = createView2;
        }
        // The tag lets code holding only the Android view find its wrapper.
        this.view.setTag(this);
        new StateListDrawable();

        context.getResources().getAssets();
        this.context2 = context;
      
        context.getSystemService(Context.WINDOW_SERVICE);
        	
            this.gestureDetector = new GestureDetector(new SimpleGestureListener());
        // Only Button views get listeners at construction; other views need setClickable or
        // setLongClickable.
        if (this.view instanceof Button) {
        	
            this.view.setOnClickListener(new ClickForwarder(this));
            this.view.setOnLongClickListener(new LongClickForwarder(this));
            this.view.setOnTouchListener(new TouchGestureListener(this));
            this.view.setOnFocusChangeListener(new FocusCallbackListener(this));
        }
    }
    
    /**
     * Restores a 1 px border in strokeColor on a rectangle, keeping any fill color already set.
     */
    public final void resetBackground() {
    	strokeWidth=1;
        boxBackground.setShape(GradientDrawable.RECTANGLE);
	       boxBackground.setStroke(strokeWidth,
	  	        strokeColor);							        
	       this.view.setBackgroundDrawable(boxBackground);
    }
    public final void setRoundedCorners() {
    	boxBackground.setCornerRadius(45);
        this.view.setBackgroundDrawable(boxBackground);
       
    }
    
    /**
     * Sets y in pixels, only under AbsoluteLayout params.
     */
    @Override
    public final void onCountChanged(final int x) {
        final ViewGroup.LayoutParams layoutParams = this.layoutParams;
        if (layoutParams instanceof AbsoluteLayout.LayoutParams) {
            ((AbsoluteLayout.LayoutParams)layoutParams).y = x;
            this.view.setLayoutParams(this.layoutParams);
        }
    }
    
    /**
     * Parses the string with parseDimension, then uses the result as y.
     */
    @Override
    public final void onTextChanged(final String anchor) {
        this.onCountChanged(parseDimension(anchor));
    }
    
    /**
     * Suffix "宽" scales getScreenWidth, "高" scales getVisibleHeight minus getStatusBarHeight, "dp"
     * goes through dpToPx, and a bare number is pixels. With a width of 1080, "0.5宽" gives 540;
     * with a height of 2000 and a status bar of 80, "0.25高" gives 480.
     */
    public final int parseDimension(final String s) {
        int n;
      //屏幕的宽度
        if (s.endsWith("宽")) {
            n = (int)(Double.parseDouble(s.replace("宽", "").trim()) * ToolboxUtils.getScreenWidth(this.context2));
        }
        else if (s.endsWith("高")) {
        	//屏幕的高度减去状态栏的高度
            n = (int)((ToolboxUtils.getVisibleHeight(this.context2) - ToolboxUtils.getStatusBarHeight(this.context2)) * Double.parseDouble(s.replace("高", "").trim()));
        }
        else if (s.endsWith("dp")) {
        	
            // Here and below, Integer.parseInt rejects fractions and spaces, so "12.5dp" or " 30"
            // throw NumberFormatException; only the 宽 and 高 branches trim.
            n = dpToPx(Integer.parseInt(s.replace("dp", "")));
        }
        
        else {
        	
            n = Integer.parseInt(s);
        }
        
        return n;
    }
    
    @Override
	public View createView() {
		return view;
	}
   
}
