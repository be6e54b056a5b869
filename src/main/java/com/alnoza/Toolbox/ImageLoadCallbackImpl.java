package com.alnoza.Toolbox;

/**
 * Forwards downloaded bytes to the button. Progress and error callbacks do nothing.
 */
final class ImageLoadCallbackImpl implements ImageLoadListener {
    private ImageButton owner;
    
    public void onProgress(final int n) {
    }
    
    public void onComplete(final String dirtyInnerTag, final byte[] imageBytes) {
        this.owner.setImageBytes(imageBytes);
    }
    
    public void onError(final String dirtyInnerTag) {
    }
    
    ImageLoadCallbackImpl(final ImageButton owner) {
        this.owner = owner;
    }
}
