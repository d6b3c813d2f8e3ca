package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedDepartmentLevelItem;

import java.util.List;

/**
 * 称：VisVisitedDepartmentLevelService <br/>
 * 功能：被访部门访客级别实体类服务接口类 <br/>
 * 描述: <br/>
 *
 */
public interface VisVisitedDepartmentLevelService extends BaseService {
	/**
	 * 新增或编辑
	 * @param item 被访问部分范围对象
	 * @return 存储后的对象
	 */
	public VisVisitedDepartmentLevelItem saveItem(VisVisitedDepartmentLevelItem item);

	/**
	 * 根据条件查询
	 * @param item 被访问部分范围对象
	 * @return 信息列表
	 */
	public List<VisVisitedDepartmentLevelItem> getByCondition(VisVisitedDepartmentLevelItem item);

	/**
	 * 通过Id获取被访问部门对象
	 * @param id 标识
	 * @return 对象信息
	 */
	public VisVisitedDepartmentLevelItem getItemById(String id);

    /**
     * 添加访客级别
     * @param visi 访客
     */
	public void addLevel(String visi);

    /**
     * 删除
     * @param id id
     */
	public void deleteByVisLevelId(String id);

	/**
	 * Batch transfer takes the full item list in one call.
	 */
	void handlerTransfer(List<VisVisitedDepartmentLevelItem> list);

	
}
