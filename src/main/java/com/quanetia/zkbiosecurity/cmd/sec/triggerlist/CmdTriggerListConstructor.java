/*
 * Builds DATA UPDATE and DATA DELETE commands for the device's TriggerList table. Each builder
 * first checks support-function entry 66 of the device, and returns null when that entry is not
 * "1" or when the input collection is null or empty. Records are tab-separated Key=value lines
 * ending in \r\n, and each command is one head followed by those lines.
 */
package com.quanetia.zkbiosecurity.cmd.sec.triggerlist;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdTriggerList;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

/**
 * @Description 同步组构造类
 */
public class CmdTriggerListConstructor {
    private final static String TABLE_NAME = "TriggerList";
    private final static String SET_TRIGGERLIST_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    private final static String SET_TRIGGERLIST_CONTENT = "TriggerListID=%s\tType=%s\tDevID=%s\tTriggerID=%s\r\n";
    private final static String DEL_TRIGGERLIST_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    private final static String DEL_TRIGGERLIST_CONTENT = "TriggerListID=%s\r\n";

    /**
     * @param device:
     * @param triggerLists :
     * @Description 设置同步组
     * @return: java.lang.String
     */
    public static String setTriggerList(CmdDevice device, Collection<CmdTriggerList> triggerLists) {
        // The support check comes first, so an unsupported device yields null even when the list
        // is not empty.
        if (!isSupportTriggerList(device) || triggerLists == null || triggerLists.isEmpty()) {
            return null;
        }
        StringBuffer cmdContent = new StringBuffer();
        // Field mapping: TriggerListID comes from getGroupNum, DevID from getDevNum and TriggerID
        // from getTriggerNum. Type is passed through unchanged.
        triggerLists.forEach(triggerList -> cmdContent.append(String.format(SET_TRIGGERLIST_CONTENT, triggerList.getGroupNum(), triggerList.getType(), triggerList.getDevNum(), triggerList.getTriggerNum())));
        return SET_TRIGGERLIST_HEAD + cmdContent;
    }

    /**
     * @param cmdDevice:
     * @Description 判断是否支持同步组, 支持同步组返回true，其他返回false
     * @return: java.lang.Boolean
     */
    private static Boolean isSupportTriggerList(CmdDevice cmdDevice) {
        // The wrapper Boolean is never null here, because equals returns a primitive boolean.
        return "1".equals(cmdDevice.getAccSupportFunList(66));
    }

    /**
     * @param cmdDevice:
     * @Description 删除全部同步组
     * @return: java.lang.String
     */
    public static String delAllTriggerList(CmdDevice cmdDevice) {
        // "*" deletes every trigger list, and this also happens only on a supporting device.
        return isSupportTriggerList(cmdDevice) ? DEL_TRIGGERLIST_HEAD + "*\r\n" : null;
    }

    /**
     * @param cmdDevice:
     * @param groupNums :
     * @Description 删除特定同步组
     * @return: java.lang.String
     */
    public static String delTriggerList(CmdDevice cmdDevice, Collection<Long> groupNums) {
        if (!isSupportTriggerList(cmdDevice) || groupNums == null || groupNums.isEmpty()) {
            return null;
        }
        StringBuffer cmdContent = new StringBuffer();
        // Each group number becomes one TriggerListID line, so the ids passed here are the same
        // values that setTriggerList writes from getGroupNum.
        groupNums.forEach(groupNum -> cmdContent.append(String.format(DEL_TRIGGERLIST_CONTENT, groupNum)));
        return DEL_TRIGGERLIST_HEAD + cmdContent;
    }

}
