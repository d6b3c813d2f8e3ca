package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** The box around an object that a camera detected. */
@Getter
@Setter
public class EsdcDetectObjectBean implements Serializable {
    private int bottom;
    private Integer left;
    private int right;
    private Integer top;
}
