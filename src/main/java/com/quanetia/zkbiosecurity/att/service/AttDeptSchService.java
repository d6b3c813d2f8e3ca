package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.dto.AttShiftSchResultDTO;
import com.quanetia.zkbiosecurity.att.vo.AttDeptSchItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Several ids arrive joined in single Strings: personIds and deptIds in saveItem. countByDeptId
 * returns a boxed Long, so unboxing a null result throws NullPointerException.
 * getAttDeptSchMapForPerson takes a deptId, not a person id.
 */
public interface AttDeptSchService extends BaseService{
	
	AttDeptSchItem saveItem(AttDeptSchItem item, String personIds, String deptIds, String language);

	/**
	 * 通过条件获取相关集合
	 * @param item 条件item
	 * @return 相关集合
	 */
	List<AttDeptSchItem> getByCondition(AttDeptSchItem item);

	/**
	 * 获取相关条目，通过id
	 * @param id 唯一值
	 * @return 相关条目
	 */
	AttDeptSchItem getItemById(String id);
	
	/**
	 * app 获取部门的排班情况
	 * @param schId 部门排班id
	 * @param language 区分语种
	 * @return ZKResultMsg
	 */
	ZKResultMsg getAttDeptSchJson(String schId, String language);
	
	/**
	 * 借助部门排班id获取班次数据
	 * @param schId 部门排班id
	 * @return 班次数据
	 */
	String getShiftIds(String schId);
	/**
	 * 获取指定部门和指定时间内的静态排班(包含日常排班)[某一部门]
	 * @param deptId 部门ID
	 * @param startDate 开始日期
	 * @param endDate 结束日期
	 * @return 部门排班map
	 */
	Map<Long, AttShiftSchResultDTO> getAttDeptSchMapForPerson(String deptId,  Date startDate, Date endDate);

	/**
	 * 获取指定部门的部门排班的数量
	 * @param deptId 部门ID
	 * @return 部门排班数量
	 */
	Long countByDeptId(String deptId);

	void handlerTransfer(List<AttDeptSchItem> items);
}
