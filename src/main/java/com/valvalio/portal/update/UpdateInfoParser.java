package com.valvalio.portal.update;

import android.util.Xml;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

/**
 * 解析服务器端的版本信息xml：&lt;info&gt;&lt;version&gt;2&lt;/version&gt;&lt;url&gt;...&lt;/url&gt;&lt;/info&gt;
 */
public class UpdateInfoParser {

	public static UpdateInfo parse(InputStream is) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(is, "UTF-8");
		UpdateInfo info = new UpdateInfo();
		int type = parser.getEventType();
		while (type != XmlPullParser.END_DOCUMENT) {
			if (type == XmlPullParser.START_TAG) {
				if ("version".equals(parser.getName())) {
					info.setVersion(parser.nextText().trim());
				} else if ("url".equals(parser.getName())) {
					info.setUrl(parser.nextText().trim());
				}
			}
			type = parser.next();
		}
		is.close();
		return info;
	}
}
