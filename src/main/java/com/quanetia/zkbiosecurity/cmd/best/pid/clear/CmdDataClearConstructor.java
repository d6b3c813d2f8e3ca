/*
 * Builds device clear commands as static factories that return a CmdBest from generalCmd, with
 * only a function id and no payload.
 */
package com.quanetia.zkbiosecurity.cmd.best.pid.clear;

import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;

public class CmdDataClearConstructor {

    private static final String CMD_DATA_CLEAR_USER     = "cmd.data.clear.user";
    private static final String CMD_DATA_CLEAR_RECORD   = "cmd.data.clear.record";
    private static final String CMD_DATA_CLEAR_BLOCKLIST = "cmd.data.clear.blocklist";

    /**
     * Clears by function id alone; no filter or parameter is sent.
     */
    public static CmdBest setCmdDataClearUser() {
        return CmdBest.generalCmd(CMD_DATA_CLEAR_USER);
    }

    public static CmdBest setCmdDataClearBlocklist() {
        return CmdBest.generalCmd(CMD_DATA_CLEAR_BLOCKLIST);
    }
}
