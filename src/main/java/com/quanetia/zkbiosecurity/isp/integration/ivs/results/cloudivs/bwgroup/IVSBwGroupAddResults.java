/*
 * Wraps a single group id string on top of IVSBaseResults, with equals, hashCode and toString
 * built from that id alone.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.bwgroup;

import com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.base.IVSBaseResults;

public class IVSBwGroupAddResults extends IVSBaseResults {


    /**
     * 黑白名单组编号
     */
    private String groupid;

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IVSBwGroupAddResults)) return false;
        IVSBwGroupAddResults other = (IVSBwGroupAddResults) o;
        if (!other.canEqual(this)) return false;
        // Only groupid is compared, and super.equals is not called, so nothing IVSBaseResults
        // holds affects equality.
        Object this$groupid = this.getGroupid(), other$groupid = other.getGroupid();
        if (this$groupid == null ? other$groupid != null : !this$groupid.equals(other$groupid)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof IVSBwGroupAddResults;
    }

    @Override
    public int hashCode() {
        // A null groupid hashes to 1*59+43 = 102. Otherwise the result is 59 plus the string's own
        // hash.
        final int PRIME = 59;
        int result = 1;
        Object $groupid = this.getGroupid();
        result = result * PRIME + ($groupid == null ? 43 : $groupid.hashCode());
        return result;
    }

    public String toString() {
        return "IVSBwGroupAddResults(groupid=" + this.getGroupid() + ")";
    }
}
