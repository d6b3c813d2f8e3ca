package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedDepartmentItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedDepartmentSelectItem;

import java.util.List;

/**
 * 称：VisVisitedDepartmentService<br/>
 * 功能：被访问的部门<br/>
 * 描述: <br/>
 *
 */
public interface VisVisitedDepartmentService extends BaseService {

	/**
	 * 新增或编辑
	 * @param item 被访问部分范围对象
	 * @return 存储后的对象
	 */
	public VisVisitedDepartmentItem saveItem(VisVisitedDepartmentItem item);

	/**
	 * 根据条件查询
	 * @param item 被访问部分范围对象
	 * @return 信息列表
	 */
	public List<VisVisitedDepartmentItem> getByCondition(VisVisitedDepartmentItem item);
	
	/**
	 * Looks up one visited department by ID.
	 */
	public VisVisitedDepartmentItem getItemById(String id);

    /**
     * 查询不存在的部门取
     * @param objIds 部分ID
     * @param item 被访部门范围对象
     * @param current 页码
     * @param rowCount 页面行数
     * @return 部门list
     */
	public Pager getNoExistDept(String objIds, VisVisitedDepartmentSelectItem item, int current, int rowCount);

	/**
	 * 获取所有的部门ID，用逗号分隔
	 * @return 部门ID
	 */
	String getAllDeptIds();

	/**
	 * Batch transfer takes the full department list in one call.
	 */
	void handlerTransfer(List<VisVisitedDepartmentItem> list);

	/**
	 * deptIds arrives as one String, and current and rowCount give the page.
	 */
	Pager getVisVisitedDeptItemsByPage(String deptIds, VisVisitedDepartmentItem item, int current, int rowCount);

}
