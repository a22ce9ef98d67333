package org.cocos2dx.javascript.service;

import android.content.Context;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.undu.fav.qczeqw.R;

import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class AppsFlyer extends SDKClass {
    private static final String TAG = "appsflyer";

    /**
     * Both start empty, so getAppsFlyerInfo always returns both keys, even before init or before
     * any conversion data has arrived.
     */
    private static String appsFlyerId = "";
    private static String whereFrom = "";

    /**
     * Returns a JSON string with appsFlyerId and whereFrom. whereFrom stays empty until
     * onConversionDataSuccess has stored af_status.
     */
    public static String getAppsFlyerInfo() {
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put("appsFlyerId", appsFlyerId);
            deviceInfo.put("whereFrom", whereFrom);
        } catch (JSONException e) {
            Log.e(TAG, "getAppsFlyerInfo: ", e);
        }
        Log.d(TAG, "device info: " + deviceInfo.toString());
        return deviceInfo.toString();
    }

    @Override
    public void init(Context context) {
        super.init(context);
        AppsFlyerLib.getInstance().setDebugLog(false);

        /**
         * 转化数据回调
         */
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            /**
             * Logs the conversion data and stores the install source (af_status).
             * @param conversionData Map<String,Object>
             */
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                for (String attrName : conversionData.keySet())
                    Log.d(TAG, "attribute: " + attrName + " = " + conversionData.get(attrName));
                // Throws NullPointerException when af_status is absent or null, and whereFrom then
                // keeps its earlier value.
                whereFrom = Objects.requireNonNull(conversionData.get("af_status")).toString();
            }

            /**
             * This method will be triggered if there was an error loading the data.
             * @param s String
             */
            @Override
            public void onConversionDataFail(String s) {
                Log.d(TAG, "onConversionDataFail: " + s);
            }

            /**
             * The callback method will be invoked once an app open attribution is successfully retrieved.
             * @param map Map<String,String>
             */
            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
                /**
                 * 呼起所需具体参数
                 */
                for (String key : map.keySet()) {
                    Log.d(TAG, "onAppOpenAttribution: " + key + " = " + map.get(key));
                }
            }

            /**
             * The callback method will be invoked when an error occurs during the retrieval of an app open attribution.
             * @param s String
             */
            @Override
            public void onAttributionFailure(String s) {
                Log.d(TAG, "onConversionDataFail: " + s);
            }
        };

        // The listener is handed over in init, which runs before start.
        AppsFlyerLib.getInstance().init(getContext().getString(R.string.appsflyer_id), conversionListener, getContext());
        AppsFlyerLib.getInstance().start(getContext());

        // Read after start and kept in a static field, so getAppsFlyerInfo can report it without a
        // Context.
        appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(getContext());
    }
}
