package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthRoleItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * <p>
 * 名称：AuthRoleService.java 。
 * </p>
 *
 */

public interface AuthRoleService extends BaseService {
    /**
     * 初始化系统角色数据
     * @param item
     */
    void initData(AuthRoleItem item);

    /**
     * 保存item
     *
     * @param item
     * @return
     */
    public AuthRoleItem saveItem(AuthRoleItem item);

    /**
     * 根据id查询item
     *
     * @param id
     * @return
     */
    public AuthRoleItem getItemById(String id);

    /**
     * AuthRoleItem
     *
     * @param authRoleItem
     * @return
     */
    public List<AuthRoleItem> getByCondition(AuthRoleItem authRoleItem);

    /**
     * 封装资源树为JSON格式
     *
     * @return
     */
    public ZKResultMsg getResourceTree(String roleId, String systemName, SecuritySubject subject);

    /**
     * isExistRoleName
     *
     * @param roleName
     * @return
     */
    public boolean isExistRoleName(String roleName);

    /**
     * isExistRoleCode
     *
     * @param roleCode
     * @return
     */
    public boolean isExistRoleCode(String roleCode);

    /**
     * delRoleByIds
     *
     * @return
     */
    public String delRoleByIds(String id);

    /**
     * 通过权限编码查询角色
     *
     * @param code
     * @return
     */
    public AuthRoleItem getItemByCode(String code);

    /**
     * getRolesByUserId
     * <p>
     * 根据用户ID查询其所拥有的角色。
     *
     * @param userId
     * @return
     */
    public List<AuthRoleItem> getRolesByUserId(String userId);

    /**
     * 数据及文件转移
     *
     * @param list
     */
    void handlerTransfer(List<AuthRoleItem> list);

    /**
     * Looks up by role code, whereas most methods here key on the role id.
     */
    List<AuthPermissionItem> getPermissionByRoleCode(String roleCode);

    /**
     * Takes the role id, while getPermissionByRoleCode takes a code; do not pass one for the
     * other.
     */
    void authRolePermission(String roleId, List<String> permissions);
}
