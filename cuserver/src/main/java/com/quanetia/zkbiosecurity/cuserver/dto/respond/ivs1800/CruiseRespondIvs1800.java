/*
 * Adds to the inherited result code a cruise number as text and two untyped JSON objects, one for
 * cruise info and one for the track list; no field is checked or filled by default.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

import com.alibaba.fastjson.JSONObject;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class CruiseRespondIvs1800 extends BaseRespondIvs1800 {
    private JSONObject cruiseInfo;
    private String cruiseNo;
    /**
     * Despite its name this is a JSON object, not an array.
     */
    private JSONObject cruiseTrackList;

    public JSONObject getCruiseInfo() {
        return cruiseInfo;
    }

    public void setCruiseInfo(JSONObject cruiseInfo) {
        this.cruiseInfo = cruiseInfo;
    }

    public String getCruiseNo() {
        return cruiseNo;
    }

    public void setCruiseNo(String cruiseNo) {
        this.cruiseNo = cruiseNo;
    }

    public JSONObject getCruiseTrackList() {
        return cruiseTrackList;
    }

    public void setCruiseTrackList(JSONObject cruiseTrackList) {
        this.cruiseTrackList = cruiseTrackList;
    }
}
