/*
 * Signs the user in with a Google account and hands the outcome to the 'google' component's
 * handleLogin in JavaScript. init builds the static client from the server client id, so it must
 * run before login or logout. login first tries the client's t() task and reports a success
 * directly. Its cancel and failure listeners launch the sign-in intent under RC_SIGN_IN, and
 * onActivityResult routes that result into the same handleSignInResult.
 */
package org.cocos2dx.javascript.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import c.b.a.c.g.d_2;
import c.b.a.c.g.f;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.a_2;
import com.google.android.gms.auth.api.signin.c_2;
import com.google.android.gms.common.api.b_2;
import com.undu.fav.qczeqw.R;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleLogin extends SDKClass {
    private static final String TAG = "google-login";
    /**
     * Request code that onActivityResult matches; results for any other request code are ignored
     * by this class.
     */
    private static final int RC_SIGN_IN = 1000;
    @SuppressLint("StaticFieldLeak")
    private static c_2 mGoogleSignInClient;

    /**
     * On success the code is 0 and the token comes from i(). On a b_2 exception the token stays
     * empty and the code is that exception's b(). Example payload: {"code":0,"token":"abc"}.
     */
    private static void handleSignInResult(f<GoogleSignInAccount> completedTask) {
        JSONObject data = new JSONObject();
        String token = "";
        int code;
        try {
            token = completedTask.h(b_2.class).i();
            code = 0;
        } catch (b_2 e) {
            Log.w(TAG, "signInResult:failed code=" + e.b());
            code = e.b();
        }
        try {
            data.put("code", code);
            data.put("token", token);
        } catch (JSONException e) {
            Log.e(TAG, "handleSignInResult: ",e );
        }
        Cocos2dxHelper.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("cc.find('Canvas').getComponent('google').handleLogin('" + data + "');"));
    }

    public static void login() {
        mGoogleSignInClient.t()
                .b(Cocos2dxHelper.getActivity(), new c.b.a.c.g.c_2<GoogleSignInAccount>() {
                    @Override
                    public void a(f<GoogleSignInAccount> task) {
                        // Only a successful silent sign-in is reported here; otherwise the listeners
                        // below start the sign-in activity, whose result is reported instead.
                        if (task.o()) {
                            // The same handler serves the direct path and the activity-result
                            // path, so JavaScript receives one format either way.
                            handleSignInResult(task);
                        }
                    }
                })
                .a(Cocos2dxHelper.getActivity(), new c.b.a.c.g.b_2() {
                    @Override
                    public void a() {
                        Log.d(TAG, "onCanceled: user cancel");
                        // Cancel and failure both start the same intent with RC_SIGN_IN, so either
                        // path ends with a result at onActivityResult.
                        Intent signInIntent = mGoogleSignInClient.q();
                        Cocos2dxHelper.getActivity().startActivityForResult(signInIntent, RC_SIGN_IN);
                    }
                })
                .e(Cocos2dxHelper.getActivity(), new d_2() {
                    @Override
                    public void a(Exception e) {
                        Log.e(TAG, "onFailure: ", e);
                        Intent signInIntent = mGoogleSignInClient.q();
                        Cocos2dxHelper.getActivity().startActivityForResult(signInIntent, RC_SIGN_IN);

                    }
                });
    }

    public static void logout() {
        mGoogleSignInClient.s();
    }

    @Override
    public void init(Context context) {
        // The client stored here is static and is dereferenced by login and logout, so those calls
        // need init to have run first.
        super.init(context);
        // Configure sign-in options using the server client id.
        GoogleSignInOptions gso = new GoogleSignInOptions
                .a_2(GoogleSignInOptions.b)
                .d(context.getString(R.string.server_client_id))
                .b()
                .a();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = a_2.a(context, gso);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first; then only RC_SIGN_IN results are parsed through a_2.b(data) into
        // handleSignInResult.
        if (requestCode == RC_SIGN_IN) {
            handleSignInResult(a_2.b(data));
        }
    }
}
