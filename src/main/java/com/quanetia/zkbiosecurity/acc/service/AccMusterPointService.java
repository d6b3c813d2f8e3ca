package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointDeptItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointSelectDeptItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointSelectReaderItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * @describe: 集合点信息操作业务层
 */
public interface AccMusterPointService extends BaseService{
	/**
	 * 保存对象
	 * @param item 集合点信息操作item对象
	 * @return 集合点信息操作item对象
	 */
	AccMusterPointItem saveItem(AccMusterPointItem item);
	/**
	 * 分页查询对应对象
	 * @param sessionId
	 * @param accMusterPoint
	 * @param page
	 * @param rows
	 * @return 集合点信息操作item对象
	 */
	Pager loadPagerByAuthFilter(String sessionId, AccMusterPointItem accMusterPoint, int page, int rows);
	/**
	 * 查询对应对象
	 * @param id id
	 * @return 集合点信息操作item对象
	 */
	AccMusterPointItem getItemById(String id);

	/**
	 * 激活该集合点
	 * @param id
	 */
	void activateMusterPoint(String id);

	/**
	 * 保存对象后的处理
	 * @param officialCardItem
	 */
	public void autoSendReport(AccMusterPointItem officialCardItem);
	/**
	 * 取消选中的集合点
	 * @param name
	 */
	public void cancelMusterPoint(String name);
	/**
	 * 根据name查询集合点对象
	 * @param name 名称
	 * @return 集合点信息操作item对象
	 */
	AccMusterPointItem getItemByName(String name);
	/**
	 * 分页查询集合点的部门
	 * @param departmentItem
	 * @param sessionId
	 * @param page
	 * @param rows
	 * @return // 集合点信息操作item对象
	 */
	public Pager getAccMusterPointDeptItems(AccMusterPointDeptItem departmentItem, String sessionId, int page, int rows);
	/**
	 * 根据权限分页查询集合点不存在的部门
	 * @param sessionId
	 * @param actMaster
	 * @param page
	 * @param rows
	 * @return // 集合点信息操作item对象
	 */
	public Pager getNoExistDept(String sessionId, AccMusterPointSelectDeptItem actMaster, int page, int rows);
	/**
	 * 添加部门
	 * @param id
	 * @param deptIds
	 */
	public void addDept(String id, String deptIds);
	/**
	 * 删除集合点部门
	 * @param id
	 * @param ids
	 */
	public void delDept(String id, String ids);
	/**
	 * 分页查询集合点不存的出口读头名称
	 * @param sessionId
	 * @param actMaster
	 * @param page
	 * @param rows
	 * @return // 集合点信息操作item对象
	 */
	public Pager getNotExistReader(String sessionId,AccMusterPointSelectReaderItem actMaster, int page, int rows);
	/**
	 * 根据集合点ID获取出口读头列表
	 * @param id
	 * @return //出口读头列表
	 */
	public String getExitReaderIds(String id);
	/**
	 * 给集合点下拉框选择器提供列表
	 * @return
	 */
	public List<SelectItem> getActivatedPointList();
	/**
	 * 因删除集合点清空读头和部门
	 * @param ids
	 */
	void delBySignPointIds(String ids);

	/**
	 * Tells whether an activated muster point exists for the given department IDs. It takes a List
	 * of IDs, while addDept and delDept take the IDs as a single String, so callers must convert
	 * between the two forms.
	 */
	boolean isExistActivatedMusterPoint(List<String> deptIds);
	/**
	 * 获取所有的集合点
	 * @return accMusterPointItems
	 */
	List<AccMusterPointItem> getAllItems();

	/**
	 * 获取可以配置的集合点下拉
	 * @return List<SelectItem>
	 */
	List<SelectItem> getAllMusterPointList();
	/**
	 * 获取被选中的集合点id
	 * @return String
	 */
	String getSelectedMusterPointId();

	/**
	 * 根据激活状态和是否发送报表获取集合点
	 * @param isActivated
	 * @param sendReport
	 * @return item
	 */
	List<AccMusterPointItem> getItemByActivatedAndSendReport(boolean isActivated, boolean sendReport);
}
