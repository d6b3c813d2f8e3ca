/*
 * Holds a device's capabilities. isSupportFuncId returns true only when a function-id set has been
 * assigned and contains the id. A device with no set therefore supports nothing, and every gated
 * meeting constructor returns null for it.
 */
package com.quanetia.zkbiosecurity.cmd.best.meeting.device;

import com.quanetia.zkbiosecurity.cmd.base.BaseAbstractDevice;

import java.io.Serializable;
import java.util.Set;

public class CmdDevice extends BaseAbstractDevice implements Serializable {

    private Set<String> supportFuncIdSet;

    public void setSupportFuncIdSet(Set<String> supportFuncIdSet){
        this.supportFuncIdSet = supportFuncIdSet;
    }

    public boolean isSupportFuncId(String funcId){
        if(supportFuncIdSet != null && supportFuncIdSet.contains(funcId)){
            return true;
        }
        return false;
    }
}
