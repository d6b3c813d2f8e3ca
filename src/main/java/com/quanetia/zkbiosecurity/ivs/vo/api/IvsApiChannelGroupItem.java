package com.quanetia.zkbiosecurity.ivs.vo.api;

import lombok.Getter;
import lombok.Setter;

/** A camera group of the video plug-in tree; isShowSubset also lists the groups below it. */
@Getter
@Setter
public class IvsApiChannelGroupItem {
    private String id;
    private String name;
    private String parentId;
    private Boolean isShowSubset;
}
