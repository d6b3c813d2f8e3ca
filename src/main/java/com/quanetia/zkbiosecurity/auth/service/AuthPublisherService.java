package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthMessageItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthSystemMessageItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * 描述： 消息推送接口
 */
public interface AuthPublisherService {

    /**
     * 单个推送
     * @param authMessageItem 消息
     * @return ZKResultMsg 结果
     */
    ZKResultMsg pubMsg(AuthMessageItem authMessageItem);

    /**
     * 系统消息推送
     * @param authSystemMessageItem 消息
     * @return ZKResultMsg
     */
    ZKResultMsg pubSystemMsg(AuthSystemMessageItem authSystemMessageItem);
}
