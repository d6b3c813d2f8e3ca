package com.quanetia.zkbiosecurity.hotel.service;

/**
 * Issues a token from an app id and password.
 */
public interface HotelTokenService {
    /**
     * 获取token的值
     * @param appId
     * @param pwd
     * @return
     */
    String getToken(String appId, String pwd);
}
