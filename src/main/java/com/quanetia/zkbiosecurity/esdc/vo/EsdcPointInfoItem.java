package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A point of a line or an area that a camera reports. */
@Getter
@Setter
public class EsdcPointInfoItem implements Serializable {
    private int xValue;
    private int yValue;
}
