/*
 * Builds the command strings that write and delete usereleauthorize rows on an elevator device.
 * Every builder except isSupportUserEleAuthorizeTime depends on isSupportDirectSelection, which
 * reads getAccSupportFunList(53). The single and batch update paths share buildUserEleAuthorize,
 * which uses the seven-field template with StartTime and EndTime when getAccSupportFunList(62) is
 * "1" and the five-field one otherwise. Batch updates are split into several commands by size,
 * while batch deletes return one command.
 */
package com.quanetia.zkbiosecurity.cmd.ele.userauthorize;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.utils.CmdSecUtil;

import java.util.ArrayList;
import java.util.List;

public class CmdUserEleAuthorizeConstructor {

    /**
     * Construct elevator permission (DATA UPDATE usereleauthorize) instruction
     *
     * @param cmdDevice
     * @param cmdUserEleAuthorize Elevator permission table object
     * @return CMD Instruction string
     */
    public static String setUserEleAuthorize(CmdDevice cmdDevice, CmdUserEleAuthorize cmdUserEleAuthorize) {
        // Returns null when there is no object or the device lacks direct selection, so no empty
        // command is produced.
        if (cmdUserEleAuthorize == null || !isSupportDirectSelection(cmdDevice))
            return null;
        String cmdContent = buildUserEleAuthorize(cmdDevice, cmdUserEleAuthorize);
        return CmdUserEleAuthorize.SET_USERELEAUTHORIZE_HEAD + cmdContent;
    }

    /**
     * Construct elevator permission (DATA UPDATE usereleauthorize) instruction
     *
     * @param cmdDevice
     * @param cmdUserEleAuthorizes Elevator permission table object list
     * @return CMD Instruction String List
     */
    public static List<String> setUserEleAuthorizes(CmdDevice cmdDevice, List<CmdUserEleAuthorize> cmdUserEleAuthorizes) {
        if (cmdUserEleAuthorizes == null || cmdUserEleAuthorizes.isEmpty())
            return null;
        List<String> cmdList = new ArrayList<>();
        StringBuilder cmdContent = new StringBuilder();
        // On a device without direct selection the loop is skipped and the method returns an empty
        // list, unlike the null returned for null or empty input.
        if (isSupportDirectSelection(cmdDevice)) {
            for (CmdUserEleAuthorize cmdUserEleAuthorize : cmdUserEleAuthorizes) {
                cmdContent.append(buildUserEleAuthorize(cmdDevice, cmdUserEleAuthorize));
                // Content is flushed under its own head once length/1024 reaches 40, which is
                // 40960 characters, and a fresh builder starts the next command.
                if (cmdContent.length() / 1024 >= 40) {
                    cmdList.add(CmdUserEleAuthorize.SET_USERELEAUTHORIZE_HEAD + cmdContent);
                    cmdContent = new StringBuilder();
                }
            }
        }

        // Adds the last partial batch. It is skipped when the final row exactly triggered a flush
        // or when nothing was appended.
        if (cmdContent.length() > 0) {
            cmdList.add(CmdUserEleAuthorize.SET_USERELEAUTHORIZE_HEAD + cmdContent);
        }
        return cmdList;
    }

    /**
     * 构建梯控人员通行设置数据
     *
     * @param cmdDevice
     * @param cmdUserEleAuthorize
     * @return
     */
    private static String buildUserEleAuthorize(CmdDevice cmdDevice, CmdUserEleAuthorize cmdUserEleAuthorize) {
        // Devices that report time support get StartTime and EndTime appended after DevID.
        if (isSupportUserEleAuthorizeTime(cmdDevice)) {
            // A null start or end date is sent as 0 rather than passed to encodeTime.
            long start = cmdUserEleAuthorize.getStartTime() == null ? 0L : CmdSecUtil.encodeTime(cmdUserEleAuthorize.getStartTime());
            long end = cmdUserEleAuthorize.getEndTime() == null ? 0L : CmdSecUtil.encodeTime(cmdUserEleAuthorize.getEndTime());
            // A null floor ID is sent as 0, and the floor set is rendered by
            // CmdSecUtil.formatDoorAuth together with the device, the same way in both templates.
            return String.format(CmdUserEleAuthorize.SET_USERELEAUTHORIZE_CONTENT_TIMES,
                    cmdUserEleAuthorize.getPin(),
                    cmdUserEleAuthorize.getTimeSegId(),
                    cmdUserEleAuthorize.getAuthorizeFloorId() != null ? cmdUserEleAuthorize.getAuthorizeFloorId() : 0,
                    CmdSecUtil.formatDoorAuth(cmdDevice, cmdUserEleAuthorize.getAuthorizeFloors()),
                    cmdUserEleAuthorize.getDevID(),
                    start, end);
        }
        return String.format(CmdUserEleAuthorize.SET_USERELEAUTHORIZE_CONTENT,
                cmdUserEleAuthorize.getPin(),
                cmdUserEleAuthorize.getTimeSegId(),
                cmdUserEleAuthorize.getAuthorizeFloorId() != null ? cmdUserEleAuthorize.getAuthorizeFloorId() : 0,
                CmdSecUtil.formatDoorAuth(cmdDevice, cmdUserEleAuthorize.getAuthorizeFloors()),
                cmdUserEleAuthorize.getDevID());
    }

    /**
     * 删除一个elevator permission (DATA DELETE usereleauthorize) instruction
     *
     * @param cmdDevice
     * @param cmdUserEleAuthorize
     * @return CMD Instruction String
     */
    public static String delUserEleAuthorize(CmdDevice cmdDevice, CmdUserEleAuthorize cmdUserEleAuthorize) {
        if (!isSupportDirectSelection(cmdDevice) || cmdUserEleAuthorize == null)
            return null;
        // Deletion keys a row by Pin and DevID only; floors and the time segment are not sent.
        String cmdContent = String.format(CmdUserEleAuthorize.DEL_USERELEAUTHORIZE_CONTENT,
                cmdUserEleAuthorize.getPin(),
                cmdUserEleAuthorize.getDevID());
        return CmdUserEleAuthorize.DEL_USERELEAUTHORIZE_HEAD + cmdContent;
    }

    /**
     * 删除多个elevator permission (DATA DELETE usereleauthorize) instruction
     *
     * @param cmdDevice
     * @param cmdUserEleAuthorizes
     * @return CMD Instruction String
     */
    public static String delUserEleAuthorizes(CmdDevice cmdDevice, List<CmdUserEleAuthorize> cmdUserEleAuthorizes) {
        if (cmdUserEleAuthorizes == null || cmdUserEleAuthorizes.isEmpty())
            return null;
        StringBuilder cmdContent = new StringBuilder();
        if (isSupportDirectSelection(cmdDevice)) {
            for (CmdUserEleAuthorize cmdUserEleAuthorize : cmdUserEleAuthorizes) {
                cmdContent.append(String.format(CmdUserEleAuthorize.DEL_USERELEAUTHORIZE_CONTENT,
                        cmdUserEleAuthorize.getPin(),
                        cmdUserEleAuthorize.getDevID()));
            }
        }
        // Null is returned when direct selection is off, since nothing was appended, so callers
        // cannot tell that case apart from empty input.
        return cmdContent.length() > 0 ? CmdUserEleAuthorize.DEL_USERELEAUTHORIZE_HEAD + cmdContent : null;
    }

    /**
     * 删除多个用户
     *
     * @param cmdDevice
     * @param pins
     * @return
     */
    public static String delUserEleAuthorizeByPins(CmdDevice cmdDevice, List<String> pins) {
        // Rows are keyed by Pin alone, without DevID, and all pins go into one command with no
        // size split.
        if (!isSupportDirectSelection(cmdDevice) || pins == null || pins.isEmpty())
            return null;
        StringBuffer cmdContent = new StringBuffer();
        pins.forEach(pin -> cmdContent.append(String.format(CmdUserEleAuthorize.DEL_USERELEAUTHORIZE_CONTENT_BYPIN, pin)));
        return CmdUserEleAuthorize.DEL_USERELEAUTHORIZE_HEAD + cmdContent.toString();
    }

    /**
     * Whether the elevator reader device supports direct selection
     * 是否支持direct selection
     *
     * @param cmdDevice
     * @return
     */
    private static Boolean isSupportDirectSelection(CmdDevice cmdDevice) {
        return "1".equals(cmdDevice.getAccSupportFunList(53));
    }

    /**
     * Delete all users elevator permission (DATA DELETE usereleauthorize) instruction
     *
     * @param cmdDevice
     * @return CMD Instruction
     */
    public static String delAllUserEleAuthorize(CmdDevice cmdDevice) {
        if (isSupportDirectSelection(cmdDevice)) {
            // Sends * as the content instead of Pin keys, and returns null when direct selection
            // is unsupported.
            return CmdUserEleAuthorize.DEL_USERELEAUTHORIZE_HEAD + "*\r\n";
        }
        return null;
    }

    /**
     * Decides between the timed and plain templates in buildUserEleAuthorize; it does not check
     * direct selection itself.
     */
    public static boolean isSupportUserEleAuthorizeTime(CmdDevice cmdDevice) {
        return "1".equals(cmdDevice.getAccSupportFunList(62));
    }
}
