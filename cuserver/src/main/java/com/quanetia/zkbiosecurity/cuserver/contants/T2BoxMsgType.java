/*
 * Defines the T2 box endpoints as MsgType constants, each fixing one HTTP method and one path for
 * the base class. Much of this API is resource-style: one path serves several operations and the
 * method picks the action (POST to create, PUT to edit, DELETE to remove), so changing a method
 * here changes which action a request performs. Lookups such as group and person queries use POST
 * rather than GET.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;

public class T2BoxMsgType extends MsgType {


    public static final T2BoxMsgType LOGIN_CHALLENGE = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_GET,
            "/auth/login/challenge");

    public static final T2BoxMsgType LOGIN = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/auth/login");


    /**
     * 重启
     */
    public static final T2BoxMsgType REBOOT = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_PUT,
            "/device_maintenance/device/reboot");


    public static final T2BoxMsgType KEEP_ALIVE = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_PUT,
            "/login_manager/keep_alive");



    /**
     * DEVICE_CONFIG (POST) and DEVICE_EDIT (PUT) share /device_access/device_config, just as
     * DEVICE_ADD and DEVICE_DELETE share /device_access/device with POST and DELETE.
     */
    public static final T2BoxMsgType DEVICE_CONFIG = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/device_access/device_config");
    public static final T2BoxMsgType DEVICE_STATE = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/device_access/device_state");
    public static final T2BoxMsgType DEVICE_ADD = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/device_access/device");
    public static final T2BoxMsgType DEVICE_EDIT = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_PUT,
            "/device_access/device_config");

    public static final T2BoxMsgType DEVICE_DELETE = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_DELETE,
            "/device_access/device");


    public static final T2BoxMsgType RTSP_SERVER = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/device_parameter/rtsp_server");
    public static final T2BoxMsgType RTSP_URL = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/device_parameter/rtsp_url");

    /**
     * Reading and setting the system time share one path; GET reads it and PUT writes it.
     */
    public static final T2BoxMsgType SYSTEM_TIME_GET = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_GET,
            "/device_parameter/system_time");
    public static final T2BoxMsgType SYSTEM_TIME_SET = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_PUT,
            "/device_parameter/system_time");


    /**
     * Add, edit and delete all use /face_manager/group via POST, PUT and DELETE, while lookup has
     * its own /groups/query path under POST.
     */
    public static final T2BoxMsgType GROUP_GET = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/face_manager/groups/query");
    public static final T2BoxMsgType GROUP_ADD = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/face_manager/group");
    public static final T2BoxMsgType GROUP_EDIT = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_PUT,
            "/face_manager/group");
    public static final T2BoxMsgType GROUP_DEL = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_DELETE,
            "/face_manager/group");


    public static final T2BoxMsgType PERSON_GET = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/face_manager/person/query");

    public static final T2BoxMsgType PERSON_ADD = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/face_manager/person");
    public static final T2BoxMsgType PERSON_EDIT = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_PUT,
            "/face_manager/person");
    public static final T2BoxMsgType PERSON_DELETE = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_DELETE,
            "/face_manager/person");
    /**
     * Removes through a separate person_bind path, apart from the DELETE on /face_manager/person
     * used by PERSON_DELETE.
     */
    public static final T2BoxMsgType PERSON_BIND_DELETE = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_DELETE,
            "/face_manager/person_bind");


    /**
     * PUSH_SERVER_GET is a POST on the cfg sub-path, while PUSH_SERVER writes with PUT on the
     * parent path.
     */
    public static final T2BoxMsgType PUSH_SERVER_GET = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/device_alarm/alarm_push_server/cfg");
    public static final T2BoxMsgType PUSH_SERVER = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_PUT,
            "/device_alarm/alarm_push_server");

    public static final T2BoxMsgType MONITOR_LIST = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/intelli_manager/monitor_list");


    /**
     * Declared with the base type MsgType rather than T2BoxMsgType, as is FACE_TO_FACE, so code
     * reading these fields sees only MsgType's members without a cast.
     */
    public static final MsgType FACE_SEARCH = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_PUT,
            "/intelli_manager/data_parse");


    public static final MsgType FACE_TO_FACE = new T2BoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/face_manager/compare_face");



    public T2BoxMsgType(HttpMethodEnum httpMethod, String uri) {
        super(httpMethod, uri);
    }

    public T2BoxMsgType(HttpMethodEnum httpMethod, String uri, boolean fullUrl) {
        super(httpMethod, uri, fullUrl);
    }
}
