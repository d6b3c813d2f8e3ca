package com.quanetia.zkbiosecurity.ivs.vo.event;

import lombok.Getter;
import lombok.Setter;

/** The frame of an object that an alarm picture shows (pixels from the picture's edges). */
@Getter
@Setter
public class IvsDetectObjectBeanItem {
    private int left;
    private int top;
    private int right;
    private int bottom;
}
