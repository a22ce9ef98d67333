/*
 * Hosts the Cocos2d-x game and hands its lifecycle to four SDK services. After the base onCreate,
 * each service is initialised with this activity, and every activity result goes to all of them.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.javascript.service.AppsFlyer;
import org.cocos2dx.javascript.service.Facebook;
import org.cocos2dx.javascript.service.GoogleLogin;
import org.cocos2dx.javascript.service.GooglePay;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    private final SDKClass[] services = {new AppsFlyer(), new Facebook(), new GoogleLogin(), new GooglePay()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (SDKClass service : services) {
            service.init(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are not routed by request code here, so each service gets every result.
        for (SDKClass service : services) {
            service.onActivityResult(requestCode, resultCode, data);
        }
    }
}
