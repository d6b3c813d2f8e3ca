package com.quanetia.zkbiosecurity.acc.service;

/**
 * Description: 方案功能支持情况接口
 */
public interface AccSupportFuncService {
    /**
     * 是否支持下发后台验证
     *
     * @return
     */
    boolean isSupportIssueBgVerify();

    /**
     * 是否支持锁状态配置
     *
     * @return
     */
    boolean isSupportLockDoor();

    /**
     * 是否支持实时监控屏幕
     *
     * @return
     */
    boolean isSupportLcdRTMonitor();

    /**
     * 是否支持添加摄像头
     * @return
     */
    boolean isSupportMapAddChannel();

    /**
     * 是否支持验证方式规则
     * @return
     */
    boolean isSupportVerifyModeRule();

    /**
     * 是否支持人员延长开锁
     * @return
     */
    boolean isSupportPersDelayPassage();

    /**
     * 是否支持高级设置
     * @return
     */
    boolean isSupportAccAdvanced();

    /**
     * 展示车辆闸门icon
     */

    boolean isSupportCarGateIcon();
}
