/*
 * Builds the query, count and max-index commands for the device's "transaction" table. The
 * max-index command is returned only when the device reports support-function entry 11 as "1", and
 * null otherwise.
 */
package com.quanetia.zkbiosecurity.cmd.sec.transaction;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

/**
 * @Description 命令
 */
public class CmdTransactionConstructor {
    protected static final String TABLE_NAME = "transaction";
    protected static final String TRANSACTION_ACCOUNT_MAXINDEX = "ContentType=tgz\tMaxIndex=%s\r\n";

    /**
     * @param isGetNewLog: 是否为实时交易标识
     * @Description 获取交易
     * @return: java.lang.String
     */
    public static String getTransaction(boolean isGetNewLog, String extSn) {
        // A real-time request filters on NewRecord. Otherwise the filter is "*" and asks for all
        // records.
        String cmd = String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", TABLE_NAME, "*", isGetNewLog ? "NewRecord" : "*");
        if (null != extSn && !extSn.trim().isEmpty()) {
            // The serial is inserted before the line end, giving "...,filter=*,sn=<extSn>\r\n". A
            // null or blank serial leaves the command unchanged.
            cmd = cmd.replace("\r\n", ",sn=" + extSn + "\r\n");
        }
        return cmd;
    }

    /**
     * @Description 获取交易总数量
     * @Param []
     * @return java.lang.String
     */
    public static String getTransactionCount() {
        // Unlike the query, this command carries no line ending.
        return String.format("DATA COUNT %s ", TABLE_NAME);
    }

    /**
     * @Title: getTransactionByMaxIndex
     * @Description: 检查设备是否支持按最大索引获取交易，支持则返回对应命令，不支持则返回null
     * @Param: maxIndex
     * @Return: java.lang.String
     */
    public static String getTransactionByMaxIndex(CmdDevice device, Integer maxIndex) {
        // Only an exact "1" at entry 11 enables the command.
        String supportFun = "1".equals(device.getAccSupportFunList(11)) ? "1" : "0";
        if ("1".equals(supportFun)) {
            return String.format("ACCOUNT %s ", TABLE_NAME) + String.format(TRANSACTION_ACCOUNT_MAXINDEX, maxIndex);
        }

        return null;
    }
}
