/*
 * Builds command strings that update, clear or delete Wiegand format definitions on one device
 * addressed by its serial number. Each method starts a CmdTinyBuilder with its own function id,
 * adds any payload, and finishes with builder("1", "1"). Update and delete return null for a null
 * or empty list, while clear takes no list and always returns a command.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.wgformat;

import com.quanetia.zkbiosecurity.cmd.sec.defwgformat.CmdDefWGFormat;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.List;

public class CmdTinyWGFormatConstructor {

    private static final String FUNC_ID_UPDATE = "service.data.update.wgFmt";
    private static final String FUNC_ID_CLEAR = "service.data.clear.wgFmt";
    private static final String FUNC_ID_DELETE = "service.data.delete.wgFmt";

    public static String setWGFormat(CmdDevice cmdDevice, List<CmdDefWGFormat> cmdDefWGFormatList) {
        // Returning null here avoids sending an update whose array has no elements.
        if (cmdDefWGFormatList == null || cmdDefWGFormatList.isEmpty()) {
            return null;
        }
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("wg_fmt_infos");
        int index = 0;
        for (CmdDefWGFormat cmdDefWGFormat : cmdDefWGFormatList) {
            // Each definition fills one indexed slot under "wg_fmt_infos". Id and card bit go
            // through String.valueOf, so a null id becomes "null". Site code, default flag, name
            // and format are passed as their getters return them.
            cmd.arrayIndex(index++)
                    .paramsArrayObj("wg_fmt_num", String.valueOf(cmdDefWGFormat.getId()))
                    .paramsArrayObj("card_bit", String.valueOf(cmdDefWGFormat.getCardBit()))
                    .paramsArrayObj("site_code", cmdDefWGFormat.getSiteCode())
                    .paramsArrayObj("default", cmdDefWGFormat.isDefault())
                    .paramsArrayObj("fmt_name", cmdDefWGFormat.getFormatName())
                    .paramsArrayObj("wg_fmt", cmdDefWGFormat.getCardFormat());
        }
        return cmd.builder("1", "1");
    }

    public static String clearAllWGFormat(CmdDevice cmdDevice) {
        // Clear carries only the target serial and no array payload.
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn());
        return cmd.builder("1", "1");
    }

    public static String delWGFormat(CmdDevice cmdDevice, List<Long> wgFormatId) {
        if (wgFormatId == null || wgFormatId.isEmpty()){
            return null;
        }
        // The ids go in as one plain array under "wg_fmt_nums" through paramArray, not as indexed
        // objects like the update commands.
        return new CmdTinyBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn())
                .arrayKey("wg_fmt_nums")
                .paramArray(wgFormatId)
                .builder("1", "1");
    }

}
