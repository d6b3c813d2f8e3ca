/*
 * Event reply holding a result string and a raw JSON data object, with getters that read reader
 * id, sequence and lap number from that object by key.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800;

import com.alibaba.fastjson.JSONObject;

public class EventRespondNvr800 extends BaseRespondNvr800 {
    /**
     * 请求结果码
     */
    private String result;

    /**
     * 事件数据
     */
    private JSONObject data;

    /**
     * Returns null only when data is null; getIntValue gives 0 for a missing key, so data
     * {"sequence":5} yields reader id 0.
     */
    public Integer getReaderId() {
        return data != null ? this.data.getIntValue("reader_id") : null;
    }

    public Integer getSequence() {
        return data != null ? this.data.getIntValue("sequence") : null;
    }

    public Integer getLapNumber() {
        return data != null ? this.data.getIntValue("lap_number") : null;
    }

    @Override
    public String getResult() {
        return result;
    }

    public JSONObject getData() {
        return data;
    }

    @Override
    public void setResult(String result) {
        this.result = result;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
