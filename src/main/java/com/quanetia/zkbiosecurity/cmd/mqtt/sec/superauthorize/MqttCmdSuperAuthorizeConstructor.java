/*
 * Builds MQTT command strings that add, delete or clear super authorization entries keyed by pin,
 * door number and device number. Every method checks the function id on cmdDevice. The overloads
 * taking targetDeviceSnList address those serial numbers, yet still check support on cmdDevice
 * and, when setting, use its package size. Setting splits packets by their serialized size, and
 * the collection-returning delete splits by the byte size of the pin list alone. The other methods
 * produce a single command.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.superauthorize;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.SuperAuthorizeDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The type Mqtt cmd super authorize constructor.
 *
 */
public class MqttCmdSuperAuthorizeConstructor {

    private final static String FUNC_ID_UPDATE = "cmd.data.update.superAuth";
    private final static String FUNC_ID_DELETE = "cmd.data.delete.superAuth";
    private final static String FUNC_ID_CLEAR = "cmd.data.clear.superAuth";

    /**
     * set super authorize
     *
     * @param cmdDevice        cmdDevice
     * @param superAuthorizes super authorize dtos
     * @return cmd
     */
    public static List<String> setSuperAuthorize(CmdProDevice cmdDevice, List<SuperAuthorizeDTO> superAuthorizes) {
        // This list is returned empty, never null, for null or empty input and for a device
        // without the update function.
        List<String> cmdList = new ArrayList<>();
        if (superAuthorizes == null || superAuthorizes.isEmpty()) {
            return cmdList;
        }

        if (!cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return cmdList;
        }
        // build the instruction
        MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                .target(cmdDevice.getSn())
                .arrayKey("superAuths");

        // arrayIndex restarts at 0 in every new packet. With a package size of 10 the limit is
        // (10-1)*1000 = 9000 bytes; with none set it is 60000.
        int arrayIndex = 0;
        // instruction length
        Integer maxPackageSize = cmdDevice.getMaxPackageSize() == null ? (59 * 1000 + 1000) : (cmdDevice.getMaxPackageSize() - 1) * 1000;
        for (int i = 0; i < superAuthorizes.size(); i++) {
            SuperAuthorizeDTO superAuthorize = superAuthorizes.get(i);
            cmd.arrayIndex(arrayIndex++)
                    .paramsArrayObj("pin", superAuthorize.getPin())
                    .paramsArrayObj("doorNum", superAuthorize.getDoorNo())
                    .paramsArrayObj("devNum", superAuthorize.getDevId());
            // The whole packet is re-serialized after each entry so its byte length can be
            // compared with the limit.
            String builder = cmd.builder();
            // be subcontracted
            if (builder.getBytes().length >= maxPackageSize) {
                // Once the limit is reached, remove() is called before the kept packet is built.
                // The same entry is then re-added as index 0 of a new builder and carried into the
                // next packet.
                cmd.remove();
                String result = cmd.builder();
                arrayIndex = 0;
                cmdList.add(result);
                cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                        .target(cmdDevice.getSn())
                        .arrayKey("superAuths");
                cmd.arrayIndex(arrayIndex++)
                        .paramsArrayObj("pin", superAuthorize.getPin())
                        .paramsArrayObj("doorNum", superAuthorize.getDoorNo())
                        .paramsArrayObj("devNum", superAuthorize.getDevId());
            }
            // last round
            if (i + 1 == superAuthorizes.size()) {
                // Only the final iteration emits the open packet, including one started by a split
                // on the last entry.
                cmdList.add(cmd.builder());
            }
        }

        return cmdList;
    }

    /**
     * set super authorize
     *
     * @param cmdDevice         cmdDevice
     * @param superAuthorizes   set super authorize dtos
     * @return cmd list
     */
    public static List<String> setSuperAuthorize(CmdProDevice cmdDevice, List<String> targetDeviceSnList,List<SuperAuthorizeDTO> superAuthorizes) {
        // Same splitting as the single-target overload, except every packet is addressed to
        // targetDeviceSnList rather than cmdDevice's serial number.
        List<String> cmdList = new ArrayList<>();
        if (superAuthorizes == null || superAuthorizes.isEmpty()) {
            return cmdList;
        }

        if (!cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return cmdList;
        }
        // build the instruction
        MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                .target(targetDeviceSnList)
                .arrayKey("superAuths");

        int arrayIndex = 0;
        // instruction length
        Integer maxPackageSize = cmdDevice.getMaxPackageSize() == null ? (59 * 1000 + 1000) : (cmdDevice.getMaxPackageSize() - 1) * 1000;
        for (int i = 0; i < superAuthorizes.size(); i++) {
            SuperAuthorizeDTO superAuthorize = superAuthorizes.get(i);
            cmd.arrayIndex(arrayIndex++)
                    .paramsArrayObj("pin", superAuthorize.getPin())
                    .paramsArrayObj("doorNum", superAuthorize.getDoorNo())
                    .paramsArrayObj("devNum", superAuthorize.getDevId());
            String builder = cmd.builder();
            // be subcontracted
            if (builder.getBytes().length >= maxPackageSize) {
                cmd.remove();
                String result = cmd.builder();
                arrayIndex = 0;
                cmdList.add(result);
                cmd = new MqttCmdBuilder(FUNC_ID_UPDATE)
                        .target(targetDeviceSnList)
                        .arrayKey("superAuths");
                cmd.arrayIndex(arrayIndex++)
                        .paramsArrayObj("pin", superAuthorize.getPin())
                        .paramsArrayObj("doorNum", superAuthorize.getDoorNo())
                        .paramsArrayObj("devNum", superAuthorize.getDevId());
            }
            // last round
            if (i + 1 == superAuthorizes.size()) {
                // Flushes the open packet after the last entry, as in the single-target overload.
                cmdList.add(cmd.builder());
            }
        }
        return cmdList;
    }

    /**
     * delete some super authorize
     *
     * @param cmdDevice cmdDevice
     * @param pins            super authorize pin
     * @return cmd
     */
    public static List<String> delSuperAuthorize(CmdProDevice cmdDevice, Collection<String> pins) {
        List<String> cmdList = new ArrayList<>();
        if (pins == null || pins.size() <= 0) {
            return cmdList;
        }
        if (!cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return cmdList;
        }
        // instruction length
        Integer maxPackageSize= cmdDevice.getMaxPackageSize()==null?(59 * 1000 + 1000):(cmdDevice.getMaxPackageSize()-2)*1000;
        // This limit subtracts two rather than one, so a package size of 10 gives 8000 bytes. It
        // is compared only against the fastjson serialization of the pin list, not the whole
        // command.
        MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn()).arrayKey("pins");

        List<String> pinArray = new ArrayList<>();
        // arrayIndex is the one-based position of the current pin in pins and detects the last
        // iteration. It does not index the packet.
        int arrayIndex =1;
        for(String pin : pins){
            pinArray.add(pin);
            // When the list exceeds the limit, the pin just added is sent in this packet, not
            // carried over. A fresh list and builder then start.
            if (JSON.toJSONString(pinArray).getBytes().length > maxPackageSize) {
                cmd.paramArray(pinArray);
                String result = cmd.builder();
                cmdList.add(result);
                cmd = new MqttCmdBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn()).arrayKey("pins");
                pinArray = new ArrayList<>();
            }
            // The empty check skips a second flush when the last pin itself triggered the split.
            // Otherwise the remaining pins form the final packet.
            if(arrayIndex==pins.size() && !pinArray.isEmpty()){
                cmd.paramArray(pinArray);
                cmdList.add(cmd.builder());
            }
            arrayIndex++;
        }
        return cmdList;
    }

    /**
     * delete some super authorize
     *
     * @param cmdDevice     cmdDevice
     * @param pins          super authorize pin
     * @return cmd
     */
    public static String delSuperAuthorize(CmdProDevice cmdDevice,List<String> targetDeviceSnList, Collection<String> pins){
        // Returns null, not an empty list, and puts all pins into one command without size
        // splitting.
        if (pins == null || pins.size() <= 0) {
            return null;
        }
        if (!cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return null;
        }
        return new MqttCmdBuilder(FUNC_ID_DELETE).target(targetDeviceSnList).arrayKey("pins").paramArray(pins).builder();
    }

    /**
     * delete all super authorize
     *
     * @param cmdDevice cmdDevice
     * @return cmd
     */
    public static String delAllSuperAuthorize(CmdProDevice cmdDevice) {
        if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return null;
        }
        // Sends only the clear function id and the target, with no parameter array.
        return new MqttCmdBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
    }

    /**
     * delete all super authorize
     *
     * @param cmdDevice     cmdDevice
     * @return cmd
     */
    public static String delAllSuperAuthorize(CmdProDevice cmdDevice,List<String> targetDeviceSnList) {
        if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return null;
        }
        // Same as the single-target clear, but addressed to the given serial numbers.
        return new MqttCmdBuilder(FUNC_ID_CLEAR).target(targetDeviceSnList).builder();
    }
}
