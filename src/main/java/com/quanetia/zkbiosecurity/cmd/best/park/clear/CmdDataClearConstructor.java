/*
 * Builds commands that clear a whole data set on a device, with one static factory for each data
 * set. Each factory passes a fixed function id to CmdBest.generalCmd and returns the command. The
 * two charge-rule factories also attach an empty JSON object as the payload, while the three list
 * factories set no payload at all.
 */
package com.quanetia.zkbiosecurity.cmd.best.park.clear;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;

public class CmdDataClearConstructor {

    private static final String FUNC_ID_CLEAR_FORBIDLIST = "cmd.data.clear.forbidList";

    private static final String FUNC_ID_CLEAR_ACCESSLIST = "cmd.data.clear.accessList";

    private static final String FUNC_ID_CLEAR_AUTHORIZELIST = "cmd.data.clear.authorizeList";

    private static final String FUNC_ID_CLEAR_TEMPCHARGERULE = "cmd.data.clear.tempCarChargeRule";

    private static final String FUNC_ID_CLEAR_GENCHARGERULE = "cmd.data.clear.genChargeRule";

    public static CmdBest setCmdDataClearForbidList() {
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_CLEAR_FORBIDLIST);
        return cmdBest;
    }

    public static CmdBest setCmdDataClearAccessList() {
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_CLEAR_ACCESSLIST);
        return cmdBest;
    }

    public static CmdBest setCmdDataClearAuthorizeList() {
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_CLEAR_AUTHORIZELIST);
        return cmdBest;
    }

    /**
     * This factory and the next set an explicit empty payload object, so the command carries {};
     * the list factories above leave the payload as generalCmd created it.
     */
    public static CmdBest setCmdDataClearTempChargeRule() {
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_CLEAR_TEMPCHARGERULE);
        JSONObject payload = new JSONObject();
        cmdBest.setPayload(payload);
        return cmdBest;
    }

    public static CmdBest setCmdDataClearGenChargeRule() {
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_CLEAR_GENCHARGERULE);
        JSONObject payload = new JSONObject();
        cmdBest.setPayload(payload);
        return cmdBest;
    }

}
