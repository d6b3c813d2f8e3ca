/*
 * Describes one linked action: branch, type and a global parameter as strings, plus a DevList that
 * holds DevInfo entries, each carrying one device code. To read the codes a caller goes through
 * getDevList().getDevInfo() and then getDevCode() on each item, checking for null at each step
 * since nothing is created by default.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmLinkage;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class AlarmLinkageAction {
    private String actionBranch;
    private String actionType;
    /**
     * Null until setDevList is called; the class does not create an empty list for it.
     */
    private com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmLinkage.AlarmLinkageAction.DevList devList;
    private String globalParam;

    public String getActionBranch() {
        return actionBranch;
    }

    public void setActionBranch(String actionBranch) {
        this.actionBranch = actionBranch;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmLinkage.AlarmLinkageAction.DevList getDevList() {
        return devList;
    }

    public void setDevList(com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmLinkage.AlarmLinkageAction.DevList devList) {
        this.devList = devList;
    }

    public String getGlobalParam() {
        return globalParam;
    }

    public void setGlobalParam(String globalParam) {
        this.globalParam = globalParam;
    }

    /**
     * One entry of DevList, holding only a device code string.
     */
    public static class DevInfo {
        private String devCode;

        public String getDevCode() {
            return devCode;
        }

        public void setDevCode(String devCode) {
            this.devCode = devCode;
        }
    }

    public static class DevList {
        /**
         * Stored by reference; the list may be null, empty or hold repeated codes, as no check is
         * made here.
         */
        private List<com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmLinkage.AlarmLinkageAction.DevInfo> devInfo;

        public List<com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmLinkage.AlarmLinkageAction.DevInfo> getDevInfo() {
            return devInfo;
        }

        public void setDevInfo(List<com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmLinkage.AlarmLinkageAction.DevInfo> devInfo) {
            this.devInfo = devInfo;
        }
    }
}
