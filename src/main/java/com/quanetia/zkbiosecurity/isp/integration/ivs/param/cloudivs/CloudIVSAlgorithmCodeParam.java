/*
 * Holds one algorithm code string as a mutable parameter object. Equality, hashing and toString
 * all rest on that one field, which may be null.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.cloudivs;

/**
 * 算法设备对应的算法code
 *
 */
public class CloudIVSAlgorithmCodeParam {
    /**
     * 算法编目
     */
    private String algorithmCode;

    public String getAlgorithmCode() {
        return algorithmCode;
    }

    public void setAlgorithmCode(String algorithmCode) {
        this.algorithmCode = algorithmCode;
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }
        if (!(o instanceof CloudIVSAlgorithmCodeParam)) {
            return false;
        }
        CloudIVSAlgorithmCodeParam other = (CloudIVSAlgorithmCodeParam) o;
        // Consulting the other object's canEqual keeps equality symmetric if a subclass overrides
        // it.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$algorithmCode = this.getAlgorithmCode();
        Object other$algorithmCode = other.getAlgorithmCode();
        // A null code equals only a null code; otherwise String.equals compares case-sensitively.
        if (this$algorithmCode == null ?
                other$algorithmCode != null : !this$algorithmCode
                .equals(other$algorithmCode)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CloudIVSAlgorithmCodeParam;
    }

    @Override
    public int hashCode() {

        int PRIME = 59;
        int result = 1;
        Object $algorithmCode = this.getAlgorithmCode();
        // For the code "A", whose String hash is 65, the result is 1*59+65 = 124; a null code
        // gives 102.
        result = result * 59 + ($algorithmCode == null ? 43 : $algorithmCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CloudIVSAlgorithmCodeParam(algorithmCode=" + this.getAlgorithmCode() + ")";
    }
}
