package com.quanetia.zkbiosecurity.ivs.vo.api;

import lombok.Getter;
import lombok.Setter;

/** A snapshot that an intercom sends: the device, the picture (Base64) and the event. */
@Getter
@Setter
public class IvsIntercomSnapShotItem {
    private String id;
    private String base64;
    private String eventType;
}
