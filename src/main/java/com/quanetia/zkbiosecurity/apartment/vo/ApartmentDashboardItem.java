/*
 * Serializable holder for one dashboard point with three text values: time, number and count. The
 * two-argument constructor fills time and number and leaves count null until setCount runs, and
 * each setter returns the item for chaining.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import java.io.Serializable;

public class ApartmentDashboardItem implements Serializable {

    /**
     * Kept fixed so serialized forms stay compatible across rebuilds that leave the fields
     * unchanged.
     */
    private static final long serialVersionUID = 2182166679321398240L;

    public ApartmentDashboardItem() {}

    public ApartmentDashboardItem( String time, String number ) {
        this.time = time;
        this.number = number;
    }

    private String time;

    private String number;

    private String count;

    public String getTime() {
        return time;
    }

    public String getNumber() {
        return number;
    }

    public String getCount() {
        return count;
    }

    public ApartmentDashboardItem setTime( String time ) {
        this.time = time;
        return this;
    }

    public ApartmentDashboardItem setNumber( String number ) {
        this.number = number;
        return this;
    }

    public ApartmentDashboardItem setCount( String count ) {
        this.count = count;
        return this;
    }
}
