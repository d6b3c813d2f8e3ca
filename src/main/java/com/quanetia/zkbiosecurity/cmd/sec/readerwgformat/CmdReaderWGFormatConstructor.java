/*
 * Builds ReaderWGFormat command text for one device, choosing the row format from flags the device
 * reports. Flag 6 must be "1" or every method returns null. Flag 26 selects rows keyed by reader
 * and device ID; otherwise rows are keyed by door and InOut. Each door always expands to two rows,
 * one per reader.
 */
package com.quanetia.zkbiosecurity.cmd.sec.readerwgformat;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdReaderWGFormatConstructor {
   
    /**
     * Returns null when flag 6 is not "1" or the collection is null or empty; otherwise it returns
     * one command whose body holds two rows per entry.
     */
    public static String setReaderWGFormat(CmdDevice cmdDevice, Collection<CmdReaderWGFormat> cmdReaderWGFormats) {
        if (!"1".equals(cmdDevice.getAccSupportFunList(6)) || cmdReaderWGFormats == null || cmdReaderWGFormats.size() <= 0){
            return null;
        }

        StringBuffer cmdContent = new StringBuffer();
        cmdReaderWGFormats.forEach(cmdReaderWGFormat -> {
        	// With flag 26 a door maps to reader IDs 2n-1 and 2n, so door 3 gives readers 5 and 6.
        	// Without it the same door gives InOut 0 and InOut 1.
        	if("1".equals(cmdDevice.getAccSupportFunList(26))){
        		// ParityVerifyDisable is written as the literal 0 here, not the field value. A
        		// null doorNo throws NullPointerException when it is unboxed for the arithmetic.
        		cmdContent.append(String.format(CmdReaderWGFormat.SET_READERWGFORMAT_CONTENT_WITHDEVID,2 * cmdReaderWGFormat.getDoorNo() - 1,cmdReaderWGFormat.getDevId(), cmdReaderWGFormat.getWgFormatId(), 0,cmdReaderWGFormat.getReversalType()));
        		cmdContent.append(String.format(CmdReaderWGFormat.SET_READERWGFORMAT_CONTENT_WITHDEVID,2 * cmdReaderWGFormat.getDoorNo(),cmdReaderWGFormat.getDevId(), cmdReaderWGFormat.getWgFormatId(), 0,cmdReaderWGFormat.getReversalType()));
        	}else{
        		cmdContent.append(String.format(CmdReaderWGFormat.SET_READERWGFORMAT_CONTENT, cmdReaderWGFormat.getDoorNo(), 0, cmdReaderWGFormat.getWgFormatId(), 0, cmdReaderWGFormat.getReversalType()));
        		cmdContent.append(String.format(CmdReaderWGFormat.SET_READERWGFORMAT_CONTENT, cmdReaderWGFormat.getDoorNo(), 1, cmdReaderWGFormat.getWgFormatId(), 0, cmdReaderWGFormat.getReversalType()));
        	}
        });
        return CmdReaderWGFormat.SET_READERWGFORMAT_HEAD + cmdContent.toString();

    }

    public static String delReaderWGFormat(CmdDevice cmdDevice, Collection<Short> doorNos) {
        if (!"1".equals(cmdDevice.getAccSupportFunList(6)) || doorNos == null || doorNos.size() <= 0)
            return null; //如果设备对该功能不支持，或者要删除的门为空，直接返回空
        StringBuffer cmdContent = new StringBuffer();
        doorNos.forEach(doorNo -> {
        	if("1".equals(cmdDevice.getAccSupportFunList(26))){
        		// The device ID comes from cmdDevice, not from the entries, and it must be
        		// integral because the template uses %d.
        		cmdContent.append(String.format(CmdReaderWGFormat.DEL_READERWGFORMAT_CONTENT_WITHDEVID, 2*doorNo - 1,cmdDevice.getId()));
        		cmdContent.append(String.format(CmdReaderWGFormat.DEL_READERWGFORMAT_CONTENT_WITHDEVID, 2*doorNo,cmdDevice.getId()));	
        	}else{
        		cmdContent.append(String.format(CmdReaderWGFormat.DEL_READERWGFORMAT_CONTENT, doorNo, 0));
        		cmdContent.append(String.format(CmdReaderWGFormat.DEL_READERWGFORMAT_CONTENT, doorNo, 1));
        	}
        });
        return CmdReaderWGFormat.DEL_READERWGFORMAT_HEAD + cmdContent.toString();
    }

    /**
     * The asterisk row deletes every row in the table on the device.
     */
    public static String delAllReaderWGFormat(CmdDevice cmdDevice) {
        if (!"1".equals(cmdDevice.getAccSupportFunList(6))) return null; //如果设备对该功能不支持，直接返回空
        return CmdReaderWGFormat.DEL_READERWGFORMAT_HEAD + "*\r\n";
    }
}
