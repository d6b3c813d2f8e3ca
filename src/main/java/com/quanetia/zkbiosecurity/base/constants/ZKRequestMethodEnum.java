package com.quanetia.zkbiosecurity.base.constants;

/**
 * The request method that a third-party call logs (ThirdPartyLog).
 */
public enum ZKRequestMethodEnum {
    EMPTY(""), GET("GET"), POST("POST"), PUT("PUT"), PATCH("PATCH"), DELETE("DELETE");

    private final String name;

    ZKRequestMethodEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
