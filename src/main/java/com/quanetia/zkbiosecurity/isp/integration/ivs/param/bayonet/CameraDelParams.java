/*
 * Pairs a list of camera strings with one sn as a mutable parameter object. Equals, hashCode and
 * toString cover both fields, list first. Its fields match CameraAddParams, but the instanceof
 * check means instances of the two classes never compare equal.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.bayonet;

import java.util.List;

/**
 * 卡口信息
 *
 */
public class CameraDelParams {
    private List<String> cameraList;
    private String sn;

    public List<String> getCameraList() {
        return cameraList;
    }

    public String getSn() {
        return sn;
    }

    public void setCameraList(List<String> cameraList) {
        this.cameraList = cameraList;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }
        if (!(o instanceof CameraDelParams)) {
            return false;
        }
        CameraDelParams other = (CameraDelParams) o;
        // Delegating to the other object's canEqual keeps equality symmetric under subclassing.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$cameraList = this.getCameraList();
        Object other$cameraList = other.getCameraList();
        // Order within the list counts, and a null list equals only another null list.
        if (this$cameraList == null ?
                other$cameraList != null : !this$cameraList.equals(other$cameraList)) {
            return false;
        }
        Object this$sn = this.getSn();
        Object other$sn = other.getSn();
        if (this$sn == null ? other$sn != null : !this$sn.equals(other$sn)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CameraDelParams;
    }

    @Override
    public int hashCode() {

        int PRIME = 59;
        int result = 1;
        Object $cameraList = this.getCameraList();
        // A null list and a null sn give (1*59+43)*59+43 = 6061.
        result = result * 59 + ($cameraList == null ? 43 : $cameraList.hashCode());
        Object $sn = this.getSn();
        result = result * 59 + ($sn == null ? 43 : $sn.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CameraDelParams(cameraList=" + this.getCameraList() + ", sn=" + this.getSn() + ")";
    }
}
