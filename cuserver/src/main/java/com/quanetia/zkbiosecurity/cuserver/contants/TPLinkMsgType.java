/*
 * Lists TP-Link open API endpoints as MsgType constants, each binding an HTTP method to a path
 * under /openapi for the base class to carry.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;

public class TPLinkMsgType extends MsgType {

    public static final TPLinkMsgType LOGIN_URI = new TPLinkMsgType(HttpMethodEnum.HTTP_METHOD_GET,
            "/openapi/token");

    /**
     * The path already carries grant_type and ends with an empty refresh_token parameter, so the
     * token must be appended to the uri; sent as is, the parameter would be empty.
     */
    public static final TPLinkMsgType REFRESH_TOKEN = new TPLinkMsgType(HttpMethodEnum.HTTP_METHOD_GET,
            "/openapi/token?grant_type=refresh_token&refresh_token=");


    public static final TPLinkMsgType DEVICE_LIST = new TPLinkMsgType(HttpMethodEnum.HTTP_METHOD_GET,
            "/openapi/added_devices");


    /**
     * EVENT_SERVER and GET_EVENT_SERVER share a path and differ only by POST versus GET, while
     * removal is a POST to a /delete sub-path rather than an HTTP DELETE.
     */
    public static final TPLinkMsgType EVENT_SERVER = new TPLinkMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/openapi/event_server");

    public static final TPLinkMsgType GET_EVENT_SERVER = new TPLinkMsgType(HttpMethodEnum.HTTP_METHOD_GET,
            "/openapi/event_server");

    public static final TPLinkMsgType DELETE_EVENT_SERVER = new TPLinkMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/openapi/event_server/delete");


    public static final TPLinkMsgType RECORD_DAYS = new TPLinkMsgType(HttpMethodEnum.HTTP_METHOD_GET,
            "/openapi/record/days");


    public static final TPLinkMsgType SEARCH_FREE_PROCESS = new TPLinkMsgType(HttpMethodEnum.HTTP_METHOD_GET,
            "/openapi/record/search/free_process");

    public static final TPLinkMsgType SEARCH_RECORD_RESULTS = new TPLinkMsgType(HttpMethodEnum.HTTP_METHOD_GET,
            "/openapi/record/search/results");

    /**
     * 重启
     */
    public static final TPLinkMsgType REBOOT = new TPLinkMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/openapi/systemctl");

    public TPLinkMsgType(HttpMethodEnum httpMethod, String uri) {
        super(httpMethod, uri);
    }

    public TPLinkMsgType(HttpMethodEnum httpMethod, String uri, boolean fullUrl) {
        super(httpMethod, uri, fullUrl);
    }
}
