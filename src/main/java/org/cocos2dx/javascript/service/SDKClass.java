package org.cocos2dx.javascript.service;

import android.content.Context;
import android.content.Intent;

/**
 * The base of the services. AppActivity calls init when it is created and hands every activity
 * result to onActivityResult.
 */
public class SDKClass {
    private Context mContext;

    public Context getContext() {
        return mContext;
    }

    public void init(Context context) {
        mContext = context;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
