package com.quanetia.zkbiosecurity.sis.validator;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * The records asked for by /api/send/...: a time range (yyyy-MM-dd HH:mm:ss) and, optionally,
 * one device's serial number.
 */
@Data
public class SendInfoData {
    private String devSn;
    @NotBlank(message = "startDate is empty")
    private String startDate;
    @NotBlank(message = "endDate is empty")
    private String endDate;
}
