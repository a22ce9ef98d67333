/*
 * Launches the activity under Robolectric and checks that it stays open and is the activity the
 * engine helper holds. It also checks that AppsFlyer reports its id and install source as JSON.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.appsflyer.AppsFlyerLib;

import org.cocos2dx.javascript.service.AppsFlyer;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void starts() {
        AppActivity activity = App.launch();
        assertFalse(activity.isFinishing());
        assertSame(activity, Cocos2dxHelper.getActivity());
    }

    @Test
    public void appsFlyerInfo() throws Exception {
        AppActivity activity = App.launch();
        String uid = AppsFlyerLib.getInstance().getAppsFlyerUID(activity);
        assertFalse(uid.isEmpty());
        // getAppsFlyerInfo returns a JSON string with exactly two keys, and on this launch
        // whereFrom is expected to be empty.
        JSONObject info = new JSONObject(AppsFlyer.getAppsFlyerInfo());
        assertEquals(2, info.length());
        assertEquals(uid, info.getString("appsFlyerId"));
        assertEquals("", info.getString("whereFrom"));
    }
}
