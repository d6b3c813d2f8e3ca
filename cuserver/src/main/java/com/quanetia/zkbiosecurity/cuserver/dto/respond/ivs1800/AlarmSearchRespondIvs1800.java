/*
 * Extends BaseRespondIvs1800, so next to the inherited Integer resultCode it holds a JSON array of
 * alarm events, a JSON object of device alarm events and a PageInfo with a count. The JSON parts
 * stay untyped, so readers pick fields out by key.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class AlarmSearchRespondIvs1800 extends BaseRespondIvs1800 {
    private JSONArray alarmEventList;
    private JSONObject deviceAlarmEvents;
    /**
     * Null until set; check it before calling getRealNum.
     */
    private com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmSearchRespondIvs1800.PageInfo pageInfo;

    public JSONArray getAlarmEventList() {
        return alarmEventList;
    }

    public void setAlarmEventList(JSONArray alarmEventList) {
        this.alarmEventList = alarmEventList;
    }

    public JSONObject getDeviceAlarmEvents() {
        return deviceAlarmEvents;
    }

    public void setDeviceAlarmEvents(JSONObject deviceAlarmEvents) {
        this.deviceAlarmEvents = deviceAlarmEvents;
    }

    public com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmSearchRespondIvs1800.PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmSearchRespondIvs1800.PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public static class PageInfo {
        /**
         * Primitive int, so a missing count reads as 0, the same as a real count of zero.
         */
        private int realNum;

        public int getRealNum() {
            return realNum;
        }

        public void setRealNum(int realNum) {
            this.realNum = realNum;
        }
    }
}
