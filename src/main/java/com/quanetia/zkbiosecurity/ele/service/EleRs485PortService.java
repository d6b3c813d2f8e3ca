package com.quanetia.zkbiosecurity.ele.service;

/**
 * 串口唯一性校验
 */
public interface EleRs485PortService {
    /**
     * 校验串口设备是否存在
     *
     * @param devId    设备id
     * @param hostNo   主机号
     * @param portNo   串口号
     * @param revParam 备用参数，电梯的话是分控地址
     * @param devCn    设备操作 add/upd
     * @return
     */
    boolean existByPortAndHost(String devId, Short hostNo, Short portNo, String revParam, String devCn);
}
