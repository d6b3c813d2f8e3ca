package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligent;

import com.alibaba.fastjson.JSONObject;

public class VehicleSearchRequestIvs1800 {
    private JSONObject data = new JSONObject();

    /**
     * Requests page 1 with at most 100 results. The plate filter sends targetId as plateId, the
     * group under the lowercase key groupid and the plate number as lpn.
     */
    public VehicleSearchRequestIvs1800(String targetId, String groupId, String plateNo) {
        JSONObject condition = new JSONObject();
        condition.put("page",1);
        condition.put("limit",100);
        data.put("condition",condition);
        JSONObject plate = new JSONObject();
        plate.put("plateId",targetId);
        plate.put("groupid",groupId);
        plate.put("lpn",plateNo);
        data.put("plate",plate);
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
