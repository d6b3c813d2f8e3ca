/*
 * Builds device delete commands that remove users, block list entries or allow list entries by id.
 * Each method wraps the caller's string list under a single key inside "params" and attaches it to
 * a command created through generalCmd.
 */
package com.quanetia.zkbiosecurity.cmd.best.pid.delete;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;

import java.util.List;

public class CmdDataDeleteConstructor {

    private static final String CMD_DATA_DELETE_USER        = "cmd.data.delete.user";
    private static final String CMD_DATA_DELETE_BLOCKLIST   = "cmd.data.delete.blocklist";
    private static final String CMD_DATA_DELETE_ALLOWLIST   = "cmd.data.delete.allowlist";

    public static CmdBest setCmdDataDeleteUser(List<String> pins) {
        CmdBest cmdBest = CmdBest.generalCmd(CMD_DATA_DELETE_USER);
        JSONObject params = new JSONObject();
        // For pins ["1001","1002"] the payload is {"params": {"pin": ["1001","1002"]}}; the list
        // is not checked for null or empty here.
        params.put("pin", pins);
        JSONObject payload = new JSONObject();
        payload.put("params", params);
        cmdBest.setPayload(payload);
        return cmdBest;
    }

    public static CmdBest setCmdDataDeleteBlocklist(List<String> blocklists) {
        CmdBest cmdBest = CmdBest.generalCmd(CMD_DATA_DELETE_BLOCKLIST);
        JSONObject params = new JSONObject();
        // Same shape as the user delete, keyed by "block_id" instead of "pin".
        params.put("block_id", blocklists);
        JSONObject payload = new JSONObject();
        payload.put("params", params);
        cmdBest.setPayload(payload);
        return cmdBest;
    }

    public static CmdBest setCmdDataDeleteAllowlist(List<String> allowlists) {
        CmdBest cmdBest = CmdBest.generalCmd(CMD_DATA_DELETE_ALLOWLIST);
        JSONObject params = new JSONObject();
        // Keyed by "allow_id"; otherwise identical to the other two delete commands.
        params.put("allow_id", allowlists);
        JSONObject payload = new JSONObject();
        payload.put("params", params);
        cmdBest.setPayload(payload);
        return cmdBest;
    }
}
