/*
 * Describes one alarm linkage action by its action type, global parameter and branch, all kept as
 * strings, plus the list of device ids it applies to.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import java.util.List;

public class AlarmLinkInfoRespond {
    private String actionType;
    private String globalParam;
    private String actionBranch;
    private List<String> devList;

    public String getActionType(){
        return actionType;
    }

    public String getGlobalParam(){
        return globalParam;
    }

    public String getActionBranch(){
        return actionBranch;
    }

    /**
     * Returns the stored list reference, which is null until setDevList is called.
     */
    public List<String> getDevList(){
        return devList;
    }

    public void setActionType(String actionType){
        this.actionType=actionType;
    }

    public void setGlobalParam(String globalParam){
        this.globalParam=globalParam;
    }

    public void setActionBranch(String actionBranch){
        this.actionBranch=actionBranch;
    }

    public void setDevList(List<String> devList){
        this.devList=devList;
    }
}
