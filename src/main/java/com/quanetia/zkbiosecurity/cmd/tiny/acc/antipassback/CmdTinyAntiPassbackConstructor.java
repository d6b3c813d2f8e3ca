/*
 * Builds command strings that update, delete or clear anti-passback rules on devices. Each method
 * starts a fresh CmdTinyBuilder chain with a function id and a target, and update and delete also
 * add an array of entries. Update and delete address the serial-number list passed in and never
 * read the device argument. Clear targets only the given device's own serial number. Update and
 * delete return null when given nothing, so callers must handle a missing command.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.antipassback;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdAntipassback;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.Collection;
import java.util.List;

public class CmdTinyAntiPassbackConstructor {

    private static final String FUNC_ID_UPDATE = "service.data.update.antiPassBack";

    private static final String FUNC_ID_DELETE = "service.data.delete.antiPassBack";

    private static final String FUNC_ID_CLEAR = "service.data.clear.antiPassBack";

    private static final String FUNC_ID_UPDATE_USER = "service.data.update.userAntiPassBack";

    private static final String FUNC_ID_DELETE_USER = "service.data.delete.userAntiPassBack";

    private static final String FUNC_ID_CLEAR_USER = "service.data.clear.userAntiPassBack";

    /**
     * A null or empty collection yields null, not a command with an empty array.
     */
    public static String setAntiPassback(CmdDevice cmdDevice, List<String> targetSnList, Collection<CmdAntipassback> dtos) {
        if (dtos == null || dtos.isEmpty()) {
            return null;
        }
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_UPDATE)
                .target(targetSnList)
                .arrayKey("anti_pass_backs");
        int i = 0;
        for (CmdAntipassback dto : dtos) {
            // Each rule becomes one array element, at positions 0, 1, 2 in iteration order. A rule
            // with no entry or exit group sends "0" for that trigger list number. For example, two
            // rules with only entry groups both send exit_trigger_list_num "0", at indexes 0 and
            // 1.
            cmd.arrayIndex(i++)
                    .paramsArrayObj("anti_pass_back_num", dto.getAntiPassbackNum())
                    .paramsArrayObj("name", dto.getName())
                    .paramsArrayObj("entry_trigger_list_num", dto.getEntryGroupNum() != null ? dto.getEntryGroupNum() : "0")
                    .paramsArrayObj("exit_trigger_list_num", dto.getExitGroupNum() != null ? dto.getExitGroupNum() : "0");
        }

        return cmd.builder("1", "1");
    }

    public static String delAntiPassback(CmdDevice cmdDevice, List<String> targetSnList, Collection<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            return null;
        }
        // The ids go under anti_pass_back_nums as one plain array, not as per-index objects.
        return new CmdTinyBuilder(FUNC_ID_DELETE)
                .target(targetSnList)
                .arrayKey("anti_pass_back_nums")
                .paramArray(ids)
                .builder("1", "1");
    }


    public static String delAllAntiPassback(CmdDevice cmdDevice) {
        return new CmdTinyBuilder(FUNC_ID_CLEAR)
                .target(cmdDevice.getSn())
                .builder("1", "1");
    }
}
