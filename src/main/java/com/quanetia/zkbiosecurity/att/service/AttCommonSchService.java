package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.bean.AttCommonSchBean;
import com.quanetia.zkbiosecurity.att.dto.AttShiftDTO;
import com.quanetia.zkbiosecurity.att.dto.AttShiftSchResultDTO;
import com.quanetia.zkbiosecurity.att.vo.AttCloudAppSignItem;
import com.quanetia.zkbiosecurity.att.vo.AttCloudPersonSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 通用排班计算
 */
public interface AttCommonSchService extends BaseService {
	
	/**
	 * 获取组织排班列表
	 * @param startDate 开始日期
	 * @param endDate 结束日期
	 * @return map<id,AttShiftSchResultDTO>
	 */
	Map<Long, AttShiftSchResultDTO> getCommonSchMap(Date startDate, Date endDate);
	
	/**
	 * 获取部门排班 部门 经过合并 动态排班
	 * @param deptId 部门[id]
	 * @param startDate 排班开始时间
	 * @param endDate 排班结束时间
	 * @return map<id,AttShiftSchResultDTO>
	 */
	Map<Long, AttShiftSchResultDTO> getDeptSchMap(String deptId, Date startDate, Date endDate,
												  Map<String, AttTimeSlotItem> timeSlotMap, Map<String, Map<Long, List<String>>> schShiftMap, String language);
	
	/**
	 * 获取组织排班 部门 经过合并 动态排班
	 * @param personId 人员[id]
	 * @param startDate 排班开始时间
	 * @param endDate 排班结束时间
	 * @return map<id,AttShiftSchResultDTO>
	 */
	Map<Long, AttShiftSchResultDTO> getGroupSchMap(String personId, Date startDate, Date endDate,
												   Map<String, AttTimeSlotItem> timeSlotMap, Map<String, Map<Long, List<String>>> schShiftMap, String language);
	
	/**
	 * 将左边的排班和右边的排班进行合并
	 * @param left 排班
	 * @param right 排班
	 * @return 合并之后的排班
	 */
	List<AttShiftDTO> mergeJSONArray(List<AttShiftDTO> left, List<AttShiftDTO> right);
	
	/**
	 * 根据数据字典填充通用排班map
	 */
	Map<Long, AttShiftSchResultDTO> fillCommonSchData(List<AttCommonSchBean> commonSchList, String personId,
															  Date startDate, Date endDate, Map<String, AttTimeSlotItem> timeSlotMap, Map<String, Map<Long, List<String>>> schShiftMap, String language);

	/**
	 * 排班计划
	 * @param recordDate 用于查询的日期
	 * @param classId 当classId为空时代表查询出勤数据，同时为 * 的时候，查询所有排班计划
	 * @param signMap
	 * @return 排班计划
	 */
	AttCloudPersonSchItem fillClassSchData(String personId, String recordDate, Map<String, Object> dateMap,
										   String classId, Map<String, List<AttCloudAppSignItem>> signMap, String language);
}
