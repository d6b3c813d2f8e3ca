/*
 * Carries a group name and a checkpoint type as a mutable parameter object. Equality, hashing and
 * toString all use both fields in the same order. They read the fields through the getters, so a
 * subclass overriding a getter changes all three methods. Any field may be null.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.bayonet;

/**
 * 卡口信息
 *
 */
public class BayonetAddParams {
    private String groupName; //分组名称
    private String checkpointType; //卡口类型

    public String getGroupName() {
        return groupName;
    }

    public String getCheckpointType() {
        return checkpointType;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setCheckpointType(String checkpointType) {
        this.checkpointType = checkpointType;
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }
        if (!(o instanceof BayonetAddParams)) {
            return false;
        }
        BayonetAddParams other = (BayonetAddParams) o;
        // Delegating to the other object's canEqual keeps a.equals(b) and b.equals(a) consistent
        // when a subclass narrows canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$groupName = this.getGroupName();
        Object other$groupName = other.getGroupName();
        // Fields are checked one at a time and the first mismatch returns false; a null field
        // equals only a null field.
        if (this$groupName == null ?
                other$groupName != null : !this$groupName.equals(other$groupName)) {
            return false;
        }
        Object this$checkpointType = this.getCheckpointType();
        Object other$checkpointType = other.getCheckpointType();
        if (this$checkpointType == null ?
                other$checkpointType != null : !this$checkpointType
                .equals(other$checkpointType)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof BayonetAddParams;
    }

    @Override
    public int hashCode() {

        int PRIME = 59;
        int result = 1;
        Object $groupName = this.getGroupName();
        // Each field folds in as result*59 plus its hash, or 43 when null. With both fields null:
        // (1*59+43)*59+43 = 102*59+43 = 6061.
        result = result * 59 + ($groupName == null ? 43 : $groupName.hashCode());
        Object $checkpointType = this.getCheckpointType();
        result = result * 59 + ($checkpointType == null ? 43 : $checkpointType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BayonetAddParams(groupName=" + this.getGroupName() + ", checkpointType=" + this
                .getCheckpointType() + ")";
    }
}
