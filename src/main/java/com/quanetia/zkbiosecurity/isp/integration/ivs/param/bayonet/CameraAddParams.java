/*
 * Pairs a list of camera sn strings with one sn as a mutable parameter object. Equals, hashCode
 * and toString cover both fields, list first. Because equals requires an instance of this exact
 * type family, an object of CameraDelParams with the same values is never equal to one of these.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.bayonet;

import java.util.List;

public class CameraAddParams {
    private List<String> cameraList; //相机sn列表
    private String sn; //VCM的sn码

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
        if (!(o instanceof CameraAddParams)) {
            return false;
        }
        CameraAddParams other = (CameraAddParams) o;
        // The other object's canEqual is consulted so a subclass that overrides it cannot make
        // equality one-sided.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$cameraList = this.getCameraList();
        Object other$cameraList = other.getCameraList();
        // List.equals compares the sn strings pairwise in order; a null list equals only null.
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
        return other instanceof CameraAddParams;
    }

    @Override
    public int hashCode() {

        int PRIME = 59;
        int result = 1;
        Object $cameraList = this.getCameraList();
        // An empty list hashes to 1 under the List contract, so an empty list with a null sn gives
        // (1*59+1)*59+43 = 3583.
        result = result * 59 + ($cameraList == null ? 43 : $cameraList.hashCode());
        Object $sn = this.getSn();
        result = result * 59 + ($sn == null ? 43 : $sn.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CameraAddParams(cameraList=" + this.getCameraList() + ", sn=" + this.getSn() + ")";
    }
}
