package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;

/**
 *
 * @Description 用户在线验证扩展接口, 用于iclock
 */
public interface AuthUser4VdbService {

    /**
     *  在线验证获取指纹、人脸等照片
     * @param userId 用户ID
     * @param bindType 绑定类型
     */
    default AuthUserItem getUserVdbExtInfoById(String userId, short bindType) {
        // The default returns null, so callers must handle null when no implementation overrides
        // this.
        return null;
    }
}
