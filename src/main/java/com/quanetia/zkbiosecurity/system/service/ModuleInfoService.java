package com.quanetia.zkbiosecurity.system.service;

/**
 * Only an existence check is exposed; no module details are returned.
 */
public interface ModuleInfoService {

    /**
     * 判断模块单号是有是否有对应的模块编码
     * @param pcodes 模块单号
     * @Return : true -- 有模块编码
     */
    boolean isExistModuleByCode(String pcodes);

}
