/*
 * Holds one trigger list to send to a device: its list number and its entries. The trigger list
 * constructor writes these as trigger_list_num and trigger_datas, and skips any list whose entries
 * are null or empty.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.triggerList;

import java.io.Serializable;
import java.util.List;

public class CmdTinyTrigger implements Serializable {
    /**
     * 触发器编码
     */
    private String triggerListNum;

    /**
     * 触发器列表数据
     */
    private List<CmdTinyTriggerData> triggerDatas;

    public String getTriggerListNum() {
        return triggerListNum;
    }

    public void setTriggerListNum(String triggerListNum) {
        this.triggerListNum = triggerListNum;
    }

    public List<CmdTinyTriggerData> getTriggerDatas() {
        return triggerDatas;
    }

    public void setTriggerDatas(List<CmdTinyTriggerData> triggerDatas) {
        this.triggerDatas = triggerDatas;
    }
}
