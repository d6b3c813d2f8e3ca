/*
 * Builds command strings that write, delete or clear time-zone authorization levels on one device,
 * always targeting that device's serial number. The update writes only the number, name and
 * time-zone list number of each CmdTinyAuthLevel, and the start and end times it holds are not
 * sent. Update and delete return null for a null or empty list.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.authlevel;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.List;

public class CmdTinyAuthLevelConstructor {

    public static final String FUNC_ID_CLEAR = "service.data.clear.tzAuth";

    public static final String FUNC_ID_DELETE = "service.data.delete.tzAuth";

    public static final String FUNC_ID_UPDATE = "service.data.update.tzAuth";

    public static String setAuthLevel(CmdDevice cmdDevice, List<CmdTinyAuthLevel> authLevels) {
        if (authLevels == null || authLevels.isEmpty()) {
            return null;
        }
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_UPDATE)
                .target(cmdDevice.getSn())
                .arrayKey("tz_auths");
        // The loop index is also the array position, so the list's order sets the element order in
        // tz_auths.
        for (int i = 0; i < authLevels.size(); i++) {
            cmd.arrayIndex(i)
                    .paramsArrayObj("tz_auth_num", authLevels.get(i).getTzAuthNum())
                    .paramsArrayObj("name", authLevels.get(i).getName())
                    .paramsArrayObj("tz_list_num", authLevels.get(i).getTzListNum());
        }
        return cmd.builder("1", "1");
    }

    /**
     * The ids are sent as given, in list order, under tz_auth_nums.
     */
    public static String delAuthLevel(CmdDevice cmdDevice, List<String> levelId) {
        if (levelId == null || levelId.isEmpty()) {
            return null;
        }
        return new CmdTinyBuilder(FUNC_ID_DELETE)
                .target(cmdDevice.getSn())
                .arrayKey("tz_auth_nums")
                .paramArray(levelId)
                .builder("1", "1");
    }

    /**
     * Takes no list, so it always yields a command and never null.
     */
    public static String clearAuthLevel(CmdDevice cmdDevice) {
        return new CmdTinyBuilder(FUNC_ID_CLEAR)
                .target(cmdDevice.getSn())
                .builder("1", "1");
    }


}
