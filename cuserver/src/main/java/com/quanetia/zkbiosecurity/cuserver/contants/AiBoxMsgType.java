/*
 * Catalogs the AI box HTTP endpoints as shared constants, each pairing one HTTP method with a path
 * handed to the MsgType base through the constructor. Callers pick a constant instead of spelling
 * out a method and path, so two constants may share a path and differ only by method.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;

public class AiBoxMsgType extends MsgType {


    public static final AiBoxMsgType LOGIN = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/api/system/user/login");


    /**
     * 重启
     */
    public static final AiBoxMsgType REBOOT = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_PUT,
            "/api/system/reboot");

    public static final AiBoxMsgType GET_CHANNEL = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_GET,
            "/api/sysconf/get_channel");

    public static final AiBoxMsgType GET_DEVICE_INFO = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_GET,
            "/api/device");
    public static final AiBoxMsgType GET_NET_INFO = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_GET,
            "/api/system/get/netInfo");

    public static final AiBoxMsgType TIME_INFO = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_PUT,
            "/api/system/put/timeInfo");


    /**
     * GET_HTTP_REPORTS and SET_HTTP_REPORTS use the same path, so the method alone decides whether
     * report settings are read (GET) or written (POST).
     */
    public static final AiBoxMsgType GET_HTTP_REPORTS = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_GET,
            "/api/upload/httpReports");

    public static final AiBoxMsgType SET_HTTP_REPORTS = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/api/upload/httpReports");


    public static final AiBoxMsgType ADD_FACE = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/api/faces");

    public static final AiBoxMsgType ADD_FACE_GROUPS = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/api/faceGroups");

    public static final AiBoxMsgType GET_FACE_GROUPS = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_GET,
            "/api/faceGroups");


    /**
     * ADD_CHANNEL (POST) and UPDATE_CHANNEL (PUT) both target /api/videos, while channel deletion
     * is a PUT on a separate sysconf path rather than a DELETE on this one.
     */
    public static final AiBoxMsgType ADD_CHANNEL = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/api/videos");

    public static final AiBoxMsgType DEL_CHANNEL = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_PUT,
            "/api/sysconf/delete_channel");

    public static final AiBoxMsgType UPDATE_CHANNEL = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_PUT,
            "/api/videos");


    public static final AiBoxMsgType FACE_SEARCH = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/api/face/search");



    public static final AiBoxMsgType FACE_TO_FACE = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/api/face/compare");



    public AiBoxMsgType(HttpMethodEnum httpMethod, String uri) {
        super(httpMethod, uri);
    }

    /**
     * Passes the fullUrl flag to MsgType unchanged; every constant in this class is built with the
     * two-argument form instead.
     */
    public AiBoxMsgType(HttpMethodEnum httpMethod, String uri, boolean fullUrl) {
        super(httpMethod, uri, fullUrl);
    }
}
