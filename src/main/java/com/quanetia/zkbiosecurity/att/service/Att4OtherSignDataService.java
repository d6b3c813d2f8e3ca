/*
 * Supplies sign data for department ids within a time window, either as a fastjson JSONObject or
 * as a JSONArray.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Date;

public interface Att4OtherSignDataService {

    default JSONObject getAttSignDataLst(String depIds, Date startTime, Date endTime){
        return null;
    };

    /**
     * The default body ignores count and the filters and returns null.
     */
    default JSONArray getTodaySignTransaction(Integer count, String depIds, Date startTime, Date endTime) {
        return null;
    }
}
