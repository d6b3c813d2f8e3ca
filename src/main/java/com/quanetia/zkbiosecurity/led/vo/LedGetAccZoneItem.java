/*
 * Value object describing one zone as returned by LedGetAccZoneService: its id, parent zone id,
 * code, name, remark, an init flag and an inId. It extends BaseItem and declares its own id field.
 * Setters return this so that items chain, e.g. new LedGetAccZoneItem().setId(i).setName(n).
 */
package com.quanetia.zkbiosecurity.led.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class LedGetAccZoneItem extends BaseItem {
    private String id;
    private String parentZoneId;
    private String code;
    private String name;
    private String remark;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when never set; unboxing a null
     * value into a boolean throws NullPointerException.
     */
    private Boolean initFlag;
    private String inId;

    public LedGetAccZoneItem setId(String id) {
        this.id = id;
        return this;
    }

    public LedGetAccZoneItem setParentZoneId(String parentZoneId) {
        this.parentZoneId = parentZoneId;
        return this;
    }

    public LedGetAccZoneItem setCode(String code) {
        this.code = code;
        return this;
    }

    public LedGetAccZoneItem setName(String name) {
        this.name = name;
        return this;
    }

    public LedGetAccZoneItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public LedGetAccZoneItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public LedGetAccZoneItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getParentZoneId() {
        return parentZoneId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public String getInId() {
        return inId;
    }
}
