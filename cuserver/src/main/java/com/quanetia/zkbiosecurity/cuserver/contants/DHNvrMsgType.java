/*
 * Lists NVR CGI endpoints as DHNvrMsgType constants, each pairing an HTTP method with a path, plus
 * two plain string templates for the media file search flow.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;

/**
 * 大华NVR设备接口api
 */
public class DHNvrMsgType extends MsgType {

	public static final DHNvrMsgType USER_LOGIN = new DHNvrMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/cgi-bin/configManager.cgi?action=getConfig&name=Locales");
	
	public static final DHNvrMsgType GET_DEVICE_INFO = new DHNvrMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/cgi-bin/magicBox.cgi?action=getSystemInfo");

	/**
	 * ChannelTitle here and RemoteDevice below are both configManager getConfig reads, differing
	 * only in the name parameter.
	 */
	public static final DHNvrMsgType GET_CHANNELS = new DHNvrMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/cgi-bin/configManager.cgi?action=getConfig&name=ChannelTitle");

	public static final DHNvrMsgType GET_CHANNELS_INFO = new DHNvrMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/cgi-bin/configManager.cgi?action=getConfig&name=RemoteDevice");
	
	public static final DHNvrMsgType GET_CREATE_SNAPSHOT = new DHNvrMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/cgi-bin/snapshot.cgi?channel=%");
	
	public static final DHNvrMsgType GET_OBJECT_ID = new DHNvrMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/cgi-bin/mediaFileFind.cgi?action=factory.create");
	
	/**
	 * This is a plain String, not a DHNvrMsgType, so it carries no HTTP method; four %s values
	 * fill object, Channel, StartTime and EndTime in that order.
	 */
	public static final String START_FIND_FILE = "/cgi-bin/mediaFileFind.cgi?action=findFile&object=%s&condition.Channel=%s&condition.StartTime=%s&condition.EndTime=%s"
			+ "&condition.VideoStream=Main";
	
	/**
	 * This is also a plain String; its single %s is the object value, and count=-1 stays fixed in
	 * the query.
	 */
	public static final String GET_VIDEO_LIST = "/cgi-bin/mediaFileFind.cgi?action=findNextFile&object=%s&count=-1";

	public DHNvrMsgType(HttpMethodEnum method, String uri) {
		super(method, uri);
	}

}
