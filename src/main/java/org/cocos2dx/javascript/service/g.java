package org.cocos2dx.javascript.service;

/**
 * What GooglePay.run does once the billing client is connected (onSuccess), or when the
 * connection is lost (a).
 */
public interface g {
    void onSuccess();

    void a();
}
