/*
 * Holds shared constants for LINE login, the LINE Pay live and sandbox API base addresses,
 * notification types, event levels and a Redis key for notifications.
 */
package com.quanetia.zkbiosecurity.line.constants;

public class LineConstants {

    /**
     * The two %s placeholders are filled in order, client ID first and redirect URI second, so a
     * formatter must be given exactly two arguments.
     */
    public final static String ACCESS_URL = "https://access.line.me/dialog/oauth/weblogin?response_type=code&client_id=%s&redirect_uri=%s";
    public final static String LOGIN_URL ="https://api.line.me/";
    public final static String PAY_URL ="https://api-pay.line.me/";
    public final static String SANDBOX_PAY_URL ="https://sandbox-api-pay.line.me/";


    /**
     * These are boxed Short, unlike the primitive short event levels below, so comparing them with
     * another Short object should use equals.
     */
    public final static Short LINE_NOTIFICATIONTYPE_ACC = 0; // acc notification
    public final static Short LINE_NOTIFICATIONTYPE_ATT = 1; //  att notification

    /**
     * Event levels run 0 to 2, and 3 stands for all levels.
     */
    public  final static short EVENT_NORMAL=0;  //normal
    public  final static short EVENT_WARNING=1; //warning
    public  final static short EVENT_ALARM=2;   //alarm
    public  final static short EVENT_ALL=3;     //All

    /**
     * Anything that writes notifications here and anything that reads them must use this same key
     * string.
     */
    public final static String REDIS_LINENOTIFICATION_QUEUE="line:Notification:redis_notification_queue";


}
