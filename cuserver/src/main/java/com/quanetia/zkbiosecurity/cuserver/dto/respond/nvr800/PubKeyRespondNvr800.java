package com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800;

import com.alibaba.fastjson.JSONObject;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class PubKeyRespondNvr800 extends BaseRespondNvr800 {
    private JSONObject pubkey;

    public JSONObject getPubkey() {
        return pubkey;
    }

    public void setPubkey(JSONObject pubkey) {
        this.pubkey = pubkey;
    }

    /**
     * The key of the given type: its own entry in pubkey where the answer holds one per type, else pubkey.
     */
    public JSONObject getPubkeyByType(String type) {
        if (pubkey != null && pubkey.get(type) instanceof JSONObject) {
            return pubkey.getJSONObject(type);
        }
        return pubkey;
    }
}
