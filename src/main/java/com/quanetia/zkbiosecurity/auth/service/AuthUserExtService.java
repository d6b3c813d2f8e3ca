/*
 * Offers empty default hooks for editing and deleting extra user data, so an implementer overrides
 * only the one it needs.
 */
package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;

/**
 * 增加用户扩展方法
 *
 */
public interface AuthUserExtService {

    default void editUserExt(AuthUserItem authUserItem) {};

    default void delUserExt(String userId) {}
}
