package com.quanetia.zkbiosecurity.acc.service;

import java.util.List;

/**
 * @description AccGlobalLinkage 根据门禁/外设获取全局联动名称
 */
public interface AccGetAccGlobalLinkageService {

    /**
     * 获取全局联动名称
     * @param devSnList 设备SN
     * @return 名称
     */
    List<String> getGLinkageNameByParam(List<String> devSnList, String devSn);
}
