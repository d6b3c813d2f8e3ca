package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.suspecttask;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class SuspectTaskRespond {
    private String ip;
    private boolean result;
    private String suspectId;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getSuspectId() {
        return suspectId;
    }

    public void setSuspectId(String suspectId) {
        this.suspectId = suspectId;
    }

    public SuspectTaskRespond() {
    }

    /**
     * The answer of a task call: the server it went to and whether it succeeded.
     */
    public SuspectTaskRespond(String ip, boolean result) {
        this.ip = ip;
        this.result = result;
    }
}
