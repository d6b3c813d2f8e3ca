/*
 * Holds one similarity value, stored as a string and not as a number, on top of IVSBaseResults.
 * Equals, hashCode and toString all rest on that value alone.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.facematch;

import com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.base.IVSBaseResults;

public class IVSFaceComparisonResults extends IVSBaseResults {

    /**
     * 相似度
     */
    private String similarity;

    public String getSimilarity() {
        return similarity;
    }

    public void setSimilarity(String similarity) {
        this.similarity = similarity;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IVSFaceComparisonResults)) return false;
        IVSFaceComparisonResults other = (IVSFaceComparisonResults) o;
        if (!other.canEqual(this)) return false;
        // The comparison is on the raw text, so "0.9" and "0.90" count as different. super.equals
        // is not called.
        Object this$similarity = this.getSimilarity(), other$similarity = other.getSimilarity();
        if (this$similarity == null ? other$similarity != null : !this$similarity.equals(other$similarity))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof IVSFaceComparisonResults;
    }

    @Override
    public int hashCode() {
        // A null similarity hashes to 1*59+43 = 102. Otherwise the result is 59 plus the string's
        // hash.
        final int PRIME = 59;
        int result = 1;
        Object $similarity = this.getSimilarity();
        result = result * PRIME + ($similarity == null ? 43 : $similarity.hashCode());
        return result;
    }

    public String toString() {
        return "IVSFaceComparisonResults(similarity=" + this.getSimilarity() + ")";
    }
}
