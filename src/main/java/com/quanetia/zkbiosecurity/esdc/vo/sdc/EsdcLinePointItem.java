/*
 * A plain serializable holder for one line of a cross-line rule: its index, enable flag, name,
 * rule type and two end points.
 */
package com.quanetia.zkbiosecurity.esdc.vo.sdc;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A line of a camera's cross-line rule. */
@Getter
@Setter
public class EsdcLinePointItem implements Serializable {
    private int index;
    private Boolean enable;
    private String lineName;
    private String ruleType;
    private Integer x1;
    private Integer y1;
    private Integer x2;
    private Integer y2;
}
