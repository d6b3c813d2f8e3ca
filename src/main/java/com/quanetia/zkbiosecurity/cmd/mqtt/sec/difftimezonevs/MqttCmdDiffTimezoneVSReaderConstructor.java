/*
 * Builds MQTT command strings that bind or unbind time-zone verification-mode authorization groups
 * to readers on a device. Both methods walk the given list in order. For list position i they
 * select array slot i under readerTZVSAuths before adding that entry's authorization number,
 * reader number and device number. A null or empty list, or a device without the function ID,
 * yields null.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.difftimezonevs;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.DiffTimezoneVSReaderDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.List;

/**
 * 不同时间段验证方式读头授权组
 */
public class MqttCmdDiffTimezoneVSReaderConstructor {

    private static String FUNC_ID_UPDATE = "cmd.data.update.readerTZVSAuth";
    private static String FUNC_ID_DELETE = "cmd.data.delete.readerTZVSAuth";


    /**
     * 设置不同时间段验证方式组读头
     *
     * @param cmdDevice 设备
     * @param vsReaders verifyTimezoneVSReader
     */
    public static String setDiffTimezoneVSReader(CmdProDevice cmdDevice, List<DiffTimezoneVSReaderDTO> vsReaders) {
        if (vsReaders != null && vsReaders.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            // The array key is set once before the loop and only the index changes per entry, so
            // all entries go under readerTZVSAuths. For example, a two-item list fills slots 0 and
            // 1.
            MqttCmdBuilder auths = new MqttCmdBuilder(FUNC_ID_UPDATE)
                    .target(cmdDevice.getSn())
                    .arrayKey("readerTZVSAuths");
            for (int i = 0; i < vsReaders.size(); i++) {
                auths.arrayIndex(i)
                        .paramsArrayObj("tzVSAuthNum", vsReaders.get(i).getTzVSAuthNum())
                        .paramsArrayObj("readerNum", vsReaders.get(i).getReaderNum())
                        .paramsArrayObj("devNum", vsReaders.get(i).getDevNum())
                ;
            }


            return auths.builder();
        }

        return null;
    }


    /**
     * 删除不同时间段验证方式组读头
     *
     * @param cmdDevice 设备
     * @param vsReaders verifyTimezoneVSReader
     */
    public static String delDiffTimezoneVSReader(CmdProDevice cmdDevice, List<DiffTimezoneVSReaderDTO> vsReaders) {
        if (vsReaders != null && vsReaders.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            // Deletion carries the same three fields per entry as the update, only added in a
            // different order, so one DTO list can drive both calls.
            MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_DELETE)
                    .target(cmdDevice.getSn())
                    .arrayKey("readerTZVSAuths");
            for (int i = 0; i < vsReaders.size(); i++) {
                cmd.arrayIndex(i)
                        .paramsArrayObj("devNum",vsReaders.get(i).getDevNum())
                        .paramsArrayObj("readerNum", vsReaders.get(i).getReaderNum())
                        .paramsArrayObj("tzVSAuthNum", vsReaders.get(i).getTzVSAuthNum());
            }
            return cmd.builder();
        }
        return null;
    }

}
