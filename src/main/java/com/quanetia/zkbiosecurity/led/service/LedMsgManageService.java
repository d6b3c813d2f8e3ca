package com.quanetia.zkbiosecurity.led.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 
 * <p>Title: LedMsgManageService</p>
 * <p>Description: led消息管理</p>
 */
public interface LedMsgManageService extends BaseService {

    /**
     * @Description:处理消息
     * @param message
     * @return void
     */
    void handleMsg(Map<String, String> message);

    /**
     * @Description:获取消息队列
     * @return ConcurrentLinkedQueue<String>
     */
    ConcurrentLinkedQueue<String> getLedMsgQueue();

}
