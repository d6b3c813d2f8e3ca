/*
 * Pairs a rawdata string with a device serial; Lombok generates getters, toString and chained
 * setters that return this.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@Accessors(chain = true)
public class PosIDApiCloudWxPayFaceAuthInfoItem implements Serializable {

    private String rawdata;

    private String devSn;
}
