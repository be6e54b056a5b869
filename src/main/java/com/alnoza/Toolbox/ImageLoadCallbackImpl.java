/*
 * Request listener that puts downloaded image bytes into its ImageButton; the text result,
 * progress and errors have no effect.
 */
package com.alnoza.Toolbox;

final class ImageLoadCallbackImpl implements RequestListener {
    private ImageButton owner;
    
    public void onProgress(final int progress) {
    }
    
    public void onComplete(final String text, final byte[] imageBytes) {
        this.owner.setImageBytes(imageBytes);
    }
    
    public void onError(final String error) {
    }
    
    ImageLoadCallbackImpl(final ImageButton owner) {
        this.owner = owner;
    }
}
