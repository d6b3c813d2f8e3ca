/*
 * Produces commands for the device's multimcard table and for switching multi-card door opening on
 * or off. setCmdMultimCard writes one Index/DoorId/Group1–Group5 line per entry, and delMultimCard
 * and delAllMultimCard build deletes by index or by wildcard. enableMultimCard and
 * disableMultimCard both go through setMultimCardOpt. Depending on the support flag at position
 * 21, it either hands door parameters to CmdDoorParametersConstructor.setDoorParameters or builds
 * a single SET OPTIONS line. Null or empty collections give null, and the table commands do not
 * check any device support flag.
 */
package com.quanetia.zkbiosecurity.cmd.sec.multimcard;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdDoorParameters;
import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdMultimCard;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.doorparameters.CmdDoorParametersConstructor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 多重人员命令构造工具类
 */
public class CmdMultimCardConstructor {
    private static final String TABLE_NAME = "multimcard";
    private static final String SET_MULTIMPERSON_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    private static final String SET_MULTIMPERSON_USER_DOOR_CONTENT = "Index=%d\tDoorId=%d\tGroup1=%d\tGroup2=%d\tGroup3=%d\tGroup4=%d\tGroup5=%d\r\n";
    private static final String DEL_MULTIMPERSON_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    private static final String DEL_MULTIMPERSON_USER_CONTENT = "Index=%s\r\n";
    /**
     * The first %s is the door number and the second the 1/0 state, e.g. door 2 enabled gives
     * "Door2MultiCardOpenDoor=1".
     */
    private static final String SET_FIRSTPERSON_OPTION = "Door%sMultiCardOpenDoor=%s";
    /**
     * Parameter name sent per door when the device takes door parameters instead of options.
     */
    private static final String SET_FIRSTPERSON_PARAM = "DoorMultiCardOpenDoor";

    /**
     * 指定设备设置多重人员
     *
     * @param cmdDevice
     * @param cmdMultimCards
     * @return
     */
    public static String setCmdMultimCard(CmdDevice cmdDevice, Collection<CmdMultimCard> cmdMultimCards) {
        if (cmdMultimCards != null && cmdMultimCards.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            cmdMultimCards.stream().forEach(cmdMultimCard -> {
                String cmd = String.format(SET_MULTIMPERSON_USER_DOOR_CONTENT, cmdMultimCard.getIndex(),
                        cmdMultimCard.getDoorNo(), cmdMultimCard.getGroup1(), cmdMultimCard.getGroup2(),
                        cmdMultimCard.getGroup3(), cmdMultimCard.getGroup4(), cmdMultimCard.getGroup5());
                // The flag is read again for each entry, but it is the same device, so every line
                // of one command gets the same treatment.
                if ("1".equals(cmdDevice.getAccSupportFunList(26))) {
                    // Splices the device id in before the line end, e.g. "...Group5=0\r\n" becomes
                    // "...Group5=0\tDevID=8\r\n". The format string has a single "\r\n", so only
                    // the end of the line changes.
                    cmd = cmd.replace("\r\n", "\tDevID=" + cmdMultimCard.getDevId() + "\r\n");
                }
                cmdContent.append(cmd);
            });

            return SET_MULTIMPERSON_HEAD + cmdContent.toString();
        }

        return null;
    }

    /**
     * 删除多重人员
     *
     * @param indexs
     * @return
     */
    public static String delMultimCard(Collection<Long> indexs) {
        if (indexs != null && indexs.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            indexs.forEach(index -> {
                cmdContent.append(String.format(DEL_MULTIMPERSON_USER_CONTENT, index));
            });

            return DEL_MULTIMPERSON_HEAD + cmdContent.toString();
        }

        return null;
    }

    /**
     * 删除所有多重人员
     *
     * @return
     */
    public static String delAllMultimCard() {
        return DEL_MULTIMPERSON_HEAD + "*" + "\r\n";
    }

    /**
     * 启用/禁用多重认证命令
     *
     * @param doorNos
     * @param openOrClose
     * @param cmdDevice
     * @return
     */
    private static String setMultimCardOpt(CmdDevice cmdDevice, Collection<Short> doorNos, boolean openOrClose) {
        if (doorNos != null && doorNos.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            List<CmdDoorParameters> cmdDoorParametersList = new ArrayList<>();
            doorNos.forEach(doorNo -> {
                // For each door, either collects a CmdDoorParameters (door, parameter name, 1/0,
                // device id) or appends an option string followed by a comma.
                if ("1".equals(cmdDevice.getAccSupportFunList(21))) {
                    cmdDoorParametersList.add(new CmdDoorParameters(doorNo, SET_FIRSTPERSON_PARAM, openOrClose ? "1" : "0",
                            cmdDevice.getId()));
                } else {
                    cmdContent.append(String.format(SET_FIRSTPERSON_OPTION, doorNo, openOrClose ? "1" : "0") + ",");
                }
            });
            // Same check as inside the loop, so only one of the two buffers has been filled, and
            // the list path returns whatever the door-parameter builder makes.
            if ("1".equals(cmdDevice.getAccSupportFunList(21))) {
                return CmdDoorParametersConstructor.setDoorParameters(cmdDevice, cmdDoorParametersList);
            }
            String tempCmd = cmdContent.toString();
            // Strips the last comma; for doors 1 and 2 disabled this gives "SET OPTIONS
            // Door1MultiCardOpenDoor=0,Door2MultiCardOpenDoor=0\r\n". The collection is non-empty
            // here, so there is always at least one comma to remove.
            return "SET OPTIONS " + tempCmd.substring(0, tempCmd.length() - 1) + "\r\n";
        }

        return null;
    }

    /**
     * 启用多重认证
     *
     * @param cmdDevice
     * @param doorNos
     * @return
     */
    public static String enableMultimCard(CmdDevice cmdDevice, Collection<Short> doorNos) {
        return setMultimCardOpt(cmdDevice, doorNos, true);
    }

    /**
     * 禁用多重认证
     *
     * @param cmdDevice
     * @param doorNos
     * @return
     */
    public static String disableMultimCard(CmdDevice cmdDevice, Collection<Short> doorNos) {
        return setMultimCardOpt(cmdDevice, doorNos, false);
    }
}
