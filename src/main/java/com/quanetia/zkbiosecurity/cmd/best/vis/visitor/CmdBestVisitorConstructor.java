/*
 * Builds the visitor registration command. Unlike the insert commands, it converts the bean to
 * JSON at call time, so later setter calls on the bean do not change the payload.
 */
package com.quanetia.zkbiosecurity.cmd.best.vis.visitor;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;

public class CmdBestVisitorConstructor {

    private static final String FUNC_ID_VISITOR_REGISTER = "cmd.data.visitor.register";

    public static CmdBest setCmdVisitorRegister(CmdVisitorRegister cmdVisitorRegister) {
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_VISITOR_REGISTER);
        JSONObject params = new JSONObject();
        params.put("params", JSONObject.toJSON(cmdVisitorRegister));
        cmdBest.setPayload(params);

        return cmdBest;
    }

}
