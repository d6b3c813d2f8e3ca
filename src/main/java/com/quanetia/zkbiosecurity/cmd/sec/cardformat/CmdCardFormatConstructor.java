/*
 * Turns card-format records into device command strings, or returns null when the device fails the
 * support check or there is nothing to send.
 */
package com.quanetia.zkbiosecurity.cmd.sec.cardformat;

import com.quanetia.zkbiosecurity.cmd.sec.constants.CmdSecConstants;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdCardFormatConstructor {

    public static String setCardFormat(CmdDevice cmdDevice, Collection<CmdCardFormat> cmdCardFormats) {
        // A null or empty collection yields null rather than a header with no rows, so callers
        // must treat null as no command.
        if (isSupportCardFormat(cmdDevice) && cmdCardFormats != null && cmdCardFormats.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            cmdCardFormats.forEach(cmdCardFormat -> {
                cmdContent.append(String.format(
                        CmdCardFormat.SET_CARD_FORMAT_CONTENT,
                        cmdCardFormat.getCardBit(),
                        cmdCardFormat.getSiteCode(),
                        cmdCardFormat.getFmtName(),
                        cmdCardFormat.getCardFmt(),
                        cmdCardFormat.getFirstEven(),
                        cmdCardFormat.getSecondEven(),
                        cmdCardFormat.getFirstOdd(),
                        cmdCardFormat.getSecondOdd(),
                        cmdCardFormat.getFmtType(),
                        cmdCardFormat.getStatus()
                ));
            });
            // For one record with cardBit 26 the result starts "DATA UPDATE CardFormat
            // CardBit=26\t", and each further record adds its own CRLF-ended line in iteration
            // order.
            return CmdCardFormat.SET_CARD_FORMAT_HEAD + cmdContent.toString();
        }
        return null;
    }

    public static String delAllCardFormat(CmdDevice cmdDevice) {
        if (isSupportCardFormat(cmdDevice)) {
            return CmdCardFormat.DEL_CARD_FORMAT_HEAD + CmdSecConstants.DATA_ALL;
        }
        return null;
    }

    private static boolean isSupportCardFormat(CmdDevice cmdDevice) {
        // True only for machine type ACCESS_CONTROL whose function-list entry 6 equals SUPPORT;
        // calling equals on the constant keeps a null entry from throwing.
        if (cmdDevice.getMachineType().shortValue() == CmdSecConstants.ACCESS_CONTROL
                && CmdSecConstants.SUPPORT.equals(cmdDevice.getAccSupportFunList(6))) {
            return true;
        }
        return false;
    }
}
