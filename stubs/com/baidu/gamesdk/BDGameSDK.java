/*
 * Stand-in for the Baidu game SDK (a sign-in and billing service that is not rebuilt here). It
 * answers by itself from what it is given; a payment answers unpaid. Its public fields let a run
 * play what the user does in Baidu's own screens and see what arrived.
 */
package com.baidu.gamesdk;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

public final class BDGameSDK {
    /** The code the next login answers: 0, -20 (cancelled) or another failure. */
    public static int loginCode = 0;
    /** The code a payment answers: unpaid (-30). */
    public static int payCode = -30;
    public static IResponse<Void> changeAccountListener;
    public static IResponse<Void> sessionInvalidListener;
    public static PayOrderInfo lastOrder;
    public static boolean floatViewShown;
    public static boolean paused;
    private static Application application;
    private static String loginUid;
    private static String accessToken;

    public static void initApplication(Application app) {
        application = app;
    }

    public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> response) {
        boolean ok = application != null && setting.appId > 0 && !TextUtils.isEmpty(setting.appKey);
        response.onResponse(ok ? 0 : -10, ok ? "init success" : "init failed", null);
    }

    public static void getAnnouncementInfo(Activity activity) {
    }

    public static void login(IResponse<Void> response) {
        if (loginCode == 0) {
            loginUid = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 1000000000L));
            accessToken = UUID.randomUUID().toString();
        }
        response.onResponse(loginCode, loginCode == 0 ? "login success" : "login not done", null);
    }

    public static String getLoginUid() {
        return loginUid;
    }

    public static String getLoginAccessToken() {
        return accessToken;
    }

    public static void logout() {
        loginUid = null;
        accessToken = null;
    }

    public static void pay(PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> response) {
        lastOrder = order;
        response.onResponse(payCode, "pay answered " + payCode, order);
    }

    /** Plays the user confirming the exit. */
    public static void gameExit(Activity activity, OnGameExitListener listener) {
        listener.onGameExit();
    }

    public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) {
        changeAccountListener = listener;
    }

    public static void setSessionInvalidListener(IResponse<Void> listener) {
        sessionInvalidListener = listener;
    }

    public static void showFloatView(Activity activity) {
        floatViewShown = true;
    }

    public static void closeFloatView(Activity activity) {
        floatViewShown = false;
    }

    public static void onResume(Activity activity) {
        paused = false;
    }

    public static void onPause(Activity activity) {
        paused = true;
    }
}
