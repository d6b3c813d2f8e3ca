/*
 * Builds update and delete commands for the device's cambindinfo table, each guarded by
 * function-list entry 65 and returning null when the device lacks it. Update writes one line per
 * binding after a single header, while delete removes bindings by target only.
 */
package com.quanetia.zkbiosecurity.cmd.sec.cambindinfo;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

/**
 * 指令构造器， 设备摄像头关联信息
 */
public class CmdCamBindInfoConstructor {

    private static final String TABLE_NAME = "cambindinfo";

    private static final String SET_CAMBINDINFO_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * Values are printed with %s, so null fields appear as "null"; target type 1, id 2, channel 3,
     * device 4 gives "TargetType=1\tTargetID=2\tChn=3\tDevID=4" plus CRLF.
     */
    private static final String SET_CAMBINDINFO_CONTENT = "TargetType=%s\tTargetID=%s\tChn=%s\tDevID=%s\r\n";

    /***
     * 下发摄像头关联信息
     * @param cmdDevice
     * @param camBindInfos
     * @return
     */
    public static String setCamBindInfo(CmdDevice cmdDevice, Collection<CmdCamBindInfo> camBindInfos) {
        // Null or empty input returns null, so the header is never sent without lines.
        if (isSupportCamBindInfo(cmdDevice) && camBindInfos != null && !camBindInfos.isEmpty()) {
            StringBuffer cmdContent = new StringBuffer();
            camBindInfos.forEach(d-> {
                cmdContent.append(String.format(SET_CAMBINDINFO_CONTENT, d.getTargetType(), d.getTargetId(), d.getChannelNo(), d.getDevId()));
            });
            return SET_CAMBINDINFO_HEAD + cmdContent;
        }
        return null;
    }

    private static final String DEL_CAMBINDINFO_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    private static final String DEL_CAMBINDINFO_CONTENT = "TargetType=%s\tTargetID=%s\r\n";

    /***
     * 删除指定目标绑定的摄像头关系
     * @param cmdDevice
     * @param cmdCamBindInfo
     * @return
     */
    public static String delAllCamBindInfoByTargetId(CmdDevice cmdDevice, CmdCamBindInfo cmdCamBindInfo){
        if (isSupportCamBindInfo(cmdDevice) && cmdCamBindInfo != null) {
            // Only targetType and targetId are used, so every binding of that target is addressed
            // whatever its channel or device.
            return DEL_CAMBINDINFO_HEAD + String.format(DEL_CAMBINDINFO_CONTENT, cmdCamBindInfo.getTargetType(), cmdCamBindInfo.getTargetId());
        }
        return null;
    }

    /**
     * Support requires the exact string "1" at function-list position 65.
     */
    private static Boolean isSupportCamBindInfo(CmdDevice cmdDevice){
        //是否支持cambindinfo 通知设备摄像头信息
        return "1".equals(cmdDevice.getAccSupportFunList(65));
    }
}
