/*
 * Optional hooks with default bodies, so implementors override only what they support.
 */
package com.quanetia.zkbiosecurity.system.service;

import java.util.Map;

public interface System4VdbService {

    /**
     * 获取用户的SIP账号、密码
     * @param userId
     * @return
     */
    default Map<String,String> getUserSipAccount(String userId, String loginType){
        // The default returns null, so callers must handle a missing account map.
        return null;
    }

    /**
     * 定时任务同步Vdb供视频使用的 sip account
     */
    default void syncVdbSipAccount(){
    }
}
