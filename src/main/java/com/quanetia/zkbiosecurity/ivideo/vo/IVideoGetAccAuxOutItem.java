/*
 * Holds one AccAuxOut record of the kind IVideoGetAccAuxOutService returns, with an id, a name, an
 * auxNo and device alias and devSn values.
 */
package com.quanetia.zkbiosecurity.ivideo.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class IVideoGetAccAuxOutItem extends BaseItem {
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
     * IVideoGetAccAuxOutItem().setId(a).setName(b), and none of them checks its argument.
     */
    public IVideoGetAccAuxOutItem setId(String id) {
        this.id = id;
        return this;
    }

    public IVideoGetAccAuxOutItem setName(String name) {
        this.name = name;
        return this;
    }

    public IVideoGetAccAuxOutItem setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }

    public IVideoGetAccAuxOutItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public IVideoGetAccAuxOutItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }
}
