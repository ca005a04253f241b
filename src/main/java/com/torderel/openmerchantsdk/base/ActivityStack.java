/*
 * Tracks live activities in one process-wide list, newest last, so that code can find, finish or
 * clear them by class. BaseActivity adds itself on create and removes itself on finish and
 * destroy, and the pop methods rely on that.
 */
package com.torderel.openmerchantsdk.base;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * activity栈,管理页面
 */
public class ActivityStack {

    private static ActivityStack sStack = new ActivityStack();

    private List<Activity> mActivityList;

    private ActivityStack() {
        // The list is synchronized because activities may be added and removed from more than one
        // thread.
        mActivityList = Collections
                .synchronizedList(new LinkedList<Activity>());
    }

    public static ActivityStack getInstance() {
        return sStack;
    }

    public void addActivity(Activity activity) {
        mActivityList.add(activity);
    }

    public boolean removeActivity(Activity activity) {
        return mActivityList.remove(activity);
    }

    public void exit(Context context) {
        popAllActivities();
        System.exit(0);
    }

    public void popAllActivities() {
        // The loop ends only because each finished activity removes itself from this list, as
        // BaseActivity.finish does; the top entry is finished first.
        while (mActivityList.size() > 0) {
            mActivityList.get(mActivityList.size() - 1).finish();
        }
    }

    public Activity getActivityByClassName(String activityClassName) {
        for (Activity a : mActivityList) {
            // Substring match on the fully qualified name, so a simple name such as
            // "GroupActivity" also matches; the oldest matching activity is returned.
            if (a.getClass().getName().contains(activityClassName)) {
                return a;
            }
        }

        return null;
    }

    public Activity getActivityByClass(Class<?> activityClass) {
        Activity targetActivity = null;
        for (Activity a : mActivityList) {
            if (a.getClass().equals(activityClass)) {
                targetActivity = a;
                break;
            }
        }
        return targetActivity;
    }

    public void popActivities(Class<?>... activityClasses) {
        for (Class<?> a : activityClasses) {
            popActivity(a);
        }
    }

    public void popActivity(Class<?> activityClass) {
        popActivity(getActivityByClass(activityClass));
    }

    public void popActivity(Activity a) {
        // Finishes only if the activity was in the list, so a null from getActivityByClass or an
        // already removed activity does nothing.
        boolean successfully = removeActivity(a);
        if (a != null && successfully) {
            a.finish();
        }
    }

    public void popUntilActivity(Class<?>... activityClasses) {
        List<Activity> popList = new ArrayList<Activity>();
        // Walks from the top down, collecting activities until it reaches the first one of a
        // listed class, which is kept; if none matches, every activity is popped. Collecting first
        // keeps the indexes stable during the walk.
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity a = mActivityList.get(i);
            boolean shouldMove = false;
            for (Class<?> c : activityClasses) {
                if (a.getClass().equals(c)) {
                    shouldMove = true;
                    break;
                }
            }
            if (shouldMove) {
                break;
            } else {
                popList.add(a);
            }
        }

        for (Activity a : popList) {
            popActivity(a);
        }
    }
}
