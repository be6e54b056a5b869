/*
 * Timer task that, on each run, sends an empty message to the owner's handler.
 */
package com.alnoza.Toolbox;

import java.util.TimerTask;

final class TimerTickTask extends TimerTask {
    private IntervalTimer owner;
    
    public void run() {
        this.owner.handler.sendEmptyMessage(0);
    }
    
    TimerTickTask(final IntervalTimer owner) {
        this.owner = owner;
    }
}
