package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A passback event sent to the real-time monitor. */
@Getter
@Setter
public class EsdcPassbackEventItem implements Serializable {
    private String id;
    private String personPin;
    private String personName;
    private String deviceName;
    private String eventTime;
    private String photoPath;
}
