package com.quanetia.zkbiosecurity.pers.service;

/**
 * 人员模块功能支持配置接口
 *
 * @ClassName: PersSupportFuncService
 *
 */
public interface PersSupportFuncService {

    /**
     * 是否支持打印员工卡
     *
     * @return: boolean
     */
    boolean isSupportPrintTemplate();

    /**
     * 是否支持人员离职
     *
     * @return: boolean
     */
    boolean isSupportPersonLeave();

    /**
     * 是否支持人员职务设置
     *
     * @return: boolean
     */
    boolean isSupportPosition();

    /**
     * 是否支持挂失卡片（关联门禁）
     *
     * @return: boolean
     */
    boolean isSupportLossCard();

    /**
     * 是否支持韦根格式测试
     *
     * @return: boolean
     */
    boolean isSupportWGFmtTest();

    /**
     * 是否支持门户个人信息中重置本人密码功能
     *
     * @return: boolean
     */
    boolean isSupportResetSelfPwd();

}
