package com.quanetia.zkbiosecurity.adms.service;

import com.quanetia.zkbiosecurity.adms.bean.AdmsBestRequest;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;

/**
 * Sends commands over the best channel and matches device replies to them. addCmdAndSend returns
 * the id, and setCmdResult stores the reply under that id.
 */
public interface AdmsBestCmdService {

    /**
     * @param sn
     * @param cmdBest
     * @return
     */
    Long addCmdAndSend(String sn, CmdBest cmdBest);

    /**
     * 基于指令id设置指令返回值,key为指令id,value为指令返回值
     *
     * @param request
     * @return
     */
    String setCmdResult(AdmsBestRequest request);

    /**
     * Reads the command id carried by a device request, so a reply can be tied to its command.
     */
    Long getCmdId(AdmsBestRequest request);

    /**
     * @param sn
     * @param cmd
     */
    void send(String sn, String cmd);

    /***
     * 发送第一条指令
     * @param sn
     */
    void sendFirstCmd(String sn);

    /**
     * @param sn
     * @return
     */
    boolean hasBestChannel(String sn);
}
