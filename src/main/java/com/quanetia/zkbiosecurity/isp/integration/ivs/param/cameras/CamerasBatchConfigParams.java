/*
 * Holds a list of camera code strings as a mutable parameter object whose equals, hashCode and
 * toString depend only on that list. The list reference is stored and returned as given, not
 * copied.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.cameras;

import java.util.List;

public class CamerasBatchConfigParams {
    //cameraIds
    private List<String> cameraCodeList;

    public List<String> getCameraCodeList() {
        return cameraCodeList;
    }

    public void setCameraCodeList(List<String> cameraCodeList) {
        this.cameraCodeList = cameraCodeList;
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }
        if (!(o instanceof CamerasBatchConfigParams)) {
            return false;
        }
        CamerasBatchConfigParams other = (CamerasBatchConfigParams) o;
        // The other object's canEqual is asked too, so a subclass narrowing canEqual keeps
        // equality symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$cameraCodeList = this.getCameraCodeList();
        Object other$cameraCodeList = other.getCameraCodeList();
        // Two null lists are equal; otherwise List.equals needs the same codes in the same order.
        if (this$cameraCodeList == null ?
                other$cameraCodeList != null : !this$cameraCodeList
                .equals(other$cameraCodeList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CamerasBatchConfigParams;
    }

    @Override
    public int hashCode() {

        int PRIME = 59;
        int result = 1;
        Object $cameraCodeList = this.getCameraCodeList();
        // A null list yields 59+43 = 102; an empty list yields 59+1 = 60.
        result = result * 59 + ($cameraCodeList == null ? 43 : $cameraCodeList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CamerasBatchConfigParams(cameraCodeList=" + this.getCameraCodeList() + ")";
    }
}
