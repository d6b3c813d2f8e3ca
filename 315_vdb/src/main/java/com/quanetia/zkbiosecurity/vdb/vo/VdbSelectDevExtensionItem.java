package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class VdbSelectDevExtensionItem extends BaseItem {

    private String id;

    private String type;

    private String selectId;

    private String inId;

    private String notInId;

    private String devId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public String getInId() {
        return inId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }
}
