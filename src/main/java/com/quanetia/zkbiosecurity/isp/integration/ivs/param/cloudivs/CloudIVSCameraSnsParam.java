/*
 * Holds one camera sn string as a mutable parameter object whose equals, hashCode and toString
 * depend only on that field.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.cloudivs;

/**
 * 非单个算服请求信息
 *
 */
public class CloudIVSCameraSnsParam {
    /**
     * 授权相机的sn码
     */
    private String cameraSn;

    public String getCameraSn() {
        return cameraSn;
    }

    public void setCameraSn(String cameraSn) {
        this.cameraSn = cameraSn;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CloudIVSCameraSnsParam)) {
            return false;
        }
        CloudIVSCameraSnsParam other = (CloudIVSCameraSnsParam) o;
        // The other object's canEqual is checked as well, so equality stays symmetric under
        // subclassing.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$cameraSn = this.getCameraSn();
        Object other$cameraSn = other.getCameraSn();
        // A null sn matches only null; otherwise the strings must be exactly equal.
        if (this$cameraSn == null ?
                other$cameraSn != null : !this$cameraSn.equals(other$cameraSn)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CloudIVSCameraSnsParam;
    }

    @Override
    public int hashCode() {

        int PRIME = 59;
        int result = 1;
        Object $cameraSn = this.getCameraSn();
        // A null sn contributes 43, giving a hash of 102.
        result = result * 59 + ($cameraSn == null ? 43 : $cameraSn.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CloudIVSCameraSnsParam(cameraSn=" + this.getCameraSn() + ")";
    }
}
