package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * 通道点数校验服务 Service
 */
public interface IvsLicensePointsCheckService {

    /**
     * 检查通道点数
     *
     * @return 返回检查结果
     */
    ZKResultMsg check();

    /**
     * 更新通道点数据
     *
     * @return 返回更新结果
     */
    boolean update();

    /**
     * 校验设备点数
     *
     * @return 返回校验结果
     */
    boolean checkDevicePoints();

    long getSurplusPoints();

    /**
     * 更新流媒体授权
     *
     * @return 返回更新流媒体结果
     */
    boolean updateStreamingService();

    /**
     * Streaming counterpart of checkDevicePoints, just as updateStreamingService pairs with
     * update.
     */
    boolean checkStreamingPoints();
}
