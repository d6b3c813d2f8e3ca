/*
 * Builds UserLockConfig command text for a lock device from CmdDoorPerson data, using the format
 * strings held in CmdDoorPerson. Each method first checks that the device reports "1" for support
 * function 68, and returns null otherwise, so callers must handle null. Batch updates or deletes
 * are split into several commands near 40 KB. Deleting by pins and deleting everything each return
 * a single command.
 */
package com.quanetia.zkbiosecurity.cmd.sec.doorperson;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @description: door-to-person command construction class
 **/

public class CmdDoorPersonConstructor {

    /**
     * Set the door personnel association information
     *
     * @param cmdDevice lock device
     * @param cmdDoorPersons door-person association information
     * @param isDel whether to delete
     **/
    public static List<String> setCmdDoorPerson(CmdDevice cmdDevice, Collection<CmdDoorPerson> cmdDoorPersons, boolean isDel) {
        // A null or empty collection also yields null, not an empty list.
        if (!"1".equals(cmdDevice.getAccSupportFunList(68)) ||
                cmdDoorPersons == null || cmdDoorPersons.isEmpty()) {
            return null;
        } else {
            String content = CmdDoorPerson.SET_CMDDOORPERSON_CONTENT;
            String head = CmdDoorPerson.SET_CMDDOORPERSON_HEAD;
            // Delete mode swaps in the DELETE head and the Pin/DoorID row format.
            if (isDel) {
                content = CmdDoorPerson.DEL_ALL_CMDDOORPERSON_OF_USER_CONTENT;
                head = CmdDoorPerson.DEL_CMDDOORPERSON_HEAD;
            }
            List<String> cmdList = new ArrayList<>();
            StringBuffer cmdContent = new StringBuffer();
            for (CmdDoorPerson cmdDoorPerson : cmdDoorPersons) {
                String temp = "";
                if (isDel) {
                    temp = String.format(content, cmdDoorPerson.getPin(), cmdDoorPerson.getDoorNo());
                } else {
                    temp = String.format(content, cmdDoorPerson.getPin(), cmdDoorPerson.getDevID(), cmdDoorPerson.getDoorNo(), cmdDoorPerson.getOpenTime());
                }
                cmdContent.append(temp);
                // split into a new command once the content reaches 40 KB
                if ((cmdContent.length() / 1024) >= 40) {
                    // Integer division makes this flush once the buffer holds 40960 characters or
                    // more. For example, 40959 gives 39 and appending continues. The row that
                    // crosses the limit stays in this command, so a command can run slightly past
                    // 40 KB.
                    cmdList.add(head + cmdContent);
                    // Clearing the buffer starts the next command empty, so no row is sent twice.
                    cmdContent.setLength(0);
                }
            }
            // Leftover rows below the threshold form the last command. The check avoids emitting a
            // head with no rows.
            if (cmdContent.length() > 0) {
                cmdList.add(head + cmdContent);
            }
            return cmdList;
        }

    }

    /**
     * deleting command
     *
     * @param cmdDevice lock device
     * @param pins set of staff numbers
     **/
    public static String delCmdDoorPerson(CmdDevice cmdDevice, Collection<String> pins) {
        if (!"1".equals(cmdDevice.getAccSupportFunList(68)) ||
                pins == null || pins.isEmpty()) {
            return null;
        } else {
            StringBuffer cmdContent = new StringBuffer();
            // Every pin goes into one command, with no size splitting.
            pins.forEach(pin -> {
                cmdContent.append(String.format(CmdDoorPerson.DEL_CMDDOORPERSON_BY_PIN_CONTENT, pin));
            });
            return CmdDoorPerson.DEL_CMDDOORPERSON_HEAD + cmdContent.toString();
        }
    }

    /**
     * Delete all door-to-person association commands
     *
     * @param cmdDevice lock device
     **/
    public static String delAllCmdDoorPerson(CmdDevice cmdDevice) {
        if (!"1".equals(cmdDevice.getAccSupportFunList(68))) {
            return null;
        } else {
            // A single * row is sent instead of listing pins.
            return CmdDoorPerson.DEL_CMDDOORPERSON_HEAD + "*\r\n";
        }
    }

}
