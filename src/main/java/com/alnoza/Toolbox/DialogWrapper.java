/*
 * Wraps an AlertDialog.Builder: setters configure the builder, and show builds the dialog on its
 * first call and reuses it afterwards. Title, message and button set after that first show do not
 * reach the built dialog; only setNotCancelable updates both.
 */
package com.alnoza.Toolbox;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogWrapper extends BaseComponent
{
    private AlertDialog dialog;
    public AlertDialog.Builder builder;
    public PositiveCallback positiveListener;
    public NegativeCallback negativeListener;
    public void setNotCancelable() {
        this.builder.setCancelable(false);
        if (this.dialog != null) {
            this.dialog.setCancelable(false);
        }
    }
    public void setTitle(final String title) {
        this.builder.setTitle(title);
    }
    public void show() {
        if (this.dialog == null) {
            this.dialog = this.builder.create();
        }
        this.dialog.show();
    }
    public void setMessage(final String message) {
        this.builder.setMessage(message);
    }
    public void setPositiveButton(final String text) {
        // The listener reads positiveListener at click time, so the callback can be assigned after
        // this call.
        this.builder.setPositiveButton(text, new PositiveButtonListener(this));
    }
    public DialogWrapper(final Context context) {
        super(context);
        this.builder = new AlertDialog.Builder(context);
    }
}
