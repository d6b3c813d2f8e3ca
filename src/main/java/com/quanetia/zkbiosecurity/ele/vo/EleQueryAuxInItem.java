/*
 * Lombok generates getters and setters that return this for the id, name, device id and aux
 * number.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
public class EleQueryAuxInItem {
    private String id;
    private String name;
    private String deviceId;
    private Short  auxNo;
}
