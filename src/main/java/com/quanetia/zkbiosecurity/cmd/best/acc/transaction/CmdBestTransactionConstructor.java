/*
 * Builds the JSON command that asks devices for their access card transaction records. The
 * caller's device is used only for the capability check, while the command targets the serial
 * numbers in the given list.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.transaction;

import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.List;

/**
 * 门禁刷卡事件新智能JSON命令组装工具类
 */
public class CmdBestTransactionConstructor {
    private static final String FUNC_ID_QUERY = "cmd.data.query.transaction";

    /**
     * 获取刷卡记录
     *
     * @param cmdDevice           设备对象
     * @param targetDeviceSnList  设备序列号
     * @param newLog              true:获取新纪录；false:获取全部记录
     * @return                    JSON命令
     */
    public static String queryTransaction(CmdDevice cmdDevice, List<String> targetDeviceSnList, boolean newLog) {
        String funId = FUNC_ID_QUERY;
        if(!cmdDevice.isSupportFuncId(funId)){
            return null;
        }
        // newLog is sent as the filter value: true gives 1 (new records only) and false gives 0
        // (all records).
        return new CmdBestBuilder(funId).target(targetDeviceSnList).params("filter", newLog ? 1 : 0).builder();
    }
}
