/*
 * Request body for generating a person's QR code: the PIN, the start and end of a time interval,
 * and a generation mode string.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@ApiModel
@Getter
@Setter
@Accessors(chain = true)
public class PersApiQrCodeItem {
    private static final long serialVersionUID = 1L;

    /*PIN*/
    private String pin;

    /*Time Interval begin*/
    private String startTime;

    /*Time Interval end*/
    private String endTime;

    /*Generate Mode*/
    private String qrCodeType;

}
