package com.quanetia.zkbiosecurity.esdc.vo.aiBox;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** An alert area of an AI box channel: its points. */
@Getter
@Setter
public class EsdcAlertArea implements Serializable {
    private Integer x;
    private Integer y;
}
