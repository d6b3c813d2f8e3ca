/*
 * Builds the parking data update commands that push plate lists, charge rules and parameter
 * objects to a device. Each static method picks a function id, creates a CmdBest through
 * generalCmd or urgentCmd, and nests the caller's data under "params", as "dataList" for lists or
 * "dataObject" for single objects. The three plate list updates share getPayload, while the rule
 * and parameter updates build the same two-level wrapper inline.
 */
package com.quanetia.zkbiosecurity.cmd.best.park.update;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;

import java.util.List;

public class CmdDataUpdateConstructor {

    /** 更新黑名单 */
    private static final String FUNC_ID_UPDATE_FORBIDLIST               = "cmd.data.update.forbidList";
    /** 更新白名单 */
    private static final String FUNC_ID_UPDATE_ACCESSLIST               = "cmd.data.update.accessList";
    /** 更新授权车 */
    private static final String FUNC_ID_UPDATE_AUTHORIZELIST            = "cmd.data.update.authorizeList";
    /** 更新临时车收费规则 */
    private static final String FUNC_ID_UPDATE_TEMPCHARGERULE            = "cmd.data.update.tempCarChargeRule";
    /** 更新计时车收费规则 */
    private static final String FUNC_ID_UPDATE_GENCHARGERULE            = "cmd.data.update.genChargeRule";
    /**  更新离线转换参数 */
    private static final String FUNC_ID_UPDATE_OFFLINEPARAM                 = "cmd.data.update.offlineParam";
    /**  更新计价卡参数 */
    private static final String FUNC_ID_UPDATE_TICKETPARAM                 = "cmd.data.update.ticketParam";

    /**
     * 获取更新黑名单命令
     */
    public static CmdBest setCmdDataUpdateForbidList(List<CmdDataUpdatePlate> cmdDataUpdatePlate) {

        // The forbid, access and authorize list updates differ only in function id; all three wrap
        // the plate list through getPayload.
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_UPDATE_FORBIDLIST);
        JSONObject payload = getPayload(cmdDataUpdatePlate);
        cmdBest.setPayload(payload);

        return cmdBest;
    }

    /**
     * 获取更新白名单命令
     */
    public static CmdBest setCmdDataUpdateAccessList(List<CmdDataUpdatePlate> cmdDataUpdatePlate) {

        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_UPDATE_ACCESSLIST);
        JSONObject payload = getPayload(cmdDataUpdatePlate);
        cmdBest.setPayload(payload);

        return cmdBest;
    }

    /**
     * 获取更新授权车命令
     */
    public static CmdBest setCmdDataUpdateAuthorizeList(List<CmdDataUpdatePlate> cmdDataUpdatePlate) {

        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_UPDATE_AUTHORIZELIST);
        JSONObject payload = getPayload(cmdDataUpdatePlate);
        cmdBest.setPayload(payload);

        return cmdBest;
    }

    /**
     * 获取更新临时车收费规则命令
     */
    public static CmdBest setCmdDataUpdateTempChargeRule(CmdDataUpdateTempChargeRule cmdDataUpdateTempChargeRule) {

        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_UPDATE_TEMPCHARGERULE);
        JSONObject payload = new JSONObject();
        JSONObject dataObject = new JSONObject();
        // A single rule goes under "dataObject", giving {"params": {"dataObject": rule}}.
        dataObject.put("dataObject", cmdDataUpdateTempChargeRule);
        payload.put("params", dataObject);
        cmdBest.setPayload(payload);

        return cmdBest;
    }

    /**
     * 获取更新计时车收费规则命令
     */
    public static CmdBest setCmdDataUpdateGenChargeRule(List<CmdDataUpdateGenChargeRule> cmdDataUpdateGenChargeRule) {

        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_UPDATE_GENCHARGERULE);
        JSONObject payload = new JSONObject();
        JSONObject dataList = new JSONObject();
        // Unlike the temporary rule, the general rules arrive as a list and go under "dataList",
        // matching the plate list shape.
        dataList.put("dataList", cmdDataUpdateGenChargeRule);
        payload.put("params", dataList);
        cmdBest.setPayload(payload);

        return cmdBest;
    }

    /**
     * 获取更新离线转换参数命令
     */
    public static CmdBest setCmdDataUpdateOfflineParam(JSONObject offlineParam) {

        // The offline and ticket parameter updates are built through urgentCmd, whereas the list
        // and rule updates in this class use generalCmd.
        CmdBest cmdBest = CmdBest.urgentCmd(FUNC_ID_UPDATE_OFFLINEPARAM);
        JSONObject payload = new JSONObject();
        JSONObject dataObject = new JSONObject();
        // The caller's JSONObject is placed under "dataObject" without its keys being checked or
        // changed here.
        dataObject.put("dataObject", offlineParam);
        payload.put("params", dataObject);
        cmdBest.setPayload(payload);

        return cmdBest;
    }

    /**
     * 获取更新计价卡参数命令
     */
    public static CmdBest setCmdDataUpdateTicketParam(JSONObject ticketParam) {

        CmdBest cmdBest = CmdBest.urgentCmd(FUNC_ID_UPDATE_TICKETPARAM);
        JSONObject payload = new JSONObject();
        JSONObject dataObject = new JSONObject();
        dataObject.put("dataObject", ticketParam);
        payload.put("params", dataObject);
        cmdBest.setPayload(payload);

        return cmdBest;
    }

    /**
     * Wraps a plate list as {"params": {"dataList": [...]}}; for example, two plates give a
     * dataList array of two entries. No check is made here for a null or empty list.
     */
    private static JSONObject getPayload(List<CmdDataUpdatePlate> dataList) {
        JSONObject list = new JSONObject();
        list.put("dataList", dataList);
        JSONObject payload = new JSONObject();
        payload.put("params", list);
        return payload;
    }

}
