/*
 * Carries a license plate text, a ticket data type and a plate color; both constructors set the
 * color to "-1" and leave ticketDataType null.
 */
package com.quanetia.zkbiosecurity.park.bean;

import java.io.Serializable;

public class ParkVehiclePlateInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String license;

    private String ticketDataType;

    private String plateColor;

    public ParkVehiclePlateInfo() {
        this.plateColor = "-1";
    }

    /**
     * Keeps only the text before the first hyphen: "AB123-2" becomes "AB123", "-9" becomes the
     * empty string, and text without a hyphen is stored as given. A null argument throws
     * NullPointerException at contains.
     */
    public ParkVehiclePlateInfo(String license) {
        if (license.contains("-")) {
            this.license = license.substring(0, license.indexOf("-"));
        } else {
            this.license = license;
        }
        this.plateColor = "-1";
    }

    public String getLicense() {
        return license;
    }

    public String getTicketDataType() {
        return ticketDataType;
    }

    public String getPlateColor() {
        return plateColor;
    }

    /**
     * Stores the value as given, without the hyphen cut that the one-argument constructor applies.
     */
    public ParkVehiclePlateInfo setLicense(String license) {
        this.license = license;
        return this;
    }

    public ParkVehiclePlateInfo setTicketDataType(String ticketDataType) {
        this.ticketDataType = ticketDataType;
        return this;
    }

    public ParkVehiclePlateInfo setPlateColor(String plateColor) {
        this.plateColor = plateColor;
        return this;
    }

    @Override
    public String toString() {
        return "ParkVehiclePlateInfo(" +
                "license=" + getLicense() +
                ", ticketDataType=" + getTicketDataType() +
                ", plateColor=" + getPlateColor() +
                ")";
    }
}
