/*
 * Builds commands that grant, revoke and clear first-card open rights for people, identified by
 * pin, on a single door of a device. Setting and deleting both use the first_cards array: setting
 * adds a time-zone list number to each entry, while deleting sends only pin and door.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.firstopen;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.Collection;
import java.util.List;

public class CmdTinyFirstOpenConstructor {

    private static final String FUNC_ID_UPDATE = "service.data.update.firstCard";

    private static final String FUNC_ID_DELETE = "service.data.delete.firstCard";

    private static final String FUNC_ID_CLEAR = "service.data.clear.firstCard";


    /**
     * Every pin shares the same door and time zone; three pins give elements 0 to 2 with identical
     * door_num and tz_list_num values.
     */
    public static String setFirstOpen(CmdDevice cmdDevice, List<String> personnelList, long timeZoneNum, short doorNum) {

        if (personnelList == null || personnelList.isEmpty()) {
            return null;
        }
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("first_cards");

        int index = 0;
        for (String pin : personnelList) {
            cmd.arrayIndex(index++).paramsArrayObj("pin", pin).paramsArrayObj("door_num", doorNum)
                    .paramsArrayObj("tz_list_num", timeZoneNum);
        }
        return cmd.builder("1", "1");
    }

    /**
     * Takes any Collection, so the element order follows that collection's iteration order.
     */
    public static String delFirstOpen(CmdDevice cmdDevice, Collection<String> personnelList, short doorNum) {

        if (personnelList == null || personnelList.isEmpty()) {
            return null;
        }
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn()).arrayKey("first_cards");

        int index = 0;
        for (String pin : personnelList) {
            cmd.arrayIndex(index++).paramsArrayObj("pin", pin).paramsArrayObj("door_num", doorNum);
        }
        return cmd.builder("1", "1");
    }

    /**
     * Has no input check and removes the first-card rights of all doors on the device at once.
     */
    public static String delAllFirstOpen(CmdDevice cmdDevice) {
        return new CmdTinyBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder("1", "1");
    }

}
