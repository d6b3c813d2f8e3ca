/*
 * Serializable value object holding one parking channel item: channel and area ids, company, date,
 * car plate, prompt, remaining spaces and car number. All eight fields are Strings, including
 * date, remainPark and carNumber, so callers must format numbers and dates before setting them.
 * Setters return this for chaining, e.g. new Led4ParkChannelItem().setChannelId(c).setCarPlate(p),
 * and unset fields stay null.
 */
package com.quanetia.zkbiosecurity.led.vo;

import java.io.Serializable;

public class Led4ParkChannelItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String channelId;
    private String parkingAreaId;
    private String company;
    /**
     * Held as text rather than a date type, and no format is checked here.
     */
    private String date;
    private String carPlate;
    private String prompt;
    private String remainPark;
    private String carNumber;

    public Led4ParkChannelItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public Led4ParkChannelItem setParkingAreaId(String parkingAreaId) {
        this.parkingAreaId = parkingAreaId;
        return this;
    }

    public Led4ParkChannelItem setCompany(String company) {
        this.company = company;
        return this;
    }

    public Led4ParkChannelItem setDate(String date) {
        this.date = date;
        return this;
    }

    public Led4ParkChannelItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public Led4ParkChannelItem setPrompt(String prompt) {
        this.prompt = prompt;
        return this;
    }

    /**
     * Takes a count as text, so a value such as "12" is stored as is and never parsed or
     * range-checked.
     */
    public Led4ParkChannelItem setRemainPark(String remainPark) {
        this.remainPark = remainPark;
        return this;
    }

    public Led4ParkChannelItem setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getParkingAreaId() {
        return parkingAreaId;
    }

    public String getCompany() {
        return company;
    }

    public String getDate() {
        return date;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getRemainPark() {
        return remainPark;
    }

    public String getCarNumber() {
        return carNumber;
    }
}
