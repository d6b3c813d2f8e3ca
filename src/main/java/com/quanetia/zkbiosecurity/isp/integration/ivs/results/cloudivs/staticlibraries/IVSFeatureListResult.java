/*
 * Wraps a single feature result so that it can be passed, compared and printed as one unit.
 * Equality, hash and text form all follow that one field.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.staticlibraries;

public class IVSFeatureListResult {
    /**
     * 特征集合
     */
    private IVSFeatureResult feature;

    public IVSFeatureResult getFeature() {
        return feature;
    }

    public void setFeature(IVSFeatureResult feature) {
        this.feature = feature;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IVSFeatureListResult)) return false;
        IVSFeatureListResult other = (IVSFeatureListResult) o;
        // Calling canEqual on the other side keeps equality symmetric when a subclass overrides
        // it.
        if (!other.canEqual((Object) this)) return false;
        Object this$feature = this.getFeature();
        Object other$feature = other.getFeature();
        // Two wrappers that both hold null are equal; otherwise the feature's own field-by-field
        // equals decides.
        if (this$feature == null ? other$feature != null : !this$feature.equals(other$feature)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof IVSFeatureListResult;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $feature = this.getFeature();
        // A null feature gives 1*59+43 = 102; otherwise 59 plus the feature's own hash.
        result = result * PRIME + ($feature == null ? 43 : $feature.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "IVSFeatureListResult(feature=" + this.getFeature() + ")";
    }
}
