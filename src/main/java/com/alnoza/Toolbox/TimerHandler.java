/*
 * Handler bound to the Looper of the thread that creates it, which turns each message into the
 * owner's onTick when a callback is set.
 */
package com.alnoza.Toolbox;

import android.os.Handler;
import android.os.Message;

final class TimerHandler extends Handler {
    private IntervalTimer owner;
    
    public void handleMessage(final Message message) {
        super.handleMessage(message);
        if (this.owner.timerListener != null) {
            this.owner.timerListener.onTick();
        }
    }
    
    TimerHandler(final IntervalTimer owner) {
        this.owner = owner;
    }
}
