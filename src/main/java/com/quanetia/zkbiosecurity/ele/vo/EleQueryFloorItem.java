/*
 * Lombok generates getters and chained setters for a floor's id, name and device id, with the
 * floor number kept both as a Short and as the string floorNoEx.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
public class EleQueryFloorItem extends BaseItem {

    private String id;
    private Short floorNo;
    private String floorNoEx;
    private String name;
    private String deviceId;

}
