/*
 * Builds command strings that set, delete or clear door properties on one device, and each returns
 * null unless the device supports the matching FUNC_ID. Set and delete write a "doorProps" array
 * with one indexed entry per CmdBestDoorProperty, targeted at the device serial. Clear sends only
 * the FUNC_ID and the target.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.doorproperty;

import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdBestDoorPropertyConstructor {

    /**
     * 删除门信息
     */
    public static final String FUNC_ID_DELETE = "cmd.data.delete.doorProp";

    /**
     * 设置门信息
     */
    public static final String FUNC_ID_UPDATE = "cmd.data.update.doorProp";


    /**
     * 清空门信息
     */
    public static final String FUNC_ID_CLEAR = "cmd.data.clear.doorProp";


    /**
     * 设置(更新)门信息
     *
     * @param cmdDevice          CmdDevice
     * @param cmdDoorProperties 门信息
     * @return
     */
    public static String setDoorProperty(CmdDevice cmdDevice, Collection<CmdBestDoorProperty> cmdDoorProperties) {

        // A null or empty collection returns null before the device's support is checked.
        if (cmdDoorProperties == null || cmdDoorProperties.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return null;
        }

        CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("doorProps");
        int index = 0;
        for (CmdBestDoorProperty cmdDoorProperty : cmdDoorProperties) {
            // Field names differ from the bean: doorNo becomes doorNum, devId becomes devNum and
            // exBoardNo becomes exBoardNum. disable is sent as 1 for true and 0 for false.
            cmd.arrayIndex(index++)
                    .paramsArrayObj("doorNum", cmdDoorProperty.getDoorNo())
                    .paramsArrayObj("devNum", cmdDoorProperty.getDevId())
                    .paramsArrayObj("exBoardNum", cmdDoorProperty.getExBoardNo())
                    .paramsArrayObj("address", cmdDoorProperty.getAddress())
                    .paramsArrayObj("disable", cmdDoorProperty.getDisable() ? 1 : 0);
        }
        return cmd.builder();
    }

    /**
     * 清空所有门信息
     *
     * @param cmdDevice CmdDevice
     * @return
     */
    public static String delALLDoorProperty(CmdDevice cmdDevice) {
        // Clearing needs no data, so only the device's support for FUNC_ID_CLEAR is checked.
        if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return null;
        }
        return new CmdBestBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
    }

    /**
     * 删除门信息
     *
     * @param cmdDevice         CmdDevice
     * @param cmdDoorProperties CmdDoorPropertyDTO
     * @return
     */
    public static String delDoorProperty(CmdDevice cmdDevice, Collection<CmdBestDoorProperty> cmdDoorProperties) {
        if (cmdDoorProperties == null || cmdDoorProperties.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return null;
        }
        CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn()).arrayKey("doorProps");
        int index = 0;
        // Deletion identifies each door by devNum and doorNum only, so address, exBoardNum and
        // disable on the beans are ignored.
        for (CmdBestDoorProperty cmdDoorProperty : cmdDoorProperties) {
            cmd.arrayIndex(index++)
                    .paramsArrayObj("devNum", cmdDoorProperty.getDevId())
                    .paramsArrayObj("doorNum", cmdDoorProperty.getDoorNo());
        }
        return cmd.builder();
    }

}
