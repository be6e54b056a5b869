package com.alnoza.Toolbox;

/**
 * Finishes the activity when home is pressed.
 */
final class ActivityFinisher implements HomeClickListener {
   private AauthcodejmActivity activity;
    ActivityFinisher(AauthcodejmActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onHomePressed() {
        this.activity.finish();
    }
}
