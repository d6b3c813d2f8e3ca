/*
 * Holds pins, card number, device serial, door and reader state; Lombok generates accessors,
 * equals, hashCode and toString, and chain = true makes setters return this.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@Accessors(chain = true)
public class AccRemoteApprovalOptItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String pins;

    private String cardNo;

    private String deviceSn;

    private String doorId;

    private Short doorNo;

    private String doorName;

    private Integer readerState;
}
