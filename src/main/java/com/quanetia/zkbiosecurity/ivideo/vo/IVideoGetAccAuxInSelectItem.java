/*
 * Filter object passed to IVideoGetAccAuxInService.getItemByAuthFilter. It mirrors the fields of
 * IVideoGetAccAuxInItem and adds inId and notInId. Fields that are never set stay null.
 */
package com.quanetia.zkbiosecurity.ivideo.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class IVideoGetAccAuxInSelectItem extends BaseItem {
    private String id;
    private String name;
    /**
     * A boxed Short, so a filter can leave it null, and unboxing it without a null check throws
     * NullPointerException.
     */
    private Short auxNo;
    private String devAlias;
    private String devSn;
    /**
     * Both inId and notInId are plain Strings that this class never splits or checks, so their
     * format is fixed only by the code that reads them.
     */
    private String inId;
    private String notInId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Short getAuxNo() {
        return auxNo;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getInId() {
        return inId;
    }
    public String getNotInId() {
        return notInId;
    }

    /**
     * Each setter returns this so that filters can be built in one chained expression, such as new
     * IVideoGetAccAuxInSelectItem().setDevSn(s).setNotInId(ids).
     */
    public IVideoGetAccAuxInSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public IVideoGetAccAuxInSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public IVideoGetAccAuxInSelectItem setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }

    public IVideoGetAccAuxInSelectItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public IVideoGetAccAuxInSelectItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }
    public IVideoGetAccAuxInSelectItem setInId(String inId) {
        this.inId = inId;
        return this;
    }
    public IVideoGetAccAuxInSelectItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
}
