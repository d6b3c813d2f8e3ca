/*
 * Holds one zone: an int number, an int color and a list of IvsPrivacyPointItem points. equals and
 * hashCode cover all three fields. The points list is compared with List.equals, so the same
 * points in another order make a different zone.
 */
package com.quanetia.zkbiosecurity.ivs.vo.privacysettings;

import java.util.List;

public class IvsPrivacyZonesItem {
    private int no;
    private int color;
    /**
     * Null and empty are distinct here: a null list hashes as 43 while an empty list hashes as 1
     * under the List contract, and equals keeps them apart.
     */
    private List<IvsPrivacyPointItem> points;

    public int getNo() {
        return this.no;
    }

    public int getColor() {
        return this.color;
    }

    public List<IvsPrivacyPointItem> getPoints() {
        return this.points;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setPoints(List<IvsPrivacyPointItem> points) {
        this.points = points;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof IvsPrivacyZonesItem)) {
            return false;
        } else {
            IvsPrivacyZonesItem other = (IvsPrivacyZonesItem)o;
            // Defers to the other object's canEqual, as IvsPrivacyPointItem does, so a subclass
            // can refuse equality in both directions.
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getNo() != other.getNo()) {
                return false;
            } else if (this.getColor() != other.getColor()) {
                return false;
            } else {
                Object this$points = this.getPoints();
                Object other$points = other.getPoints();
                if (this$points == null) {
                    if (other$points != null) {
                        return false;
                    }
                } else if (!this$points.equals(other$points)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof IvsPrivacyZonesItem;
    }

    /**
     * With no=1, color=0 and an empty points list: 1*59+1=60, 60*59+0=3540, 3540*59+1=208861.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        result = result * 59 + this.getNo();
        result = result * 59 + this.getColor();
        Object $points = this.getPoints();
        result = result * 59 + ($points == null ? 43 : $points.hashCode());
        return result;
    }

    public String toString() {
        return "IvsPrivacyZonesItem(no=" + this.getNo() + ", color=" + this.getColor() + ", points=" + this.getPoints() + ")";
    }

}
