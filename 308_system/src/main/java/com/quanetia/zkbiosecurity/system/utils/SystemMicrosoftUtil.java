package com.quanetia.zkbiosecurity.system.utils;

/**
 *
 * 微软365 工具类
 *
 */
public class SystemMicrosoftUtil {

    /**
     * 微软 accessToken 缓存
     */
    public static final String MICROSOFT_ACCESSTOKEN = "system:microsoft:accessToken";

    /**
     * Azure 授权地址
     */
    public static final String MICROSOFT_ONLINE = "https://login.microsoftonline.com/";

    /**
     * Azure oauth2 token 地址
     */
    public static final String MICROSOFT_OAUTH2_TOKEN = "/oauth2/v2.0/token";

    /**
     * Azure scope 可访问微软 graph 的所有仿问接口
     */
    public static final String MICROSOFT_SCOPE = "https://graph.microsoft.com/.default";

    /**
     * Azure grant_type
     */
    public static final String MICROSOFT_GRANT_TYPE = "client_credentials";

    /**
     * Azure client_assertion_type
     */
    public static final String MICROSOFT_ASSERTION_TYPE = "urn:ietf:params:oauth:client-assertion-type:jwt-bearer";

    /**
     * Azure 获取会议室列表
     */
    public static final String MICROSOFT_ROOMLIST = "https://graph.microsoft.com/v1.0/places/microsoft.graph.room";

    /**
     * Azure 获取用户信息
     */
    public static final String MICROSOFT_USERS = "https://graph.microsoft.com/v1.0/users/";

    /**
     * Azure 获取用户对应事件
     */
    public static final String MICROSOFT_USERS_EVENTS = "/calendar/events";


}
