/*
 * Adapts the shared Baidu SDK instance to the IReport interface, forwarding role information maps
 * with the Activity passed at construction.
 */
package com.dormefen.sdk.baidu;

import android.app.Activity;

import com.dormefen.integratesdk.integratelibrary.component.base.IReport;

import java.util.Map;

/**
 * 游戏统计
 * 
 * 
 */
public final class BaiduReport implements IReport {
	
	private Activity mContext;
	
	public BaiduReport(Activity context) {
		mContext = context;
	}
	
	@Override
	public void report(Map<String, String> roleInfos) {
		BaiduSDK.getInstance().report(mContext, roleInfos);
	}
}
