/*
 * Accumulates one device command and serializes it as JSON with funcId, a target array and
 * payload.params. Callers chain target, arrayKey and arrayIndex to pick an array slot, then call
 * paramsArrayObj to fill fields of the object at that slot in params. builder() can be called
 * again and again on the live state. remove() pops the last array object, so a caller can back out
 * an entry that made the output too large.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collection;

public class MqttCmdBuilder {

    private String funcId;
    private JSONArray target = new JSONArray();
    private JSONObject params = new JSONObject();
    private String arrayKey;
    /**
     * This is the slot used by the two-argument paramsArrayObj. Callers must move it forward
     * themselves between entries, or later fields land in the same object.
     */
    private Integer arrayIndex = 0;

    public MqttCmdBuilder(String funcId){
        this.funcId = funcId;
    }
    /**
     * Replaces any earlier targets, whereas target(String) appends one.
     */
    public MqttCmdBuilder target(Collection targets){
        JSONArray target = new JSONArray();
        target.addAll(targets);
        this.target = target;
        return this;
    }
    public MqttCmdBuilder target(String target){
        this.target.add(target);
        return this;
    }
    public MqttCmdBuilder params(JSONObject params){
        this.params = params;
        return this;
    }
    public MqttCmdBuilder params(String key,Object value){
        putToJon(params,key,value);
        return this;
    }
    public MqttCmdBuilder arrayKey(String arrayKey){
        this.arrayKey = arrayKey;
        return this;
    }
    public MqttCmdBuilder arrayIndex(int arrayIndex){
        this.arrayIndex = arrayIndex;
        return this;
    }
    public MqttCmdBuilder arrayKeyAndIndex(String arrayKey,int arrayIndex){
        this.arrayIndex = arrayIndex;
        this.arrayKey = arrayKey;
        return this;
    }
    public MqttCmdBuilder paramsArrayObj(String arrayKey,int arrayIndex,String key,Object value){
        assert arrayKey != null;
        // Creates the array on first use. An index below the array size reuses that object, so
        // repeated calls with one index add fields to one entry. Any larger index appends a new
        // object at the end, whatever the index value.
        JSONArray array = params.getJSONArray(arrayKey);
        if(array == null){
            array = new JSONArray();
            params.put(arrayKey,array);
        }
        JSONObject json;
        if(arrayIndex < array.size()){
            json = array.getJSONObject(arrayIndex);
        }else {
            json = new JSONObject();
            array.add(json);
        }
        putToJon(json,key,value);
        return this;
    }
    public MqttCmdBuilder paramsArrayObj(String key,Object value){
        // Null becomes an empty string before it is stored.
        paramsArrayObj(arrayKey,arrayIndex,key,value == null ? "":value);
        return this;
    }
    public MqttCmdBuilder paramArray(Collection arr){
        assert arrayKey != null && !"".equals(arrayKey):"arrayKey not null";
        JSONArray jsonArray = new JSONArray();
        for (Object o : arr) {
            // Every element is stored as its string form, so 7 becomes "7".
            jsonArray.add(o+"");
        }
        params.put(arrayKey,jsonArray);
        return this;
    }
    public String builder(){
        // Builds a fresh wrapper on each call from the live params, so changes made later show up
        // in the next call's output.
        JSONObject json = new JSONObject(8);
        JSONObject payload = new JSONObject(2);
        payload.put("params",params);
        json.put("funcId", funcId);
        json.put("target",target);
        json.put("payload",payload);
        return json.toJSONString();
    }
    public static void putToJon(JSONObject json,String key,Object value){
        // JSON objects and arrays are stored as they are. Anything else is stored as a string and
        // null as an empty string, so numbers reach the device as text, e.g. 1 becomes "1".
        if(value instanceof JSONObject || value instanceof JSONArray) {
            json.put(key, value);
        }else {
            if(value == null){
                json.put(key, "");
            }else{
                json.put(key, value+"");
            }
        }
    }
    public void remove(){
        // Acts on the array under the current arrayKey, and expects that array to exist and hold
        // at least one object.
        JSONArray jsonArray = params.getJSONArray(arrayKey);
        jsonArray.remove(jsonArray.size() - 1);
    }
}
