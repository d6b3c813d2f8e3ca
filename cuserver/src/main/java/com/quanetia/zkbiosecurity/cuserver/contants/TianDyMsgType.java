/*
 * Builds a catalogue of HTTP request descriptors by extending MsgType, pairing an HttpMethodEnum
 * method with a device path in each shared public static final instance. Callers choose a constant
 * rather than building paths by hand, and the paths mix ISAPI, CGI and xml prefixes. Some paths
 * contain %s placeholders that must be replaced before use. Others end in a slash, so the caller
 * appends the remaining segment.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;

public class TianDyMsgType extends MsgType{

    /**
     * Delegates straight to MsgType, leaving hasAttr at whatever MsgType sets when it is not
     * given; every constant below uses this form.
     */
    public TianDyMsgType(HttpMethodEnum method, String url) {
        super(method, url);
    }

    /**
     * Passes the hasAttr flag through to MsgType unchanged; none of the constants in this class
     * use this constructor.
     */
    public TianDyMsgType(HttpMethodEnum method, String url , boolean hasAttr) {
        super(method, url , hasAttr);
    }

    /**
     * Constants are built once at class initialization and the same instance is shared by every
     * caller.
     */
    public static final TianDyMsgType USER_LOGIN = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/ISAPI/Security/userCheck");
    public static final TianDyMsgType ACTIVE_STATUS = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/CGI/System/ActivationStatus");
    public static final TianDyMsgType COMMON_SESSION = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/CGI/Common/session");
    public static final TianDyMsgType GET_ALL_CHANNELS = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/ISAPI/ContentMgmt/InputProxy/channels");
    public static final TianDyMsgType GET_ALL_CHANNELS_STATUS = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/ISAPI/ContentMgmt/InputProxy/channels/basic/status");
    /**
     * The trailing slash means a channel segment is expected to be appended to this path.
     */
    public static final TianDyMsgType UPDATE_CHANNEL_INFO = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/ISAPI/ContentMgmt/InputProxy/channels/");
    /**
     * Sent as PUT, and the path takes two %s values, the channel first and the overlay type
     * second.
     */
    public static final TianDyMsgType GET_CHANNEL_OTHER = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/CGI/System/Video/inputs/channels/%s/overlays/type/%s");
    public static final TianDyMsgType GET_DEVICE_BASIC_CAPABILITIES = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/ISAPI/System/basic/capabilities");
    public static final TianDyMsgType GET_DIGITAL_CHANNEL_OPERATE = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/xml/DigitalChannel/operate.xml");
    /**
     * One %s placeholder sits between channels and ipcReboot, so one channel value is substituted
     * before sending.
     */
    public static final TianDyMsgType CHANNEL_REBOOT = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/CGI/ContentMgmt/InputProxy/channels/%s/ipcReboot");
    public static final TianDyMsgType GET_DEVICE_INFO = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/CGI/System/deviceInfo");
    public static final TianDyMsgType GET_IP_PORT_PARAM = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/ISAPI/System/Network/interfaces/IPandPort/1");
    public static final TianDyMsgType GET_VIDEO_RECORD_TEMPLATE = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/xml/Playback/CMSearchDescription_record.xml");
    /**
     * This is the only POST descriptor here, so search criteria go in the request body rather than
     * in the fixed path.
     */
    public static final TianDyMsgType GET_VIDEO_RECORD = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/ISAPI/ContentMgmt/search");
    public static final TianDyMsgType GET_ALARM_EVENT_STATE = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/CGI/Event/notification/alertState");
    /**
     * Channel 1 is written directly into this path and the next one, unlike the placeholder-based
     * channel paths above.
     */
    public static final TianDyMsgType GET_CREATE_SNAPSHOT = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/CGI/Image/Channels/1/SnapShot");
    public static final TianDyMsgType GET_CREATE_SHOOT = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/CGI/Image/Channels/1/Shoot");
    public static final TianDyMsgType GET_CHANNEL_SEARCH_RESULT = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/ISAPI/ContentMgmt/InputProxy/search");
    public static final TianDyMsgType LOG_SEARCH = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/ISAPI/ContentMgmt/logSearch");
    /**
     * As with UPDATE_CHANNEL_INFO, the trailing slash leaves the channel segment for the caller to
     * append.
     */
    public static final TianDyMsgType GET_STREAMING_SPLUS_TEMPLATE_CHANNELS = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/CGI/Streaming/SplusTemplate/channels/");
    public static final TianDyMsgType GET_SYSTEM_CAPABILITIES = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/CGI/System/channels/capabilities");
    /**
     * Sent as PUT to a fixed path with no placeholder, so the time settings must travel in the
     * request body.
     */
    public static final TianDyMsgType PUT_SYSTEM_TIME = new TianDyMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/ISAPI/System/time");
}
