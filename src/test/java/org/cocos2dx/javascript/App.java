package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Launches the app as Android would, and reads what it told the game's JavaScript. */
public class App {
    public static AppActivity launch() {
        // Every installed app has an install source; AppsFlyer only starts with one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setInstallSourceInfo("com.undu.fav.qczeqw", "com.android.vending", "com.android.vending");
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** The scripts evaluated through the bridge, oldest first. */
    public static List<String> scripts() {
        return ShadowLog.getLogsForTag("evalString").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    public static String lastScript() {
        List<String> scripts = scripts();
        return scripts.isEmpty() ? null : scripts.get(scripts.size() - 1);
    }

    /** What a login service tells that component of the game. */
    public static String handleLogin(String component, int code, String token) {
        return "cc.find('Canvas').getComponent('" + component + "').handleLogin('{\"code\":" + code + ",\"token\":\"" + token + "\"}');";
    }

    /** The JSON argument of a script such as "...handlePay('{...}');". */
    public static JSONObject argument(String script) throws JSONException {
        return new JSONObject(script.substring(script.indexOf("('{") + 2, script.lastIndexOf("')")));
    }
}
