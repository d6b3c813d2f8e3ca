/*
 * Builds the parking device query commands as static factory methods, each returning a CmdBest
 * bound to one fixed function id string. Most queries carry no payload; the two offline queries
 * wrap a caller-supplied CmdDataQueryOffline under a "params" key, and the function-list query
 * sends a fixed parameter object. The class has no fields other than constants, so its methods
 * keep no state between calls and may be called in any order.
 */
package com.quanetia.zkbiosecurity.cmd.best.park.query;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;

/**
 * Holds only string constants and static methods, so it is used without an instance.
 */
public class CmdDataQueryConstructor {

    /** 查询Forbidlist */
    private static final String FUNC_ID_QUERY_FORBIDLIST              = "cmd.data.query.forbidList";
    /** 查询Accesslist */
    private static final String FUNC_ID_QUERY_ACCESSLIST              = "cmd.data.query.accessList";
    /** 查询Authorizelist */
    private static final String FUNC_ID_QUERY_AUTHORIZELIST           = "cmd.data.query.authorizeList";
    /** 查询OfflineParam */
    private static final String FUNC_ID_QUERY_OFFLINEPARAM            = "cmd.data.query.offlineParam";
    /** 查询TempCarChargeRule */
    private static final String FUNC_ID_QUERY_TEMPCHARGERULE              = "cmd.data.query.tempCarChargeRule";
    /** 查询GenChargeRule */
    private static final String FUNC_ID_QUERY_GENCHARGERULE              = "cmd.data.query.genChargeRule";
    /** 查询Version */
    private static final String FUNC_ID_QUERY_VERSION              = "cmd.data.query.version";
    /** 查询OfflineTransaction */
    private static final String FUNC_ID_QUERY_OFFLINE_TRANSACTION              = "cmd.data.query.offlineTransaction";
    /** 查询OfflineCharge */
    private static final String FUNC_ID_QUERY_OFFLINE_CHARGE              = "cmd.data.query.offlineCharge";
    /** 查询FunList */
    private static final String FUNC_ID_QUERY_FUNLIST              = "cmd.data.query.funList";
    /** 查询设备运行状态 */
    private static final String FUNC_ID_QUERY_CARTEAMSTATUS              = "cmd.data.query.devRunStatus";

    /**
     * 获取查询forbidlist命令
     */
    public static CmdBest setCmdDataQueryForbidList(){

        // Queries with no arguments, like this one, return the command from generalCmd with no
        // payload set here.
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_QUERY_FORBIDLIST);

        return cmdBest;
    }

    /**
     * 获取查询accessList命令
     */
    public static CmdBest setCmdDataQueryAccessList() {

        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_QUERY_ACCESSLIST);

        return cmdBest;
    }

    /**
     * 获取查询AuthorizeList命令
     */
    public static CmdBest setCmdDataQueryAuthorizeList() {

        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_QUERY_AUTHORIZELIST);

        return cmdBest;
    }

    /**
     * 获取查询OfflineParam命令
     */
    public static CmdBest setCmdDataQueryOfflineParam() {

        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_QUERY_OFFLINEPARAM);

        return cmdBest;
    }

    /**
     * 获取查询TempChargeRule命令
     */
    public static CmdBest setCmdDataQueryTempChargeRule() {

        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_QUERY_TEMPCHARGERULE);

        return cmdBest;
    }

    /**
     * 获取查询GenChargeRule命令
     */
    public static CmdBest setCmdDataQueryGenChargeRule() {

        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_QUERY_GENCHARGERULE);

        return cmdBest;
    }

    /**
     * 获取查询Version命令
     */
    public static CmdBest setCmdDataQueryVersion() {

        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_QUERY_VERSION);

        return cmdBest;
    }

    /**
     * 获取查询OfflineTransaction命令
     */
    public static CmdBest setCmdDataQueryOfflineTransaction(CmdDataQueryOffline offline) {

        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_QUERY_OFFLINE_TRANSACTION);
        JSONObject payload =new JSONObject();
        // JSONObject.toJSON converts the bean into fastjson's JSON form, so the payload becomes
        // {"params": {...fields of offline...}} with the fields nested as an object.
        payload.put("params", JSONObject.toJSON(offline));
        cmdBest.setPayload(payload);
        return cmdBest;
    }

    /**
     * 获取查询OfflineCharge命令
     */
    public static CmdBest setCmdDataQueryOfflineCharge(CmdDataQueryOffline offline) {

        // Same payload shape as the offline transaction query; only the function id differs.
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_QUERY_OFFLINE_CHARGE);
        JSONObject payload =new JSONObject();
        payload.put("params", JSONObject.toJSON(offline));
        cmdBest.setPayload(payload);
        return cmdBest;
    }

    /**
     * 获取查询FunList命令
     */
    public static CmdBest setCmdDataQueryFunList() {

        // Unlike every other query in this class, this one is created through urgentCmd rather
        // than generalCmd.
        CmdBest cmdBest = CmdBest.urgentCmd(FUNC_ID_QUERY_FUNLIST);
        JSONObject params = new JSONObject();
        // The length is sent as the string "256", not as a number.
        params.put("deviceSupportLength", "256");
        JSONObject payload =new JSONObject();
        // toJSONString stores params as text, so the payload is {"params":
        // "{\"deviceSupportLength\":\"256\"}"}, a string rather than the nested object used by the
        // offline queries.
        payload.put("params", params.toJSONString());
        cmdBest.setPayload(payload);
        return cmdBest;
    }

    /**
     * 获取查询设备运行状态命令
     */
    public static CmdBest setCmdDataQueryCarTeamStatus() {
        // The constant holds the devRunStatus function id, so this command queries device run
        // status; no payload is attached.
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_QUERY_CARTEAMSTATUS);
        return cmdBest;
    }


}
