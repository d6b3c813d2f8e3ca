package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * A verification rule of a time segment: the verify modes of the person and of the reader.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class VerifyRuleDTO implements Serializable {

    private String bussinessId;
    private String type;
    private String startTime;
    private String endTime;
    private String timeVSPerson;
    private String timeVSReader;
}
