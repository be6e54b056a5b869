package com.alnoza.Toolbox;

/**
 * Forwards downloaded bytes to the button. Progress and error callbacks do nothing.
 */
final class ImageLoadCallbackImpl implements ImageLoadListener {
    private ImageButton owner;
    
    public void onImageProgress(final int n) {
    }
    
    public void onImageLoaded(final String dirtyInnerTag, final byte[] imageBytes) {
        this.owner.setImageBytes(imageBytes);
    }
    
    public void onImageError(final String dirtyInnerTag) {
    }
    
    ImageLoadCallbackImpl(final ImageButton owner) {
        this.owner = owner;
    }
}
