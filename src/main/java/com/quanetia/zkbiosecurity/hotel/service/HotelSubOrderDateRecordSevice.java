/*
 * Declares save and roll-back operations whose inputs all arrive as plain strings.
 */
package com.quanetia.zkbiosecurity.hotel.service;

public interface HotelSubOrderDateRecordSevice {

    void saveData(String data);

    void saveChangeRoomData(String data);

    void saveTeamData(String data);

    void rollBackSubOrderData(String data);

    void rollBackTeamSubOrderData(String data);

    /**
     * The only operation given two payloads, an old one and a new one.
     */
    void rollBackChangeSubOrderData(String oldData, String newData);
}
