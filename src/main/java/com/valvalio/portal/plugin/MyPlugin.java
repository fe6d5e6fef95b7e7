package com.valvalio.portal.plugin;

import org.apache.cordova.CordovaPlugin;

public class MyPlugin extends CordovaPlugin {
	@Override
	public Boolean shouldAllowRequest(String url) {
		return true;
	}

	@Override
	public Boolean shouldAllowNavigation(String url) {
		return true;
	}

	@Override
	public Boolean shouldAllowBridgeAccess(String url) {
		return true;
	}

	@Override
	public Boolean shouldOpenExternalUrl(String url) {
		return true;
	}
}
