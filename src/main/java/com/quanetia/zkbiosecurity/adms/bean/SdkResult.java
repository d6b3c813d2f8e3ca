package com.quanetia.zkbiosecurity.adms.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * What a call of the device communication library gives: its result (a handle, a count, or an error code
 * below zero) and the data it read.
 */
@Getter
@Setter
public class SdkResult implements Serializable {

    private long result;

    private String data;

    public SdkResult() {
    }

    public SdkResult(long result, String data) {
        this.result = result;
        this.data = data;
    }
}
