/* Stand-in for the host library that loads this plug-in (not served anywhere). */
package com.dormefen.integratesdk.integratelibrary;

import android.content.Context;

import com.dormefen.integratesdk.integratelibrary.Utils.SpUtils;
import com.dormefen.integratesdk.integratelibrary.entity.ActivityCallback;
import com.dormefen.integratesdk.integratelibrary.entity.LoginResult;
import com.dormefen.integratesdk.integratelibrary.entity.SDKConfigData;

/** What the host hands the plug-in, and the way back to the game. */
public final class XYSDK {
    /** How the game hears of the results. */
    public interface Listener {
        void onResult(int code, String msg);

        void onLoginResult(LoginResult result);
    }

    private static final XYSDK sInstance = new XYSDK();
    private Context context;
    private SDKConfigData params;
    private String appId;
    private Listener listener;
    private ActivityCallback callback;
    private String type;
    private LoginResult loginResult;

    public static XYSDK getInstance() {
        return sInstance;
    }

    /** The host's part: its context, the channel's params and its app id. */
    public void init(Context context, SDKConfigData params, String appId) {
        this.context = context.getApplicationContext();
        this.params = params;
        this.appId = appId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public SDKConfigData getSDKParams() {
        return params;
    }

    public String getAppId() {
        return appId;
    }

    public void setCallback(ActivityCallback callback) {
        this.callback = callback;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTicket() {
        return SpUtils.getInstance(context).getStringValue("ticket");
    }

    public void setTicket(String ticket) {
        SpUtils.getInstance(context).putValue("ticket", ticket);
    }

    public void setGuid(String guid) {
        SpUtils.getInstance(context).putValue("guid", guid);
    }

    public void setFirst(boolean first) {
        SpUtils.getInstance(context).putValue("isfirst", first);
    }

    public LoginResult getLoginResult() {
        return loginResult;
    }

    public void setLoginResult(LoginResult loginResult) {
        this.loginResult = loginResult;
    }

    public void onResult(int code, String msg) {
        if (listener != null) {
            listener.onResult(code, msg);
        }
    }

    public void onLoginResult(LoginResult result) {
        if (listener != null) {
            listener.onLoginResult(result);
        }
    }

    // The host activity forwards its lifecycle here.
    public void onResume() {
        callback.onResume();
    }

    public void onPause() {
        callback.onPause();
    }

    public void onStop() {
        callback.onStop();
    }

    public void onDestroy() {
        callback.onDestroy();
    }

    public void exit() {
        callback.onExit();
    }
}
