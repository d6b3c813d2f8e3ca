package com.quanetia.zkbiosecurity.ivs.vo;

import lombok.Getter;
import lombok.Setter;

/** How a video server keeps its recordings: overwrite when full, or keep a number of days. */
@Getter
@Setter
public class IvsStorageStrategyItem {
    private String parentDeviceId;
    private String coverType;
    private Integer keepDays;
}
