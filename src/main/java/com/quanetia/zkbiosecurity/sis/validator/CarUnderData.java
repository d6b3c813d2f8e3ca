package com.quanetia.zkbiosecurity.sis.validator;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * The under-vehicle history query (/api/carUnder/query): the server's credentials, the plate
 * (optional) and the time range.
 */
@Data
public class CarUnderData {
    @NotBlank(message = "username is empty")
    private String username;
    @NotBlank(message = "password is empty")
    private String password;
    private String cphm;
    @NotBlank(message = "starttime is empty")
    private String starttime;
    @NotBlank(message = "endtime is empty")
    private String endtime;
}
