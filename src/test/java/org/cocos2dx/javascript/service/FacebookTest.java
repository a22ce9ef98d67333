/*
 * Drives Facebook login, logout and sharing through the activity. Each step starts a flow, takes
 * the Intent it asked to start, answers it with a chosen result code and data, and then checks the
 * script sent to the game's 'facebook' component or the toast shown. The stub token's current
 * value is static, so it is cleared before each test.
 */
package org.cocos2dx.javascript.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.e0;

import org.cocos2dx.javascript.App;
import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest {
    private AppActivity activity;
    private ShadowActivity shadow;

    @Before
    public void launch() {
        activity = App.launch();
        shadow = shadowOf(activity);
        // The current token is kept across launches, as on a device.
        e0.g().m();
    }

    /** Logs in through the login screen, which answers with that result. */
    private void loginWith(int resultCode, Intent data) throws Exception {
        Facebook.login();
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        // The action must be the login screen's, which proves that this login did not return early
        // on a current token.
        assertEquals(e0.ACTION, started.intent.getAction());
        shadow.receiveResult(started.intent, resultCode, data);
    }

    @Test
    public void login() throws Exception {
        // CANCELED gives code 1; another non-OK code gives 2; OK without an access_token extra
        // also gives 2, because the stub then takes the error path.
        loginWith(Activity.RESULT_CANCELED, null);
        assertEquals(App.handleLogin("facebook", 1, ""), App.lastScript());
        loginWith(Activity.RESULT_FIRST_USER, null);
        assertEquals(App.handleLogin("facebook", 2, ""), App.lastScript());
        loginWith(Activity.RESULT_OK, new Intent());
        assertEquals(App.handleLogin("facebook", 2, ""), App.lastScript());
        // An expired token is reported, but the next login starts the login screen again.
        loginWith(Activity.RESULT_OK, new Intent().putExtra("access_token", "old").putExtra("expires", 1L));
        // With expires=1 the stub token's o() is already true, since the clock is far past 1 ms,
        // yet it is sent with code 0.
        assertEquals(App.handleLogin("facebook", 0, "old"), App.lastScript());
        loginWith(Activity.RESULT_OK, new Intent().putExtra("access_token", "fb-token"));
        assertEquals(App.handleLogin("facebook", 0, "fb-token"), App.lastScript());

        // A current token is reported at once.
        Facebook.login();
        assertEquals(App.handleLogin("facebook", 0, "fb-token"), App.lastScript());
        // Six scripts in all: five from answered logins and one from the immediate report, which
        // started no screen.
        assertEquals(6, App.scripts().size());
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void logout() throws Exception {
        loginWith(Activity.RESULT_OK, new Intent().putExtra("access_token", "fb-token"));
        // After logout the next login must open the screen again, and a cancel then reports code 1
        // with no token.
        Facebook.logout();
        loginWith(Activity.RESULT_CANCELED, null);
        assertEquals(App.handleLogin("facebook", 1, ""), App.lastScript());
    }

    @Test
    public void share() {
        // Toasts and result codes pair by index: OK, CANCELED and a user-defined code give
        // success, cancel and error.
        String[] toasts = {"share success", "user cancel", "share error"};
        int[] results = {Activity.RESULT_OK, Activity.RESULT_CANCELED, Activity.RESULT_FIRST_USER};
        for (int i = 0; i < results.length; i++) {
            Facebook.share("Come and play", "https://example.com/game");
            Intent started = shadow.getNextStartedActivityForResult().intent;
            assertEquals("https://example.com/game", started.getDataString());
            assertEquals("Come and play", started.getStringExtra("quote"));
            shadow.receiveResult(started, results[i], new Intent());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }
}
