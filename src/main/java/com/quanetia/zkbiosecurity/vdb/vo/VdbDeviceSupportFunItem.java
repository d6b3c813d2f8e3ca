/*
 * Sorts devices for an operation into three groups, per the field comments. Each list starts
 * empty, so a getter returns null only after a setter was given null. The setters return this so
 * calls can be chained.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import java.util.ArrayList;
import java.util.List;

public class VdbDeviceSupportFunItem {

    /**
     * 支持且在线的设备
     */
    List<VdbDeviceItem> opList=new ArrayList<>();
    /**
     * 不支持的设备
     */
    List<VdbDeviceItem> notSupportList=new ArrayList<>();
    /**
     * 支持但不在线的设备
     */
    List<VdbDeviceItem> offLinetList=new ArrayList<>();

    public List<VdbDeviceItem> getOpList() {
        return opList;
    }

    public List<VdbDeviceItem> getNotSupportList() {
        return notSupportList;
    }

    public List<VdbDeviceItem> getOffLinetList() {
        return offLinetList;
    }

    /**
     * The setters store the given list reference itself, so later changes by the caller show
     * through the getters.
     */
    public VdbDeviceSupportFunItem setOpList(List<VdbDeviceItem> opList) {
        this.opList = opList;
        return this;
    }

    public VdbDeviceSupportFunItem setNotSupportList(List<VdbDeviceItem> notSupportList) {
        this.notSupportList = notSupportList;
        return this;
    }

    public VdbDeviceSupportFunItem setOffLinetList(List<VdbDeviceItem> offLinetList) {
        this.offLinetList = offLinetList;
        return this;
    }
}
