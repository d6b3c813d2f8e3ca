/*
 * Builds command strings that write or delete SIP shortcut keys on one device, addressed by its
 * serial number. Update and delete each return null for a null or empty list or when the device
 * lacks the matching function id.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.sipshortkey;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdShortKey;
import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.List;

public class CmdBestSipShortKeyConstructor {
    private static final String FUNC_ID_UPDATE = "cmd.data.update.sipShortcut";
    private static final String FUNC_ID_DELETE = "cmd.data.delete.sipShortcut";

    public static String setSipShortKey(CmdDevice cmdDevice, List<CmdShortKey> shortKeys) {
        if (shortKeys != null && shortKeys.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("sipShortcuts");
            int index = 0;

            for (CmdShortKey shortKey : shortKeys) {
                // Shortcuts take positions 0, 1, 2 and so on in list order. The key's enable flag
                // is written under "enable" and its type under "adminKey".
                cmd.arrayIndex(index++)
                        .paramsArrayObj("id", shortKey.getId())
                        .paramsArrayObj("name", shortKey.getName())
                        .paramsArrayObj("callNumber", shortKey.getCallNumber())
                        .paramsArrayObj("enable", shortKey.getKeyEnable())
                        .paramsArrayObj("adminKey", shortKey.getType());
            }
            return cmd.builder();
        }
        return null;
    }

    public static String delSipShortKey(CmdDevice cmdDevice, List<String> shortKeyIdList) {
        // Every listed shortcut id goes into one "ids" array, so a single command deletes them
        // all.
        if (shortKeyIdList != null && !shortKeyIdList.isEmpty() && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn());
            cmd.arrayKey("ids");
            cmd.paramArray(shortKeyIdList);
            return cmd.builder();
        }
        return null;
    }
}
