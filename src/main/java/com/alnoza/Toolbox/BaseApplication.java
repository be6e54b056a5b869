package com.alnoza.Toolbox;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The application of the package: every activity adds itself to activities when it is created and
 * leaves it when it is destroyed.
 */
public class BaseApplication extends Application {
    /**
     * A plain ArrayList with no locking, so add and remove it on the main thread only.
     */
    public List<Activity> activities = new ArrayList<>();
}
