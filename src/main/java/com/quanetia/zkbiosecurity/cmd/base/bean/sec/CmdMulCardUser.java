package com.quanetia.zkbiosecurity.cmd.base.bean.sec;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * One of the cards of a user; the set content depends on the version of the device's card format.
 */
@Getter
@Setter
public class CmdMulCardUser implements Serializable {

    /** the content of one card row, by the version of the card format table; 2.0 adds the bit count, site code and facility code */
    private static final String SET_CONTENT_VER1 = "Pin=%s\tCardNo=%s\tLossCardFlag=%s\tCardType=%s\r\n";
    private static final String SET_CONTENT_VER2 = "Pin=%s\tCardNo=%s\tLossCardFlag=%s\tCardType=%s\tBitCount=%s\tSiteCode=%s\tFacilityCode=%s\r\n";

    private String pin;
    private String cardNo;
    private Short cardType;
    private Boolean lossCardFlag;
    private Integer bitCount;
    private String siteCode;

    public static String getCmdSetContentByVer(String ver) {
        return "2.0".equals(ver) ? SET_CONTENT_VER2 : SET_CONTENT_VER1;
    }
}
