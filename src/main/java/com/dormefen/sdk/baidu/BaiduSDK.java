/*
 * Bridges the Baidu game SDK to the integration library's XYSDK facade through one lazily created
 * shared instance. initSDK registers lifecycle callbacks, reads the app id, key and debug flag
 * from the config, and initialises Baidu. A successful init either fetches a ticket from the
 * backend or reuses one already stored. Login takes a Baidu uid and access token and exchanges
 * them with the backend for a login result and a pay ticket. Pay uses those to create a backend
 * order before opening Baidu's payment, and outcomes reach XYSDK.onResult as negative result
 * codes.
 */
package com.dormefen.sdk.baidu;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.baidu.gamesdk.OnGameExitListener;
import com.baidu.platformsdk.PayOrderInfo;
import com.dormefen.integratesdk.integratelibrary.Utils.CommonUtils;
import com.dormefen.integratesdk.integratelibrary.Utils.LogUtils;
import com.dormefen.integratesdk.integratelibrary.Utils.ResourceUtil;
import com.dormefen.integratesdk.integratelibrary.Utils.SpUtils;
import com.dormefen.integratesdk.integratelibrary.Utils.XYSDKTools;
import com.dormefen.integratesdk.integratelibrary.XYPayParams;
import com.dormefen.integratesdk.integratelibrary.XYSDK;
import com.dormefen.integratesdk.integratelibrary.entity.ActivityCallback;
import com.dormefen.integratesdk.integratelibrary.entity.LoginResult;
import com.dormefen.integratesdk.integratelibrary.entity.SDKConfigData;
import com.dormefen.integratesdk.integratelibrary.http.IResponseListener;
import com.dormefen.integratesdk.integratelibrary.http.NetworkManager;
import com.dormefen.integratesdk.integratelibrary.http.core.InitialResponse;
import com.dormefen.integratesdk.integratelibrary.http.core.LoginResponse;
import com.dormefen.integratesdk.integratelibrary.http.core.PayResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 百度多酷SDK接入
 */
public final class BaiduSDK {

    /**
     * Baidu app credentials and the debug flag, filled from the config by parseSDKParams;
     * debugMode stays true until a config is parsed.
     */
    private String appKey;
    private int appId;
    /**
     * Baidu login uid, set on each successful login and later sent as the order's CP uid; pay uses
     * an empty string while it is unset.
     */
    private String userId;
    private boolean debugMode = true;
    /**
     * Created on the first getInstance call and shared by all adapter classes, so these fields
     * carry over from login to pay.
     */
    private static BaiduSDK sInstance = null;

    private BaiduSDK() {
    }

    /**
     * The field is checked again inside the class lock so that two threads racing on the first
     * call do not both construct an instance.
     */
    public static BaiduSDK getInstance() {
        if (sInstance == null) {
            synchronized (BaiduSDK.class) {
                if (sInstance == null) {
                    sInstance = new BaiduSDK();
                }
            }
        }
        return sInstance;
    }

    /**
     * A null config keeps the previous values; in either case the library log flag is set to the
     * current debugMode.
     */
    private void parseSDKParams(SDKConfigData params) {
        if (params != null) {
            debugMode = params.getBoolean("BaiduDebugMode");
            appId = params.getInt("BaiduAppId");
            appKey = params.getString("BaiduAppKey");
        }

        LogUtils.isDebug = debugMode;
    }

    /**
     * SDK初始化
     *
     * @param context
     * @param params
     */
    public void initSDK(final Activity context, SDKConfigData params) {
    	// Routes the host Activity's lifecycle into Baidu: resume and pause are forwarded, exit
    	// opens Baidu's exit flow, destroy closes the floating view, and stop is ignored.
    	XYSDK.getInstance().setCallback(new ActivityCallback() {

			@Override
			public void onStop() {
				
			}
			
			@Override
			public void onResume() {
				BDGameSDK.onResume(context);
			}
			
			@Override
			public void onPause() {
				BDGameSDK.onPause(context);
			}
			
			@Override
			public void onExit() {
				exit(context);				
			}
			
			@Override
			public void onDestroy() {
				BDGameSDK.closeFloatView(context);
			}
		});
    	XYSDK.getInstance().setType("BAIDU");
        // appId and appKey must be parsed before the private initSDK builds the Baidu setting from
        // them.
        parseSDKParams(params);
        initSDK(context);
    }

    /**
     * SDK登陆
     *
     * @param context
     */
    public void login(Activity context, SDKConfigData params) {
        // Re-reads the config so that the credentials and debug flag match the params passed with
        // this login.
        parseSDKParams(params);
        login(context);
    }

    /**
     * SDK初始化
     *
     * @param context
     */
    private void initSDK(final Activity context) {
    	 BDGameSDKSetting bdGameSDKSetting = new BDGameSDKSetting();
         bdGameSDKSetting.setAppID(appId);// 设置appId
         bdGameSDKSetting.setAppKey(appKey);// 设置appKey
         bdGameSDKSetting.setDomain(BDGameSDKSetting.Domain.RELEASE);

         // Orientation is read once, at init: a landscape Activity gives LANDSCAPE and any other
         // orientation gives PORTRAIT.
         bdGameSDKSetting.setOrientation(DeviceUtil.isLanscape(context) ? BDGameSDKSetting.Orientation.LANDSCAPE : BDGameSDKSetting.Orientation.PORTRAIT);// 设置横竖屏
         BDGameSDK.init(context, bdGameSDKSetting, new IResponse<Void>() {
        	 
        	 @Override
        	 public void onResponse(int resultCode, String resultDesc, Void extraData) {
        		 // Code 0 is Baidu's init success; any other code is reported as -1001 init
        		 // failure.
        		 switch (resultCode) {
        		 case 0:
        			 
        			 //在初始化回调中设置监听
        			 setSuspendWindowChangeAccountListener(context);
        			 setSessionInvalidListener(context);
        			 
        			 //获取百度公告信息
        			 BDGameSDK.getAnnouncementInfo(context);
        			 
    				// The stored isfirst flag decides whether a backend ticket is fetched;
    				// otherwise init success depends on XYSDK already holding a ticket.
    				boolean first = SpUtils.getInstance(context).getBooleanValue("isfirst");
    				if (first) {
    					NetworkManager.getInstance().getTicket(context.getApplicationContext(), new IResponseListener<InitialResponse>() {

							@Override
							public void onSucceed(InitialResponse result) {
								// A response without data is reported as init failure.
								if (result != null && result.getD() != null) {
									// Ticket and guid are stored on XYSDK before -1000 is
									// reported, so listeners can read them, and setFirst(false)
									// clears XYSDK's first-start state.
									XYSDK.getInstance().setTicket(result.getD().getTicket());
									XYSDK.getInstance().setGuid(result.getD().getGuid());
									XYSDK.getInstance().setFirst(false);
									XYSDK.getInstance().onResult(-1000, CommonUtils.getString(context, "plugin_init_success"));
								} else {
									onFailed(0);
								}
							}
							
							@Override
							public void onFailed(int errorCode) {
								XYSDK.getInstance().onResult(-1001, CommonUtils.getString(context, "plugin_init_failed"));
							}
						});
					} else {
						// With no stored ticket this branch stays silent, so the caller receives
						// neither success nor failure.
						if (!TextUtils.isEmpty(XYSDK.getInstance().getTicket())) {
		                        XYSDK.getInstance().onResult(-1000, CommonUtils.getString(context, "plugin_init_success"));
						}
					}
    				break;

				default:
					XYSDK.getInstance().onResult(-1001, CommonUtils.getString(context, "plugin_init_failed"));
					break;
				}
        	 }
		});
    }
    /**
     * 登陆
     *
     * @param context
     */
    private void login(final Activity context) {
        // Maps Baidu login codes: -20 becomes -102 cancel, 0 goes on to the backend exchange, and
        // any other code becomes -101 failure.
        BDGameSDK.login(new IResponse<Void>() {

            @Override
            public void onResponse(int resultCode, String resultDesc,
                                   Void extraData) {
                LogUtils.e(resultDesc);
                switch (resultCode) {
                    case -20:
                        XYSDK.getInstance().onResult(-102, CommonUtils.getString(context, "plugin_login_cancel"));
                        break;
                    case 0:
                        // On success the floating view is shown and the uid is kept for pay
                        // orders, while the access token is passed to getTokenInfo as the auth
                        // code.
                        BDGameSDK.showFloatView(context);
                        userId = BDGameSDK.getLoginUid();
                        String token = BDGameSDK.getLoginAccessToken();
                        LogUtils.e("userId=" + userId);
                        //通过百度认证token获取x_token
                        getTokenInfo(context, token, userId);
                        break;
                    default:
                        XYSDK.getInstance().onResult(-101, CommonUtils.getString(context, "plugin_login_failed"));
                        break;
                }
            }

        });
    }

    /**
     * 多酷注销登陆接口
     *
     * @param context
     */
    public void logout(Activity context) {
        // Logout is reported as -300 right after the Baidu call, without waiting for any Baidu
        // callback.
        BDGameSDK.logout();
        XYSDK.getInstance().onResult(-300, CommonUtils.getString(context, "plugin_logout_success"));
    }

    /**
     * 用authcode向X-SDK后台获取用户信息
     *
     * @param context
     * @param authCode
     */
    private void getTokenInfo(final Activity context, String authCode, String channelUserId) {
        // Only the library appId goes in as an extra parameter; the Baidu token and uid travel as
        // the auth code and the channel user id.
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("appId", XYSDK.getInstance().getAppId());
        NetworkManager.getInstance().getTokenInfo(context, authCode, channelUserId, parameterMap, new IResponseListener<LoginResponse>() {

            @Override
            public void onSucceed(LoginResponse result) {
                if (result != null && result.getD() != null) {
                    LogUtils.e("x_userid ==== " + result.getD().getX_userid());
                    // The pay ticket is kept for later pay calls. A response without data, like a
                    // failed exchange, is reported as login failure.
                    payTicket = result.getD().getPay_ticket();
                    // The login result is stored, so that pay can read its token and user id, and
                    // is also delivered to the login listener.
                    LoginResult loginResult = new LoginResult(result.getD().getX_userid(), result.getD().getX_token());
                    XYSDK.getInstance().setLoginResult(loginResult);
                    XYSDK.getInstance().onLoginResult(loginResult);
                } else {
                    onFailed(0);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                XYSDK.getInstance().onResult(-101, CommonUtils.getString(context, "plugin_login_failed"));
            }
        });
    }

    /**
     * Set by getTokenInfo after login; pay sends an empty string while it is null or empty.
     */
    private String payTicket;

    /**
     * 多酷支付接口
     */
    public void pay(Activity context, final XYPayParams data) {
        // Without a network connection, -404 is reported and no order is requested.
        if (!XYSDKTools.isNetworkAvailable(context)) {
            XYSDK.getInstance().onResult(-404, "The network now is unavailable");
            return;
        }

        // Token and user id come from the login result that getTokenInfo stored.
        data.setToken(XYSDK.getInstance().getLoginResult().getToken());
        data.setXianyuUserId(XYSDK.getInstance().getLoginResult().getUserId());
        data.setPayTicket(payTicket != null && !TextUtils.isEmpty(payTicket) ? payTicket : "");

        // The backend order supplies the channel user id and order id, and only then is the Baidu
        // order built, so its cooperator serial equals the backend order id.
        NetworkManager.getInstance().getPayOrderId(context, data, null, new IResponseListener<PayResponse>() {
            @Override
            public void onSucceed(PayResponse result) {
                if (result != null && result.getD() != null) {
                    data.setChnnelUserId(result.getD().getUserid());
                    data.setOrderId(result.getD().getOrderid());
                    LogUtils.e(result.getD().getOrderid());
                    PayOrderInfo order = new PayOrderInfo();
                    order.setCooperatorOrderSerial(data.getOrderId());// 订单号
                    order.setProductName(data.getProductName());
                    // The total is rounded to the nearest cent, so 0.29 gives 29 cents.
                    order.setTotalPriceCent((int) Math.round(data.getTotal() * 100));
                    order.setRatio(1);
                    // Falls back to an empty string when no Baidu uid was stored by login.
                    order.setCpUid(TextUtils.isEmpty(userId) ? "" : userId);
                    order.setExtInfo(data.getExtension1() + data.getExtension2());// 透传参数

                    //设置支付的回调
                    BDGameSDK.pay(order, "http://billing.sdk.example/billing/payCallback_BAIDU", new IResponse<PayOrderInfo>() {

                        @Override
                        public void onResponse(int resultCode, String resultDesc, PayOrderInfo extraData) {
                            // Baidu pay codes: 0 gives -200 success, -31 gives -201 failure and
                            // -30 gives -202 cancel; other codes report nothing.
                            switch (resultCode) {
                                case 0://支付成功
                                    XYSDK.getInstance().onResult(-200, CommonUtils.getString(context, "plugin_pay_success"));
                                    break;
                                case -31://支付失败
                                    XYSDK.getInstance().onResult(-201, context.getString(ResourceUtil.getStringId(context, "plugin_pay_failed")));
                                    break;
                                case -30://支付中断
                                    XYSDK.getInstance().onResult(-202, context.getString(ResourceUtil.getStringId(context, "plugin_pay_cancel")));
                                    break;
                                default:
                                    break;
                            }
                        }

                    });
                } else {
                    onFailed(0);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                // A failed order request, or one without data, is reported as pay failure.
                XYSDK.getInstance().onResult(-201, CommonUtils.getString(context, "plugin_pay_failed"));
            }
        });
    }

    /**
     * 手游退出接口
     */
    private void exit(final Activity context) {
        // Exit is reported as -500 only when Baidu confirms through onGameExit, after the floating
        // view is closed.
        BDGameSDK.gameExit(context, new OnGameExitListener() {

            @Override
            public void onGameExit() {
                BDGameSDK.closeFloatView(context);
                XYSDK.getInstance().onResult(-500, CommonUtils.getString(context, "plugin_exit_success"));
            }

        });
    }

    /**
     * 设置切换账号的监听，不要忘记传入Activity对象
     *
     * @param activity
     */
    private void setSuspendWindowChangeAccountListener(final Activity activity) {
        BDGameSDK.setSuspendWindowChangeAccountListener(new IResponse<Void>() {

            @Override
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
                // For the floating-window account switch, 0 is reported as -300 logout, -21 as
                // -101 login failure and -20 as -102 cancel; other codes are ignored.
                switch (resultCode) {
                    case 0:
                        XYSDK.getInstance().onResult(-300, CommonUtils.getString(activity, "plugin_logout_success"));
                        break;
                    case -21:
                        XYSDK.getInstance().onResult(-101, CommonUtils.getString(activity, "plugin_login_failed"));
                        break;
                    case -20:
                        XYSDK.getInstance().onResult(-102, CommonUtils.getString(activity, "plugin_login_cancel"));
                        break;
                    default:
                        break;
                }
            }

        });

    }

    /**
     * session失效的监听回调，在回调中重新登录
     *
     * @param activity
     */
    private void setSessionInvalidListener(final Activity activity) {
        BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {

            @Override
            public void onResponse(int resultCode, String resultDesc,
                                   Void extraData) {
                // A session-invalid event with code 0 starts a new Baidu login through the same
                // flow, which ends in a new backend token exchange.
                switch (resultCode) {
                    case 0:
                        login(activity);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 多酷统计接口
     */
    public void report(Activity activity, Map<String, String> roleInfos) {
        String roleLevel = roleInfos.get("roleLevel");
        String roleName = roleInfos.get("roleName");
        String zone = roleInfos.get("zoneName");
        String sociaty = roleInfos.get("sociaty");
    }
}
