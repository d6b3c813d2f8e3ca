package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class DiscoveryDeviceRequest {
    private String endIp;
    private long searchNum;
    private String startIp;

    public String getEndIp() {
        return endIp;
    }

    public void setEndIp(String endIp) {
        this.endIp = endIp;
    }

    public long getSearchNum() {
        return searchNum;
    }

    public void setSearchNum(long searchNum) {
        this.searchNum = searchNum;
    }

    public String getStartIp() {
        return startIp;
    }

    public void setStartIp(String startIp) {
        this.startIp = startIp;
    }
}
