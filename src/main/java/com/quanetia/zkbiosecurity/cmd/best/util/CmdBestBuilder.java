/*
 * Collects a func id, a target list and a params object through chained setters. builder() then
 * writes them out as JSON of the form {"funcId", "target", "payload": {"params"}}. The
 * two-argument paramsArrayObj reads the stored arrayKey and arrayIndex to decide which array entry
 * it fills. builder() resets no state, so it can be called again after further changes.
 */
package com.quanetia.zkbiosecurity.cmd.best.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collection;

public class CmdBestBuilder {
    private String funcId;
    private JSONArray target = new JSONArray();
    private JSONObject params = new JSONObject();
    private String arrayKey;
    private Integer arrayIndex = 0;

    public CmdBestBuilder(String funcId) {
        this.funcId = funcId;
    }

    /**
     * Replaces the target list with a copy of the collection, while target(String) appends to the
     * current list.
     */
    public CmdBestBuilder target(Collection targets) {
        JSONArray target = new JSONArray();
        target.addAll(targets);
        this.target =target;
        return this;
    }

    public CmdBestBuilder target(String target) {
        this.target.add(target);
        return this;
    }

    /**
     * Replaces params with the caller's object itself. Later params and paramsArrayObj calls then
     * write into that same object.
     */
    public CmdBestBuilder params(JSONObject params) {
        this.params = params;
        return this;
    }
    public CmdBestBuilder params(String  key,Object value) {
        putToJon(params,key,value);
        return this;
    }
    public CmdBestBuilder arrayKey(String arrayKey) {
        this.arrayKey = arrayKey;
        return this;
    }
    public CmdBestBuilder arrayIndex(int arrayIndex) {
        this.arrayIndex = arrayIndex;
        return this;
    }

    public CmdBestBuilder arrayKeyAndIndex(String arrayKey, int arrayIndex) {
        this.arrayIndex = arrayIndex;
        this.arrayKey = arrayKey;
        return this;
    }


    public CmdBestBuilder paramsArrayObj(String arrayKey, int arrayIndex, String key, Object value) {
        assert arrayKey != null;
        JSONArray array = params.getJSONArray(arrayKey);
        if (array == null) {
            array = new JSONArray();
            params.put(arrayKey, array);
        }

        JSONObject json;
        // An index at or past the end appends one new object at the end rather than padding. For
        // example, with size 1 and index 5 the object lands at index 1, and a later call with
        // index 5 appends yet another.
        if (arrayIndex < array.size()) {
            json = array.getJSONObject(arrayIndex);
        } else {
            json =  new JSONObject();
            array.add(json);
        }
        putToJon(json, key, value);
        return this;
    }

    public CmdBestBuilder paramsArrayObj(String key, Object value) {
        paramsArrayObj(this.arrayKey, this.arrayIndex, key, value == null ? "" : value);
        return this;
    }

    public CmdBestBuilder paramArray(Collection arr) {
        assert arrayKey != null&&!"".equals(arrayKey):"arrayKey not null";
        JSONArray jsonArray = new JSONArray();
        // Each element is turned into its string form, so a null element becomes the text "null".
        // Any existing array under arrayKey is replaced.
        for (Object o : arr) {
            jsonArray.add(o+"");
        }
        params.put(arrayKey,jsonArray);
        return this;
    }

    public String builder(){
        JSONObject json = new JSONObject(8);
        JSONObject payload = new JSONObject(2);
        payload.put("params", params);
        json.put("funcId",funcId);
        json.put("target", target);
        json.put("payload",payload);
        return  json.toJSONString();
    }


    /**
     * JSON objects and arrays are kept as they are. Null becomes an empty string, and any other
     * value becomes its string form, so 42 becomes "42".
     */
    public static void putToJon(JSONObject json, String key, Object value) {
        if (value instanceof JSONObject || value instanceof JSONArray) {
            json.put(key, value);
        } else if (value == null) {
            json.put(key, "");
        } else {
            json.put(key, value + "");
        }
    }


}
