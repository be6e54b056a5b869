/*
 * Repeating timer: TimerTickTask runs on the Timer thread and sends a message, and TimerHandler
 * calls onTick on the Looper of the thread that built this object.
 */
package com.alnoza.Toolbox;

import android.content.Context;
import android.os.Handler;

import java.util.Timer;

public final class IntervalTimer extends BaseComponent {
    public TimerCallback timerListener;
    Handler handler;
    public Timer timer;
    
    /**
     * The first tick comes at once, then one every n ms; each call adds another task to the same
     * Timer, and n must be positive.
     */
    public void startTimer(final long n) {
        this.timer.schedule(new TimerTickTask(this), 0L, n);
    }
    
    public IntervalTimer() {
        this.handler = new TimerHandler(this);
        this.timer = new Timer();
    }
    
    public IntervalTimer(final Context context) {
        super(context);
        this.handler = new TimerHandler(this);
        this.timer = new Timer();
    }
}
