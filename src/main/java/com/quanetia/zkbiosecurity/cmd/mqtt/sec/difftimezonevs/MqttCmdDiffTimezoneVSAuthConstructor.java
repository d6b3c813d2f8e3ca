/*
 * Builds MQTT command strings that add, remove or wipe time-zone verification-mode authorization
 * groups on one device. Each static method first checks that the device advertises the matching
 * function ID. It then feeds a MqttCmdBuilder the function ID, the device serial number as target
 * and any payload, and returns the built string. Otherwise it returns null, which callers must
 * handle.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.difftimezonevs;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.List;

/**
 * 不同时间段验证方式授权组
 */
public class MqttCmdDiffTimezoneVSAuthConstructor {

    public final static String FUNC_ID_UPDATE = "cmd.data.update.tzVSAuth";
    public final static String FUNC_ID_DEL = "cmd.data.delete.tzVSAuth";
    public final static String FUNC_ID_CLEAR = "cmd.data.clear.tzVSAuth";

    /**
     * 设置不同时间段验证方式授权组
     *
     * @param cmdDevice 设备
     * @param bid       verifyAuthID
     */
    public static String setDiffTimezoneVSAuth(CmdProDevice cmdDevice, Long bid) {
        // Both payload fields take the same bid, so bid 7 sends tzVSAuthNum "7" and tzVSListNum
        // "7". A null bid yields null before the device is even checked.
        if (null != bid && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return new MqttCmdBuilder(FUNC_ID_UPDATE)
                    .target(cmdDevice.getSn())
                    .arrayKey("tzVSAuths")
                    .paramsArrayObj("tzVSAuthNum", String.valueOf(bid))
                    .paramsArrayObj("tzVSListNum", String.valueOf(bid))

                    .builder();
        }

        return null;
    }


    /**
     * 删除不同时间段验证方式授权组
     *
     * @param cmdDevice 设备
     * @param authIdList verifyAuthIDList
     */
    public static String delDiffTimezoneVSAuth(CmdProDevice cmdDevice, List<Long> authIdList) {
        // Only a null list is rejected here, not an empty one. The IDs go out as one array under
        // tzVSAuthNums.
        if (null != authIdList && cmdDevice.isSupportFuncId(FUNC_ID_DEL)) {
            return new MqttCmdBuilder(FUNC_ID_DEL)
                    .target(cmdDevice.getSn())
                    .arrayKey("tzVSAuthNums")
                    .paramArray(authIdList)
                    .builder();
        }

        return null;
    }


    /**
     * 删除所有不同时间段验证方式授权组
     *
     * @param cmdDevice 设备
     */
    public static String delAllDiffTimezoneVS(CmdProDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return new MqttCmdBuilder(FUNC_ID_CLEAR)
                    .target(cmdDevice.getSn())
                    .builder();
        }

        return null;
    }

}
