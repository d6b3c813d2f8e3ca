/*
 * Asks for key types by sending them as a one-element type array. The no-argument constructor
 * requests Pubkey and the other requests the given type. There is no setter, so only the
 * constructors set the field.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class KeyRequestNvr800 {


    private JSONObject      data;

    public KeyRequestNvr800() {
        JSONArray jsonArray = new JSONArray();
        jsonArray.add("Pubkey");
        data = new JSONObject();
        data.put("type",jsonArray);
    }

    public KeyRequestNvr800(String type) {
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(type);
        data = new JSONObject();
        data.put("type",jsonArray);
    }


    public JSONObject getData() {
        return data;
    }

}
