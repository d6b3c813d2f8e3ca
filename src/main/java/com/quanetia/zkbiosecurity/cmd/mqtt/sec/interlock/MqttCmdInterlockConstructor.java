package com.quanetia.zkbiosecurity.cmd.mqtt.sec.interlock;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.InterlockDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Builds multi-device interlock payloads; update and delete are addressed to a list of serials,
 * clear to a single device.
 */
public class MqttCmdInterlockConstructor {

    private static final String FUNC_ID_UPDATE = "cmd.data.update.interLock";

    private static final String FUNC_ID_DELETE = "cmd.data.delete.interLock";

    private static final String FUNC_ID_CLEAR = "cmd.data.clear.interLock";

    /**
     * Set Multi Device Interlocking.
     * <p>
     * Before sending the command, ensure that the firmware supports calling the command "cmd.data.update.interLock" Method
     *
     * @param device     first device
     * @param targetSnList devices to executes
     * @param dtos       the dto
     * @return cmd payload
     */
    public static String setInterlock(CmdProDevice device, List<String> targetSnList, Collection<InterlockDTO> dtos) {
        // Support is checked only on the given device, while the command goes to every serial in
        // targetSnList.
        if (dtos != null && !dtos.isEmpty() && device.isSupportFuncId(FUNC_ID_UPDATE)) {
            int i = 0;
            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                    .target(targetSnList)
                    .arrayKey("interLocks");

            for (InterlockDTO dto : dtos) {
                // Entries are indexed in iteration order under the one "interLocks" array.
                cmd.arrayIndex(i++)
                        .paramsArrayObj("interLockNum", dto.getInterLockNum())
                        .paramsArrayObj("rule", dto.getRule())
                        .paramsArrayObj("entryTriggerListNum", dto.getInGroup())
                        .paramsArrayObj("mode", dto.getMode())
                        .paramsArrayObj("exitTriggerListNum", dto.getOutGroup());
                // These optional fields are omitted from the entry when null rather than sent as
                // null.
                if (Objects.nonNull(dto.getStartTime())) {
                    cmd.paramsArrayObj("startTime", dto.getStartTime());
                }
                if (Objects.nonNull(dto.getEndTime())) {
                    cmd.paramsArrayObj("endTime", dto.getEndTime());
                }
                if (Objects.nonNull(dto.getTzListNum())) {
                    cmd.paramsArrayObj("tzListNum", dto.getTzListNum());
                }
            }

            return cmd.builder();
        }
        return null;
    }

    /**
     * Clear multi-device interlocking
     * <p>
     * Before sending the command, ensure that the firmware supports calling the command "cmd.data.delete.interLock" Method
     *
     * @param lockIds lock IDs
     * @return cmd payload
     */
    public static String delInterlock(CmdProDevice cmdDevice, List<String> targetSnList, Collection<Long> lockIds) {
        // As with update, support is checked on cmdDevice while the command targets targetSnList.
        // Null or empty lockIds yield null.
        if (lockIds != null && !lockIds.isEmpty() && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return new MqttCmdBuilder(FUNC_ID_DELETE)
                    .target(targetSnList)
                    .arrayKey("interLockNums").paramArray(lockIds)
                    .builder();
        }
        return null;
    }

    /**
     * Clear all interlocks set by the device
     * <p>
     * Before sending the command, ensure that the firmware supports calling the command "cmd.data.clear.interLock" Method
     *
     * @param cmdDevice dev
     * @return cmd payload
     */
    public static String delAllInterlock(CmdProDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            // Clear targets only this device's serial, unlike update and delete.
            return new MqttCmdBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
        }
        return null;
    }
}
