/*
 * Builds DefaultWGFormat update and delete commands for a device, returning null when the device
 * fails the support check or there are no records.
 */
package com.quanetia.zkbiosecurity.cmd.sec.defwgformat;

import com.quanetia.zkbiosecurity.cmd.sec.constants.CmdSecConstants;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdDefWGFormatConstructor {

    /**
     * Each record becomes one CRLF-ended row in collection iteration order; a null or empty
     * collection returns null, not a bare header.
     */
    public static String setDefWGFormat(CmdDevice cmdDevice, Collection<CmdDefWGFormat> cmdDefWGFormats) {
        if (isSupportDefWGFormat(cmdDevice) && cmdDefWGFormats != null && cmdDefWGFormats.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            cmdDefWGFormats.forEach(cmdDefWGFormat -> {
                cmdContent.append(String.format(
                        CmdDefWGFormat.SET_DEFAULT_WGFMT_CONTENT,
                        cmdDefWGFormat.getId(),
                        cmdDefWGFormat.getCardBit(),
                        cmdDefWGFormat.getSiteCode(),
                        cmdDefWGFormat.getFormatName(),
                        cmdDefWGFormat.getCardFormat()
                ));
            });
            return CmdDefWGFormat.SET_DEFAULT_WGFMT_HEAD + cmdContent.toString();
        }
        return null;
    }

    /**
     * Only ids are written: records with ids 3 and 5 give "DATA DELETE DefaultWGFormat
     * ID=3\r\nID=5\r\n".
     */
    public static String delDefWGFormat(CmdDevice cmdDevice, Collection<CmdDefWGFormat> cmdDefWGFormats) {
        if (isSupportDefWGFormat(cmdDevice) && cmdDefWGFormats != null && cmdDefWGFormats.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            cmdDefWGFormats.forEach(cmdDefWGFormat -> {
                cmdContent.append(String.format(
                        CmdDefWGFormat.DEL_DEFAULT_WGFMT_CONTENT,
                        cmdDefWGFormat.getId()
                ));
            });
            return CmdDefWGFormat.DEL_DEFAULT_WGFMT_HEAD + cmdContent.toString();
        }
        return null;
    }

    /**
     * Needs no records; the header plus DATA_ALL clears the whole table when the device is
     * supported.
     */
    public static String delAllDefWGFormat(CmdDevice cmdDevice) {
        if (isSupportDefWGFormat(cmdDevice)) {
            return CmdDefWGFormat.DEL_DEFAULT_WGFMT_HEAD + CmdSecConstants.DATA_ALL;
        }
        return null;
    }

    private static boolean isSupportDefWGFormat(CmdDevice cmdDevice) {
        // Requires a machine type other than ACCESS_CONTROL and function-list entry 6 equal to
        // SUPPORT. This is the reverse of the card-format type check on the same entry, so a
        // device qualifies for at most one of the two command families.
        if (cmdDevice.getMachineType().shortValue() != CmdSecConstants.ACCESS_CONTROL
                && CmdSecConstants.SUPPORT.equals(cmdDevice.getAccSupportFunList(6))) {
            return true;
        }
        return false;
    }
}
