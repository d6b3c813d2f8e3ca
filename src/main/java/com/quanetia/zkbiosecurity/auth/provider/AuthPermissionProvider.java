package com.quanetia.zkbiosecurity.auth.provider;

import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;

import java.util.List;
import java.util.Set;

/**
 * updateAvailable takes its state as a string, not a boolean; the documented values are
 * activeAvailable to enable and deactiveAvailable to disable the given permission ids.
 */
public interface AuthPermissionProvider {

    /**
     * 获取所有系统的菜单
     *
     * @return 所有系统的菜单（未经权限模块的授权过滤前的全部菜单）
     */
    List<AuthPermissionItem> getSystemMenus();

    /**
     * <p>设置权限与operation的关联</p>
     *
     * @param authPermissionItem 权限最基本的信息,{@link AuthPermissionItem}
     */
    void setAvailableCode(AuthPermissionItem authPermissionItem);

    /**
     * 权限数据操作后，更新子系统内的权限状态
     *
     * @param ids      用户删除或 当前操作的 权限id列表
     * @param isActive 是否启用  activeAvailable表示启用，deactiveAvailable表示禁用
     */
    void updateAvailable(Set<String> ids, String isActive);

}
