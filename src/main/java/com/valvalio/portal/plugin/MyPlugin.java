package com.valvalio.portal.plugin;

import com.valvalio.portal.R;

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

	/**
	 * The added "/" stops a host that only begins with the same text from matching.
	 */
	@Override
	public Boolean shouldAllowBridgeAccess(String url) {
		// 只有本地页面和门户服务器的页面可以调用插件
		return url.startsWith("file://") || url.startsWith(cordova.getActivity().getString(R.string.localMsgUrl) + "/");
	}

	@Override
	public Boolean shouldOpenExternalUrl(String url) {
		return true;
	}
}
