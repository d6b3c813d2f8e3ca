/*
 * Builds MQTT command strings that set, delete or clear reader Wiegand format entries on a device.
 * Each method first checks that the device supports the matching function id and returns nothing
 * to send otherwise. Setting splits entries across packets by byte size; deletion and clearing
 * each yield one command.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.readerwgformat;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.ReaderWGFormatDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The type Mqtt cmd reader wg format constructor.
 */
public class MqttCmdReaderWGFormatConstructor {

    private final static String FUNC_ID_UPDATE = "cmd.data.update.readerWGFmt";
    private final static String FUNC_ID_DELETE = "cmd.data.delete.readerWGFmt";
    private final static String FUNC_ID_CLEAR = "cmd.data.clear.readerWGFmt";

    /**
     * set reader wg format
     *
     * @param cmdDevice        devices that execute an instruction
     * @param readerWGFormats reader Wiegand format parameters
     * @return list cmd
     */
    public static List<String> setReaderWGFormat(CmdProDevice cmdDevice, List<ReaderWGFormatDTO> readerWGFormats) {
        // Every path returns this list and never null, so callers can iterate the result directly.
        List<String> cmds = new ArrayList<>();
        // nothing to send or not supported
        if (readerWGFormats == null || readerWGFormats.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return cmds;
        }
        // instruction construct
        MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("readerWGFmts");
        // instruction length
        Integer maxPackageSize = cmdDevice.getMaxPackageSize() == null ? (59 * 1000 + 1000) : (cmdDevice.getMaxPackageSize() - 1) * 1000;
        // The byte limit is the device's maximum package size minus one, times 1000, so 10 gives
        // 9000; with no size set it is 60000. j indexes entries within the current packet and
        // restarts at 0 for each new packet, while i walks the whole input.
        for (int i = 0, j = 0; i < readerWGFormats.size(); i++) {
            ReaderWGFormatDTO readerWGFormat = readerWGFormats.get(i);
            cmd.arrayIndex(j++).
                    paramsArrayObj("readerNum", readerWGFormat.getReaderNo()).
                    paramsArrayObj("devNum", readerWGFormat.getDevId()).
                    paramsArrayObj("wgFmtNum", readerWGFormat.getWgFormatId()).
                    paramsArrayObj("parityDisable", readerWGFormat.getParityVerifyDisable()).
                    paramsArrayObj("reversalType", readerWGFormat.getReversalType());
            String builder = cmd.builder();
            // be subcontracted
            if (builder.getBytes().length >= maxPackageSize) {
                // Once the packet reaches the limit, remove() is called before building the packet
                // that is kept. The same entry is then written again as index 0 of a fresh
                // builder, so it goes out in the next packet.
                cmd.remove();
                String result = cmd.builder();
                j = 0;
                cmds.add(result);
                cmd = new MqttCmdBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("readerWGFmts");
                cmd.arrayIndex(j++).
                        paramsArrayObj("readerNum", readerWGFormat.getReaderNo()).
                        paramsArrayObj("devNum", readerWGFormat.getDevId()).
                        paramsArrayObj("wgFmtNum", readerWGFormat.getWgFormatId()).
                        paramsArrayObj("parityDisable", readerWGFormat.getParityVerifyDisable()).
                        paramsArrayObj("reversalType", readerWGFormat.getReversalType());
            }
            // last round
            if (i + 1 == readerWGFormats.size()) {
                // The last packet is added only here. If the final entry forced a split, this adds
                // the fresh packet that holds just that entry.
                cmds.add(cmd.builder());
            }
        }
        return cmds;
    }

    /**
     * delete reader wg format
     *
     * @param cmdDevice devices that execute an instruction
     * @param readerNos reader number
     * @return cmd
     */
    public static String delReaderWGFormat(CmdProDevice cmdDevice, Collection<Short> readerNos) {
        // An empty input or missing function gives null here, not an empty list. All reader
        // numbers go into one command with no size splitting.
        if (readerNos == null || readerNos.size() <= 0) {
            return null;
        }
        if (!cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return null;
        }
        MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn()).arrayKey("readerWGFmts");
        int i = 0;
        for (Short readerNo : readerNos) {
            // Every entry uses the device's own id as devNum, and indices follow the collection's
            // iteration order.
            cmd.arrayIndex(i++).
                    paramsArrayObj("devNum", cmdDevice.getId()).
                    paramsArrayObj("readerNum", readerNo);
        }
        return cmd.builder();
    }

    /**
     * delete all reader wg format
     *
     * @param cmdDevice devices that execute an instruction
     * @return cmd
     */
    public static String delAllReaderWGFormat(CmdProDevice cmdDevice) {
        if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return null;
        }
        return new MqttCmdBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
    }

}
