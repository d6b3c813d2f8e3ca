/*
 * Holds one platform command: a function id, an urgency flag and a JSON payload, plus mid, cmdId
 * and timeout fields. The urgentCmd and generalCmd factories leave mid, cmdId and timeout null;
 * code such as CmdControlConstructor takes their result and attaches the payload.
 */
package com.quanetia.zkbiosecurity.cmd.best.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 新中台指令格式
 */
public class CmdBest implements Serializable {
    private static final long serialVersionUID = -1;

    /**
     * 紧急
     */
    private static final String URGENT_IMME_CMD = "1";
    /**
     * 普通
     */
    private static final String GENERAL_IMME_CMD = "0";
    /**
     * 功能码
     */
    private String funcId;
    /**
     * 是否需要立即执行
     */
    private String imme;

    /**
     * 新中台 mid
     */
    private String mid;

    /**
     * 指令 id
     */
    private Long cmdId;

    /**
     * 超时时间
     */
    private Long timeout;

    /**
     * 负载
     */
    private JSONObject payload;

    public CmdBest() {
    }

    /**
     * funcId and imme are stored as given. Any imme value other than the two constants skips the
     * urgency encoding the factories apply.
     */
    public CmdBest(String funcId, String imme) {
        this.funcId = funcId;
        this.imme = imme;
    }

    public CmdBest(String funcId, String imme, String mid) {
        this.funcId = funcId;
        this.imme = imme;
        this.mid = mid;
    }


    /**
     * 紧急指令
     *
     * @param funcId
     * @return
     */
    public static CmdBest urgentCmd(String funcId) {
        // imme is the string "1" here and "0" in generalCmd, so code reading getImme must compare
        // strings, not numbers.
        return new CmdBest(funcId, URGENT_IMME_CMD);
    }

    /**
     * 普通指令
     *
     * @param funcId
     * @return
     */
    public static CmdBest generalCmd(String funcId) {
        return new CmdBest(funcId, GENERAL_IMME_CMD);
    }

    public String getFuncId() {
        return funcId;
    }

    public void setFuncId(String funcId) {
        this.funcId = funcId;
    }

    public String getImme() {
        return imme;
    }

    public void setImme(String imme) {
        this.imme = imme;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public Long getCmdId() {
        return cmdId;
    }

    public void setCmdId(Long cmdId) {
        this.cmdId = cmdId;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }

    public Long getTimeout() {
        return timeout;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

}
