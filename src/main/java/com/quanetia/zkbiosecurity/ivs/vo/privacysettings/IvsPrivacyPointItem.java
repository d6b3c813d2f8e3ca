/*
 * Holds one point as a pair of int coordinates, left and top, with value-based equals, hashCode
 * and toString that compare and combine exactly those two fields.
 */
package com.quanetia.zkbiosecurity.ivs.vo.privacysettings;

public class IvsPrivacyPointItem {
    private int left;
    private int top;

    public int getLeft() {
        return this.left;
    }

    public int getTop() {
        return this.top;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof IvsPrivacyPointItem)) {
            return false;
        } else {
            IvsPrivacyPointItem other = (IvsPrivacyPointItem)o;
            // Asking the other object's canEqual keeps equals symmetric if a subclass overrides
            // canEqual to reject this class.
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getLeft() != other.getLeft()) {
                return false;
            } else {
                if (this.getTop() != other.getTop()) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof IvsPrivacyPointItem;
    }

    /**
     * Folds both coordinates with factor 59: left=2, top=3 gives (1*59+2)*59+3 = 3602.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        result = result * 59 + this.getLeft();
        result = result * 59 + this.getTop();
        return result;
    }

    public String toString() {
        return "IvsPrivacyPointItem(left=" + this.getLeft() + ", top=" + this.getTop() + ")";
    }

}
