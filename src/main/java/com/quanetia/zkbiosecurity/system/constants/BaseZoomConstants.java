/*
 * Endpoints for the Zoom REST API and its OAuth token service, plus the string meeting type codes
 * sent to it.
 */
package com.quanetia.zkbiosecurity.system.constants;

public class BaseZoomConstants {

    //zoom接口根路径
    public static final String ZOOM_API_BASE_URL = "https://api.zoom.us/v2" ;

    public static final String ZOOM_API_OAUTH_URL = "https://zoom.us/oauth/token";

    //会议类型，1 即时会议, 2 预定会议
    public static final String MEET_TYPE_INSTANT_MEETING = "1" ;

    public static final String MEET_TYPE_SCHEDULED_MEETING = "2" ;

}
