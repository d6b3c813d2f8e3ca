/*
 * Holds the Cube endpoint table as MsgType constants; every entry here uses POST, including those
 * named for getting, listing and deleting, so only the path tells the operations apart.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;

public class CubeMsgType extends MsgType {

    public static final CubeMsgType GET_AUTH_INFO = new CubeMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/v1/system/authInfo/get");
    public static final CubeMsgType LIST_DEVICE = new CubeMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/v1/device/list");

    public static final CubeMsgType ADD_GROUP = new CubeMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/v1/group/add");
    public static final CubeMsgType UPDATE_GROUP = new CubeMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/v1/group/update");
    public static final CubeMsgType LIST_GROUP = new CubeMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/v1/group/list");
    public static final CubeMsgType DELETE_GROUP = new CubeMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/v1/group/delete");


    public static final CubeMsgType ADD_PERSON = new CubeMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/cube/webapi/v1/person/add");

    public static final CubeMsgType UPDATE_PERSON = new CubeMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/v1/person/update");

    public static final CubeMsgType DELETES_PERSON = new CubeMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/v1/person/deletes");

    /**
     * PUSH_SERVER_GET and MONITOR_LIST repeat the exact method and path of the same-named
     * T2BoxMsgType constants, yet they are distinct objects of a different class.
     */
    public static final CubeMsgType PUSH_SERVER_GET = new CubeMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/device_alarm/alarm_push_server/cfg");

    /**
     * SUBSCRIBE and UN_SUBSCRIBE differ only in the last path segment; both are POST.
     */
    public static final CubeMsgType SUBSCRIBE = new CubeMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/v1/event/record/subscribe");
    public static final CubeMsgType UN_SUBSCRIBE = new CubeMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/v1/event/record/unsubscribe");



    public static final CubeMsgType MONITOR_LIST = new CubeMsgType(HttpMethodEnum.HTTP_METHOD_POST,
            "/intelli_manager/monitor_list");




    public CubeMsgType(HttpMethodEnum httpMethod, String uri) {
        super(httpMethod, uri);
    }

    /**
     * Forwards the fullUrl flag unchanged to MsgType; no constant in this class uses this form.
     */
    public CubeMsgType(HttpMethodEnum httpMethod, String uri, boolean fullUrl) {
        super(httpMethod, uri, fullUrl);
    }
}
