package com.quanetia.zkbiosecurity.ivs.vo.api;

import lombok.Getter;
import lombok.Setter;

/** A camera of a video server as the plug-in and the device tree show it. */
@Getter
@Setter
public class IvsApiChannelItem {
    private String id;
    private String cameraName;
    private String channelCode;
    private String status;
}
