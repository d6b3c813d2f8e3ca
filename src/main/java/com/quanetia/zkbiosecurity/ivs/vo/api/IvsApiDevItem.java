package com.quanetia.zkbiosecurity.ivs.vo.api;

import lombok.Getter;
import lombok.Setter;

/** The area that a device of a video server is moved to. */
@Getter
@Setter
public class IvsApiDevItem {
    private String id;
    private String areaId;
}
