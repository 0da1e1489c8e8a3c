/*
 * Receives the lifecycle events of every activity in the Application it is registered with and
 * ignores them, because each of the seven callbacks has an empty body.
 */
package app.common.expandable;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The application's one listener on the lifecycle of every activity. The app hangs nothing on
 * these events yet.
 */
public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    public final Application application;

    public ActivityLifecycleHandler(Application application) {
        this.application = application;
    }

    /**
     * The platform calls these on the main thread for each activity, so work added to any of them
     * delays every screen's transitions.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
