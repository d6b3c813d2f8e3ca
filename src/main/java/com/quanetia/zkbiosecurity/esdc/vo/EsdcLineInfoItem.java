/*
 * Trigger line used by behavior and business items, running between two EsdcPointInfoItem points.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EsdcLineInfoItem {

    private EsdcPointInfoItem startPoint;

    private EsdcPointInfoItem endPoint;

    private int direct;

    private int  type;

}
