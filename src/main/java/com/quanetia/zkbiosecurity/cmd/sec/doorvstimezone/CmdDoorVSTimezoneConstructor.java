/*
 * Turns CmdDoorVSTimezone links and door numbers into DoorVSTimezone update and delete commands
 * using that class's templates. Every method returns null unless the device's support flag 12 is
 * "1"; the list forms also return null for a null or empty input.
 */
package com.quanetia.zkbiosecurity.cmd.sec.doorvstimezone;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdDoorVSTimezoneConstructor {

    public static String setDoorVSTimezone(CmdDevice cmdDevice, Collection<CmdDoorVSTimezone> cmdDoorVSTimezones) {
        if ("1".equals(cmdDevice.getAccSupportFunList(12))
                && cmdDoorVSTimezones != null && cmdDoorVSTimezones.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            cmdDoorVSTimezones.forEach(cmdDoorVSTimezone -> {
                String cmd = String.format(CmdDoorVSTimezone.SET_DOORVSTIMEZONE_CONTENT,
                        cmdDoorVSTimezone.getDoorNo(),
                        cmdDoorVSTimezone.getTimezoneId());
                // append the device id when function 26 is supported
                if ("1".equals(cmdDevice.getAccSupportFunList(26))) {
                    // The template has one CRLF, at its end, so this swaps only the terminator and
                    // makes DevID the last field. For example, door 1, timezone 3, device 7 gives
                    // "DoorID=1\tTimezoneID=3\tDevID=7\r\n".
                    cmd = cmd.replace("\r\n", "\t" + "DevID=" + cmdDoorVSTimezone.getDevId() + "\r\n");
                }

                // Records are appended in iteration order with no de-duplication, so repeated
                // links produce repeated records.
                cmdContent.append(cmd);
            });
            return CmdDoorVSTimezone.SET_DOORVSTIMEZONE_HEAD + cmdContent.toString();
        }
        return null;
    }

    /**
     * Removal takes only door numbers; a duplicated number produces a duplicated "DoorID=n"
     * record.
     */
    public static String delDoorVSTimezone(CmdDevice cmdDevice, Collection<Short> doorNos) {
        if ("1".equals(cmdDevice.getAccSupportFunList(12))
                && doorNos != null && doorNos.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            doorNos.forEach(doorNo -> {
                cmdContent.append(String.format(CmdDoorVSTimezone.DEL_DOORVSTIMEZONE_CONTENT, doorNo));
            });
            return CmdDoorVSTimezone.DEL_DOORVSTIMEZONE_HEAD + cmdContent.toString();
        }
        return null;
    }

    public static String delAllDoorVSTimezone(CmdDevice cmdDevice) {
        if ("1".equals(cmdDevice.getAccSupportFunList(12))) {
            // "*" stands in for every door record, clearing all links in one command.
            return CmdDoorVSTimezone.DEL_DOORVSTIMEZONE_HEAD + "*\r\n";
        }

        return null;
    }
}
