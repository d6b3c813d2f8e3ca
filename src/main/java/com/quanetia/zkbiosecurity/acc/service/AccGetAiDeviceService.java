package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4AiDeviceItem;

/**
 * 同步——获取AI设备
 */
public interface AccGetAiDeviceService {
    /**
     * 根据门禁读卡器标识获取AI设备信息
     */
    Acc4AiDeviceItem getAiDeviceByReaderId(String readerId);
}
