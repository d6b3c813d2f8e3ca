package com.quanetia.zkbiosecurity.ivs.service;

import com.alibaba.fastjson.JSONObject;

/**
 * 智能应用服务接口
 *
 */
public interface IvsIntelApplicationService {

    /**
     * 混合检索设置保存
     *
     * @param request 设置参数
     */
    void saveMixeCheckSetInfo(JSONObject request);

    /**
     * 获取混合检索设置信息
     *
     * @return 返回混合检索设置
     */
    String getMixeCheckSet();

    /**
     * 初始化数据到redis
     */
    void initDataToRedis();

    /**
     * 清除redis中的车辆记录
     */
    void delVehicleDataInRedis();

}
