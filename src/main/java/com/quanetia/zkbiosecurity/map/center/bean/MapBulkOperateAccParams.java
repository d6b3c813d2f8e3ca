/*
 * Holds three text parameters for a bulk operation: an operation type, an open interval and an ids
 * string. It gives value-based equals, hashCode and toString over all three.
 */
package com.quanetia.zkbiosecurity.map.center.bean;

public class MapBulkOperateAccParams {
    private String operationType;
    private String openInterval;
    private String ids;

    public String getOperationType() {
        return this.operationType;
    }

    public String getOpenInterval() {
        return this.openInterval;
    }

    public String getIds() {
        return this.ids;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setOpenInterval(String openInterval) {
        this.openInterval = openInterval;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    /**
     * Two instances are equal only when both pass canEqual and each of the three fields is either
     * equal or null on both sides. Because of this, a subclass that overrides canEqual can refuse
     * equality in both directions.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MapBulkOperateAccParams)) return false;
        MapBulkOperateAccParams other = (MapBulkOperateAccParams)o;
        if (!other.canEqual(this)) return false;
        Object this$operationType = getOperationType(), other$operationType = other.getOperationType();
        if ((this$operationType == null) ? (other$operationType != null) : !this$operationType.equals(other$operationType)) return false;
        Object this$openInterval = getOpenInterval(), other$openInterval = other.getOpenInterval();
        if ((this$openInterval == null) ? (other$openInterval != null) : !this$openInterval.equals(other$openInterval)) return false;
        Object this$ids = getIds(), other$ids = other.getIds();
        return !((this$ids == null) ? (other$ids != null) : !this$ids.equals(other$ids));
    }

    protected boolean canEqual(Object other) {
        return other instanceof MapBulkOperateAccParams;
    }

    /**
     * Folds the fields in order with multiplier 59 and uses 43 for a null field. An object with
     * all three fields null hashes to ((1*59+43)*59+43)*59+43 = 357642, and equal objects always
     * get equal hashes.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $operationType = getOperationType();
        result = result * 59 + (($operationType == null) ? 43 : $operationType.hashCode());
        Object $openInterval = getOpenInterval();
        result = result * 59 + (($openInterval == null) ? 43 : $openInterval.hashCode());
        Object $ids = getIds();
        return result * 59 + (($ids == null) ? 43 : $ids.hashCode());
    }

    /**
     * Prints a null field as the text "null".
     */
    public String toString() {
        return "MapBulkOperateAccParams(operationType=" + getOperationType() + ", openInterval=" + getOpenInterval() + ", ids=" + getIds() + ")";
    }
}
