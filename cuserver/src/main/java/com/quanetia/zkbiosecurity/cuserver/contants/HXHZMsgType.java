/*
 * Holds the request definitions for the AI box, each pairing an HTTP method with a path relative
 * to the device. The constants are typed AiBoxMsgType rather than this class. The two constructors
 * only pass their arguments to MsgType, and the second also forwards the flag that marks uri as a
 * full URI.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;

public class HXHZMsgType extends MsgType {

    /**
     *
     *
     * AI BOX
     *
     */

    public static final AiBoxMsgType LOGIN = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/auth/user_login");
    public static final AiBoxMsgType KEEP_ALIVE = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/auth/keep_alive");
    public static final AiBoxMsgType DEVICE_CONFIG = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device_access/device_config");
    /**
     * Uses the same path as DEVICE_CONFIG; only PUT instead of POST separates the update from the
     * read, so the method must stay paired with the path.
     */
    public static final AiBoxMsgType UPDATE_DEVICE_CONFIG = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/device_access/device_config");
    public static final AiBoxMsgType PREVIEW_STREAM = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device_access/preview_stream");
    public static final AiBoxMsgType PLAYBACK_STREAM = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device_access/playback_stream");
    public static final AiBoxMsgType GROUP_ADD = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/face_manager/group");
    public static final AiBoxMsgType PERSON_ADD = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/face_manager/person");
    public static final AiBoxMsgType PERSON_DELETE = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/face_manager/group");
    public static final AiBoxMsgType PERSON_QUERY = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/face_manager/person/query");
    public static final AiBoxMsgType PERSON_UNBIND_GROUP = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/face_manager/person/unbind_group");
    /**
     * Shares /face_manager/person with PERSON_ADD; the two are told apart by PUT versus POST.
     */
    public static final AiBoxMsgType PERSON_UPDATE = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/face_manager/person");
    public static final AiBoxMsgType ALARM_PUSH_SERVER_SET = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device_alarm/alarm_push_server/cfg");
    /**
     * Reads the alarm push target from the same path that ALARM_PUSH_SERVER_SET writes to with
     * POST.
     */
    public static final AiBoxMsgType ALARM_PUSH_SERVER_GET = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/device_alarm/alarm_push_server/cfg");
    public static final AiBoxMsgType EVENT_TYPES = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device_access/event_types");
    public static final AiBoxMsgType BIND_EXTENSIONS = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device_access/add_extension");
    public static final AiBoxMsgType UN_BIND_EXTENSIONS = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/device_access/del_extension");


    public HXHZMsgType(HttpMethodEnum httpMethod, String uri) {
        super(httpMethod, uri);
    }

    /**
     * fullURI is handed to MsgType unchanged, and MsgType decides how it treats the path.
     */
    public HXHZMsgType(HttpMethodEnum httpMethod, String uri, boolean fullURI) {
        super(httpMethod, uri, fullURI);
    }
}
