package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 功能权限服务接口定义
 */
public interface AuthPermissionService extends BaseService {

    /**
     * 初始化数据
     *
     * @param item
     * @return
     */
	public AuthPermissionItem initData(AuthPermissionItem item);

    /**
     * 保存
     *
     * @param item
     * @return
     */
	public AuthPermissionItem saveItem(AuthPermissionItem item);

	/**
	 * getSystemMenus
	 * @return
	 */
	List<AuthPermissionItem> getSystemMenus();

	/**
	 * 通过系统编码查询子权限列表
	 * getAuthPermissionBySystemCode
	 * @param systemCode systemCode
	 * @return
	 */
	public List<AuthPermissionItem> getAuthPermissionBySystemCode(String systemCode);
	 
	/**
	 * 通过父节点查询子节点
	 * getAuthPermissionByParentId
	 * @return
	 */
	public List<AuthPermissionItem> getAuthPermissionByParentId(String parentId);
	
	/**
	 * 检查当前用户是否拥有某权限.需要实现该权限验证接口
	 * @param userId
	 * @param permissionCode
	 * @return false:没有当前权限;true:有当前权限
	 */
	public boolean checkPermission(String userId, String permissionCode);

        


    /**
     * 通过权限编码查询权限
     *
     * @param code
     * @return
     */
    public AuthPermissionItem getItemByCode(String code);

    /**
     * 通过ID查询权限
     *
     * @param id
     * @return
     */
    public AuthPermissionItem getItemById(String id);
    /**
     * 通过条件查询
     *
     * @param item
     * @return
     */
    public List<AuthPermissionItem> getByCondition(AuthPermissionItem item);

    /**
     * Menu permissions for the app side, kept apart from getSystemMenus.
     */
    List<AuthPermissionItem> getAppMenus();

	/**
	 * 获取License授权中的菜单权限可视性
	 * @param code
	 * @return
	 */
    Map<String, Boolean> getLicenseMenuMap(String code);
	/**
	 * Returns a Set, which carries no order guarantee, so results need not follow the order of
	 * permissionCodes.
	 */
	Set<AuthPermissionItem> findByCodeIn(List<String> permissionCodes);

	/**
	 * 获取当前用户的权限
	 * @param subject
	 * @return
	 */
	List<AuthPermissionItem> getPermissionByCurrentUser(SecuritySubject subject);

	/**
	 * 过滤美国版不提供的模块
	 * @param systemMenus
	 * @return
	 */
	List<AuthPermissionItem> filterUSAModules(List<AuthPermissionItem> systemMenus);
}
