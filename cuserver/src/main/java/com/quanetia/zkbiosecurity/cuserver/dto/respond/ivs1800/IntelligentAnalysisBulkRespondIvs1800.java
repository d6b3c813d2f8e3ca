package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

import com.alibaba.fastjson.JSONObject;
import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class IntelligentAnalysisBulkRespondIvs1800 extends BaseRespondIvs1800 {
    private String resultMsg;
    private List<JSONObject> tasks;

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public List<JSONObject> getTasks() {
        return tasks;
    }

    public void setTasks(List<JSONObject> tasks) {
        this.tasks = tasks;
    }
}
