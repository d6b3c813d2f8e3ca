/*
 * Holds one result record of four values: a total, an alrogithmCode, a source quality and a nested
 * IVSPeopleStaticLibrariesResult. Each value is filled through its setter and read back through
 * its getter with no checks or conversions, so a field that was never set stays null. Equality,
 * hashing and the text form all read the fields through the getters, and each of them treats an
 * unset field as null.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.staticlibraries;

public class IVSAlgorithmStaticLibrariesResult {
    /**
     * 人员信息字段
     */
    private String total;
    private String alrogithmCode;
    private String srcQuality;
    /**
     * Nested object whose equality, hash and text form feed into this class's own equals, hashCode
     * and toString.
     */
    private IVSPeopleStaticLibrariesResult peoples;

    public String getTotal() {
        return total;
    }

    public String getAlrogithmCode() {
        return alrogithmCode;
    }

    public String getSrcQuality() {
        return srcQuality;
    }

    public IVSPeopleStaticLibrariesResult getPeoples() {
        return peoples;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setAlrogithmCode(String alrogithmCode) {
        this.alrogithmCode = alrogithmCode;
    }

    public void setSrcQuality(String srcQuality) {
        this.srcQuality = srcQuality;
    }

    public void setPeoples(IVSPeopleStaticLibrariesResult peoples) {
        this.peoples = peoples;
    }

    @Override
    public boolean equals(Object o) {
        // A reference to the same object is equal at once, before any field is read.
        if (o == this) return true;
        if (!(o instanceof IVSAlgorithmStaticLibrariesResult)) return false;
        IVSAlgorithmStaticLibrariesResult other = (IVSAlgorithmStaticLibrariesResult) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to reject this type refuses from both sides.
        if (!other.canEqual((Object) this)) return false;
        Object this$total = this.getTotal();
        Object other$total = other.getTotal();
        // Each field check treats null as matching only null and otherwise uses the field's own
        // equals; the first mismatch returns false, so later fields are not read.
        if (this$total == null ? other$total != null : !this$total.equals(other$total)) return false;
        Object this$alrogithmCode = this.getAlrogithmCode();
        Object other$alrogithmCode = other.getAlrogithmCode();
        if (this$alrogithmCode == null ? other$alrogithmCode != null : !this$alrogithmCode.equals(other$alrogithmCode))
            return false;
        Object this$srcQuality = this.getSrcQuality();
        Object other$srcQuality = other.getSrcQuality();
        if (this$srcQuality == null ? other$srcQuality != null : !this$srcQuality.equals(other$srcQuality))
            return false;
        Object this$peoples = this.getPeoples();
        Object other$peoples = other.getPeoples();
        if (this$peoples == null ? other$peoples != null : !this$peoples.equals(other$peoples)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof IVSAlgorithmStaticLibrariesResult;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 59 and adds the
        // field's hash, or 43 when the field is null; with all four fields null the running value
        // goes 102, 6061, 357642 and ends at 21100921.
        final int PRIME = 59;
        int result = 1;
        Object $total = this.getTotal();
        result = result * PRIME + ($total == null ? 43 : $total.hashCode());
        Object $alrogithmCode = this.getAlrogithmCode();
        result = result * PRIME + ($alrogithmCode == null ? 43 : $alrogithmCode.hashCode());
        Object $srcQuality = this.getSrcQuality();
        result = result * PRIME + ($srcQuality == null ? 43 : $srcQuality.hashCode());
        Object $peoples = this.getPeoples();
        result = result * PRIME + ($peoples == null ? 43 : $peoples.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and peoples is printed through its own toString.
        return "IVSAlgorithmStaticLibrariesResult(total=" + this.getTotal() + ", alrogithmCode=" + this.getAlrogithmCode() + ", srcQuality=" + this.getSrcQuality() + ", peoples=" + this.getPeoples() + ")";
    }
}
