/*
 * Stand-in for the SDK's back end (a sign-in and billing server that can't be had here): no HTTP,
 * it answers on the spot from what it is given, or fails while the network is unavailable.
 */
package com.dormefen.integratesdk.integratelibrary.http;

import android.content.Context;

import com.dormefen.integratesdk.integratelibrary.Utils.XYSDKTools;
import com.dormefen.integratesdk.integratelibrary.XYPayParams;
import com.dormefen.integratesdk.integratelibrary.http.core.InitialResponse;
import com.dormefen.integratesdk.integratelibrary.http.core.LoginResponse;
import com.dormefen.integratesdk.integratelibrary.http.core.PayResponse;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

public final class NetworkManager {
    /** The code onFailed gives when the network is unavailable. */
    public static final int NO_NETWORK = -404;
    private static final NetworkManager sInstance = new NetworkManager();

    public static NetworkManager getInstance() {
        return sInstance;
    }

    public void getTicket(Context context, IResponseListener<InitialResponse> listener) {
        if (!XYSDKTools.isNetworkAvailable(context)) {
            listener.onFailed(NO_NETWORK);
            return;
        }
        listener.onSucceed(new InitialResponse(new InitialResponse.Data(newId(), newId())));
    }

    /** Exchanges the channel's auth code for the SDK's own user id and token. */
    public void getTokenInfo(Context context, String authCode, String channelUserId,
                             Map<String, String> params, IResponseListener<LoginResponse> listener) {
        if (!XYSDKTools.isNetworkAvailable(context)) {
            listener.onFailed(NO_NETWORK);
            return;
        }
        String userId = "x_" + channelUserId;
        String token = UUID.nameUUIDFromBytes((userId + ":" + authCode).getBytes(StandardCharsets.UTF_8)).toString();
        listener.onSucceed(new LoginResponse(new LoginResponse.Data(userId, token, newId())));
    }

    public void getPayOrderId(Context context, XYPayParams payParams, Map<String, String> params,
                              IResponseListener<PayResponse> listener) {
        if (!XYSDKTools.isNetworkAvailable(context)) {
            listener.onFailed(NO_NETWORK);
            return;
        }
        listener.onSucceed(new PayResponse(new PayResponse.Data(payParams.getXianyuUserId(), newId())));
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
