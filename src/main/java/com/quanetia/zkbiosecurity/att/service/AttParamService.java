package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.bean.AttRuleParamBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.Map;

/**
 * <p>
 * 参数设置 服务类
 * </p>
 */
public interface AttParamService {

    /**
     * Parameters are saved as a String-to-String map, and getAttParams reads them back in the same
     * shape.
     */
    void saveItem(Map<String, String> params);

    Map<String, String> getAttParams();

	//人员查找排序规则,1:按照部门,2:按照人员名称
	String getFindSchSort();

	/**
	 * Deprecated overload. The no-argument getCrossDay declared below is the other form.
	 */
	@Deprecated
	String getCrossDay(String attDeviceSn, String attTime, boolean isByDeviceSn);

	String getAutoAddDevice();

	String getReceivePersonOnlyDb();

	/**
	 * These flags come back as Strings, unlike realTimeEnable and enableAnnualLeave, which return
	 * boolean.
	 */
	String getNoSignIn();

	String getNoSignOff();

	String getDecimal();

	String dayFormat(String date);

	DecimalFormat getDecimalFormat();

	/**
	 * One overload converts a BigDecimal minute count. The other takes start and end times as
	 * Strings.
	 */
	String minutesToHourFormat(BigDecimal minutes);

	String minutesToHourFormat(String startTime,String endTime);
	
	/**
	 * 是否为单一区域，即只有一个考勤系统区域（未开启多区域）的情况
	 * @return
	 */
	boolean singleAttSystem();
	
	AttRuleParamBean getRuleParam();
	
	/**
	 * 修改考勤记录时是否同步更新考勤明细
	 * @return
	 */
	String getUpdateDayCardDetail();
	
	/**
	 * 是否跨天
	 * @return
	 */
	String getCrossDay();
	
	/**
	 * 是否即时保存(实时计算)
	 * @return
	 */
	boolean realTimeEnable();


	/**
	 * 获取年假计算方式 1.入职日期 2:当年1月1日
	 * @return
	 */
	String getAnnualLeaveCalculateType();

	/**
	 * 获取计算方式 存的就是java时间类
	 * @return
	 */
	String getAnnualLeaveCalculateRule();

	/**
	 * 从几月几号开始算
	 * @return
	 */
	Date getAnnualLeaveCalculateStartDate();


	/**
	 * 年假计算起始日，为用户录入的服务端下个公历年日期 获取录入时间
	 * @return
	 */
	Date getAnnualLeaveCalculateDate();


	/**
	 * 返回月份，若期间为上一个公历年度，返回月份为0月，否则为当前月
	 * @return
	 */
	String getAnnualLeaveCalculateMonth();

	/**
	 * 返回日()
	 * @return
	 */
	String getAnnualLeaveCalculateDay();

	/**
	 * 获取是否启用年假计算
	 * @return
	 */
	boolean enableAnnualLeave();

	boolean enableCalculateType();

	/**
	 * Date类型时间转为当前服务地区时间字符串
	 * @param date
	 * @return
	 */
	String dateToLocaleString(Date date);
	
	/**
	 * Date类型时间转为当前服务地区时间字符串(年月日时分)
	 * @param dateTime
	 * @return
	 */
	String dateTimeToLocaleString(Date dateTime);

	/**
	 * Overtime settings come back as a String-to-String map. overtimeLevelEnable is the separate
	 * boolean check.
	 */
	Map<String, String> getOvertimeSetting();

	boolean overtimeLevelEnable();

	/**
	 * How many appended punches a person may apply for in a month (the app's remaining count).
	 */
	int getMonthSignTimes();

	/**
	 * Clears the flag that keeps a calculation from running twice at once.
	 */
	void deleteAttCalculateRepeatFlag();
}
