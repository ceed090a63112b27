/*
 * Adapts the shared Baidu SDK instance to the IPay interface. Each purchase is forwarded together
 * with the Activity given at construction, which the pay callbacks use.
 */
package com.dormefen.sdk.baidu;

import android.app.Activity;

import com.dormefen.integratesdk.integratelibrary.XYPayParams;
import com.dormefen.integratesdk.integratelibrary.component.base.IPay;

/**
 * 用作支付业务的类
 * 
 * 
 */
public final class BaiduPay implements IPay {
	
	private Activity mActivity;
	
	public BaiduPay(Activity context) {
		mActivity = context;
	}
	
	@Override
	public void pay(XYPayParams purchase) {
		BaiduSDK.getInstance().pay(mActivity, purchase);
	}
}
