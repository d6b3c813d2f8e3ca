package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** The box around an object that a camera detected. */
@Getter
@Setter
public class EsdcDetectObjectInfoItem implements Serializable {
    private Integer bottom;
    private Integer left;
    private Integer right;
    private Integer top;
}
