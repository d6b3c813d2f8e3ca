package com.quanetia.zkbiosecurity.acc.service;

import java.util.List;

/**
 * @description AccGlobalInterlock 逻辑
 */
public interface AccGetAccGlobalInterlockService {

    /**
     * 根据门id获取全局互锁名称
     * @param doorIdList 门id
     * @return 名称
     */
    List<String> getGInterlockNameByDoorId(List<String> doorIdList);
}
