/*
 * Holds one face verification record entirely as strings, from device SN to facephoto; Lombok
 * @Data generates its accessors, equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import lombok.Data;

/**
 * 人脸识别记录
 */
@Data
public class PersFaceVerifyInfoItem {
    private String SN;
    private String time;
    private String threshold;
    private String pin;
    private String cardno;
    private String addrtype;
    private String eventaddr;
    private String event;
    private String intoutstatus;
    private String verifytype;
    private String facephoto;
}
