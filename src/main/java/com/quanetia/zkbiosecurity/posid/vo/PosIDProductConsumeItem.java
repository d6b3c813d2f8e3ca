/*
 * Holds one product code and quantity and renders them as a goodno/numbers text fragment. Equality
 * and hashing use both fields, and the setters return nothing.
 */
package com.quanetia.zkbiosecurity.posid.vo;

public class PosIDProductConsumeItem {

    private String productCode;
    private Integer productNumber;

    /**
     * Each fragment starts with a newline and separates its two pairs with a tab. Concatenating
     * several fragments therefore puts one product per line. For example, code A01 with number 3
     * gives "\ngoodno=A01\tnumbers=3", and a null field is written as "null".
     */
    public String getProductCmd() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n").append("goodno=").append(this.productCode).append("\t").append("numbers=").append(this.productNumber);
        return sb.toString();
    }

    public String getProductCode() {
        return this.productCode;
    }

    public Integer getProductNumber() {
        return this.productNumber;
    }

    public void setProductCode(final String productCode) {
        this.productCode = productCode;
    }

    public void setProductNumber(final Integer productNumber) {
        this.productNumber = productNumber;
    }

    /**
     * Fields are compared null-safely: two nulls match, and a null never matches a value. The
     * other object's canEqual must also accept this one, which keeps equality symmetric when a
     * subclass overrides canEqual.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PosIDProductConsumeItem)) return false;
        final PosIDProductConsumeItem other = (PosIDProductConsumeItem) o;
        if (!other.canEqual(this)) return false;
        final Object this$productNumber = this.getProductNumber();
        final Object other$productNumber = other.getProductNumber();
        if (this$productNumber == null ? other$productNumber != null : !this$productNumber.equals(other$productNumber)) return false;
        final Object this$productCode = this.getProductCode();
        final Object other$productCode = other.getProductCode();
        if (this$productCode == null ? other$productCode != null : !this$productCode.equals(other$productCode)) return false;
        return true;
    }

    /**
     * A subclass that adds state can override this method to refuse equality with plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PosIDProductConsumeItem;
    }

    /**
     * Uses the same two fields as equals, with 59 as the multiplier and 43 for null. For example,
     * both fields null gives (1·59+43)·59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $productNumber = this.getProductNumber();
        result = result * PRIME + ($productNumber == null ? 43 : $productNumber.hashCode());
        final Object $productCode = this.getProductCode();
        result = result * PRIME + ($productCode == null ? 43 : $productCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints both fields through their getters.
        return "PosIDProductConsumeItem(productCode=" + this.getProductCode() + ", productNumber=" + this.getProductNumber() + ")";
    }
}
