/*
 * Collects query parameters in the order they are added, duplicates included, and renders them as
 * a UTF-8 encoded query string with no leading '?'.
 */
package com.quanetia.zkbiosecurity.cuserver.dto;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;
import org.apache.hc.core5.net.URLEncodedUtils;

public class HttpUrlParam{
	
	protected List<NameValuePair> pairs;
	
	public HttpUrlParam(){
		pairs = new ArrayList<>(3);
	}
	
	public void addParam(String name, String value){
		pairs.add(new BasicNameValuePair(name, value));
	}
	
	public String encodeUrlParam() {
		if(null != pairs && !pairs.isEmpty()) {
			String paramStr = URLEncodedUtils.format(pairs, StandardCharsets.UTF_8);
			// format writes a space as '+' and a literal '+' as %2B, so this replace touches only
			// spaces: q="a b" becomes q=a+b, then q=a%20b.
			paramStr = paramStr.replaceAll("\\+", "%20");
			return paramStr;
		}else {
			return "";
		}
	}
}
