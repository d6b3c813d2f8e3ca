/*
 * Wraps a list of camera device objects in a mutable holder whose equals, hashCode and toString
 * are all derived from that single list, read through its getter.
 */
package com.quanetia.zkbiosecurity.isp.integration.hanwha;

import java.util.List;

/**
 * 韩华摄像头信息
 *
 */
public class HanwhaCameraDeviceItem {
    /**
     * May be null; every method below treats null as an ordinary value rather than throwing.
     */
    private List<HanwhaCameraDevice> cameraObjs;

    public List<HanwhaCameraDevice> getCameraObjs() {
        return cameraObjs;
    }

    public void setCameraObjs(List<HanwhaCameraDevice> cameraObjs) {
        this.cameraObjs = cameraObjs;
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }
        if (!(o instanceof HanwhaCameraDeviceItem)) {
            return false;
        }
        HanwhaCameraDeviceItem other = (HanwhaCameraDeviceItem) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to reject plain instances.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$cameraObjs = this.getCameraObjs();
        Object other$cameraObjs = other.getCameraObjs();
        // A null list matches only null; otherwise List.equals compares elements pairwise in
        // order.
        if (this$cameraObjs == null ?
                other$cameraObjs != null : !this$cameraObjs.equals(other$cameraObjs)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof HanwhaCameraDeviceItem;
    }

    @Override
    public int hashCode() {

        int PRIME = 59;
        int result = 1;
        Object $cameraObjs = this.getCameraObjs();
        // A null list contributes 43, so a fresh holder hashes to 1*59+43 = 102.
        result = result * 59 + ($cameraObjs == null ? 43 : $cameraObjs.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "HanwhaCameraDeviceItem(cameraObjs=" + this.getCameraObjs() + ")";
    }
}
