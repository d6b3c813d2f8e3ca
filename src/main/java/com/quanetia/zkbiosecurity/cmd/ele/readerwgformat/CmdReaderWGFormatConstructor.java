/*
 * Builds ReaderWGFormat update and delete commands for a device, gated by the support list that
 * CmdDevice exposes. Each method first requires getAccSupportFunList(6) to be "1" and returns null
 * otherwise. Rows are written only when getAccSupportFunList(26) is also "1", and then the
 * templates that carry DevID are used.
 */
package com.quanetia.zkbiosecurity.cmd.ele.readerwgformat;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdReaderWGFormatConstructor {
    public static String setReaderWGFormat(CmdDevice cmdDevice,Collection<CmdReaderWGFormat> cmdReaderWGFormats){
        if (!"1".equals(cmdDevice.getAccSupportFunList(6))) {
            return null;
        }
        if(cmdReaderWGFormats==null || cmdReaderWGFormats.size()<=0) return null;
        StringBuffer cmdContent = new StringBuffer();
        cmdReaderWGFormats.forEach(cmdReaderWGFormat -> {
            // The check runs once per row but does not depend on the row, so either every row is
            // appended or none is.
            if("1".equals(cmdDevice.getAccSupportFunList(26))) {
                // ReaderID is filled from the door number.
                cmdContent.append(String.format(CmdReaderWGFormat.SET_READERWGFORMAT_CONTENT_WITHDEVID,
                        cmdReaderWGFormat.getDoorNo(), cmdReaderWGFormat.getDevId(), cmdReaderWGFormat.getWgFormatId(),
                        0, cmdReaderWGFormat.getReversalType()));
            }
        });


        return CmdReaderWGFormat.SET_READERWGFORMAT_HEAD + cmdContent.toString();
    }



    /**
     * 删除一个或者多个卡格式
     * @param cmdDevice
     * @param doorNos
     * @return
     */
    public static String delReaderWGFormat(CmdDevice cmdDevice, Collection<Short> doorNos) {
        if (!"1".equals(cmdDevice.getAccSupportFunList(6))) {
            return null;
        }
        if(doorNos!=null && doorNos.size()>0) {
            StringBuffer cmdContent = new StringBuffer();
            doorNos.forEach(doorNo -> {
                if("1".equals(cmdDevice.getAccSupportFunList(26))){
                    // DevID comes from cmdDevice rather than from each door, so every deletion in
                    // the command uses the device's own ID. Both placeholders are %d, which
                    // accepts the Short and the Long passed here.
                    cmdContent.append(String.format(CmdReaderWGFormat.DEL_READERWGFORMAT_CONTENT_WITHDEVID,
                            doorNo,cmdDevice.getId()));
                }
            });
            return CmdReaderWGFormat.DEL_READERWGFORMAT_HEAD+cmdContent.toString();
        }
        return null;
    }

    /**
     * 删除所有卡格式
     * @param cmdDevice
     * @return
     */
    public static String delAllReaderWGFormat(CmdDevice cmdDevice) {
        if (!"1".equals(cmdDevice.getAccSupportFunList(6))) {
            return null;
        }
        if("1".equals(cmdDevice.getAccSupportFunList(26))){
            return CmdReaderWGFormat.DEL_READERWGFORMAT_HEAD+"*\r\n";
        }
        return null;
    }


}
