package com.valvalio.portal.util2;

import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * 网络工具类
 */
public class NetworkUtil {

	/**
	 * 获取本机的第一个非回环地址
	 *
	 * @param ipv4 为true时只取ipv4地址
	 * @return ip地址，取不到时为空串
	 */
	public static String getLocalIp(boolean ipv4) {
		try {
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			while (interfaces != null && interfaces.hasMoreElements()) {
				Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
				while (addresses.hasMoreElements()) {
					InetAddress address = addresses.nextElement();
					if (!address.isLoopbackAddress() && (!ipv4 || address instanceof Inet4Address)) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			Log.e("PORTAL", "获取ip失败", e);
		}
		return "";
	}
}
