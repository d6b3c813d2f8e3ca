/*
 * Bulk result that holds a result code, a message and task entries kept as raw fastjson
 * JSONObjects. Each task's fields are read by key, not through a typed class.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class IntelligentAnalysisBulkRespond {

    /**
     * A boxed Integer, so it is null until set. Compare it with equals or null-check it before
     * unboxing.
     */
    private Integer           resultCode;

    private String            resultMsg;

    private List<JSONObject>  tasks;

    public Integer getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<JSONObject> getTasks() {
        return tasks;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setTasks(List<JSONObject> tasks) {
        this.tasks = tasks;
    }
}
