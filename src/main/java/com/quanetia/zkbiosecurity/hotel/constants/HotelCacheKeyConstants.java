package com.quanetia.zkbiosecurity.hotel.constants;

/**
 * @Description 缓存key
 *
 */
public class HotelCacheKeyConstants {
    /**
     * 酒店token
     */
    public static final String HOTEL_ACCESS_TOKEN = "hotel:access_token:";

    /**
     * 序号自增
     */
    public static final String HOTEL_SEQ = "hotel:seq:";

    /**
     * 查询serialNumber
     */
    public static final String HOTEL_SERIALNUMBER = "hotel:serialnumber:";

    /**
     * 设备是否在线
     */
    public static final String HOTEL_DEV_HEARTBEAT = "hotel:heartbeat:";

    /**
     * 请求openConnect
     */
    public static final String HOTEL_OPEN_CONNECT = "hotel:connect:";

    /**
     * 请求authDeviceV2
     */
    public static final String HOTEL_GATEWAY_AUTH = "hotel:authDevice:";

    /**
     * 请求queryGatewayInfoV2
     */
    public static final String HOTEL_GATEWAY_INFO = "hotel:gatewayInfo:";

    /**
     * 锁信息
     */
    public static final String HOTEL_LOCK_INFO = "hotel:lockInfo:";

    /**
     * Unlike the keys above, this one has a different root and no trailing colon, so appending an
     * id to it would not give the "root:name:id" form the others produce.
     */
    public static final String HOTELCLOUD_GUEST_TOKEN = "hotelCloud:guestToken";
    /** the portal's verification code of a link, its guest logged in through it and his last remote opening */
    public static final String HOTEL_PORTAL_VERIFY_CODE = "hotel:portal:verifyCode:";
    public static final String HOTEL_PORTAL_LOGIN = "hotel:portal:login:";
    public static final String HOTEL_PORTAL_UNLOCK = "hotel:portal:unlock:";
}
