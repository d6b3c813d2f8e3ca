/*
 * Builds the command string that assigns Wiegand formats to a device's readers. The device is
 * addressed by its serial number. Each list entry becomes one indexed element under
 * "reader_wg_fmts" carrying four string fields.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.wgformat;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.List;

public class CmdTinyReaderWGFormatConstructor {

    private static final String FUNC_ID_UPDATE = "service.data.update.readerWgFmt";

    public static String setReaderWGFormat(CmdDevice cmdDevice, List<CmdReaderWGFormat> cmdReaderWGFormatList) {
        // A null or empty list yields null instead of a command, so callers must check the result
        // before sending it.
        if (cmdReaderWGFormatList == null || cmdReaderWGFormatList.isEmpty()) {
            return null;
        }
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("reader_wg_fmts");
        int index = 0;
        for (CmdReaderWGFormat cmdReaderWGFormat : cmdReaderWGFormatList) {
            // The index starts at 0 and grows by one per entry, so three readers fill slots 0, 1
            // and 2 in list order.
            cmd.arrayIndex(index++)
                    .paramsArrayObj("reader_num", String.valueOf(cmdReaderWGFormat.getReaderNo()))
                    .paramsArrayObj("wg_fmt_num", String.valueOf(cmdReaderWGFormat.getWgFormatId()))
                    .paramsArrayObj("parity_enable", cmdReaderWGFormat.getParityEnable())
                    .paramsArrayObj("reversal_type", cmdReaderWGFormat.getReversalType());
        }
        return cmd.builder("1", "1");
    }

}
