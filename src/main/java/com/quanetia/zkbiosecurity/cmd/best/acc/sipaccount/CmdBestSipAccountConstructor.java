/*
 * Builds command strings that write or delete SIP accounts on one device, addressed by its serial
 * number. Each returns null when the device does not report support for the matching function id,
 * and delete also returns null for a null or empty id list.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.sipaccount;

import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.List;

public class CmdBestSipAccountConstructor {
    private static final String FUNC_ID_UPDATE = "cmd.data.update.sipAccount";
    private static final String FUNC_ID_DELETE = "cmd.data.delete.sipAccount";

    public static String setSipAccount(CmdDevice cmdDevice, CmdBestSipAccount cmdBestSipAccount) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            // The account is always placed at position 0 of "accounts", so one command carries
            // exactly one account. The account must be non-null whenever the device supports
            // updates, since its getters are called unconditionally. Every field, the password
            // included, is passed through as given.
            return new CmdBestBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn())
                    .arrayKeyAndIndex("accounts", 0)
                    .paramsArrayObj("id", cmdBestSipAccount.getId())
                    .paramsArrayObj("server", cmdBestSipAccount.getServer())
                    .paramsArrayObj("username", cmdBestSipAccount.getUsername())
                    .paramsArrayObj("authName", cmdBestSipAccount.getAuthName())
                    .paramsArrayObj("password", cmdBestSipAccount.getPassword())
                    .paramsArrayObj("protocol", cmdBestSipAccount.getProtocol())
                    .paramsArrayObj("displayName", cmdBestSipAccount.getDisplayName())
                    .paramsArrayObj("primary", cmdBestSipAccount.getPrimary())
                    .builder();
        }
        return null;
    }

    public static String delSipAccount(CmdDevice cmdDevice, List<String> devIdList) {
        // The list is only checked for null or emptiness before the device is asked about support.
        // A non-empty list yields one command whose "ids" array holds every entry.
        if (devIdList != null && !devIdList.isEmpty() && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn());
            // The key is set first and the list attached after it, the same key-then-values order
            // the chained delete calls in the other files use.
            cmd.arrayKey("ids");
            cmd.paramArray(devIdList);
            return cmd.builder();
        }
        return null;
    }
}
