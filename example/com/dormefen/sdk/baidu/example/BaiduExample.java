/*
 * Reads its settings from JVM system properties, each with a default, so a run can take other
 * values from -D flags with no code change. The Baidu params and the host app id go to the XYSDK
 * singleton. A listener that prints every code and login it hears is set before the first plug-in
 * object is built, so the init result is printed too. The plug-in objects then run against a
 * Robolectric activity. The lifecycle and exit calls go through XYSDK after login, the same order
 * the tests use.
 */
package com.dormefen.sdk.baidu.example;

import android.app.Activity;
import android.app.Application;

import com.dormefen.integratesdk.integratelibrary.XYPayParams;
import com.dormefen.integratesdk.integratelibrary.XYSDK;
import com.dormefen.integratesdk.integratelibrary.entity.LoginResult;
import com.dormefen.integratesdk.integratelibrary.entity.SDKConfigData;
import com.dormefen.sdk.baidu.BaiduApplication;
import com.dormefen.sdk.baidu.BaiduLogin;
import com.dormefen.sdk.baidu.BaiduPay;
import com.dormefen.sdk.baidu.BaiduReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Does the host's part, as a game would, on the device that Robolectric stands for: starts the
 * plug-in, logs in, pays, reports the role, exits and logs out, printing each result it hears.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduExample {

    /**
     * Takes key, default pairs: each key maps to its system property, or to the default that
     * follows it when the property is unset. With no -DroleLevel set, read("roleLevel", "12")
     * gives {roleLevel=12}. An odd count of arguments runs past the end of the array on the last
     * key.
     */
    private static Map<String, String> read(String... keysAndDefaults) {
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < keysAndDefaults.length; i += 2) {
            values.put(keysAndDefaults[i], System.getProperty(keysAndDefaults[i], keysAndDefaults[i + 1]));
        }
        return values;
    }

    @Test
    public void run() {
        // These are the keys the plug-in reads from SDKConfigData. The tests show that a missing
        // or zero BaiduAppId makes init fail.
        Map<String, String> params = read("BaiduAppId", "5501", "BaiduAppKey", "demo-key", "BaiduDebugMode", "true");
        // total is parsed as a double below, so it must be a number such as 6.5.
        Map<String, String> purchase = read("productName", "60 gems", "total", "6.5", "extension1", "role-1", "extension2", "zone-1");
        Map<String, String> roleInfo = read("roleLevel", "12", "roleName", "Hero", "zoneName", "Zone 1", "sociaty", "Guild");

        Application app = RuntimeEnvironment.getApplication();
        // This must come before the first BaiduLogin is built. Without it, the Baidu SDK has no
        // application and init answers -1001 instead of -1000.
        new BaiduApplication().onProxyCreate(app);
        XYSDK.getInstance().init(app, new SDKConfigData(params), "10001");
        // Set before BaiduLogin is built, because building it runs init and reports the init code
        // here.
        XYSDK.getInstance().setListener(new XYSDK.Listener() {
            @Override
            public void onResult(int code, String msg) {
                System.out.println("result " + code + ": " + msg);
            }

            @Override
            public void onLoginResult(LoginResult result) {
                System.out.println("login: user " + result.getUserId() + ", token " + result.getToken());
            }
        });

        // setup() takes the activity through create, start and resume, so it is live when the
        // plug-in uses it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The constructor runs init and reports -1000 on success or -1001 on failure. login() then
        // hands the exchanged user id and token to onLoginResult.
        BaiduLogin login = new BaiduLogin(activity);
        login.login();
        new BaiduPay(activity).pay(new XYPayParams(purchase.get("productName"), Double.parseDouble(purchase.get("total")),
                purchase.get("extension1"), purchase.get("extension2")));
        // Reporting the role sends the game no result code, even for an empty map.
        new BaiduReport(activity).report(roleInfo);
        // XYSDK hands these calls straight to the ActivityCallback it holds, so that callback must
        // be set by this point.
        XYSDK.getInstance().onResume();
        XYSDK.getInstance().onPause();
        // The stub Baidu SDK confirms the exit at once, so -500 is printed.
        XYSDK.getInstance().exit();
        XYSDK.getInstance().onDestroy();
        // Logging out prints -300.
        login.logout();
    }
}
