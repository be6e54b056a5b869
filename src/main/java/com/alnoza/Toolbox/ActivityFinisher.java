/*
 * Home-press listener that ends the BaseActivity given at construction by calling its finish
 * method.
 */
package com.alnoza.Toolbox;

final class ActivityFinisher implements HomeClickListener {
   private BaseActivity activity;
    ActivityFinisher(BaseActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onHomePressed() {
        this.activity.finish();
    }
}
