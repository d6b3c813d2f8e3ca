/*
 * Declares per-device command operations keyed by a serial number string, all but sendFirstCmd
 * taking one; implementations supply the queuing, counting and delivery.
 */
package com.quanetia.zkbiosecurity.adms.service;

/**
 * @Desc :  接口服务类
 *
 */
public interface AdmsTinyCmdService {

    void send(String sn, String cont);

    /**
     * The flag sets whether the device's command count goes up or down.
     */
    void changeDevCmdCount(String sn, boolean increase);

    boolean needResendBySn(String sn);
    
    /**
     * 1.查询命令是否设备已接收未执行
     * 2.向推送服务器，发送待执行命令
     * @param sn
     * @param cmdId
     * */
    boolean ackAndSendCmdToDev(String sn,Long cmdId);

    void sendImme(String sn, Long seq, String cont);

    /**
     * 向推送服务器，发送第一个命令。
     * */
    void sendFirstCmd();
}
