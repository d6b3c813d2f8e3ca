/*
 * Holds a privacy settings record: an enable flag, two int counts named maxNum and curNum, and a
 * list of IvsPrivacyZonesItem zones. Equality and hashing cover all four fields. The zones
 * comparison goes through List.equals, so it is order-sensitive and descends into each zone and
 * then each point.
 */
package com.quanetia.zkbiosecurity.ivs.vo.privacysettings;

import java.util.List;

public class IvsPrivacySettingsItem {
    private boolean enable;
    private int maxNum;
    private int curNum;
    /**
     * May be null; equals treats two null lists as equal, while a null list never equals an empty
     * one.
     */
    private List<IvsPrivacyZonesItem> zones;

    public boolean isEnable() {
        return this.enable;
    }

    public int getMaxNum() {
        return this.maxNum;
    }

    public int getCurNum() {
        return this.curNum;
    }

    public List<IvsPrivacyZonesItem> getZones() {
        return this.zones;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setCurNum(int curNum) {
        this.curNum = curNum;
    }

    public void setZones(List<IvsPrivacyZonesItem> zones) {
        this.zones = zones;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof IvsPrivacySettingsItem)) {
            return false;
        } else {
            IvsPrivacySettingsItem other = (IvsPrivacySettingsItem)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (this.isEnable() != other.isEnable()) {
                return false;
            } else if (this.getMaxNum() != other.getMaxNum()) {
                return false;
            } else if (this.getCurNum() != other.getCurNum()) {
                return false;
            } else {
                Object this$zones = this.getZones();
                Object other$zones = other.getZones();
                // Null-safe comparison: null on this side matches only null on the other;
                // otherwise List.equals checks size and each element in order.
                if (this$zones == null) {
                    if (other$zones != null) {
                        return false;
                    }
                } else if (!this$zones.equals(other$zones)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof IvsPrivacySettingsItem;
    }

    /**
     * The boolean maps to 79 or 97, and a null zones list maps to 43. With enable=true, both
     * counts 0 and zones null: 1*59+79=138, 138*59=8142, 8142*59=480378, 480378*59+43=28342345.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        result = result * 59 + (this.isEnable() ? 79 : 97);
        result = result * 59 + this.getMaxNum();
        result = result * 59 + this.getCurNum();
        Object $zones = this.getZones();
        result = result * 59 + ($zones == null ? 43 : $zones.hashCode());
        return result;
    }

    public String toString() {
        return "IvsPrivacySettingsItem(enable=" + this.isEnable() + ", maxNum=" + this.getMaxNum() + ", curNum=" + this.getCurNum() + ", zones=" + this.getZones() + ")";
    }

}
