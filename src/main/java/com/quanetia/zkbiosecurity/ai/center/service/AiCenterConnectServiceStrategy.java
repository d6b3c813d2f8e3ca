package com.quanetia.zkbiosecurity.ai.center.service;

import com.alibaba.fastjson.JSONArray;

/**
* 人脸策略接口
*/
public interface AiCenterConnectServiceStrategy {
    /**
     * 获取人脸服务实现
     *
     * @return 对应服务
     */
    AiCenterConnectService getByStrategy();

    /**
     * 获取人脸服务实现
     *
     * @return 对应服务
     */
    AiCenterBodyConnectService getBodyServerByStrategy();

    /**
     * 人脸识别菜单列表
     * @return 对应的菜单类型
     */
    JSONArray getAiCenterMenu();
}
