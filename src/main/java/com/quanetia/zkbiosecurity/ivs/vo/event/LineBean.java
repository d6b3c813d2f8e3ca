package com.quanetia.zkbiosecurity.ivs.vo.event;

import lombok.Getter;
import lombok.Setter;

/** A line that an alarm rule watches, as the CU server reports it. */
@Getter
@Setter
public class LineBean {
    private int direct;
    private int type;
    private PointBean startPoint;
    private PointBean endPoint;
}
