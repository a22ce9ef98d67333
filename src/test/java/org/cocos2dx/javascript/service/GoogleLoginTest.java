/*
 * Drives Google sign-in through the activity and checks what the game's 'google' component is
 * told. With nobody signed in, each login must start the sign-in screen with request code 1000 and
 * the app's server client id. It must report nothing until that screen answers.
 */
package org.cocos2dx.javascript.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.undu.fav.qczeqw.R;

import org.cocos2dx.javascript.App;
import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GoogleLoginTest {
    private AppActivity activity;
    private ShadowActivity shadow;

    @Before
    public void launch() {
        activity = App.launch();
        shadow = shadowOf(activity);
        // The signed-in account is kept across launches, as on a device.
        GoogleLogin.logout();
    }

    /** Logs in with nobody signed in; the sign-in screen then answers with that result. */
    private void loginWith(int resultCode, Intent data) {
        int sent = App.scripts().size();
        GoogleLogin.login();
        // Nothing is told to the game until the sign-in screen answers.
        assertEquals(sent, App.scripts().size());
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(1000, started.requestCode);
        assertEquals(activity.getString(R.string.server_client_id), started.intent.getStringExtra("server_client_id"));
        shadow.receiveResult(started.intent, resultCode, data);
    }

    @Test
    public void login() {
        loginWith(Activity.RESULT_CANCELED, null);
        // The sign-in stub fails a result with no id_token using code 12501, and the test expects
        // that code to be passed on with an empty token.
        assertEquals(App.handleLogin("google", 12501, ""), App.lastScript());
        loginWith(Activity.RESULT_OK, new Intent().putExtra("id_token", "google-token"));
        assertEquals(App.handleLogin("google", 0, "google-token"), App.lastScript());

        // Signed in: reported at once.
        GoogleLogin.login();
        assertEquals(App.handleLogin("google", 0, "google-token"), App.lastScript());
        // Three scripts in all; the third came from the remembered account without a new screen.
        assertEquals(3, App.scripts().size());
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void logout() {
        loginWith(Activity.RESULT_OK, new Intent().putExtra("id_token", "google-token"));
        GoogleLogin.logout();
        // Logout must forget the account, or loginWith would fail for want of a started screen to
        // answer.
        loginWith(Activity.RESULT_CANCELED, null);
    }
}
