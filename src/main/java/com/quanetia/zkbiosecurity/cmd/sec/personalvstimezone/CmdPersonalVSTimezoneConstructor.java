/*
 * Builds protocol command text for person-to-door timezone assignments on one device. Each method
 * first requires the device's support flag at index 12 to equal "1". Each method that takes a
 * collection also returns null when that collection is null or empty. Otherwise it formats one
 * CRLF-terminated line per element in iteration order and prefixes a single DATA UPDATE or DATA
 * DELETE head, so callers must treat null as nothing to send.
 */
package com.quanetia.zkbiosecurity.cmd.sec.personalvstimezone;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

//拥有门时区 
public class CmdPersonalVSTimezoneConstructor {

    /**
     * Produces one update line per assignment, optionally extended with the device id.
     */
    public static String setPersonalVSTimezone(
            CmdDevice cmdDevice,
            Collection<CmdPersonalVSTimezone> cmdPersonalVSTimezones) {
        // A null result takes the place of a head with no lines after it.
        if (!"1".equals(cmdDevice.getAccSupportFunList(12))
                || cmdPersonalVSTimezones == null || cmdPersonalVSTimezones.size() <= 0) {
            return null;
        }
        StringBuffer cmdContent = new StringBuffer();
        cmdPersonalVSTimezones.forEach(cmdPersonalVSTimezone -> {
            String cmd = String.format(CmdPersonalVSTimezone.SET_USERVSTIMEZONE_CONTENT,
                    cmdPersonalVSTimezone.getPin(),
                    cmdPersonalVSTimezone.getDoorNo(),
                    cmdPersonalVSTimezone.getTimezoneId());
            // When flag 26 is "1", the CRLF ending is replaced so DevID comes last;
            // "PIN=5\tDoorID=2\tTimezoneID=1\r\n" becomes
            // "PIN=5\tDoorID=2\tTimezoneID=1\tDevID=7\r\n" for devId 7.
            if ("1".equals(cmdDevice.getAccSupportFunList(26))) {
                cmd = cmd.replace("\r\n", "\t" + "DevID=" + cmdPersonalVSTimezone.getDevId() + "\r\n");
            }

            cmdContent.append(cmd);
        });
        // For example, "DATA UPDATE PersonalVSTimezone PIN=5\tDoorID=2\tTimezoneID=1\r\n" for a
        // single assignment.
        return CmdPersonalVSTimezone.SET_USERVSTIMEZONE_HEAD + cmdContent.toString();
    }

    /**
     * Writes one PIN-only delete line per pin, and duplicate pins give duplicate lines.
     */
    public static String delPersonalVSTimezoneByPin(
            CmdDevice cmdDevice,
            Collection<String> pins) {
        if (!"1".equals(cmdDevice.getAccSupportFunList(12)) || pins == null || pins.size() <= 0) {
            return null;
        }
        StringBuffer cmdContent = new StringBuffer();
        pins.forEach(pin -> {
            cmdContent.append(String.format(CmdPersonalVSTimezone.DEL_ALL_USERVSTIMEZONE_OF_USER_CONTENT,
                    pin));
        });
        return CmdPersonalVSTimezone.DEL_USERVSTIMEZONE_HEAD + cmdContent.toString();
    }

    /**
     * Reads only the pin and doorNo of each element, so devId and timezoneId may be null here.
     */
    public static String delPersonalVSTimezoneByPinAndDoorNo(
            CmdDevice cmdDevice,
            Collection<CmdPersonalVSTimezone> cmdPersonalVSTimezones) {
        if (!"1".equals(cmdDevice.getAccSupportFunList(12))
        		|| cmdPersonalVSTimezones == null || cmdPersonalVSTimezones.size() <= 0) {
            return null;
        }
        StringBuffer cmdContent = new StringBuffer();
        cmdPersonalVSTimezones.forEach(cmdPersonalVSTimezone -> {
            cmdContent.append(String.format(CmdPersonalVSTimezone.DEL_SOME_USERVSTIMEZONE_OF_USER_CONTENT,
                    cmdPersonalVSTimezone.getPin(),
                    cmdPersonalVSTimezone.getDoorNo()));
        });
        return CmdPersonalVSTimezone.DEL_USERVSTIMEZONE_HEAD + cmdContent.toString();
    }

    /**
     * Needs no collection, so only the support flag can make it return null.
     */
    public static String delAllPersonalVSTimezone(CmdDevice cmdDevice) {
        if (!"1".equals(cmdDevice.getAccSupportFunList(12))) {
            return null;
        }
        // A single "*" line stands in place of any PIN condition.
        return CmdPersonalVSTimezone.DEL_USERVSTIMEZONE_HEAD + "*\r\n";
    }
}
