/*
 * Builds the JSON command strings that grant, delete or clear per-user time-zone authorizations on
 * one device. Each command is built only when the device reports support for the matching function
 * id. Every method hands its work to MqttCmdBuilder, which holds the entries and serializes them.
 * The grant method splits its entries across as many commands as the device's size limit needs.
 * The delete and clear methods each return one string, or null when the function is unsupported or
 * no pins are given.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.userauthorize;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.UserauthorizeDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.ArrayList;
import java.util.List;

public class MqttCmdUserauthorizeConstructor {
    public static final String FUNC_ID_UPDATE = "cmd.data.update.userTZAuth";
    public static final String FUNC_ID_CLEAR = "cmd.data.clear.userTZAuth";
    public static final String FUNC_ID_DELETE = "cmd.data.delete.userTZAuth";
    public static List<String> setUserauthorize(CmdProDevice cmdDevice, List<UserauthorizeDTO> cmdUserauthorizes){
        List<String> cmds = new ArrayList<>();
        if(cmdUserauthorizes != null && cmdUserauthorizes.size()>0){
            if(cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)){
                int arrayIndex =0;
                // Size limit in bytes: a device with no value gives 60000, and a value of 5 gives
                // (5-1)*1000 = 4000.
                Integer maxPackageSize = cmdDevice.getMaxPackageSize() == null ? 60000 : (cmdDevice.getMaxPackageSize()-1)*1000;
                int size = cmdUserauthorizes.size();
                MqttCmdBuilder cmdBuilder = new MqttCmdBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn());
                for (int i = 0; i < size; i++) {
                    // Each user fills the next slot of the userTZAuths array. arrayIndex counts
                    // only within the current command, so it restarts at 0 whenever a new command
                    // begins.
                    cmdBuilder.arrayKeyAndIndex("userTZAuths",arrayIndex++)
                            .paramsArrayObj("pin",cmdUserauthorizes.get(i).getPin())
                            .paramsArrayObj("tzAuthNum",cmdUserauthorizes.get(i).getLevelNo());
                    // The whole command is serialized again after each entry, so the check sees
                    // the real size including funcId and target. For example, with a 4000 limit,
                    // an entry that takes the output from 3950 to 4010 bytes is moved to the next
                    // command.
                    String builder = cmdBuilder.builder();
                    // packet too large: emit it without the last entry and start a new one with that entry
                    if(builder.getBytes().length >= maxPackageSize){
                        cmdBuilder.remove();
                        String result = cmdBuilder.builder();
                        arrayIndex =0;
                        cmds.add(result);
                        cmdBuilder = new MqttCmdBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn());
                        cmdBuilder.arrayKeyAndIndex("userTZAuths",arrayIndex++)
                                .paramsArrayObj("pin",cmdUserauthorizes.get(i).getPin())
                                .paramsArrayObj("tzAuthNum",cmdUserauthorizes.get(i).getLevelNo());
                    }
                    // Only the final iteration emits the command still being filled, so a list
                    // whose entries all fit yields exactly one command. Empty input or an
                    // unsupported device gives an empty list, not null.
                    if(i+1 == size){
                        cmds.add(cmdBuilder.builder());
                    }
                }
            }
        }
        return cmds;
    }
    public static String delUserauthorize(CmdProDevice cmdDevice, List<String> pins){
        if(pins != null && pins.size() > 0){
            if(cmdDevice.isSupportFuncId(FUNC_ID_DELETE)){
                return new MqttCmdBuilder(FUNC_ID_DELETE)
                        .target(cmdDevice.getSn())
                        .arrayKey("pins")
                        .paramArray(pins)
                        .builder();
            }
        }
        return null;
    }
    /**
     * Clears every authorization on this device alone, and returns null when the function id is
     * unsupported.
     */
    public static String dellAllUserAuthorize(CmdProDevice cmdDevice){
        if(cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)){
            return new MqttCmdBuilder(FUNC_ID_CLEAR)
                    .target(cmdDevice.getSn())
                    .builder();
        }
        return null;
    }
    /**
     * Support is checked on cmdDevice only, but the command targets every serial number in the
     * list instead of the device's own.
     */
    public static String dellAllUserAuthorize(CmdProDevice cmdDevice,List<String> targetDeviceSnList){
        if(cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)){
            return new MqttCmdBuilder(FUNC_ID_CLEAR)
                    .target(targetDeviceSnList)
                    .builder();
        }
        return null;
    }
}
