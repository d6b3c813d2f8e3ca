/*
 * Carries a device status reply, defaulting to result code 0, message "OK", and empty device IP
 * and status; Lombok generates accessors and both constructors.
 */
package com.quanetia.zkbiosecurity.sis.vo.resultMsg;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class StatusResultMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    private int resultcode =0;
    private String resultmsg = "OK";
    private String deviceip ="";
    private String status ="";
}
