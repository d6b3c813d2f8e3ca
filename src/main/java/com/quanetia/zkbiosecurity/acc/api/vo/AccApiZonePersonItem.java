/*
 * Copies a zone-membership record into a small serializable object that holds only the zone id,
 * the zone name and the person's pin. The fields are set through the static factory or through
 * setters that return this, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import com.quanetia.zkbiosecurity.acc.vo.AccZonePersonItem;

import java.io.Serializable;

public class AccApiZonePersonItem implements Serializable{

    private String zoneId;

    private String zoneName;

    private String pin;

    /**
     * Returns null when item is null, so callers must null-check the result. Otherwise it copies
     * the three string references one-to-one and ignores every other field of the source.
     */
    public static AccApiZonePersonItem createApiZonePerson(AccZonePersonItem item) {
        AccApiZonePersonItem apiZonePersonItem = null;
        if (item != null) {
            apiZonePersonItem = new AccApiZonePersonItem();
            apiZonePersonItem.setZoneId(item.getZoneId());
            apiZonePersonItem.setZoneName(item.getZoneName());
            apiZonePersonItem.setPin(item.getPin());
        }
        return apiZonePersonItem;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public String getPin() {
        return pin;
    }

    public AccApiZonePersonItem setZoneId(String zoneId) {
        this.zoneId = zoneId;
        return this;
    }

    public AccApiZonePersonItem setZoneName(String zoneName) {
        this.zoneName = zoneName;
        return this;
    }

    public AccApiZonePersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

}
