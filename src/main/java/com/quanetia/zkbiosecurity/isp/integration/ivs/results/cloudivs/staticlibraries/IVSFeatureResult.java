/*
 * Carries seven string values for one face feature: id, value, user data, face state, algorithm
 * code, quality and similarity. None of them is parsed, trimmed or checked here, so every
 * comparison is by exact string content and case. equals, hashCode and toString each cover all
 * seven fields in declaration order, so a field added later has to go into all three to keep them
 * consistent.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.staticlibraries;

public class IVSFeatureResult {
    /**
     * 特征集合字段
     */
    private String featureId;
    /**
     * Held as a String, like every field in this class; setters accept null, and equals then
     * matches null only against null.
     */
    private String featureValue;
    private String userData;
    private String faceState;
    private String algorithmCode;
    private String quality;
    private String similarity;

    public String getFeatureId() {
        return featureId;
    }

    public String getFeatureValue() {
        return featureValue;
    }

    public String getUserData() {
        return userData;
    }

    public String getFaceState() {
        return faceState;
    }

    public String getAlgorithmCode() {
        return algorithmCode;
    }

    public String getQuality() {
        return quality;
    }

    public String getSimilarity() {
        return similarity;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public void setFeatureValue(String featureValue) {
        this.featureValue = featureValue;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public void setFaceState(String faceState) {
        this.faceState = faceState;
    }

    public void setAlgorithmCode(String algorithmCode) {
        this.algorithmCode = algorithmCode;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setSimilarity(String similarity) {
        this.similarity = similarity;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IVSFeatureResult)) return false;
        IVSFeatureResult other = (IVSFeatureResult) o;
        // Calling canEqual on the other side keeps the relation symmetric when a subclass
        // overrides it.
        if (!other.canEqual((Object) this)) return false;
        Object this$featureId = this.getFeatureId();
        Object other$featureId = other.getFeatureId();
        // Fields are compared in declaration order and the first mismatch returns false, so the
        // getters after it are not called.
        if (this$featureId == null ? other$featureId != null : !this$featureId.equals(other$featureId)) return false;
        Object this$featureValue = this.getFeatureValue();
        Object other$featureValue = other.getFeatureValue();
        if (this$featureValue == null ? other$featureValue != null : !this$featureValue.equals(other$featureValue))
            return false;
        Object this$userData = this.getUserData();
        Object other$userData = other.getUserData();
        if (this$userData == null ? other$userData != null : !this$userData.equals(other$userData)) return false;
        Object this$faceState = this.getFaceState();
        Object other$faceState = other.getFaceState();
        if (this$faceState == null ? other$faceState != null : !this$faceState.equals(other$faceState)) return false;
        Object this$algorithmCode = this.getAlgorithmCode();
        Object other$algorithmCode = other.getAlgorithmCode();
        if (this$algorithmCode == null ? other$algorithmCode != null : !this$algorithmCode.equals(other$algorithmCode))
            return false;
        Object this$quality = this.getQuality();
        Object other$quality = other.getQuality();
        if (this$quality == null ? other$quality != null : !this$quality.equals(other$quality)) return false;
        Object this$similarity = this.getSimilarity();
        Object other$similarity = other.getSimilarity();
        if (this$similarity == null ? other$similarity != null : !this$similarity.equals(other$similarity))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to refuse equality with plain IVSFeatureResult
     * instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof IVSFeatureResult;
    }

    @Override
    public int hashCode() {
        // Each of the seven fields folds in as result*59 plus the field's hash, or 43 for null.
        // With all fields null the running value reaches 1244954382 after five fields. The next
        // multiplication exceeds the int range and wraps, as Java int arithmetic does without
        // error, which the hashCode contract allows.
        final int PRIME = 59;
        int result = 1;
        Object $featureId = this.getFeatureId();
        result = result * PRIME + ($featureId == null ? 43 : $featureId.hashCode());
        Object $featureValue = this.getFeatureValue();
        result = result * PRIME + ($featureValue == null ? 43 : $featureValue.hashCode());
        Object $userData = this.getUserData();
        result = result * PRIME + ($userData == null ? 43 : $userData.hashCode());
        Object $faceState = this.getFaceState();
        result = result * PRIME + ($faceState == null ? 43 : $faceState.hashCode());
        Object $algorithmCode = this.getAlgorithmCode();
        result = result * PRIME + ($algorithmCode == null ? 43 : $algorithmCode.hashCode());
        Object $quality = this.getQuality();
        result = result * PRIME + ($quality == null ? 43 : $quality.hashCode());
        Object $similarity = this.getSimilarity();
        // Last step; equal objects reach the same value because equals compares exactly these
        // seven fields.
        result = result * PRIME + ($similarity == null ? 43 : $similarity.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field is printed whole, featureValue included; null fields print as "null".
        return "IVSFeatureResult(featureId=" + this.getFeatureId() + ", featureValue=" + this.getFeatureValue() + ", userData=" + this.getUserData() + ", faceState=" + this.getFaceState() + ", algorithmCode=" + this.getAlgorithmCode() + ", quality=" + this.getQuality() + ", similarity=" + this.getSimilarity() + ")";
    }
}
