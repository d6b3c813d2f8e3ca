/*
 * Paged list result that holds a result code plus the page metadata and task list as untyped
 * fastjson objects. Callers pull values out by key.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class IntelligentAnalysisListRespond {

    private Integer            resultCode;

    /**
     * Page details stay a generic JSONObject, so key names and value types are not checked at
     * compile time.
     */
    private JSONObject         page;

    private JSONArray          taskList;

    public Integer getResultCode() {
        return resultCode;
    }

    public JSONObject getPage() {
        return page;
    }

    public JSONArray getTaskList() {
        return taskList;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    public void setPage(JSONObject page) {
        this.page = page;
    }

    public void setTaskList(JSONArray taskList) {
        this.taskList = taskList;
    }
}
