package com.quanetia.zkbiosecurity.auth.provider;

import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthRoleItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;

/**
 * initDepartmentData and initPermissionData return an item; the department one is documented as
 * the object after it is added to the database, so callers should use the returned value rather
 * than the argument they passed in.
 */
public interface AuthInitDataProvider {
    /**
     * <p>初始化角色</p>
     *
     * @param authRoleItem 角色信息
     */
    void initRoleData(AuthRoleItem authRoleItem);

    /**
     * <p>初始化用户</p>
     *
     * @param authUserItem 用户信息
     */
    void initUserData(AuthUserItem authUserItem);

    /**
     * 初始化部门
     *
     * @param authDepartmentItem 部门信息
     * @return 添加到数据库中之后的部门对象
     */
    AuthDepartmentItem initDepartmentData(AuthDepartmentItem authDepartmentItem);

    /**
     * 初始化区域
     *
     * @param authAreaItem 区域信息
     */
    void initAreaData(AuthAreaItem authAreaItem);

    /**
     * 初始化权限
     *
     * @param authPermissionItem 权限信息
     */
    AuthPermissionItem initPermissionData(AuthPermissionItem authPermissionItem);

    /**
     * 初始化指纹服务端相关数据
     */
    void initFPServerData();

    /**
     * 将所有API接口所需token存入redis
     */
    void initAuthApiTokenToRedis();
}
