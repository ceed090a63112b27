/*
 * Hooks the Baidu game SDK into the host application's lifecycle: creating the proxied application
 * initialises the SDK with it, while base-context and configuration events are ignored.
 */
package com.dormefen.sdk.baidu;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.baidu.gamesdk.BDGameSDK;
import com.dormefen.integratesdk.integratelibrary.observer.IApplicationListener;

public class BaiduApplication implements IApplicationListener {
	
	@Override
	public void onProxyCreate(Application app) {
		BDGameSDK.initApplication(app);
	}

	@Override
	public void onProxyAttachBaseContext(Context base) {
		
	}

	@Override
	public void onProxyConfigurationChanged(Configuration config) {
		
	}
}
