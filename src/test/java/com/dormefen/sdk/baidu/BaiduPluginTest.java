/*
 * Checks the Baidu plug-in against the stubbed Baidu SDK and back end through the result codes it
 * sends the game: -1000 or -1001 for init, -101 or -102 for login, -300 for logout, -200, -201,
 * -202 or -404 for pay, and -500 for exit. setUp resets the BDGameSDK statics that steer its
 * answers, because static fields keep their values from one test to the next. It then gives XYSDK
 * fresh params and a listener that records every code and login in order. Each test plays the
 * Baidu side by setting those fields or calling the listeners the plug-in registered. Tests take
 * the network away through the Robolectric shadow of ConnectivityManager.
 */
package com.dormefen.sdk.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.baidu.gamesdk.BDGameSDK;
import com.dormefen.integratesdk.integratelibrary.XYPayParams;
import com.dormefen.integratesdk.integratelibrary.XYSDK;
import com.dormefen.integratesdk.integratelibrary.entity.LoginResult;
import com.dormefen.integratesdk.integratelibrary.entity.SDKConfigData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BaiduPluginTest {
    /**
     * Every code the game hears, in arrival order, compared whole against the expected list.
     */
    private final List<Integer> codes = new ArrayList<>();
    private final List<LoginResult> logins = new ArrayList<>();
    /**
     * SDKConfigData keeps this very map, so a key removed after init is also gone for the plug-in.
     */
    private final Map<String, String> params = new HashMap<>();
    private Application app;
    private Activity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 0 makes the next Baidu login succeed; -30 makes a payment answer unpaid.
        BDGameSDK.loginCode = 0;
        BDGameSDK.payCode = -30;
        BDGameSDK.lastOrder = null;
        params.put("BaiduAppId", "5501");
        params.put("BaiduAppKey", "key");
        // The listener has to be in place before any BaiduLogin is built, or the init code would
        // be missed.
        XYSDK.getInstance().init(app, new SDKConfigData(params), "10001");
        XYSDK.getInstance().setListener(new XYSDK.Listener() {
            @Override
            public void onResult(int code, String msg) {
                codes.add(code);
            }

            @Override
            public void onLoginResult(LoginResult result) {
                logins.add(result);
            }
        });
        new BaiduApplication().onProxyCreate(app);
    }

    /**
     * Clears the init code and anything the login sent, so a test's assertions see only the codes
     * that follow.
     */
    private BaiduLogin startAndLogin() {
        BaiduLogin login = new BaiduLogin(activity);
        login.login();
        codes.clear();
        return login;
    }

    private void switchNetworkOff() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the stub back end answers each request with onFailed(-404).
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void applicationStartSetsUpTheBaiduSdkForInit() {
        // With no application, the Baidu init fails: -1001. After onProxyCreate hands the
        // application over, the same construction gives -1000.
        BDGameSDK.initApplication(null);
        new BaiduLogin(activity);
        new BaiduApplication().onProxyCreate(app);
        new BaiduLogin(activity);
        assertEquals(asList(-1001, -1000), codes);
    }

    @Test
    public void initFetchesATicketOnceThenUsesTheHeldOneAndRefusesBadParams() {
        new BaiduLogin(activity);
        switchNetworkOff();
        // With the network off, init still succeeds, because the ticket fetched by the first
        // construction is kept in preferences. Removing BaiduAppId makes the app id read as 0,
        // which the Baidu init rejects: -1001.
        new BaiduLogin(activity);
        params.remove("BaiduAppId");
        new BaiduLogin(activity);
        assertEquals(asList(-1000, -1000, -1001), codes);
    }

    @Test
    public void initWithoutNetworkOnAFirstRunFailsAndWithoutTicketLaterSendsNothing() {
        switchNetworkOff();
        // On a fresh install the "isfirst" flag reads true, so a failed ticket fetch reports
        // -1001.
        new BaiduLogin(activity);
        assertEquals(asList(-1001), codes);
        XYSDK.getInstance().setFirst(false);
        // Once the flag is false and no ticket is held, init sends nothing, and the list is still
        // [-1001].
        new BaiduLogin(activity);
        assertEquals(asList(-1001), codes);
    }

    @Test
    public void loginGivesTheGameTheExchangedToken() {
        new BaiduLogin(activity).login();
        assertEquals(1, logins.size());
        // The plug-in stores in XYSDK the very LoginResult object it passes to the game.
        assertSame(logins.get(0), XYSDK.getInstance().getLoginResult());
        // The back end builds the user id as "x_" plus the Baidu uid, so it contains that uid.
        assertTrue(logins.get(0).getUserId().contains(BDGameSDK.getLoginUid()));
        assertTrue(BDGameSDK.floatViewShown);
    }

    @Test
    public void loginCancelAndFailureMapToTheirCodes() {
        BaiduLogin login = new BaiduLogin(activity);
        codes.clear();
        BDGameSDK.loginCode = -20;
        // -20 (cancelled) maps to -102 and -1 to -101. A Baidu success followed by a failed token
        // exchange also gives -101.
        login.login();
        BDGameSDK.loginCode = -1;
        login.login();
        BDGameSDK.loginCode = 0;
        switchNetworkOff();
        login.login();
        assertEquals(asList(-102, -101, -101), codes);
        assertTrue(logins.isEmpty());
    }

    @Test
    public void logoutReportsMinus300() {
        startAndLogin().logout();
        assertEquals(asList(-300), codes);
        assertNull(BDGameSDK.getLoginUid());
    }

    @Test
    public void payUnpaidByDefaultAndTheOrderCarriesThePurchase() {
        startAndLogin();
        // 0.29 * 100 is 28.999999999999996 as a double, so cutting off the fraction would give 28.
        // The test expects 29 cents. The order's extInfo is extension1 followed by extension2: "a"
        // + "b" = "ab".
        new BaiduPay(activity).pay(new XYPayParams("gems", 0.29, "a", "b"));
        assertEquals(asList(-202), codes);
        assertEquals(29, BDGameSDK.lastOrder.getTotalPriceCent());
        assertEquals(BDGameSDK.getLoginUid(), BDGameSDK.lastOrder.getCpUid());
        assertEquals("ab", BDGameSDK.lastOrder.getExtInfo());
    }

    @Test
    public void payAnswersMapToTheirCodesAndOthersSendNothing() {
        startAndLogin();
        // Baidu 0 maps to -200 and -31 to -201. -99 has no mapping and sends nothing.
        for (int answer : new int[] {0, -31, -99}) {
            BDGameSDK.payCode = answer;
            new BaiduPay(activity).pay(new XYPayParams("gems", 1, "a", "b"));
        }
        assertEquals(asList(-200, -201), codes);
    }

    @Test
    public void payWithoutNetworkReportsMinus404AndMakesNoOrder() {
        startAndLogin();
        switchNetworkOff();
        new BaiduPay(activity).pay(new XYPayParams("gems", 1, "a", "b"));
        assertEquals(asList(-404), codes);
        // The order id request fails first, so the Baidu pay is never called and lastOrder stays
        // null from setUp.
        assertNull(BDGameSDK.lastOrder);
    }

    @Test
    public void reportSendsTheGameNoResult() {
        Map<String, String> role = new HashMap<>();
        role.put("roleLevel", "3");
        role.put("roleName", "hero");
        new BaiduReport(activity).report(role);
        new BaiduReport(activity).report(Collections.<String, String>emptyMap());
        assertTrue(codes.isEmpty());
    }

    @Test
    public void exitReportsMinus500AndClosesTheFloatView() {
        startAndLogin();
        XYSDK.getInstance().exit();
        assertEquals(asList(-500), codes);
        assertFalse(BDGameSDK.floatViewShown);
    }

    @Test
    public void lifecycleReachesTheBaiduSdk() {
        startAndLogin();
        XYSDK.getInstance().onPause();
        assertTrue(BDGameSDK.paused);
        XYSDK.getInstance().onResume();
        assertFalse(BDGameSDK.paused);
        XYSDK.getInstance().onDestroy();
        assertFalse(BDGameSDK.floatViewShown);
    }

    @Test
    public void floatWindowAccountSwitchCodesMapToTheirResults() {
        startAndLogin();
        for (int answer : new int[] {0, -21, -20, 5}) {
            // Account-switch answers from the float window: 0 maps to -300, -21 to -101 and -20 to
            // -102. 5 sends nothing.
            BDGameSDK.changeAccountListener.onResponse(answer, "", null);
        }
        assertEquals(asList(-300, -101, -102), codes);
    }

    @Test
    public void sessionExpiryLogsInAgain() {
        startAndLogin();
        // The stub Baidu login draws a fresh random uid and token, and the back end derives the
        // token from them. A second login therefore yields a different token.
        BDGameSDK.sessionInvalidListener.onResponse(0, "", null);
        assertEquals(2, logins.size());
        assertNotEquals(logins.get(0).getToken(), logins.get(1).getToken());
    }

    @Test
    public void onlyLandscapeCountsAsLandscape() {
        assertFalse(DeviceUtil.isLanscape(app));
        // Before this, the default configuration is not landscape, so the method returns false.
        // Only the +land qualifier makes it return true.
        RuntimeEnvironment.setQualifiers("+land");
        assertTrue(DeviceUtil.isLanscape(app));
    }

    /**
     * The varargs box the ints, so List.equals can compare the result with the recorded Integer
     * codes.
     */
    private static List<Integer> asList(Integer... values) {
        return java.util.Arrays.asList(values);
    }
}
