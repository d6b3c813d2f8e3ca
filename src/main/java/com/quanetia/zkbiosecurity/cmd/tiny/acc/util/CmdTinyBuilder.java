/*
 * Assembles one JSON command: a function id, a target array, and a params object that becomes its
 * data. Callers set the current array key and index, and each paramsArrayObj call writes one field
 * into the object at that position, creating the array or object on first use. builder wraps
 * params with a random id, the current time, the version, priority and ack, and returns the JSON
 * text.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collection;
import java.util.UUID;

public class CmdTinyBuilder {
    private String funcId;
    private JSONArray target = new JSONArray();
    private JSONObject params = new JSONObject();
    private String arrayKey;
    private Integer arrayIndex = 0;
    private String version = "1.0.0";

    public CmdTinyBuilder(String funcId) {
        this.funcId = funcId;
    }

    /**
     * Replaces any targets set before, while target(String) appends to the existing array.
     */
    public CmdTinyBuilder target(Collection targets) {
        JSONArray target = new JSONArray();
        target.addAll(targets);
        this.target = target;
        return this;
    }

    public CmdTinyBuilder target(String target) {
        this.target.add(target);
        return this;
    }

    public CmdTinyBuilder params(JSONObject params) {
        this.params = params;
        return this;
    }

    public CmdTinyBuilder params(String key, Object value) {
        putToJon(params, key, value);
        return this;
    }

    public CmdTinyBuilder arrayKey(String arrayKey) {
        this.arrayKey = arrayKey;
        return this;
    }

    public CmdTinyBuilder arrayIndex(int arrayIndex) {
        this.arrayIndex = arrayIndex;
        return this;
    }

    public CmdTinyBuilder arrayKeyAndIndex(String arrayKey, int arrayIndex) {
        this.arrayIndex = arrayIndex;
        this.arrayKey = arrayKey;
        return this;
    }

    /**
     * An index below the array size reuses that object; any larger index appends a new object at
     * the end, so callers step the index by one to keep positions aligned.
     */
    public CmdTinyBuilder paramsArrayObj(String arrayKey, int arrayIndex, String key, Object value) {
        assert arrayKey != null;
        JSONArray array = params.getJSONArray(arrayKey);
        if (array == null) {
            array = new JSONArray();
            params.put(arrayKey, array);
        }

        JSONObject json;
        if (arrayIndex < array.size()) {
            json = array.getJSONObject(arrayIndex);
        } else {
            json = new JSONObject();
            array.add(json);
        }

        putToJon(json, key, value);
        return this;
    }

    public CmdTinyBuilder paramsArrayObj(String key, Object value) {
        paramsArrayObj(this.arrayKey, this.arrayIndex, key, null == value ? "" : value);
        return this;
    }

    /**
     * Replaces any array already stored under the current key and stores each element as its
     * string form; the arrayKey assert runs only with assertions enabled.
     */
    public CmdTinyBuilder paramArray(Collection arr) {
        assert arrayKey != null && !"".equals(arrayKey) : "arrayKey not null";

        JSONArray jsonArray = new JSONArray();
        for (Object o : arr) {
            jsonArray.add(o + "");
        }

        params.put(arrayKey, jsonArray);
        return this;
    }

    /**
     * params is put by reference, so a second call gives the same data with a new id and time. ack
     * must hold an integer, since Integer.valueOf throws NumberFormatException otherwise.
     */
    public String builder(String priority, String ack) {
        JSONObject json = new JSONObject();
        // 消息指令
        json.put("fid", funcId);
        // 消息id
        json.put("id", UUID.randomUUID().toString());
        // 消息发送时间
        json.put("time", System.currentTimeMillis());
        // 协议版本
        json.put("version", version);
        // 消息优先级
        json.put("priority", priority);
        // 系统消息
        JSONObject sys = new JSONObject();
        // 是否需要ack
        sys.put("ack", Integer.valueOf(ack));
        json.put("sys", sys);
        // 业务数据
        json.put("data", params);

        return json.toJSONString();
    }

    /**
     * JSON objects and arrays are stored as they are, null becomes "", and any other value becomes
     * its string form, so 5L is stored as "5".
     */
    public static void putToJon(JSONObject json, String key, Object value) {
        if (value instanceof JSONObject || value instanceof JSONArray) {
            json.put(key, value);
        } else if (null == value) {
            json.put(key, "");
        } else {
            json.put(key, value + "");
        }
    }

}
