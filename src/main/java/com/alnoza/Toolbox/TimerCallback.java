/*
 * Callback IntervalTimer's handler runs once per timer tick.
 */
package com.alnoza.Toolbox;

public interface TimerCallback {
    void onTick();
}
