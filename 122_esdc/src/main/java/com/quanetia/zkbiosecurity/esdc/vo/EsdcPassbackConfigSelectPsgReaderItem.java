package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** The conditions of the passage readers offered to a passback configuration. */
@Getter
@Setter
public class EsdcPassbackConfigSelectPsgReaderItem implements Serializable {
    private String id;
    private String name;
    private String deviceAlias;
    private String selectId;
    private String type;
    private String inId;
    private String notInId;
}
