/*
 * Holds one AccAuxIn record of the kind IVideoGetAccAuxInService returns, with an id, a name, an
 * auxNo and device alias and devSn values.
 */
package com.quanetia.zkbiosecurity.ivideo.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class IVideoGetAccAuxInItem extends BaseItem {
    private String id;
    private String name;
    /**
     * A boxed Short, so it stays null until setAuxNo is called, and unboxing an unset value throws
     * NullPointerException.
     */
    private Short auxNo;
    private String devAlias;
    private String devSn;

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

    /**
     * Each setter returns this so that calls chain, as in new
     * IVideoGetAccAuxInItem().setId(a).setName(b), and none of them checks its argument.
     */
    public IVideoGetAccAuxInItem setId(String id) {
        this.id = id;
        return this;
    }

    public IVideoGetAccAuxInItem setName(String name) {
        this.name = name;
        return this;
    }

    public IVideoGetAccAuxInItem setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }

    public IVideoGetAccAuxInItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public IVideoGetAccAuxInItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }
}
