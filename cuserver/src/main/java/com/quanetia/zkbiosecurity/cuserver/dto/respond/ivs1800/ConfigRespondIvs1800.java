package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

import com.alibaba.fastjson.JSONObject;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class ConfigRespondIvs1800 extends BaseRespondIvs1800 {
    private JSONObject configItem;

    public JSONObject getConfigItem() {
        return configItem;
    }

    public void setConfigItem(JSONObject configItem) {
        this.configItem = configItem;
    }
}
