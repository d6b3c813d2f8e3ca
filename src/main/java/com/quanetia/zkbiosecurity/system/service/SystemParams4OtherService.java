package com.quanetia.zkbiosecurity.system.service;

/**
 * 其他模块调用系统模块的参数接口
 */
public interface SystemParams4OtherService {

    /**
     * acms模块调用修改功能参数开关
     */
    default void editAcms4Param(){}

    /**
     * microsoft365模块调用修改功能参数开关
     */
    default void editMicrosoft3654Param(){}

}
