package com.quanetia.zkbiosecurity.ele.constants;

/**
 * 接口返回的常量字典类
 */
public class EleTemplateConstUtils {

	// 模板，在线状态：在线
	public static final String TEMPLATE_ONLINE_STATUS_CONNECT = "connect";
	// 模板，在线状态：不在线
	public static final String TEMPLATE_ONLINE_STATUS_DISCONNECT = "disconnect";

}
