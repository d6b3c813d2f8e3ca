/*
 * Holds a group name and a vcm id as a mutable parameter object with value-based equals, hashCode
 * and toString over both fields. Both fields are compared and hashed in the same order, group name
 * first, and either may be null.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.bayonet;

/**
 * 卡口信息
 *
 */
public class BayonetEditParams {
    private String groupName;
    private String vcmId;

    public String getGroupName() {
        return groupName;
    }

    public String getVcmId() {
        return vcmId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setVcmId(String vcmId) {
        this.vcmId = vcmId;
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }
        if (!(o instanceof BayonetEditParams)) {
            return false;
        }
        BayonetEditParams other = (BayonetEditParams) o;
        // Checking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$groupName = this.getGroupName();
        Object other$groupName = other.getGroupName();
        // The group name is compared first; a mismatch there returns false before the vcm id is
        // read.
        if (this$groupName == null ?
                other$groupName != null : !this$groupName.equals(other$groupName)) {
            return false;
        }
        Object this$vcmId = this.getVcmId();
        Object other$vcmId = other.getVcmId();
        // A null vcm id equals only a null vcm id.
        if (this$vcmId == null ?
                other$vcmId != null : !this$vcmId.equals(other$vcmId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof BayonetEditParams;
    }

    @Override
    public int hashCode() {

        int PRIME = 59;
        int result = 1;
        Object $groupName = this.getGroupName();
        // Field order matters: each step multiplies the running result by 59, so swapping the two
        // values changes the hash. Both null gives (1*59+43)*59+43 = 6061.
        result = result * 59 + ($groupName == null ? 43 : $groupName.hashCode());
        Object $vcmId = this.getVcmId();
        result = result * 59 + ($vcmId == null ? 43 : $vcmId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BayonetEditParams(groupName=" + this.getGroupName() + ", vcmId=" + this.getVcmId()
                + ")";
    }
}
