/*
 * Builds insert commands for three record kinds: users, block-list entries and allow-list entries.
 * Each method obtains a CmdBest for its func id and sets a payload of the form {"params": bean}.
 * The bean is stored by reference, not converted. Its getters are read only when the payload is
 * serialized, so changes made to the bean before then still appear.
 */
package com.quanetia.zkbiosecurity.cmd.best.pid.insert;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;

/**
 * @description: 此类用于验证平台到计算盒子的指令
 */
public class CmdDataInsertConstructor {


    /**
     * 平台到计算盒子 数据类Funcid
     */
    private static final String CMD_DATA_INSERT_USER = "cmd.data.insert.user";
    /**
     * Only these func id strings tell the record kinds apart, since the three methods otherwise
     * build identical payloads.
     */
    private static final String CMD_DATA_INSERT_BLOCKLIST = "cmd.data.insert.blocklist";
    private static final String CMD_DATA_INSERT_ALLOWLIST = "cmd.data.insert.allowlist";


    //添加特征 照片
    public static CmdBest setCmdDataInsertUser(CmdDataInsertUser cmdDataInsert){
        CmdBest cmdBest = CmdBest.generalCmd(CMD_DATA_INSERT_USER);
        JSONObject params = new JSONObject();
        params.put("params",cmdDataInsert );
        cmdBest.setPayload(params);

        return cmdBest;
    }

    //add block list
    public static CmdBest setCmdDataInsertBlocklist(CmdDataInsertBlocklist cmdDataInsertBlocklist){
        CmdBest cmdBest = CmdBest.generalCmd(CMD_DATA_INSERT_BLOCKLIST);
        JSONObject params = new JSONObject();
        params.put("params",cmdDataInsertBlocklist );
        cmdBest.setPayload(params);

        return cmdBest;
    }

    //add allow list
    public static CmdBest setCmdDataInsertAllowlist(CmdDataInsertAllowlist cmdDataInsertAllowlist){
        CmdBest cmdBest = CmdBest.generalCmd(CMD_DATA_INSERT_ALLOWLIST);
        JSONObject params = new JSONObject();
        params.put("params",cmdDataInsertAllowlist);
        cmdBest.setPayload(params);

        return cmdBest;
    }


}
