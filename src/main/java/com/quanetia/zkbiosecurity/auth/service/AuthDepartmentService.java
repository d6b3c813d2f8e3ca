package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 名称：AuthDepartmentService.java 。
 * </p>
 *
 */

public interface AuthDepartmentService extends BaseService{
	/**
	 * 保存
	 * @param item
	 * @return
	 */
	public AuthDepartmentItem saveItem(AuthDepartmentItem item);

	/**
	 * 创建默认部门
	 * @param item
	 * @return
	 */
	AuthDepartmentItem initData(AuthDepartmentItem item);
	/**
	 * 通过条件查询
	 * @param item
	 * @return
	 */
	public List<AuthDepartmentItem> getByCondition(AuthDepartmentItem item);

	/**
	 * 获取当前用户有权限的部门编号
	 * @param userId
	 * @return
	 */
	String getDeptCodesByAuthFilter(String userId);

	
	/**
	 * 通过Id查询
	 * @param id
	 * @return
	 */
	public AuthDepartmentItem getItemById(String id);

	/**
	 * 通过ID获取此节点及所有子节点
	 * @param id
	 * @return
	 */
	List<AuthDepartmentItem> getItemAndChildById(String id);


	/**
	 * 查询有权限部门(包含子部门)ids
	 * @param userId
	 * @param deptId
	 * @param code
	 * @param name
	 * @return
	 */
	String getDeptIdsByIdAndCodeAndName(String userId, String deptId, String code, String name);

	/**
	 * 查询有权限的部门id串
	 * @param userId
	 * @param query
	 * @return
	 */
	String getDeptIdsByAuthAndIds(String userId, String query);

	/**
	 * 通过id号查询
	 */
	List<AuthDepartmentItem> getItemsByIds(Collection<String> ids);

	/**
	 * 通过id号查询
	 */
	List<AuthDepartmentItem> getItemsByIds(String depts);


	/**
	 * Exact code match returning one item; getItemByCodeLike below returns every partial match as
	 * a list.
	 */
	public AuthDepartmentItem getItemByCode(String code);

	public List<AuthDepartmentItem> getItemByCodeLike(String code);

	public List<AuthDepartmentItem> findItemByCodeIn(Collection<String> codes);

	/**
	 * Names only have to be unique within one level, so a name lookup returns a list.
	 */
	public List<AuthDepartmentItem> getItemByName(String name);

	public List<AuthDepartmentItem> findItemByNameIn(Collection<String> deptName);

	/**
	 * 查询所拥有的部门
	 * @param subjectId
	 * @return
	 */
	List<AuthDepartmentItem> findBySubject(String subjectId);

	/**
	 * 查询所拥有的部门Id
	 * @param subjectId
	 * @return
	 */
	List<String> findIdsBySubject(String subjectId);
	/**
	 * 根据父部门id查询是否存在该子部门id
	 * @param parentDeptId 父部门Id集
	 * @param deptId 子部门Id
	 * @return true:在	false:不在
	 */
	Boolean isChild(List<String> parentDeptId, String deptId);

	/**
	 * 检查同一级目录下，部门名称是否存在
	 * @param id
	 * @param name
	 * @param pid
	 * @return
	 */
	Boolean isDepartmentNameExist(String id, String name, String pid);

	/**
	 * 根据传入的参数dto，按条件从数据库中查询出数据集合，以供Excel导出
	 * @param clazz 导出item类型
	 * @param dto 查询条件
	 * @param pageSize 本次请求应返回的数据数量
	 * @param startPos 数据查询的起始位置
	 * @return
	 */
	List<?> getItemData(Class<AuthDepartmentItem> clazz, AuthDepartmentItem dto, int pageSize, int startPos);

	/**
	 * 查询默认部门
	 */
	AuthDepartmentItem getDefautDept();

    List<AuthDepartmentItem> findByUserId(String userId);

	/**
	 * 获取所有部门的每个部门在职员工数量
	 * @return Map<部门ID,人数>
	 */
	Map<String, Integer> getAllDeptPersonCount();

    /**
     * 通过权限控制取得权限过滤部门集合。
     * @param userId:登录用户。
     * @param authDepartmentItem:待查询部门。
     */
    public Pager loadPagerByAuthDeptFilter(String userId, AuthDepartmentItem authDepartmentItem, int countPerPage, int currentPage);

	/**
	 * 权限控制过滤部门信息（部门选择框）
	 * */
	public Pager loadDeptSelectByAuthDeptFilter(String userId ,AuthDepartmentSelectItem deptSelectItem,int countPerPage , int currentPage);

    /**
     * 通过权限控制取得权限过滤部门集合。
     * @param userId:登录用户id。
     */
    List<AuthDepartmentItem> getAuthDeptFilter(String userId, AuthDepartmentItem dto);

	/**
	 * Takes a string named deptIds, unlike the userId-keyed auth filter methods above.
	 */
	String getDeptIdsByAuthFilter(String deptIds);



	/**
	 * 导入
	 * @param authDepartmentItems
	 * @return
	 */
	ZKResultMsg importData(List<AuthDepartmentItem> authDepartmentItems);

	Map<String, String> getAllDeptCodeIdMap();

	Map<String, String> getCodeIdMapByCode(List<String> parentCodes);

	void informOtherModule(String authDepartmentId);

	/**
	 * The caller argument is matched as the app id, together with the department code.
	 */
	AuthDepartmentItem getItemByAppIdAndCode(String caller, String code);

	AuthDepartmentItem saveItemToCloud(AuthDepartmentItem item);

	List<String> getAllParentIds(List<String> idList,String deptId);

	void handlerTransfer(List<AuthDepartmentItem> items);

	boolean deptLicenseCheck();

	/**
	 * 获取一个二级部门id(String)用于认证
	 * @param deptId
	 * @return
	 */
    String getAncestorDeptId(String deptId);

	/**
	 * 通过部门id和二级部门id来查询认证
	 * @param ancestorDeptId
	 * @param deptId
	 * @return
	 */
    int checkAncestor(String ancestorDeptId, String deptId);

	List<String> getIdsByNameLike(String searchValue);

	/**
	 * Pages over departments without the user-based auth filter that loadPagerByAuthDeptFilter
	 * applies.
	 */
	Pager getAllItemsByPage(AuthDepartmentItem dto, int countPerPage, int currentPage);

	/**
	 * Batch save of departments coming from the cloud, whereas saveItemToCloud sends a single item
	 * out.
	 */
	void batchSaveItemFromCloud(List<AuthDepartmentItem> authDepartments);

	void setExportResult(String exportKey, String fileName);

	Map<String, String> getAllDeptNameIdMap();

	/**
	 * Takes department ids in one string, like getChildDeptIdsByDeptIds below, despite the
	 * parameter name.
	 */
	List<AuthDepartmentItem> getChildDeptItemsByDeptIds(String optionalValue);

	List<String> getParentsIds(String item);

	List<String> getChildDeptIdsByDeptIds(String deptIds);


	/**
	 * Unlike getParentsIds, this applies the user's department auth filter and takes a code.
	 */
	List<String> getParentsIdsByAuthDeptFilter(String userId,String code);
}
