/*
 * Builds text commands that write or remove DoorProperty records on a device, and returns null
 * whenever the device's support flag at index 17 is not "1". Each command is a "DATA UPDATE
 * DoorProperty " or "DATA DELETE DoorProperty " head followed directly by one tab-separated record
 * per door, each ending in CRLF. The delete-all form puts a single "*" where the records would go.
 */
package com.quanetia.zkbiosecurity.cmd.sec.doorproperty;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdDoorProperty;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdDoorPropertyConstructor {
    private static final String TABLE_NAME = "DoorProperty";

    private static final String SET_DOORPROPERTY_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);

    /**
     * Each record has four fields in this order: door number, device id, address, and disable
     * written as "1" or "0".
     */
    private static final String SET_DOORPROPERTY_CONTENT = "ID=%s\t" +
            "DevID=%s\t" +
            "Address=%s\t" +
            "Disable=%s\r\n";

    private static final String DEL_DOORPROPERTY_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);

    private static final String DEL_DOORPROPERTY_CONTENT = "ID=%s\t" +
            "DevID=%s\r\n";

    public static String setDoorProperty(CmdDevice cmdDevice, Collection<CmdDoorProperty> cmdDoorPropertys) {
        // A null or empty collection yields null rather than a head with no records, so callers
        // must treat null as "nothing to send".
        if ("1".equals(cmdDevice.getAccSupportFunList(17))
                && cmdDoorPropertys != null && cmdDoorPropertys.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            cmdDoorPropertys.forEach(cmdDoorProperty -> {
                // For example, door 2 on device 5 at address 1 and disabled becomes
                // "ID=2\tDevID=5\tAddress=1\tDisable=1\r\n".
                cmdContent.append(String.format(SET_DOORPROPERTY_CONTENT,
                        cmdDoorProperty.getDoorNo(),
                        cmdDoorProperty.getDevId(),
                        cmdDoorProperty.getAddress(),
                        cmdDoorProperty.getDisable() ? "1" : "0"));
            });

            // The head ends in a space, so the first record follows it directly. Records appear in
            // the collection's iteration order.
            return SET_DOORPROPERTY_HEAD + cmdContent.toString();
        }

        return null;
    }

    public static String delALLDoorProperty(CmdDevice cmdDevice) {
        if ("1".equals(cmdDevice.getAccSupportFunList(17))) {
            // The "*" wildcard replaces every per-door record, so no door list is needed.
            return DEL_DOORPROPERTY_HEAD + "*\r\n";
        }

        return null;
    }

    public static String delDoorProperty(CmdDevice cmdDevice, Collection<CmdDoorProperty> cmdDoorPropertys) {
        if ("1".equals(cmdDevice.getAccSupportFunList(17))
                && cmdDoorPropertys != null && cmdDoorPropertys.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            cmdDoorPropertys.forEach(cmdDoorProperty -> {
                // A delete record names only the door and its device; address and disable are not
                // sent.
                cmdContent.append(String.format(DEL_DOORPROPERTY_CONTENT,
                        cmdDoorProperty.getDoorNo(),
                        cmdDoorProperty.getDevId()));
            });

            return DEL_DOORPROPERTY_HEAD + cmdContent.toString();
        }

        return null;
    }
}
