/*
 * Declares the cloud HTTP endpoints as shared CloudMsgType constants, each pairing an HTTP method
 * from HttpMethodEnum with a URI path handed to the MsgType superclass. Paths fall into groups by
 * prefix: v2 eums and eudms calls, v1 ums and udms calls, v3 and modelhub calls, ENT_ and PPL_
 * device, channel, lock and playback calls, and v1 uac and users ticket calls. Many templates
 * carry %s markers that callers fill in positional order before use, so each constant's marker
 * count and order form its contract.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;

/**
 * 华为云接口api
 */
public class CloudMsgType extends MsgType {
    /**
     * The v2 eums group covers login, logout, token renewal and own-user lookup; these paths carry
     * no markers, so no arguments are needed to build them.
     */
    public static final CloudMsgType LOGIN = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v2/eums/login");
    public static final CloudMsgType LOGOUT = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v2/eums/logout");
    public static final CloudMsgType RENEWAL_TOKEN = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v2/eums/renewal_token");
    public static final CloudMsgType GET_OWN_USER = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v2/eums/get_own_user");
    public static final CloudMsgType GET_DEVICE_AND_ORG_LIST = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v2/eudms/devices/get_device_and_org_list");
    public static final CloudMsgType GET_CHANNEL_LIST = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v2/eudms/devices/get_channel_list");
    public static final CloudMsgType ADD_GB28181_DEVICE = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v2/eudms/devices/add_gb28181_device");
    public static final CloudMsgType DELETE_DEVICE = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v2/eudms/devices/delete_device");
    /**
     * This is the only GET in the eudms group, and its three %s markers all sit in the path, so
     * callers must supply three values in path order.
     */
    public static final CloudMsgType GET_RECORD_CONFIG = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/v1/internal/eudms/%s/devices/%s/channels/%s/record-config");
    /**
     * This PUT has a single %s marker, unlike the GET counterpart above which needs three; no
     * device or channel segment is part of this path.
     */
    public static final CloudMsgType SET_RECORD_CONFIG = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_PUT, "/v1/internal/eudms/%s/devices/channels/record-config");
    public static final CloudMsgType GET_GB28181_LIVESTREAM = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v2/eudms/devices/get_gb28181_livestream");
    public static final CloudMsgType GET_HOLO_LIVESTREAM = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v2/eudms/devices/get_holo_livestream");
    public static final CloudMsgType GET_CSPS_RECORDING_PLAYBACK = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v2/eudms/devices/get_csps_recording_playback");
    public static final CloudMsgType GET_GB28181_RECORDING_PLAYBACK = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v2/eudms/devices/get_gb28181_recording_playback");
    public static final CloudMsgType QUERY_CSG_RECORD_LIST = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v2/eudms/devices/query_csg_record_list");

    /**
     * The v1 ums and udms group mirrors several v2 calls (login, logout, own user, token renewal)
     * under different paths, so the two sets are not interchangeable.
     */
    public static final CloudMsgType CLOUD_USER_LOGIN = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/ums/login");
    public static final CloudMsgType CLOUD_USER_LOGOUT = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/ums/logout");
    public static final CloudMsgType CLOUD_USER_GET_ALL_DEVICES = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/udms/get_all_devices");
    public static final CloudMsgType CLOUD_USER_GET_LIVE_ADDRESS = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/udms/do_connect_device_jvmp");

    public static final CloudMsgType CLOUD_USER_GET_OWN_USER = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/ums/get_own_user");
    public static final CloudMsgType CLOUD_USER_RENEWAL_TOKEN = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/ums/renewal_token");

    public static final CloudMsgType CLOUD_USER_GET_CONTROL_LOCK = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/udms/ptz/get_control_token");
    public static final CloudMsgType CLOUD_USER_RELEASE_CONTROL_LOCK = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/udms/ptz/release_control_token");
    /**
     * Three %s markers fill consecutive path segments, the last one following the ptz segment.
     */
    public static final CloudMsgType CLOUD_USER_SEND_CMD = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/udms/send_cmd/%s/%s/ptz/%s");

    /**
     * 华为云版本
     */
    public static final CloudMsgType HW_CLOUD_LOGIN = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v3/auth/tokens");
    public static final CloudMsgType HW_CLOUD_GET_ALGORITHM = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/v1/modelhub/order/subscriptions");
    /*********************************************企业云版*********************************************/
    public static final CloudMsgType ENT_CLOUD_USERS_LOGIN = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/users/login");
    public static final CloudMsgType CLOUD_GET_USER_INFO = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/v1/users/%s/users");
    public static final CloudMsgType ENT_CLOUD_USER_LOGOUT = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/users/logout");
    /**
     * This pairs with the ENT_ variant below: it has three markers (path segment, limit, offset),
     * while the ENT_ form adds enterprise_id before limit, making four; if filled with
     * String.format, too few values throws and extra ones are ignored.
     */
    public static final CloudMsgType PPL_CLOUD_USER_DEVICE_GET = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/v1/%s/devices?limit=%s&offset=%s");
    public static final CloudMsgType ENT_CLOUD_USER_DEVICE_GET = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/v1/%s/devices?enterprise_id=%s&limit=%s&offset=%s");
    /**
     * The path uses a {user_id} token instead of a %s marker, so positional %s filling leaves it
     * untouched and the token has to be replaced separately.
     */
    public static final CloudMsgType CLOUD_GET_DEVICE_INFO = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/v1/{user_id}/devices");
    public static final CloudMsgType ALGORITHM_ALLOCATE_LICENSE = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/holosens/iclient/consumptions");
    public static final CloudMsgType ALGORITHM_GET_LICENSE = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/v1/modelhub/subscriptions/trial");
    /**
     * This pair has the same marker layout as the device listing pair: three markers here, and
     * four in the ENT_ form with enterprise_id ahead of limit.
     */
    public static final CloudMsgType PPL_CLOUD_USER_CHANNEL_GET = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/v1/%s/channels?limit=%s&offset=%s");
    public static final CloudMsgType ENT_CLOUD_USER_CHANNEL_GET = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/v1/%s/channels?enterprise_id=%s&limit=%s&offset=%s");
    public static final CloudMsgType ENT_CLOUD_LIVE_CHANNELS = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/%s/devices/channels/cloud-live/url");
    /**
     * Unlike the neighbouring v1 calls, this one sits under a v2 path, with a single %s marker.
     */
    public static final CloudMsgType ENT_CLOUD_LIVE_P2P_CONNECT = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v2/%s/devices/channels/p2p-connect/live");

    /**
     * Nine markers: three path segments, then limit, offset, record_type, end_time, start_time and
     * enterprise_id in that query order, all on a POST.
     */
    public static final CloudMsgType ENT_CLOUD_RECORDING_VIDEO_LIST = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/%s/devices/%s/channels/%s/cloud-records?limit=%s&offset=%s&record_type=%s&end_time=%s&start_time=%s&enterprise_id=%s");
    /**
     * Eight markers; end_time comes before start_time in the query, so values must be supplied in
     * that order, with playback_protocol last.
     */
    public static final CloudMsgType ENT_CLOUD_RECORDING_PLAYBACK = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/%s/devices/%s/channels/%s/cloud-records/playback-url?record_type=%s&end_time=%s&start_time=%s&enterprise_id=%s&playback_protocol=%s");


    /**
     * Three path markers; the ENT_ form below adds a fourth for enterprise_id, while the release
     * constant reuses this exact method and template.
     */
    public static final CloudMsgType PPL_CLOUD_USER_GET_CONTROL_LOCK = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/%s/devices/%s/channels/%s/control-lock");
    public static final CloudMsgType ENT_CLOUD_USER_GET_CONTROL_LOCK = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/%s/devices/%s/channels/%s/control-lock?enterprise_id=%s");
    public static final CloudMsgType ENT_CLOUD_USER_RELEASE_CONTROL_LOCK = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/%s/devices/%s/channels/%s/control-lock");
    public static final CloudMsgType ENT_CLOUD_USER_SEND_CMD = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/%s/devices/%s/channels/%s/ptz-spin");

    /****************************************企业云版rtsp回放**********************************************/
    public static final CloudMsgType ENT_CLOUD_RTSP_PLAY_BACK = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/%s/devices/%s/channels/%s/cloud-records/playback-url");
    /**
     * Grouped with the RTSP playback calls, this is a GET with one path marker.
     */
    public static final CloudMsgType ENT_CLOUD_RTSP_AUTH = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/v1/%s/media/connection-info");
    /**
     * Seven markers with start_time before end_time, the reverse of the cloud-record templates
     * above; the PPL_ form below drops enterprise_id, leaving six.
     */
    public static final CloudMsgType ENT_DEVICE_CLOUD_RTSP_PLAY_BACK = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/%s/devices/%s/channels/%s/device-records/web-playback-url?start_time=%s&end_time=%s&protocol=%s&enterprise_id=%s");
    public static final CloudMsgType PPL_DEVICE_CLOUD_RTSP_PLAY_BACK = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/%s/devices/%s/channels/%s/device-records/web-playback-url?start_time=%s&end_time=%s&protocol=%s");
    /***********************************************华为云**********************************************/
    public static final CloudMsgType HW_CLOUD_GET_ALARM_HISTORY = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/v1/uac/alarms/history");
    public static final CloudMsgType HW_CLOUD_GET_ALARM_INFO = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/v1/uac/alarms/info");
    public static final CloudMsgType HW_CLOUD_GET_TICKET = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/v1/users/ticket");
    public static final CloudMsgType HW_CLOUD_GET_TOKEN = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/v1/users/ticket/check");
    /**
     * Shares the /v3/auth/tokens path with HW_CLOUD_LOGIN but uses GET instead of POST, so the
     * method is what tells the two apart.
     */
    public static final CloudMsgType HW_CLOUD_CHECK_TOKEN = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/v3/auth/tokens");



    /**
     * The constructor is public, so code elsewhere can build further endpoint types; method and
     * uri pass straight to MsgType.
     */
    public CloudMsgType(HttpMethodEnum method, String uri) {
        super(method, uri);
    }
}
