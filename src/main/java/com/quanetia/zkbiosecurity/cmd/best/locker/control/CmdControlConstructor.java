/*
 * Builds CmdBest commands for lock and locker devices, one static method per function id. Each
 * method gets its command from CmdBest.generalCmd, except time sync, which uses urgentCmd. Any
 * data is wrapped as a payload of the form {"params": ...}. Person and advertisement lists go
 * under params.dataList as Java list objects, while the sync bean is first converted with
 * JSONObject.toJSON. Reboot and clear-locker commands set no payload. The methods share no state
 * and do no null or empty checks, so an empty list still yields a command.
 */
package com.quanetia.zkbiosecurity.cmd.best.locker.control;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;
import com.quanetia.zkbiosecurity.cmd.best.park.control.CmdControlSyncTime;

import java.util.List;

public class CmdControlConstructor {

    /**
     * 下发锁控参数
     */
    private static final String FUNC_ID_CONTROL_ISSUEDPARAMS = "cmd.control.issuedParams";
    /**
     * 重启智能锁
     */
    private static final String FUNC_ID_CONTROL_REBOOT = "cmd.control.reboot";
    /**
     * 反注册人员
     */
    private static final String FUNC_ID_CONTROL_DELLOCKPERSON = "cmd.control.delLockPerson";
    /**
     * 注册人员
     */
    private static final String FUNC_ID_CONTROL_ADDLOCKPERSON = "cmd.control.addLockPerson";
    /**
     * 同步锁控时间
     */
    private static final String FUNC_ID_CONTROL_SYNCTIME = "cmd.control.syncTime";
    /**
     * 删除人员
     */
    private static final String FUNC_ID_CONTROL_DELPERSON = "cmd.control.delPerson";
    /**
     * 设置广告
     */
    private static final String FUNC_ID_CONTROL_ADRESOURCE = "cmd.control.adResource";
    /**
     * 添加人员
     */
    private static final String FUNC_ID_CONTROL_ADDPERSON = "cmd.control.addPerson";
    /**
     * 清空储物柜
     */
    private static final String FUNC_ID_CONTROL_CLEARLOCKER = "cmd.control.clearLocker";
    /**
     * 一键通开/远程开锁
     */
    private static final String FUNC_ID_CONTROL_OPENLOCKER = "cmd.control.openLocker";
    /**
     * 设置二维码参数
     */
    private static final String FUNC_ID_CONTROL_ISSUEDQRCODEPARAM = "cmd.control.issuedQrCodeParam";


    /**
     * [cmd.control.issuedParams]
     * 下发锁控参数
     */
    public static CmdBest setCmdControlIssuedParams(JSONObject params) {
        // The caller's params object becomes the params value as it is. This method adds no keys
        // of its own, so the caller decides the full parameter content.
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_CONTROL_ISSUEDPARAMS);
        JSONObject payload = new JSONObject();
        payload.put("params", params);
        cmdBest.setPayload(payload);
        return cmdBest;
    }

    /**
     * [cmd.control.reboot]
     * 重启智能锁
     */
    public static CmdBest setCmdControlReboot() {
        // No payload is set, so getPayload() on the returned command is null, and consumers must
        // handle a missing payload.
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_CONTROL_REBOOT);
        return cmdBest;
    }

    /**
     * [cmd.control.delLockPerson]
     * 反注册人员指令
     */
    public static CmdBest setCmdControlDelLockPerson(List<CmdControlPerson> cmdControlPersonList) {
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_CONTROL_DELLOCKPERSON);
        JSONObject params = new JSONObject();
        // Produces the payload {"params": {"dataList": [...]}}. setCmdControlAddLockPerson,
        // setCmdControlDelPerson and setCmdControlAddPerson repeat this exact wrapping and differ
        // only in function id.
        params.put("dataList", cmdControlPersonList);

        JSONObject payload = new JSONObject();
        payload.put("params", params);
        cmdBest.setPayload(payload);
        return cmdBest;
    }

    /**
     * [cmd.control.addLockPerson]
     * 注册人员指令
     */
    public static CmdBest setCmdControlAddLockPerson(List<CmdControlPerson> cmdControlPersonList) {
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_CONTROL_ADDLOCKPERSON);
        JSONObject params = new JSONObject();
        params.put("dataList", cmdControlPersonList);

        JSONObject payload = new JSONObject();
        payload.put("params", params);
        cmdBest.setPayload(payload);
        return cmdBest;
    }

    /**
     * [cmd.control.syncTime]
     * 同步锁控时间
     */
    public static CmdBest setCmdControlSyncTime(CmdControlSyncTime cmdControlSyncTime) {
        // Time sync is the only command in this class marked urgent (imme "1"); every other method
        // uses generalCmd.
        CmdBest cmdBest = CmdBest.urgentCmd(FUNC_ID_CONTROL_SYNCTIME);

        JSONObject payload = new JSONObject();
        // The sync bean is converted to a JSON structure and nested directly as params, with no
        // dataList wrapper.
        payload.put("params", JSONObject.toJSON(cmdControlSyncTime));
        cmdBest.setPayload(payload);
        return cmdBest;
    }

    /**
     * [cmd.control.delPerson]
     * 删除人员指令
     */
    public static CmdBest setCmdControlDelPerson(List<CmdControlPerson> cmdControlPersonList) {
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_CONTROL_DELPERSON);
        JSONObject params = new JSONObject();
        params.put("dataList", cmdControlPersonList);

        JSONObject payload = new JSONObject();
        payload.put("params", params);
        cmdBest.setPayload(payload);
        return cmdBest;
    }

    /**
     * [cmd.control.adResource]
     * 设置广告指令
     */
    public static CmdBest setCmdControlAdResource(List<CmdControlAdResource> cmdControlAdResourceList) {
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_CONTROL_ADRESOURCE);
        JSONObject params = new JSONObject();
        // Uses the same wrapping as the person commands, but each dataList element is a
        // CmdControlAdResource. Its fileType, fileResource, httpMethod and serverPort getters
        // supply the JSON keys.
        params.put("dataList", cmdControlAdResourceList);

        JSONObject payload = new JSONObject();
        payload.put("params", params);
        cmdBest.setPayload(payload);
        return cmdBest;
    }

    /**
     * [cmd.control.addPerson]
     * 添加人员指令
     */
    public static CmdBest setCmdControlAddPerson(List<CmdControlPerson> cmdControlPersonList) {
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_CONTROL_ADDPERSON);
        JSONObject params = new JSONObject();
        params.put("dataList", cmdControlPersonList);

        JSONObject payload = new JSONObject();
        payload.put("params", params);
        cmdBest.setPayload(payload);
        return cmdBest;
    }

    /**
     * [cmd.control.clearLocker]
     * 清空储物柜
     */
    public static CmdBest setCmdControlClearLocker() {
        // Like reboot, this command has no params and leaves the payload null.
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_CONTROL_CLEARLOCKER);
        return cmdBest;
    }

    /**
     * [cmd.control.openLocker]
     * 一键通开/远程开锁
     */
    public static CmdBest setCmdControlOpenLocker(String lockNo) {
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_CONTROL_OPENLOCKER);

        JSONObject params = new JSONObject();
        // Only the single lockNo value is sent, giving the payload {"params": {"lockNo": lockNo}}.
        params.put("lockNo", lockNo);

        JSONObject payload = new JSONObject();
        payload.put("params", params);
        cmdBest.setPayload(payload);
        return cmdBest;
    }

    /**
     * [cmd.control.issuedQrCodeParam]
     * 设置二维码参数
     */
    public static CmdBest setCmdControlIssuedQrCodeParam(JSONObject params) {
        // Same pass-through shape as setCmdControlIssuedParams; only the function id differs.
        CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_CONTROL_ISSUEDQRCODEPARAM);

        JSONObject payload = new JSONObject();
        payload.put("params", params);
        cmdBest.setPayload(payload);
        return cmdBest;
    }

}
