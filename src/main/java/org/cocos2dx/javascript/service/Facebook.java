/*
 * Bridges login and link sharing to the game's JavaScript layer. init must run first, because it
 * creates the static callbackManager and registers the login callback on it, and share and
 * onActivityResult both use that same instance. login either reports at once from an existing
 * token or starts the login call, whose outcome comes back through the callback registered in
 * init. Every login outcome passes through handleLogin to the 'facebook' component on the Canvas
 * node, while share reports only through toasts.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.facebook.d0;
import com.facebook.f0;
import com.facebook.h0;
import com.facebook.internal.a0;
import com.facebook.login.e0;
import com.facebook.login.g0;
import com.facebook.share.c.f;
import com.facebook.share.d.a_2;
import com.facebook.u;

import java.io.IOException;
import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class Facebook extends SDKClass {
    private static final String TAG = "facebook";
    /**
     * Created once in init and shared by share, the login callback and onActivityResult, so none
     * of them may be used before init.
     */
    private static d0 callbackManager;

    /**
     * Builds the JSON payload and queues the JS call on the GL thread; for example code 0 and
     * token "abc" give handleLogin('{"code":0,"token":"abc"}') on the 'facebook' component.
     */
    private static void handleLogin(int code, String token) {
        JSONObject data = new JSONObject();
        try {
            data.put("code", code);
            data.put("token", token);
        } catch (Exception e) {
            Log.e(TAG, "handleLogin: ", e);
        }
        String js = "cc.find('Canvas').getComponent('facebook').handleLogin('" + data + "');";
        Cocos2dxHelper.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(js));
    }

    public static void login() throws IOException {
        u accessToken = u.d();
        // Counts as logged in when u.d() yields an object whose o() is false; success is then
        // reported with m() as the token and no login call is made.
        boolean isLoggedIn = accessToken != null && !accessToken.o();
        if (isLoggedIn) {
            handleLogin(ResultCode.SUCCESS.ordinal(), accessToken.m());
            return;
        }
        // Otherwise passes the public_profile and email names; the outcome arrives through the
        // callback registered in init, not here.
        e0.g().l(Cocos2dxHelper.getActivity(), Arrays.asList("public_profile", "email"));
    }

    public static void logout() {
        e0.g().m();
    }

    public static void share(String title,String url){
        a0 shareApi = new a_2(Cocos2dxHelper.getActivity());
        // The callback is registered before any content is built, and each outcome only shows a
        // toast; nothing is sent to JavaScript.
        shareApi.h(callbackManager, new f0<com.facebook.share.a_2>() {
            @Override
            public void b(h0 error) {
                Toast.makeText(Cocos2dxHelper.getActivity(), "share error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void a(com.facebook.share.a_2 result) {
                Toast.makeText(Cocos2dxHelper.getActivity(), "share success", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
                Toast.makeText(Cocos2dxHelper.getActivity(), "user cancel", Toast.LENGTH_SHORT).show();
            }
        });
        // Content is built and passed to j only when a_2.n(f.class) is true; otherwise share ends
        // with no toast at all.
        if (a_2.n(f.class)) {
            f content = new f.a_2()
                    .p(title)
                    .h(Uri.parse(url))
                    .n();
            shareApi.j(content);
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // 创建回调管理器
        callbackManager = d0.a_2.a();
        // Maps each outcome to a ResultCode ordinal: success sends the token from result.a().m(),
        // while cancel and error send an empty token.
        e0.g().q(callbackManager, new f0<g0>() {
            @Override
            public void a(g0 result) {
                Log.d(TAG, "onSuccess: " + result.toString());
                String token = result.a().m();
                handleLogin(ResultCode.SUCCESS.ordinal(), token);
            }

            @Override
            public void onCancel() {
                handleLogin(ResultCode.CANCEL.ordinal(), "");
                Log.d(TAG, "onCancel: user cancel");
            }

            @Override
            public void b(h0 error) {
                Log.e(TAG, "onError: ", error);
                handleLogin(ResultCode.UNKNOWN.ordinal(), "");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is handed to callbackManager before the base class sees it.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only ordinals reach JavaScript, so declaration order fixes the codes (SUCCESS 0, CANCEL 1,
     * UNKNOWN 2); reordering changes what the JS side receives.
     */
    private enum ResultCode {
        /**
         * 成功
         */
        SUCCESS,
        /**
         * 取消
         */
        CANCEL,
        /**
         * 未知错误
         */
        UNKNOWN
    }
}
