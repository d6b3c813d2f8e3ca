/*
 * Holds a success result string, a login URL template taking host and port, and two intelligent
 * page type names.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

public class Nvr800Constants {

    public static final String SUCCESS_RESULT_CODE = "success";
    
    public static final String LOGIN_URL = "https://%s:%s/API/Web/Login";

    public static final String INTELLIGENT_PAGE_TYPE_ALARM = "AlarmConfig";

    public static final String INTELLIGENT_PAGE_TYPE_CHANNEL = "ChannelConfig";

}
