/*
 * Lombok bean holding three Strings: devSn, planId and planName.
 */
package com.quanetia.zkbiosecurity.vid.param;

import lombok.Data;

@Data
public class VidAlarmPhotoPathParams {

    private String devSn;

    private String planId;

    private String planName;
}
