// Stand-in for the Cocos2d-x engine's helper: there is no GL thread here, so runOnGLThread runs
// the task at once.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
    private static Activity sActivity;

    static void init(Activity activity) {
        sActivity = activity;
    }

    public static Activity getActivity() {
        return sActivity;
    }

    public static void runOnGLThread(Runnable task) {
        task.run();
    }
}
