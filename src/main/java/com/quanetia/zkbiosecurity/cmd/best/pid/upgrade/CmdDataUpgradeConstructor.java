/*
 * Builds the system and license upgrade commands. Each has the payload {"params": {"path": path}}
 * under its own func id. The two methods differ only in func id. The path is stored as given, with
 * no check that it is non-null or non-empty.
 */
package com.quanetia.zkbiosecurity.cmd.best.pid.upgrade;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;

public class CmdDataUpgradeConstructor {

    /**
     * 平台到计算盒子
     */
    private static final String CMD_SYSTEM_UPGRADE = "cmd.system.upgrade";
    private static final String CMD_LICENSE_UPGRADE = "cmd.license.upgrade";

    //系统升级
    public static CmdBest setCmdDataSystemUpgrade(String path){
        CmdBest cmdBest = CmdBest.generalCmd(CMD_SYSTEM_UPGRADE);
        JSONObject params = new JSONObject();
        params.put("path",path );
        JSONObject params2 = new JSONObject();
        params2.put("params",params );
        cmdBest.setPayload(params2);

        return cmdBest;
    }

    //license升级
    public static CmdBest setCmdDataLicenseUpgrade(String path){
        CmdBest cmdBest = CmdBest.generalCmd(CMD_LICENSE_UPGRADE);
        JSONObject params = new JSONObject();
        params.put("path",path );
        JSONObject params2 = new JSONObject();
        params2.put("params",params );
        cmdBest.setPayload(params2);

        return cmdBest;
    }

}
