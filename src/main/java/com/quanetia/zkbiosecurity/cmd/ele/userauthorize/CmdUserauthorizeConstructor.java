/*
 * Builds the text commands that set and delete per-user authorization rows on a device, choosing
 * between a door table and an elevator table from the device's support flags. setUserauthorize
 * formats tab-separated rows for each user and splits them into batches, and each batch is
 * prefixed with the table header. The two delete methods each return one command, either for the
 * listed pins or for every row. Flag 55 selects the elevator variant in every method, and flag 62
 * adds start and end times to it. Flag 15 enables one row per door, and flag 26 appends DevID to
 * those per-door rows.
 */
package com.quanetia.zkbiosecurity.cmd.ele.userauthorize;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.utils.CmdSecUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 人员权限表构建类
 **/
public class CmdUserauthorizeConstructor {

    /**
     * 设置批量人员用户
     *
     * @return java.util.List<java.lang.String>
     */
    public static List<String> setUserauthorize(CmdDevice cmdDevice, Collection<CmdUserauthorize> cmdUserauthorizes) {
        // A null or empty collection returns null rather than an empty list, so callers must check
        // for null.
        if (null == cmdUserauthorizes || cmdUserauthorizes.isEmpty()) {
            return null;
        }
        // Flag 26 is read once and is only used in the per-door branch below.
        boolean isDevId = "1".equals(cmdDevice.getAccSupportFunList(26));
        // init var
        String setUserAuthorizeContent = "Pin=%s\tAuthorizeTimezoneId=%d\tAuthorizeDoorId=%s\r\n";
        String setUserAuthorizeHead = CmdUserauthorize.SET_USERAUTHORIZE_HEAD;
        if (isSupportUserEleAuthorize(cmdDevice)) {
            // The elevator row has five fields, or seven when flag 62 also adds the encoded start
            // and end times.
            setUserAuthorizeContent = isSupportUserEleAuthorizeTime(cmdDevice) ? "Pin=%s\tAuthorizeTimezoneId=%s\tAuthorizeFloorId=%s\tAuthorizeFloors=%s\tDevID=%s\tStartTime=%s\tEndTime=%s\r\n" : "Pin=%s\tAuthorizeTimezoneId=%s\tAuthorizeFloorId=%s\tAuthorizeFloors=%s\tDevID=%s\r\n";
            setUserAuthorizeHead = CmdUserEleAuthorize.SET_USERELEAUTHORIZE_HEAD;
        }
        List<String> cmdList = new ArrayList<>();
        StringBuilder cmdContent = new StringBuilder();
        for (CmdUserauthorize cmdUserauthorize : cmdUserauthorizes) {
            // Flag 15 applies only when flag 55 is off; flag 55 then takes precedence. It writes one
            // row per door number, and a user with no door numbers writes nothing.
            if ("1".equals(cmdDevice.getAccSupportFunList(15)) && !isSupportUserEleAuthorize(cmdDevice)) {//多门
                for (Short doorNo : cmdUserauthorize.getDoorNos()) {
                    //Pin	AuthorizeTimezoneId	AuthorizeDoorId   DevID
                    String temp = String.format(setUserAuthorizeContent, cmdUserauthorize.getPin()
                            , cmdUserauthorize.getTimesegId(), doorNo);
                    // DevID is put in front of the line ending by replacing "\r\n", so
                    // "...AuthorizeDoorId=2\r\n" becomes "...AuthorizeDoorId=2\tDevID=5\r\n".
                    if (isDevId) { // 支持多个级别设备，user authorize 时加上DevID注明此user在哪个device下
                        temp = temp.replace("\r\n", "\tDevID=" + cmdUserauthorize.getDevID() + "\r\n");
                    }
                    cmdContent.append(temp);
                }
            } else if(isSupportUserEleAuthorize(cmdDevice)){
                StringBuilder authorize = buildUserEleAuthorize(cmdDevice,setUserAuthorizeContent,cmdUserauthorize);
                cmdContent.append(authorize);
            }else{//单门
                // A single row per user, with all its door numbers combined into one value by
                // CmdSecUtil.formatDoorAuth.
                cmdContent.append(String.format(setUserAuthorizeContent, cmdUserauthorize.getPin()
                        , cmdUserauthorize.getTimesegId(), CmdSecUtil.formatDoorAuth(cmdDevice, cmdUserauthorize.getDoorNos())));
            }
            // The check runs after each whole user, using integer division, so a batch flushes
            // once it holds 40 * 1024 = 40960 characters. At 40959 characters it keeps filling,
            // and one user's rows can push it past the limit.
            if (cmdContent.length() / 1024 >= 40) {
                cmdList.add(setUserAuthorizeHead + cmdContent);
                cmdContent = new StringBuilder();
            }
        }
        // This flushes the last partial batch. If no user wrote any row, the result is an empty
        // list, not null.
        if (cmdContent.length() > 0) {
            cmdList.add(setUserAuthorizeHead + cmdContent);
        }
        return cmdList;
    }

    /**
     * build user elevator authorize
     * @param cmdDevice device support elevator user auth
     * @param setUserAuthorizeContent default cmd user auth content
     * @param cmdUserauthorize value date
     */
    private static StringBuilder buildUserEleAuthorize(CmdDevice cmdDevice,String setUserAuthorizeContent, CmdUserauthorize cmdUserauthorize) {
        StringBuilder cmdContent = new StringBuilder();
        // Flag 62 decides whether the start and end times are filled in, matching the seven-field
        // template chosen by the caller.
        if (isSupportUserEleAuthorizeTime(cmdDevice)) {
            // A missing start or end time is sent as 0; otherwise CmdSecUtil.encodeTime converts
            // it.
            long start = cmdUserauthorize.getStartTime() == null ? 0L : CmdSecUtil.encodeTime(cmdUserauthorize.getStartTime());
            long end = cmdUserauthorize.getEndTime() == null ? 0L : CmdSecUtil.encodeTime(cmdUserauthorize.getEndTime());
            // A null direct floor number is sent as 0.
            cmdContent.append(String.format(setUserAuthorizeContent, cmdUserauthorize.getPin()
                    , cmdUserauthorize.getTimesegId(), (cmdUserauthorize.getDirectFloorNo() == null ? 0 : cmdUserauthorize.getDirectFloorNo()), CmdSecUtil.formatDoorAuth(cmdDevice, cmdUserauthorize.getDoorNos()),cmdUserauthorize.getDevID(),start,end));
        } else {
            cmdContent.append(String.format(setUserAuthorizeContent, cmdUserauthorize.getPin()
                    , cmdUserauthorize.getTimesegId(), (cmdUserauthorize.getDirectFloorNo() == null ? 0 : cmdUserauthorize.getDirectFloorNo()), CmdSecUtil.formatDoorAuth(cmdDevice, cmdUserauthorize.getDoorNos()),cmdUserauthorize.getDevID()));
        }
        return cmdContent;
    }

    /**
     * 删除多个人员权限
     *
     * @return java.lang.String
     */
    public static String delUserauthorize(CmdDevice cmdDevice, Collection<String> pins) {
        // A null or empty pin collection returns null instead of a header with no rows.
        if (null == pins || pins.isEmpty()) {
            return null;
        }
        // init var
        String delAllUserAuthorizeContent = "Pin=%s\r\n";
        String delUserAuthorizeHead = CmdUserauthorize.DEL_USERAUTHORIZE_HEAD;
        // The row format is the same for both tables; only the header changes to the elevator
        // table.
        if (isSupportUserEleAuthorize(cmdDevice)) {
            delAllUserAuthorizeContent = "Pin=%s\r\n";
            delUserAuthorizeHead = CmdUserEleAuthorize.DEL_USERELEAUTHORIZE_HEAD;
        }
        StringBuilder cmdContent = new StringBuilder();
        for (String pin : pins) {
            cmdContent.append(String.format(delAllUserAuthorizeContent, pin));
        }
        return delUserAuthorizeHead + cmdContent.toString();
    }

    /**
     * 删除所有人员权限
     *
     * @return java.lang.String
     */
    public static String dellAllUserauthorize(CmdDevice cmdDevice) {
        String delUserAuthorizeHead = CmdUserauthorize.DEL_USERAUTHORIZE_HEAD;
        if (isSupportUserEleAuthorize(cmdDevice)) {
            delUserAuthorizeHead = CmdUserEleAuthorize.DEL_USERELEAUTHORIZE_HEAD;
        }
        // A single "*" row takes the place of the pin list.
        return delUserAuthorizeHead + "*\r\n";
    }

    /**
     * Reports whether support flag 55 is "1"; any other value, including null, means false.
     */
    public static boolean isSupportUserEleAuthorize(CmdDevice cmdDevice) {
        return "1".equals(cmdDevice.getAccSupportFunList(55));
    }

    /**
     * Support flag 62 is only consulted once flag 55 has chosen the elevator format.
     */
    public static boolean isSupportUserEleAuthorizeTime(CmdDevice cmdDevice) {
        return "1".equals(cmdDevice.getAccSupportFunList(62));
    }
}
