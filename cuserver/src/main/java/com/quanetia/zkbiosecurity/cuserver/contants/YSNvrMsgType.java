/*
 * Lists the NVR requests as an HTTP method plus a LAPI path, typed ZKNvrMsgType, with constructors
 * that pass straight through to MsgType.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;

public class YSNvrMsgType extends MsgType {

    /**
     * Login, keep-alive, time setting and reboot use PUT, while channel details and time reading
     * use GET.
     */
    public static final ZKNvrMsgType LOGIN = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/LAPI/V1.0/System/Security/Login");
    public static final ZKNvrMsgType KEEP_ALIVE = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/LAPI/V1.0/System/Security/KeepAlive");
    public static final ZKNvrMsgType CHANNEL_DETAIL_INFOS = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/LAPI/V1.0/Channels/System/ChannelDetailInfos");
    public static final ZKNvrMsgType GET_SYSTEM_TIME = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/LAPI/V1.0/System/Time");
    /**
     * SET_SYSTEM_TIME and GET_SYSTEM_TIME share /LAPI/V1.0/System/Time and differ only by method.
     */
    public static final ZKNvrMsgType SET_SYSTEM_TIME = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/LAPI/V1.0/System/Time");
    public static final ZKNvrMsgType DEVICE_REBOOT = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/LAPI/V1.0/System/Reboot");

    public YSNvrMsgType(HttpMethodEnum httpMethod, String uri) {
        super(httpMethod, uri);
    }

    /**
     * fullUri is forwarded to MsgType as is.
     */
    public YSNvrMsgType(HttpMethodEnum httpMethod, String uri, boolean fullUri) {
        super(httpMethod, uri, fullUri);
    }
}
