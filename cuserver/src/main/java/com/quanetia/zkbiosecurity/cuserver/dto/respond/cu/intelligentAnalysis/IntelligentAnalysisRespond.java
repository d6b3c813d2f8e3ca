package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class IntelligentAnalysisRespond {
    private Object resultCode;
    private Object resultMsg;
    private Object taskId;

    public Object getResultCode() {
        return resultCode;
    }

    public void setResultCode(Object resultCode) {
        this.resultCode = resultCode;
    }

    public Object getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(Object resultMsg) {
        this.resultMsg = resultMsg;
    }

    public Object getTaskId() {
        return taskId;
    }

    public void setTaskId(Object taskId) {
        this.taskId = taskId;
    }
}
