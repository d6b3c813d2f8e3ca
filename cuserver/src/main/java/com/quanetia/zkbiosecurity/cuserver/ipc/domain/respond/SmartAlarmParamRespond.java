/*
 * Holds a channel's smart alarm settings. The three flags are Boolean wrappers, so their Lombok
 * getters are named getXxx and return null when unset.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class SmartAlarmParamRespond {

    private String channelId;

    private Boolean igtEnable;

    private Boolean trackEnable;

    private int enFieldType;

    private int enMinTargetSize;

    private int enShadowMode;

    private int enDetectSens;

    private Boolean insensitiveObject;

    private String szReserved;
}
