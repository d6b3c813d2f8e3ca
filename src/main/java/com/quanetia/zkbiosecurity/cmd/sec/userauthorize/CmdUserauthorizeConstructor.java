/*
 * Turns CmdUserauthorize grants into DATA UPDATE and DATA DELETE command strings for one device.
 * setUserauthorize reads capability flags from the CmdDevice once per batch and appends content
 * lines into a shared buffer, one per grant or one per door of each grant. It starts a new command
 * once the buffer reaches the size limit and flushes the leftover as the last command. The delete
 * helpers build a single command keyed by Pin or by a bare *. Both builders return null rather
 * than an empty result when given no input.
 */
package com.quanetia.zkbiosecurity.cmd.sec.userauthorize;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.utils.CmdSecUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CmdUserauthorizeConstructor {
    /**
     * Returns null for a null or empty collection without touching cmdDevice. Otherwise it returns
     * a list in which every command starts with the update head.
     */
    public static List<String> setUserauthorize(CmdDevice cmdDevice, Collection<CmdUserauthorize> cmdUserauthorizes) {

        if (cmdUserauthorizes != null && cmdUserauthorizes.size() > 0) {

            // When flag 26 is "1" a DevID field is added to per-door lines, and when flag 62 is
            // "1" StartTime/EndTime are written; both flags apply to the whole batch.
            boolean isDevId = "1".equals(cmdDevice.getAccSupportFunList(26));
            boolean isSupportTimes = "1".equals(cmdDevice.getAccSupportFunList(62));

            List<String> cmdList = new ArrayList<>();
            StringBuffer cmdContent = new StringBuffer();
            for (CmdUserauthorize cmdUserauthorize : cmdUserauthorizes) {
                long start = 0;
                long end = 0;

                if(isSupportTimes){
                    // A null start or end Date is sent as 0; otherwise CmdSecUtil.encodeTime
                    // converts it. When flag 62 is off, both values stay 0 and are never written.
                    start = cmdUserauthorize.getStartTime() == null?0:CmdSecUtil.encodeTime(cmdUserauthorize.getStartTime());
                    end = cmdUserauthorize.getEndTime() == null?0:CmdSecUtil.encodeTime(cmdUserauthorize.getEndTime());
                }

                // one line per door when the device supports a validity timezone per door
                if("1".equals(cmdDevice.getAccSupportFunList(15))){
                    // The for-each needs doorNos to be non-null; an empty set adds no line for
                    // this grant.
                    for (Short doorNo : cmdUserauthorize.getDoorNos()) {
                        String temp = "";
                        if(isSupportTimes){
                            temp = String.format(CmdUserauthorize.SET_USERAUTHORIZE_CONTENT_TIMES, cmdUserauthorize.getPin(), cmdUserauthorize.getTimesegId(), doorNo, start, end);
                        }else{
                            temp = String.format(CmdUserauthorize.SET_USERAUTHORIZE_CONTENT, cmdUserauthorize.getPin(), cmdUserauthorize.getTimesegId(), doorNo);
                        }

                        if (isDevId) {
                            // Inserts DevID just before the line ending. For example, pin 1001,
                            // timezone 1, door 2 and DevID 5 give
                            // Pin=1001\tAuthorizeTimezoneId=1\tAuthorizeDoorId=2\tDevID=5\r\n.
                            temp = temp.replace("\r\n", "\tDevID=" + cmdUserauthorize.getDevID() + "\r\n");
                        }
                        cmdContent.append(temp);
                    }
                }else{
                    if(isSupportTimes){
                        // All of the grant's doors collapse into one AuthorizeDoorId value built
                        // by CmdSecUtil.formatDoorAuth for this device; this branch adds no DevID
                        // field.
                        String doorAuth = CmdSecUtil.formatDoorAuth(cmdDevice, cmdUserauthorize.getDoorNos());
                        cmdContent.append(String.format(CmdUserauthorize.SET_USERAUTHORIZE_CONTENT_TIMES, cmdUserauthorize.getPin(), cmdUserauthorize.getTimesegId(), doorAuth, start, end));
                    }else{
                        cmdContent.append(String.format(CmdUserauthorize.SET_USERAUTHORIZE_CONTENT, cmdUserauthorize.getPin(), cmdUserauthorize.getTimesegId(), CmdSecUtil.formatDoorAuth(cmdDevice, cmdUserauthorize.getDoorNos())));
                    }
                }

                // split into a new command once the content reaches 40 KB
                if (cmdContent.length() / 1024 >= 40) {
                    // The check uses integer division, so it splits at 40960 characters, not
                    // bytes: 40959/1024 is 39 and the loop continues, while 40960/1024 is 40 and
                    // the buffer flushes. It runs after each whole grant, so one command can pass
                    // the limit by that grant's lines.
                    cmdList.add(CmdUserauthorize.SET_USERAUTHORIZE_HEAD + cmdContent.toString());
                    cmdContent = new StringBuffer();
                }
            }
            // Skipped when the last grant just caused a split and left the buffer empty.
            if (cmdContent.length() > 0) {
                cmdList.add(CmdUserauthorize.SET_USERAUTHORIZE_HEAD + cmdContent.toString());
            }

            return cmdList;
        }
        return null;
    }

    /**
     * Puts every pin into one command with no size splitting; duplicate pins give duplicate lines.
     */
    public static String delUserauthorize(Collection<String> pins) {
        if (pins != null && pins.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            pins.forEach(pin -> {
                cmdContent.append(String.format(CmdUserauthorize.DEL_ALL_USERAUTHORIZE_OF_USER_CONTENT, pin));
            });

            return CmdUserauthorize.DEL_USERAUTHORIZE_HEAD + cmdContent.toString();
        }
        return null;
    }

    public static String dellAllUserauthorize() {
        // Sends * as the only condition, with no Pin field.
        return CmdUserauthorize.DEL_USERAUTHORIZE_HEAD + "*\r\n";
    }

}
