/*
 * Holds a device event's name, number and manufacturer as strings; Lombok makes the setters return
 * this, so calls can chain.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@Accessors(chain = true)
public class IasDeviceEventItem {
    private String name;
    private String eventNo;
    private String manufacturer;
}
