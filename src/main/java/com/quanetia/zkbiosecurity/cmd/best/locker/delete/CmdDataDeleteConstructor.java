/*
 * Builds parameterless locker delete commands: each method passes one fixed function id to
 * CmdBest.generalCmd and returns that command with no payload. Unlike the meeting constructors,
 * nothing here checks a device's supported function ids before building.
 */
package com.quanetia.zkbiosecurity.cmd.best.locker.delete;

import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;

public class CmdDataDeleteConstructor {

    /**
     * The function id is the only thing that distinguishes the three commands, since none of them
     * carries params.
     */
    private static final String FUNC_ID_DELETE_ADMIN = "cmd.data.delete.admin";
    private static final String FUNC_ID_DELETE_DEVDATA = "cmd.data.delete.devData";

    private static final String FUNC_ID_DELETE_ALLADVERTISE = "cmd.data.delete.allAdvertise";

    /**
     * 清空管理员
     */
    public static CmdBest setCmdDataDeleteAdmin() {

        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_DELETE_ADMIN);
        return cmdBest;
    }

    /**
     * 清空设备内柜机相关数据
     */
    public static CmdBest setCmdDataDeleteDevData() {
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_DELETE_DEVDATA);
        return cmdBest;
    }

    //文件删除

    /**
     * 删除所有的定时广告
     */
    public static CmdBest setCmdDataDeleteAllAdvertise() {
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_DELETE_ALLADVERTISE);
        return cmdBest;
    }
}
