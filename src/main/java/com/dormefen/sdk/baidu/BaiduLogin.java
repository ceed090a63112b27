/*
 * Adapts the shared Baidu SDK instance to the ILogin interface for one Activity. Construction runs
 * SDK initialisation with the shared SDK parameters at once, so that setup comes before any login
 * or logout call on the instance.
 */
package com.dormefen.sdk.baidu;

import android.app.Activity;

import com.dormefen.integratesdk.integratelibrary.XYSDK;
import com.dormefen.integratesdk.integratelibrary.component.base.ILogin;

/**
 * 用作SDK初始化及登录的类
 * 
 * 
 */
public final class BaiduLogin implements ILogin {
	
	private Activity mActivity;
	public BaiduLogin(Activity context) {
		this.mActivity = context;
		initSDK();
	}
	
	private void initSDK() {
		BaiduSDK.getInstance().initSDK(mActivity, XYSDK.getInstance().getSDKParams());
	}
	
	@Override
	public void login() {
		BaiduSDK.getInstance().login(mActivity, XYSDK.getInstance().getSDKParams());
	}
	
	@Override
	public void logout() {
		BaiduSDK.getInstance().logout(mActivity);
	}
}
