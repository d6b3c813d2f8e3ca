/*
 * Declares one call that returns token info for a user id as ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface SystemPluginService {
    /**
     * 调用认证插件返回token信息
     */
    ZKResultMsg getTokenInfo(String userId);
}
