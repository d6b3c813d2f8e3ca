/*
 * Holds one gateway call: an access token, a request sequence number and a parameter string, each
 * set by a setter that returns this for chaining.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

/**
 * 网关对象
 *
 */
public class HotelGatewayRequest {

    /**
     * 用户请求验证
     */
    private String access_token;

    /**
     * 请求标识流水号
     */
    private String seq;

    /**
     * 请求参数
     */
    private String parameter;

    /**
     * The accessors keep the underscore, so bean introspection sees a property named access_token.
     */
    public String getAccess_token() {
        return access_token;
    }

    public String getSeq() {
        return seq;
    }

    public String getParameter() {
        return parameter;
    }

    public HotelGatewayRequest setAccess_token(String access_token) {
        this.access_token = access_token;
        return this;
    }

    public HotelGatewayRequest setSeq(String seq) {
        this.seq = seq;
        return this;
    }

    public HotelGatewayRequest setParameter(String parameter) {
        this.parameter = parameter;
        return this;
    }
}
