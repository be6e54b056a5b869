/*
 * View2 over an ImageView that loads its picture from an http URL, an absolute file path, an app
 * asset or raw encoded bytes, with tint, alpha and bounds settings. Remote loads go through
 * HttpRequests with an ImageLoadCallbackImpl that hands the bytes to setImageBytes.
 */
package com.alnoza.Toolbox;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;

public final class ImageButton extends View2
{
    /**
     * Maps integer codes 0 to 6 to ImageView scale types.
     */
    private static SparseArray<ImageView.ScaleType> scaleTypes;
    private Context context3;
    public void enableAdjustBounds() {
        ((ImageView)super.createView()).setAdjustViewBounds(true);
    }
    /**
     * An image alpha of 65 out of 255 is about 25 percent opacity.
     */
    @Override
    public void setTranslucent()
    {
    	((ImageView)super.createView()).setImageAlpha(65);
    }
    /**
     * Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException on an unknown string.
     */
    public void setColorFilter2(final String s) {
        final int parseColor = Color.parseColor(s);
        ((ImageView)super.createView()).setColorFilter(parseColor);
    }
    public void loadImage(final String url) {
    	// "http" also matches "https"; a string starting with "/" is read as a file path, and
    	// anything else as an asset path such as "img/a.png".
    	if (url.startsWith("http")) {
            HttpRequests.load(url, new ImageLoadCallbackImpl(this));
        }
        else if (url.startsWith("/")) {
            ((ImageView)super.createView()).setImageBitmap(BitmapFactory.decodeFile(url));
           
        }
        else {
            try {
                final InputStream open = this.context3.getAssets().open(url);
                final Drawable an = Drawable.createFromStream(open, url);
                ((ImageView)super.createView()).setImageDrawable(an);
                open.close();
            }
            catch (Exception ex) {
                // A missing asset is only printed here.
                ex.printStackTrace();
            }
        }
    }
    
    /**
     * Runs inside View2's constructor, before context3 is assigned, so it uses the inherited
     * context.
     */
    @Override
    public View createView2() {
    	
        return new ImageView(this.context);
    } 
    public ImageButton(Context context) {
    	super(context);
    	this.context3=context;
    }
    static {
        scaleTypes = new SparseArray<>();
        scaleTypes.put(0, ImageView.ScaleType.CENTER);
        scaleTypes.put(1, ImageView.ScaleType.CENTER_CROP);
        scaleTypes.put(2, ImageView.ScaleType.CENTER_INSIDE);
        scaleTypes.put(3, ImageView.ScaleType.FIT_CENTER);
        scaleTypes.put(4, ImageView.ScaleType.FIT_END);
        scaleTypes.put(5, ImageView.ScaleType.FIT_XY);
        scaleTypes.put(6, ImageView.ScaleType.MATRIX);
        
    }
    public ImageView getImageView() {
        return (ImageView)super.createView();
    }
    public void setImageBytes(final byte[] array) {
        ((ImageView)super.createView()).setImageBitmap(BitmapFactory.decodeByteArray(array, 0, array.length));
    }
}
