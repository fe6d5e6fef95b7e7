package com.valvalio.portal.update;

import com.alibaba.fastjson.JSON;

/**
 * 版本更新信息
 */
public class UpdateInfo {

	// 服务器端的版本号
	private String version;

	// 新版本apk的下载地址
	private String url;

	// 是否需要版本更新
	private boolean update = false;

	// 是否需要资源更新
	private String moduleUpdate = "false";

	// 本地版本号
	private String currentVersion;

	// 本地版本名称
	private String currentVersionName;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isUpdate() {
		return update;
	}

	public void setUpdate(boolean update) {
		this.update = update;
	}

	public String getModuleUpdate() {
		return moduleUpdate;
	}

	public void setModuleUpdate(String moduleUpdate) {
		this.moduleUpdate = moduleUpdate;
	}

	public String getCurrentVersion() {
		return currentVersion;
	}

	public void setCurrentVersion(String currentVersion) {
		this.currentVersion = currentVersion;
	}

	public String getCurrentVersionName() {
		return currentVersionName;
	}

	public void setCurrentVersionName(String currentVersionName) {
		this.currentVersionName = currentVersionName;
	}

	public String toJson() {
		return JSON.toJSONString(this);
	}
}
