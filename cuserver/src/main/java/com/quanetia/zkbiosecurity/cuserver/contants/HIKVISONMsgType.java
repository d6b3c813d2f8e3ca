/*
 * Lists device endpoints as HIKVISONMsgType constants, each tying an HTTP method to a path for
 * user checks, device info and capabilities, proxy channel listing, status and search, channel add
 * and delete, time sync and time zone, content search and snapshots.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;

/**
 * 海康设备接口api
 */
public class HIKVISONMsgType extends MsgType {

	public static final HIKVISONMsgType USER_LOGIN = new HIKVISONMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/ISAPI/Security/userCheck");
	public static final HIKVISONMsgType GET_DEVICE_INFO = new HIKVISONMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/ISAPI/System/deviceInfo");
	public static final HIKVISONMsgType GET_DEVICE_CAPABILITIES = new HIKVISONMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/ISAPI/ContentMgmt/Capabilities");
	public static final HIKVISONMsgType GET_CHANNELS_INFO = new HIKVISONMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/ISAPI/ContentMgmt/InputProxy/channels");
	/**
	 * This is the only PUT in the set; TIME_ZONE reads a sub-path of this same time path with GET.
	 */
	public static final HIKVISONMsgType SYNCHRONIZE_TIME = new HIKVISONMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/ISAPI/System/time");
	public static final HIKVISONMsgType GET_CHANNELS_STATUS = new HIKVISONMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/ISAPI/ContentMgmt/InputProxy/channels/status");
	public static final HIKVISONMsgType SEARCH_DEVICE = new HIKVISONMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/ISAPI/ContentMgmt/InputProxy/search");
	/**
	 * ADD_DEVICE and GET_CHANNELS_INFO share the channels path and differ only by method, POST
	 * versus GET.
	 */
	public static final HIKVISONMsgType ADD_DEVICE = new HIKVISONMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/ISAPI/ContentMgmt/InputProxy/channels");
	/**
	 * The trailing slash means the id is appended directly after channels/, with no format marker
	 * involved.
	 */
	public static final HIKVISONMsgType DEL_DEVICE = new HIKVISONMsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/ISAPI/ContentMgmt/InputProxy/channels/"); // {id}

	public static final HIKVISONMsgType ADMIN_ACCESSES = new HIKVISONMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/ISAPI/Security/adminAccesses");

	/**
	 * Apart from ADD_DEVICE, this is the only POST in the set.
	 */
	public static final HIKVISONMsgType CONTENTMGMT_SEARCH = new HIKVISONMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/ISAPI/ContentMgmt/search");
	public static final HIKVISONMsgType TIME_ZONE = new HIKVISONMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/ISAPI/System/time/timeZone");
	public static final HIKVISONMsgType GET_CREATE_SNAPSHOT = new HIKVISONMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/ISAPI/Streaming/channels/%/picture"); // {id}

	public HIKVISONMsgType(HttpMethodEnum method, String uri) {
		super(method, uri);
	}

}
