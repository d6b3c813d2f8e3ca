/*
 * Builds the command that queries access transaction records from a device, with a flag that picks
 * new or old logs and an optional time range.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.transaction;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyDateUtils;

import java.util.Date;

public class CmdTinyTransactionConstructor {

    private static final String FUNC_ID_QUERY = "service.data.query.transaction";

    /**
     * 获取门禁信息
     *
     * @param cmdDevice 设备
     * @param newLog    old log false, new log true
     * @param startTime 查询的开始时间，筛选条件
     * @param endTime   查询的结束时间，筛选条件
     * @return 查询指定日期门禁信息的命令
     */
    public static String queryTransaction(CmdDevice cmdDevice, boolean newLog, Date startTime, Date endTime) {
        // The "filter" value is 1 when newLog is true and 0 when it is false.
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_QUERY).params("filter", newLog ? 1 : 0);
        // Each bound is optional and a null date leaves its key out, so passing null for both
        // bounds sends only the filter.
        if (startTime != null) {
            cmd.params("start_time", CmdTinyDateUtils.parseDateToTinyDateString(startTime));
        }
        if (endTime != null) {
            cmd.params("end_time", CmdTinyDateUtils.parseDateToTinyDateString(endTime));
        }
        return cmd.builder("1", "1");
    }
}
