package com.quanetia.zkbiosecurity.ivs.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A header that requests to a video server carry: its name and value. */
@Getter
@Setter
public class IvsVcmHeaderItem implements Serializable {
    private String key;
    private String value;
}
