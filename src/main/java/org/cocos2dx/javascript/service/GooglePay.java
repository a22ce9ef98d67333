/*
 * Sells in-app products through a billing client and reports prices, purchases and failures to the
 * 'google' component in JavaScript. Every public entry point wraps its work in run. run uses the
 * static client at once when it is ready, and otherwise starts a connection and goes on only when
 * setup returns code 0. A purchase goes from buy to a product-detail query and then to
 * launchBillingFlow, and purchase updates arrive at onPurchasesUpdated, which passes failures to
 * handlePurchaseFailed and each purchase to handlePurchase. queryPurchase feeds purchases already
 * held through that same handlePurchase, and init must run first because it creates the client and
 * registers this instance through c(this).
 */
package org.cocos2dx.javascript.service;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.e;
import com.android.billingclient.api.f;
import com.android.billingclient.api.h;
import com.android.billingclient.api.i;
import com.android.billingclient.api.k;
import com.android.billingclient.api.l;
import com.android.billingclient.api.m;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GooglePay extends SDKClass implements k {
    private static final String TAG = "google-pay";
    /**
     * Shared by all the static methods and created in init; the listener it carries is the
     * instance that last ran init.
     */
    private static c_2 mBillingClient;

    /**
     * 发起购买
     *
     * @param productId 商品ID
     * @param accountId 账号ID
     */
    public static void buy(String productId, final String accountId) {
        run(new g() {
            @Override
            public void onSuccess() {
                // Queries one product of type "inapp"; if the details response has a nonzero code
                // the method stops silently, and JavaScript is never told.
                List<l.b_2> productList = new ArrayList<>();
                // 一个商品
                productList.add(l.b_2.a().b(productId).c("inapp").a());
                l params = l.a().b(productList).a();
                mBillingClient.d(params, new i() {
                    @Override
                    public void a(com.android.billingclient.api.g billingResult, List<h> productDetailsList) {
                        Log.d(TAG, "onProductDetailsResponse: " + billingResult);
                        if (billingResult.b() != 0) {
                            return;
                        }
                        // The full details list and accountId are passed on; launchBillingFlow
                        // calls run again, which goes straight to onSuccess while the client is
                        // ready.
                        launchBillingFlow(productDetailsList, accountId);
                    }
                });
            }

            @Override
            public void a() {

            }
        });
    }

    /**
     * Only purchases whose b() is 1 are reported; any other value drops the purchase without a
     * message.
     */
    private static void handlePurchase(final Purchase purchase) {
        run(new g() {
            @Override
            public void onSuccess() {
                // 1: purchased
                if (purchase.b() != 1) {
                    return;
                }
                // The string from purchase.a() is parsed as the payload and gains a "sign" field
                // from purchase.d(); if parsing fails, the error is only logged and JavaScript
                // hears nothing.
                try {
                    JSONObject data = new JSONObject(purchase.a());
                    data.put("sign", purchase.d());
                    Cocos2dxHelper.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("cc.find('Canvas').getComponent('google').handlePay('" + data + "');"));
                } catch (JSONException e) {
                    Log.e(TAG, "handlePurchase: ", e);
                }
            }

            @Override
            public void a() {

            }
        });
    }

    /**
     * 处理回调错误
     *
     * @param code    错误码
     * @param message 错误信息
     * @param result  格式化原始数据
     */
    private void handlePurchaseFailed(int code, String message, String result) {
        // An instance method called only from onPurchasesUpdated; for example code 3 and message
        // "m" give {"code":3,"message":"m","original":...} to handlePayFailed.
        JSONObject data = new JSONObject();
        try {
            data.put("code", code);
            data.put("message", message);
            data.put("original", result);
        } catch (JSONException e) {
            Log.e(TAG, "handlePurchase: ", e);
        }
        Cocos2dxHelper.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("cc.find('Canvas').getComponent('google').handlePayFailed('" + data + "');"));
    }

    /**
     * 处理商品请求结果
     *
     * @param code               状态码
     * @param productDetailsList 商品详情
     */
    private static void handleQueryResult(int code, List<h> productDetailsList) {
        // Payload shape is {"code":c,"data":[{"id":...,"price":...}]}; the code is sent even when
        // it is nonzero, so JavaScript also sees failed queries.
        JSONObject data = new JSONObject();
        try {
            data.put("code", code);
            JSONArray array = new JSONArray();
            for (h productDetails : productDetailsList) {
                JSONObject item = new JSONObject();
                item.put("id", productDetails.b());
                // An item gets a "price" only when a() is non-null; otherwise it carries just its
                // "id".
                if (productDetails.a() != null) {
                    item.put("price", productDetails.a().a());
                }
                array.put(item);
            }
            data.put("data", array);
        } catch (JSONException e) {
            Log.e(TAG, "handleQueryResult: ", e);
        }
        Cocos2dxHelper.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("cc.find('Canvas').getComponent('google').handleQueryProductDetails('" + data + "');"));
    }

    private static boolean isReady() {
        // Ready means the client exists and its a() is true; run uses this to skip a new
        // connection.
        return mBillingClient != null && mBillingClient.a();
    }

    private static void launchBillingFlow(final List<h> productDetailsList, final String accountId) {
        run(new g() {
            @Override
            public void onSuccess() {
                List<f.b_2> productList = new ArrayList<>();
                for (h productDetails : productDetailsList) {
                    // One f.b_2 entry per product detail, so a lookup for a single id launches a
                    // flow for that one product.
                    productList.add(f.b_2.a().b(productDetails).a());
                }
                f flowParams = f.a().c(productList)
                        .b(accountId)
                        .a();
                // The returned result is only logged; nothing here reacts to it.
                com.android.billingclient.api.g result = mBillingClient.b(Cocos2dxHelper.getActivity(), flowParams);
                Log.d(TAG, "launchBillingFlow: " + result);
            }

            @Override
            public void a() {

            }
        });
    }

    /**
     * 获取商品信息
     *
     * @param productIds 商品ID列表
     */
    public static void queryProductDetails(final List<String> productIds) {
        run(new g() {
            @Override
            public void onSuccess() {
                List<l.b_2> productList = new ArrayList<>();
                for (String id : productIds) {
                    productList.add(l.b_2.a().b(id).c("inapp").a());
                }
                l params = l.a().b(productList).a();
                mBillingClient.d(params, new i() {
                    @Override
                    public void a(com.android.billingclient.api.g billingResult, List<h> productDetailsList) {
                        Log.d(TAG, "onProductDetailsResponse: " + billingResult);
                        // Unlike buy, the result code is forwarded whatever its value, together
                        // with the list.
                        handleQueryResult(billingResult.b(), productDetailsList);
                    }
                });
            }

            @Override
            public void a() {

            }
        });
    }

    /**
     * 查询是否有未完成的订单
     */
    public static void queryPurchase() {
        run(new g() {
            @Override
            public void onSuccess() {
                // Purchases already held for type "inapp" go through handlePurchase one by one,
                // and each run reaches onSuccess directly because the client is already connected.
                mBillingClient.e(m.a()
                    .b("inapp")
                    .a(), (billingResult, purchases) -> {
                    Log.d(TAG, "queryPurchasesAsync: " + billingResult);
                    if (billingResult.b() != 0) {
                        return;
                    }
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                    }
                });
            }

            @Override
            public void a() {

            }
        });
    }

    /**
     * The callback's work always goes through this method, either at once or after an asynchronous
     * setup.
     */
    private static void run(final g callback) {
        if (isReady()) {
            callback.onSuccess();
            return;
        }
        // If setup returns code 0, callback.onSuccess runs; any other code runs nothing. A
        // disconnect runs callback.a(), which every caller here leaves empty.
        mBillingClient.f(new e() {
            @Override
            public void a(com.android.billingclient.api.g billingResult) {
                Log.d(TAG, "onBillingSetupFinished: " + billingResult);
                if (billingResult.b() != 0) {
                    return;
                }
                callback.onSuccess();
            }

            @Override
            public void b() {
                Log.d(TAG, "onBillingServiceDisconnected: ");
                callback.a();
            }
        });
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Passes this instance to c(this) before building, so the client created here carries this
        // object as its k.
        mBillingClient
                = c_2.c(context)
                .c(this)
                .b()
                .a();
    }

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.g billingResult, List<Purchase> purchases) {
        Log.d(TAG, "onPurchasesUpdated: " + billingResult.toString());
        // A nonzero code goes to handlePurchaseFailed with b(), a() and the full toString text; a
        // zero code with null purchases ends silently.
        if (billingResult.b() != 0) {
            // 处理错误
            handlePurchaseFailed(billingResult.b(), billingResult.a(), billingResult.toString());
            return;
        }
        if (purchases == null) {
            return;
        }
        for (final Purchase purchase : purchases) {
            handlePurchase(purchase);
        }
    }
}
