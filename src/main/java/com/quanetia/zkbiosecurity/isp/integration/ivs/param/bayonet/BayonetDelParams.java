/*
 * Holds a list of vcm id strings as a mutable parameter object whose equality, hash and text form
 * depend only on that list.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.bayonet;

import java.util.List;

/**
 * 卡口信息
 *
 */
public class BayonetDelParams {
    /**
     * The setter stores the caller's list reference as given, so later changes to that list alter
     * equals and hashCode results, including for an instance already used as a hash key.
     */
    private List<String> vcmIdList;

    public List<String> getVcmIdList() {
        return vcmIdList;
    }

    public void setVcmIdList(List<String> vcmIdList) {
        this.vcmIdList = vcmIdList;
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }
        if (!(o instanceof BayonetDelParams)) {
            return false;
        }
        BayonetDelParams other = (BayonetDelParams) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$vcmIdList = this.getVcmIdList();
        Object other$vcmIdList = other.getVcmIdList();
        // Null matches only null; the same ids in a different order make the lists unequal.
        if (this$vcmIdList == null ?
                other$vcmIdList != null : !this$vcmIdList.equals(other$vcmIdList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof BayonetDelParams;
    }

    @Override
    public int hashCode() {

        int PRIME = 59;
        int result = 1;
        Object $vcmIdList = this.getVcmIdList();
        // With a null list the hash is 59+43 = 102.
        result = result * 59 + ($vcmIdList == null ? 43 : $vcmIdList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BayonetDelParams(vcmIdList=" + this.getVcmIdList() + ")";
    }
}
