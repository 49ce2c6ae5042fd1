/*
 * Replacement for the AnyLayer library (per.goweii.anylayer), because the registry does not serve
 * it. Written from the app's calls: AnyLayer.dialog() opens a DialogLayer over the activity that is
 * on top. To know that activity, AnyLayer follows the activities through
 * Application.ActivityLifecycleCallbacks, registered by init(Application) from the Application's
 * onCreate.
 */
package per.goweii.anylayer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

import per.goweii.anylayer.dialog.DialogLayer;

public final class AnyLayer {

    /** Open activities, the top one last. */
    private static final ArrayList<Activity> ACTIVITIES = new ArrayList<>();
    private static Application sApplication;

    private AnyLayer() {
    }

    /**
     * Starts following the activities of this application. Call it in Application.onCreate, so that
     * the first activity is already known when a dialog opens.
     */
    public static void init(Application application) {
        if (application == sApplication) {
            return;
        }
        // A new Application (as in each Robolectric test) starts with no activities of its own.
        sApplication = application;
        ACTIVITIES.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.remove(activity);
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ACTIVITIES.remove(activity);
                ACTIVITIES.add(activity);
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
                ACTIVITIES.remove(activity);
            }
        });
    }

    /** A dialog layer over the activity that is on top now. */
    public static DialogLayer dialog() {
        if (ACTIVITIES.isEmpty()) {
            throw new IllegalStateException(
                    "No activity known: call AnyLayer.init(Application) in Application.onCreate");
        }
        return new DialogLayer(ACTIVITIES.get(ACTIVITIES.size() - 1));
    }
}
