package com.quanetia.zkbiosecurity.office.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The answer to a device's call: a code of OfficeInsConstants (0 when it went through) and its
 * message.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OfficeApiResultMessage {

    private int code;

    private String message;
}
