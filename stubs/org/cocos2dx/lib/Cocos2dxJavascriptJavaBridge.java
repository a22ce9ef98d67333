// Stand-in for the Cocos2d-x JavaScript bridge: there is no JS engine here, so each script the
// game would run is logged under the tag "evalString".
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("evalString", script);
    }
}
