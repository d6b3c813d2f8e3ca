/*
 * Adds a total, a nested people result and a nested algorithm result to whatever IVSBaseResults
 * declares. Getters and setters pass values through unchanged. equals, hashCode and toString look
 * only at the three fields declared here and never call the parent's versions, so two instances
 * that differ only in inherited state compare equal and hash alike.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.staticlibraries;

import com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.base.IVSBaseResults;

public class IVSFaceStaticLibrariesResults extends IVSBaseResults {
    /**
     * 人员信息字段
     */
    private String total;
    private IVSPeopleStaticLibrariesResult peoples;
    /**
     * Its equals compares its own four fields, so a match here needs total, alrogithmCode,
     * srcQuality and its peoples to match as well.
     */
    private IVSAlgorithmStaticLibrariesResult algorithmResults;

    public String getTotal() {
        return total;
    }

    public IVSPeopleStaticLibrariesResult getPeoples() {
        return peoples;
    }

    public IVSAlgorithmStaticLibrariesResult getAlgorithmResults() {
        return algorithmResults;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setPeoples(IVSPeopleStaticLibrariesResult peoples) {
        this.peoples = peoples;
    }

    public void setAlgorithmResults(IVSAlgorithmStaticLibrariesResult algorithmResults) {
        this.algorithmResults = algorithmResults;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IVSFaceStaticLibrariesResults)) return false;
        IVSFaceStaticLibrariesResults other = (IVSFaceStaticLibrariesResults) o;
        // The other side's canEqual is consulted so that a subclass overriding it can refuse
        // equality in both directions.
        if (!other.canEqual((Object) this)) return false;
        Object this$total = this.getTotal();
        Object other$total = other.getTotal();
        // Null matches only null; otherwise each field's own equals decides, and the first
        // mismatch returns false.
        if (this$total == null ? other$total != null : !this$total.equals(other$total)) return false;
        Object this$peoples = this.getPeoples();
        Object other$peoples = other.getPeoples();
        if (this$peoples == null ? other$peoples != null : !this$peoples.equals(other$peoples)) return false;
        Object this$algorithmResults = this.getAlgorithmResults();
        Object other$algorithmResults = other.getAlgorithmResults();
        if (this$algorithmResults == null ? other$algorithmResults != null : !this$algorithmResults.equals(other$algorithmResults))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof IVSFaceStaticLibrariesResults;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme of 59 and 43; with three null fields the result goes 1*59+43=102,
        // then 102*59+43=6061, then 6061*59+43=357642.
        final int PRIME = 59;
        int result = 1;
        Object $total = this.getTotal();
        result = result * PRIME + ($total == null ? 43 : $total.hashCode());
        Object $peoples = this.getPeoples();
        result = result * PRIME + ($peoples == null ? 43 : $peoples.hashCode());
        Object $algorithmResults = this.getAlgorithmResults();
        result = result * PRIME + ($algorithmResults == null ? 43 : $algorithmResults.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "IVSFaceStaticLibrariesResults(total=" + this.getTotal() + ", peoples=" + this.getPeoples() + ", algorithmResults=" + this.getAlgorithmResults() + ")";
    }
}
