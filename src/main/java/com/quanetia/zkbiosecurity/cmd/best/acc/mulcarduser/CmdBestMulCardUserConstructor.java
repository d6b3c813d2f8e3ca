/*
 * Builds commands that set, delete, clear or query multi-card door users, each guarded by the
 * device's support for the matching FUNC_ID. Overloads take either the device serial or an
 * explicit list of target serials; in the second case cmdDevice is used only for the support
 * check. Set entries go into a "multiCards" array and deletions into a "pins" array. The batched
 * set overload splits the users into commands of at most 1000 entries and returns them as a list.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.mulcarduser;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdMulCardUser;
import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 多卡开门员工相关命令
 */
public class CmdBestMulCardUserConstructor {


    private static final String FUNC_ID_UPDATE = "cmd.data.update.multiCard";

    private static final String FUNC_ID_QUERY = "cmd.data.query.multiCard";

    private static final String FUNC_ID_DELETE = "cmd.data.delete.multiCard";

    private static final String FUNC_ID_CLEAR = "cmd.data.clear.multiCard";


    /**
     * 给设备设置多卡开门员工
     *
     * @param cmdDevice           CmdDevice
     * @param mulCardUserDTOs 封装多卡开门员工对象集合
     * @return 给设备设置多卡开门员工信息命令
     */
    public static String setMulCardUser(CmdDevice cmdDevice, List<CmdMulCardUser> mulCardUserDTOs) {
        // Unlike the batched overload, this one puts every user into a single command, however
        // many there are.
        if (mulCardUserDTOs == null || mulCardUserDTOs.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return null;
        }

        CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("multiCards");

        int arrayIndex = 0;

        for (int i = 0; i < mulCardUserDTOs.size(); i++) {
            CmdMulCardUser dto = mulCardUserDTOs.get(i);
            // Each entry maps cardNo to card and cardType to type. The loss-card flag is sent as 1
            // when set and 0 otherwise.
            cmd
                    .arrayIndex(arrayIndex++)
                    .paramsArrayObj("pin", dto.getPin())
                    .paramsArrayObj("card", dto.getCardNo())
                    .paramsArrayObj("type", dto.getCardType())
                    .paramsArrayObj("lossFlag", dto.getLossCardFlag() ? 1 : 0);
        }

        return cmd.builder();
    }

    /**
     * 批量给设备设置多卡开门员工，每1000条生成一条命令
     *
     * @param cmdDevice           CmdDevice
     * @param mulCardUserDTOs 封装多卡开门员工对象集合
     * @return 给设备设置多卡开门员工信息命令
     */
    public static List<String> setMulCardUser(CmdDevice cmdDevice, List<String> targetDeviceSnList, List<CmdMulCardUser> mulCardUserDTOs) {

        List<String> cmdList = new ArrayList<>();
        // Returns an empty list rather than null when there is nothing to send or the device lacks
        // support.
        if (mulCardUserDTOs == null || mulCardUserDTOs.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return cmdList;
        }
        CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_UPDATE).target(targetDeviceSnList).arrayKey("multiCards");

        int arrayIndex = 0;

        for (int i = 0; i < mulCardUserDTOs.size(); i++) {
            CmdMulCardUser dto = mulCardUserDTOs.get(i);
            cmd
                    .arrayIndex(arrayIndex++)
                    .paramsArrayObj("pin", dto.getPin())
                    .paramsArrayObj("card", dto.getCardNo())
                    .paramsArrayObj("type", dto.getCardType())
                    .paramsArrayObj("lossFlag", dto.getLossCardFlag() ? 1 : 0);
            // A command is emitted after every 1000th user and after the last one. For example,
            // 2500 users give commands of 1000, 1000 and 500 entries, and 1000 users give exactly
            // one.
            if ((i + 1) % 1000 == 0 || (i + 1) == mulCardUserDTOs.size()) {
                // Each command's array starts again at index 0.
                arrayIndex = 0;
                cmdList.add(cmd.builder());
                // A fresh builder is needed because the emitted one already holds the batch; the
                // builder left after the final user is never built.
                cmd = new CmdBestBuilder(FUNC_ID_UPDATE).target(targetDeviceSnList).arrayKey("multiCards");
            }
        }

        return cmdList;
    }

    /**
     * 删除部分多卡开门员工
     *
     * @param cmdDevice CmdDevice
     * @param pins      需要删除的多卡开门员工编号集合
     * @return 删除部分多卡开门员工命令
     */
    public static String delMulCardUser(CmdDevice cmdDevice, Collection<String> pins) {
        if (pins == null || pins.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return null;
        }
        // The pins are passed as a whole collection to paramArray, not as indexed entries.
        return new CmdBestBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn()).arrayKey("pins").paramArray(pins).builder();
    }


    /**
     * 删除指定设备中的部分多卡开门员工
     *
     * @param cmdDevice CmdDevice
     * @param pins      需要删除的多卡开门员工编号集合
     * @return 删除部分多卡开门员工命令
     */
    public static String delMulCardUser(CmdDevice cmdDevice, List<String> targetDeviceSnList, Collection<String> pins) {
        if (pins == null || pins.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return null;
        }
        // The command goes to every listed serial, while support is checked only on cmdDevice.
        return new CmdBestBuilder(FUNC_ID_DELETE).target(targetDeviceSnList).arrayKey("pins").paramArray(pins).builder();
    }

    /**
     * 清空全部多卡开门员工
     *
     * @param cmdDevice CmdDevice
     * @return 清空全部多卡开门员工命令
     */
    public static String delAllMulCardUser(CmdDevice cmdDevice) {
        if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return null;
        }
        return new CmdBestBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
    }

    /**
     * 清空指定设备中的全部多卡开门员工
     *
     * @param cmdDevice CmdDevice
     * @return 清空全部多卡开门员工命令
     */
    public static String delAllMulCardUser(CmdDevice cmdDevice, List<String> targetDeviceSnList) {
        if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return null;
        }
        return new CmdBestBuilder(FUNC_ID_CLEAR).target(targetDeviceSnList).builder();
    }


    /**
     * 查询设备中的多卡开门员工
     *
     * @param cmdDevice CmdDevice
     * @return 查询设备中多卡开门员工信息命令
     */
    public static String queryMulCardUser(CmdDevice cmdDevice) {
        if (!cmdDevice.isSupportFuncId(FUNC_ID_QUERY)) {
            return null;
        }
        return new CmdBestBuilder(FUNC_ID_QUERY).target(cmdDevice.getSn()).builder();
    }
}
