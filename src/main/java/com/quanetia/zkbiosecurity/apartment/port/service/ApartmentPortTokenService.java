package com.quanetia.zkbiosecurity.apartment.port.service;

/**
 * getToken takes one relay name per call, so each relay is asked for its token by its own name.
 */
public interface ApartmentPortTokenService {

    /**
     * 获取请求所需的 Token
     * @param relayName
     * @return
     */
    String getToken(String relayName);
}
