/*
 * Holds a device ID, a code and a list of personnel PINs.
 */
package com.quanetia.zkbiosecurity.api.param;

import java.util.List;

import lombok.Data;

@Data
public class ConferenParticipantsParams {
    private String insDeviceId;
    private String code;
    private List<String> pinList;
}
