package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/** A span of time of a post's day: its start and end. */
@Getter
@Setter
public class EsdcTimeItem implements Serializable {
    private Date startTime;
    private Date endTime;
}
