/*
 * Builds door-property commands for one device. The set method sends one entry per door under
 * "door_props", and the delete method sends the chosen door numbers under "door_nums". Clear sends
 * only the clear function id. The methods that take a list return null for a null or empty list
 * instead of a command.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.door;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.List;

/**
 * 门属性
 *
 */
public class CmdTinyDoorPropertyConstructor {

    public static final String FUNC_ID_UPDATE = "service.data.update.doorProp";
    public static final String FUNC_ID_DELETE = "service.data.delete.doorProp";
    public static final String FUNC_ID_CLEAR = "service.data.clear.doorProp";

    /**
     * 设置门属性
     *
     * @param cmdDevice       指定设备
     * @param cmdTinyDoorProperties 门属性列表
     * @return json形式cmd字符串；当cmdTinyDoorProperties为空时返回null
     */
    public static String setDoorProperty(CmdDevice cmdDevice, List<CmdTinyDoorProperty> cmdTinyDoorProperties) {
        if (cmdTinyDoorProperties == null || cmdTinyDoorProperties.isEmpty()) {
            return null;
        }
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("door_props");
        // Entries are numbered from 0 in list order, one per door property.
        int i = 0;
        for (CmdTinyDoorProperty cmdTinyDoorProperty : cmdTinyDoorProperties) {
            // Door and board numbers go through String.valueOf, so a null exBoardNo is sent as the
            // text "null". disable is sent as the integer 1 or 0, not as text.
            cmd.arrayIndex(i++)
                    .paramsArrayObj("door_num" , String.valueOf(cmdTinyDoorProperty.getDoorNo()))
                    .paramsArrayObj("ex_board_num", String.valueOf(cmdTinyDoorProperty.getExBoardNo()))
                    .paramsArrayObj("address" , cmdTinyDoorProperty.getAddress())
                    .paramsArrayObj("alias", cmdTinyDoorProperty.getAlias())
                    .paramsArrayObj("disable" , cmdTinyDoorProperty.getDisable()? 1 : 0);
        }
        return cmd.builder("1","1");
    }

    /**
     * 删除指定门属性
     *
     * @param cmdDevice     指定设备
     * @param doorNumList 删除门的列表
     * @return json形式cmd字符串；当doorNumList为空时返回null
     */
    public static String delDoorPropertyFromDev(CmdDevice cmdDevice, List<String> doorNumList) {
        if (doorNumList == null || doorNumList.isEmpty()) {
            return null;
        }
        // The door numbers are sent as strings in list order, all in one "door_nums" array, so one
        // command removes every listed door.
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn())
                .arrayKey("door_nums").paramArray(doorNumList);
        return cmd.builder("1","1");
    }

    /**
     * 删除所有门禁属性
     *
     * @param cmdDevice 指定设备
     * @return json形式cmd字符串
     */
    public static String clearAll(CmdDevice cmdDevice) {
        // Clearing sends no door list, only the clear id and the target.
        return new CmdTinyBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder("1", "1");
    }
}
