package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class IntelligentAnalysisListRespondIvs1800 extends BaseRespondIvs1800 {
    private JSONObject page;
    private JSONArray task_list;

    public JSONObject getPage() {
        return page;
    }

    public void setPage(JSONObject page) {
        this.page = page;
    }

    public JSONArray getTask_list() {
        return task_list;
    }

    public void setTask_list(JSONArray task_list) {
        this.task_list = task_list;
    }
}
