package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.dto.AttAdjustDTO;
import com.quanetia.zkbiosecurity.att.dto.AttApplyDTO;
import com.quanetia.zkbiosecurity.att.dto.AttClassDTO;
import com.quanetia.zkbiosecurity.att.dto.AttDeptSchDTO;
import com.quanetia.zkbiosecurity.att.dto.AttGroupSchDTO;
import com.quanetia.zkbiosecurity.att.dto.AttHolidayDTO;
import com.quanetia.zkbiosecurity.att.dto.AttLeaveDTO;
import com.quanetia.zkbiosecurity.att.dto.AttLeaveTypeDTO;
import com.quanetia.zkbiosecurity.att.dto.AttOutDTO;
import com.quanetia.zkbiosecurity.att.dto.AttOvertimeDTO;
import com.quanetia.zkbiosecurity.att.dto.AttShiftCalDTO;
import com.quanetia.zkbiosecurity.att.dto.AttSignDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTempSchDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTripDTO;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The person counts come back as boxed Integer. Unboxing one into an int throws
 * NullPointerException if an implementation returns null. listTransactionBetweenDate returns
 * untyped Object[] rows, so any caller indexing into a row depends on the column order the
 * implementation builds. Most request kinds (sign, leave, trip, out, overtime, adjust, class) use
 * a two-step lookup. A getSimpleAttApplyByX call selects AttApplyDTO entries by personId and a
 * date range, and a second call loads the detail objects from a Collection of related ids.
 * getSimpleAttApplyByClass alone takes an extra type argument. getAttTempSchTypeAndDate takes its
 * type as short, so an int variable needs an explicit (short) cast at the call site.
 * getAttGroupSchByEndDate and getAttDeptSchByEndDate take only an end date, with no start date.
 */
public interface AttCalculateApiFacadeService {
	/**
	 * 删除原有的花名册数据 
	 * @param personIds 人员pin集合
	 * @param startDate 开始日期
	 * @param endDate 结束日期
	 */
	public void deleteAttRecordByPersonPinsAndDates(List<String> personIds, Date startDate, Date endDate);

	/**
	 * 保存计算结果数据
	 * @param attRecordItemList 结果数据
	 */
	public void saveAttRecord(List<AttRecordItem> attRecordItemList);

	/**
	 * 通过部门集合 查询人员简单属性集合
	 * @param deptIds 部门id集合
	 * @return 人员简单属性集合
	 */
	public List<AttPersonItem> getSimpleAttPersonItemByDeptIds(Collection<String> deptIds);

	/**
	 * 通过人员集合 查询人员简单属性集合
	 * @param personIds 人员id集合
	 * @return 人员简单属性集合
	 */
	public List<AttPersonItem> getSimpleAttPersonItemByPersonIds(Collection<String> personIds);

	/**
	 * 通过人员id 和日期 获取打卡结果
	 * @param personIds 人员id
	 * @param startDate 开始日期
	 * @param endDate 结束日期
	 * @return 打卡结果集合
	 */
	public List<Object[]> listTransactionBetweenDate(List<String> personIds, Date startDate, Date endDate);

	/**
	 * 获取全部人员数量
	 * @return 人员数量
	 */
	public Integer getAllPersonCount();

	/**
	 * 获取全部离职人员数量
	 * @return 人员数量
	 */
	public Integer getAllPersonLeaveCount();

	/**
	 * 通过部门id获取人员数量
	 * @param deptIds 部门id
	 * @return 人员数量
	 */
	public Integer getPersonCountByDeptIds(Collection<String> deptIds);

	/**
	 * 通过部门id获取离职人员数量
	 * @param deptIds 部门id
	 * @return 离职人员数量
	 */
	public Integer getPersonLeaveCountByDeptIds(Collection<String> deptIds);

	/**
	 * 获取所有人员简单信息
	 * @return 人员信息集合
	 */
	public List<AttPersonItem> getAllSimpleAttPersonItem();

	/**
	 * 通过人员pin查询人员对象
	 * @param pin 人员pin
	 * @return 考勤人员对象
	 */
	public AttPersonItem getItemByPersonPin(String pin);

	/**
	 * 获取所有离职的人员的简单信息
	 * @return 人员信息集合
	 */
	public List<PersLeavePersonItem> getAllSimpleLeavePersonItem();

	/**
	 * 获取所有离职的人员的简单信息
	 * @param deptIds 部门ID集合
	 * @return 人员信息集合
	 */
	public List<PersLeavePersonItem> getSimpleLeavePersonItemByDeptIds(Collection<String> deptIds);
	
	/**
	 * 控制开关
	 * @return Map<String,String>
	 */
	public Map<String,String> getBaseInitAttRuleData();
	
	/**
	 * 时间范围内节假日
	 * @param startDate 开始日期
	 * @param endDate 结束日期
	 * @return 节假日集合
	 */
	public List<AttHolidayDTO> listHolidayBetweenDate(Date startDate, Date endDate);

	/**
	 * 获取全部班次基础信息
	 * @return 班次信息集合
	 */
	public List<AttShiftCalDTO> getSimpleAllAttShift();
	
	/**
	 * 获取全部请假类型基础信息
	 * @return 请假类型信息集合
	 */
	public List<AttLeaveTypeDTO> getSimpleAllAttLeaveType();
	/**
	 * 根据参数名称 获取值
	 * @param name 参数名称
	 * @return 名称对应值
	 */
	public String getBaseSystemParamValueByName(String name);
	
	/**
	 * 获取所有班次基础信息
	 * @return 班次信息集合
	 */
	public List<AttTimeSlotCalDTO> getSimpleAllAttTimeSlot();

	/**
	 *  根据人员id 和 签卡id 获取补签申请集合
	 * @param personId 人员主键
	 * @param startDate 开始时间
	 * @param endDate  结束时间
	 * @return 简化后的补签申请集合
	 */
	public List<AttApplyDTO> getSimpleAttApplyBySign(String personId, Date startDate, Date endDate);
	
	/**
	 * 根据补签ids 获取补签数据
	 * @param ids 关联补签ids
	 * @return 补签数据
	 */
	public List<AttSignDTO> getSimpleAttSignBySignIds(Collection<String> ids);

	/**
	 *  根据人员id 和 签卡id 获取请假申请集合
	 * @param personId 人员主键
	 * @param startDate 开始时间
	 * @param endDate  结束时间
	 * @return 简化后的请假申请集合
	 */
	public List<AttApplyDTO> getSimpleAttApplyByLeave(String personId, Date startDate, Date endDate);
	
	/**
	 * 请假数据
	 * @param ids 关联请假ids
	 * @return 请假数据
	 */
	public List<AttLeaveDTO> getSimpleAttLeaveByLeaveIds(Collection<String> ids);

	/**
	 *  根据人员id 和 签卡id 获取出差申请集合
	 * @param personId 人员主键
	 * @param startDate 开始时间
	 * @param endDate  结束时间
	 * @return 简化后的出差申请集合
	 */
	public List<AttApplyDTO> getSimpleAttApplyByTrip(String personId, Date startDate, Date endDate);
	
	/**
	 * 出差数据数据
	 * @param ids 关联ids
	 * @return 出差数据
	 */
	public List<AttTripDTO> getSimpleAttTripByTripIds(Collection<String> ids);

	/**
	 *  根据人员id 和 签卡id 获取外出申请集合
	 * @param personId 人员主键
	 * @param startDate 开始时间
	 * @param endDate  结束时间
	 * @return 简化后的外出申请集合
	 */
	public List<AttApplyDTO> getSimpleAttApplyByOut(String personId, Date startDate, Date endDate);
	
	/**
	 * 外出数据数据
	 * @param ids 关联id
	 * @return 外出数据
	 */
	public List<AttOutDTO> getSimpleAttOutByOutIds(Collection<String> ids);

	/**
	 *  根据人员id 和 签卡id 获取加班申请集合
	 * @param personId 人员主键
	 * @param startDate 开始时间
	 * @param endDate  结束时间
	 * @return 简化后的加班申请集合
	 */
	public List<AttApplyDTO> getSimpleAttApplyByOvertime(String personId, Date startDate, Date endDate);
	
	
	/**
	 * 加班数据数据
	 * @param ids 关联id
	 * @return 加班数据
	 */
	public List<AttOvertimeDTO> getSimpleAttOutByOvertimeIds(Collection<String> ids);

	/**
	 *  根据人员id 和 签卡id 获取日期变更申请集合
	 * @param personId 人员主键
	 * @param startDate 开始时间
	 * @param endDate  结束时间
	 * @return 简化后的日期变更申请集合
	 */
	public List<AttApplyDTO> getSimpleAttApplyByAdjust(String personId, Date startDate, Date endDate);
	
	/**
	 * 需要变更日期数据
	 * @param ids 关联id
	 * @return 需要变更日期数据
	 */
	public List<AttAdjustDTO> getSimpleAttAdjustByAdjustIds(Collection<String> ids);
	
	/**
	 *  根据人员id 和 签卡id 获取排班调整申请集合
	 * @param personId 人员主键
	 * @param startDate 开始时间
	 * @param endDate  结束时间
	 * @return 简化后的排班调整申请集合
	 */
	public List<AttApplyDTO> getSimpleAttApplyByClass(String personId, Date startDate, Date endDate, String type);
	
	/**
	 * 排班调整数据
	 * @param ids 关联id
	 * @return 排班调整数据
	 */
	public List<AttClassDTO> getSimpleAttOutByClassIds(Collection<String> ids);

	/**
	 * 获取指定范围内的临时排班
	 * @param type 临时排班类型
	 * @param startDate 开始日期
	 * @param endDate 结束日期
	 * @return 临时排班集合
	 */
	public List<AttTempSchDTO> getAttTempSchTypeAndDate(short type, Date startDate, Date endDate);
	
	/**
	 * 获取跟指定时间有交集的组织排班
	 * @param endDate 结束日期
	 * @return 组织排班集合
	 */
	public List<AttGroupSchDTO> getAttGroupSchByEndDate(Date endDate);
	
	/**
	 * 获取跟指定时间有交集的部门排班
	 * @param endDate 结束日期
	 * @return 部门排班集合
	 */
	public List<AttDeptSchDTO> getAttDeptSchByEndDate(Date endDate);
	
}
