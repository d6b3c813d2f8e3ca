/*
 * Builds the query-all-transaction command and nests the caller's newRecord string under
 * payload.params.newRecord. No device capability check is made before building.
 */
package com.quanetia.zkbiosecurity.cmd.best.locker.query;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;

public class CmdDataQueryConstructor {

    private static final String FUNC_ID_QUERY_ALLTRANSACTION = "cmd.data.query.allTransaction";

    //查询所有柜机的所有数据
    /**查询所有数据
     *
     * */
    public static CmdBest setCmdDataQueryAllTransaction(String newRecord){
        // For example, newRecord "1" gives the payload {"params":{"newRecord":"1"}}. The string is
        // put into params exactly as given, with no validation.
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_QUERY_ALLTRANSACTION);
        JSONObject payload = new JSONObject();
        JSONObject jsparams = new JSONObject();
        jsparams.put("newRecord", newRecord);
        payload.put("params", jsparams);
        cmdBest.setPayload(payload);
        return cmdBest;
    }

}
