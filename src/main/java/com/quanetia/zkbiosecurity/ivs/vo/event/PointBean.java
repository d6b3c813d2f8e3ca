package com.quanetia.zkbiosecurity.ivs.vo.event;

import lombok.Getter;
import lombok.Setter;

/** A point of an area or line that the CU server reports, in picture coordinates. */
@Getter
@Setter
public class PointBean {
    private int xValue;
    private int yValue;
}
