package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleServiceConfigItem;

/**
 * 透明传输联通测试
 *
 */
public interface EleIntegrationTestService {
    /**
     * 测试连接
     */
    ZKResultMsg connect(EleServiceConfigItem eleConfigItem);
    /**
     * 测试心跳
     */
    ZKResultMsg heartBeat(EleServiceConfigItem eleConfigItem);
    /**
     * 断开连接
     */
    ZKResultMsg disconnect(EleServiceConfigItem eleConfigItem);
}
