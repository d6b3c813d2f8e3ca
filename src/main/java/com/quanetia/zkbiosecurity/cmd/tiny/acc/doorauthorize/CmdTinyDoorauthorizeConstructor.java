/*
 * Builds command strings that add, remove or clear door time-zone authorizations on one device,
 * addressed by its serial number. Each method starts a CmdTinyBuilder with a function id, targets
 * the device, adds its parameters and finishes with builder("1", "1"). The list-taking methods
 * return null for a null or empty list, so callers must check for null before sending.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.doorauthorize;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.List;

public class CmdTinyDoorauthorizeConstructor {
    //更新门禁权限表
    public static final String FUNC_ID_UPDATE = "service.data.update.doorTZAuth";
    //删除门禁权限
    public static final String FUNC_ID_DELETE = "service.data.delete.doorTZAuth";
    //清除所有门禁权限
    public static final String FUNC_ID_CLEAR = "service.data.clear.doorTZAuth";

    /**
     * Writes one door_tz_auths array element per entry, indexed from 0 in list order, each holding
     * door_num and tz_auth_num; a two-entry list gives elements 0 and 1.
     */
    public static String setDoorauthorize(CmdDevice device, List<CmdTinyDoorAuthorize> cmdDoorauthorizes) {
        if (cmdDoorauthorizes != null && cmdDoorauthorizes.size() > 0) {

            int num = cmdDoorauthorizes.size();
            CmdTinyBuilder cmdBuilder = new CmdTinyBuilder(FUNC_ID_UPDATE).target(device.getSn());
            for (int i = 0; i < num; i++) {
                cmdBuilder.arrayKeyAndIndex("door_tz_auths", i).paramsArrayObj("door_num", cmdDoorauthorizes.get(i).getDoorNum()).paramsArrayObj("tz_auth_num", cmdDoorauthorizes.get(i).getTzAuthNum());
            }
            String cmd = cmdBuilder.builder("1", "1");
            return cmd;
        }
        return null;
    }

    /**
     * Same payload shape as setDoorauthorize, but sent under the delete function id so the device
     * removes exactly the listed door and time-zone pairs.
     */
    public static String delAuthLevelDoor(CmdDevice device, List<CmdTinyDoorAuthorize> cmdDoorauthorizes) {
        if (cmdDoorauthorizes != null && cmdDoorauthorizes.size() > 0) {
            int num = cmdDoorauthorizes.size();
            CmdTinyBuilder cmdBuilder = new CmdTinyBuilder(FUNC_ID_DELETE).target(device.getSn());
            for (int i = 0; i < num; i++) {
                cmdBuilder.arrayKeyAndIndex("door_tz_auths", i).paramsArrayObj("door_num", cmdDoorauthorizes.get(i).getDoorNum()).paramsArrayObj("tz_auth_num", cmdDoorauthorizes.get(i).getTzAuthNum());
            }
            String cmd = cmdBuilder.builder("1", "1");
            return cmd;
        }
        return null;
    }

    /**
     * Deletes by door alone: the numbers go as one flat door_nums array instead of per-entry
     * objects, so no time-zone number is sent.
     */
    public static String delAuthLevelDoorByDoorNums(CmdDevice device, List<Short> doorNums) {
        if (doorNums == null || doorNums.isEmpty()) {
            return null;
        }
        CmdTinyBuilder cmdBuilder = new CmdTinyBuilder(FUNC_ID_DELETE).target(device.getSn());
        cmdBuilder.arrayKey("door_nums").paramArray(doorNums);
        return cmdBuilder.builder("1", "1");
    }

    /**
     * Has no input check, so a command is always built and it removes every authorization on the
     * device.
     */
    public static String clearAll(CmdDevice cmdDevice) {
        return new CmdTinyBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder("1", "1");
    }

}
