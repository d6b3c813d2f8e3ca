/*
 * Declares the holiday service around EleHolidayItem, covering saving, lookup and existence
 * checks. A date check answers with a short rather than a boolean. Other methods expand a date
 * range or a holiday into single dates, import a list of rows with a ZKResultMsg as the result,
 * and export a slice by start index and limit.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleHolidayImportItem;
import com.quanetia.zkbiosecurity.ele.vo.EleHolidayItem;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface EleHolidayService extends BaseService {

	/**
	 * 保存节假日.
	 * 
	 */
	public EleHolidayItem saveItem(EleHolidayItem item);

	/**
	 * 根据条件获取节假日.
	 * 
	 */
	public List<EleHolidayItem> getByCondition(EleHolidayItem item);

	/**
	 * 根据Id获取节假日.
	 * 
	 */
	public EleHolidayItem getItemById(String Id);

	/**
	 * 根据节假日Id查询该节假日是否存在.
	 * 
	 */
	public boolean isExist(String holidayId);

	/**
	 * 判断是否为节假日
	 * @param curDate
	 */
	public short isInHoliday(Date curDate);

	// 处理事件传输单所带的节假日定义信息.
	public void handlerTransfer(List<EleHolidayItem> blist);

	/**
	 * 按开始、结束时间取出所有的日期
	 * 
	 * @param dat1  开始日期
	 * @param dat2  截止日期
	 * @return
	 */
	public List<Date> getDateBetween(Date dat1, Date dat2);
	
	/**
	 *  取出所有的节假日
     */
	public List<Date> getAllHolidaysDate(EleHolidayItem holidayItem);

    /**
     * Returns a Set of String lists, so equal lists collapse into one entry.
     */
    Set<List<String>> getAllMonthDay(EleHolidayItem holidayItem);

	ZKResultMsg importHoliday(List<EleHolidayImportItem> elist);

	public List<EleHolidayItem> getExportHolidayItemList(EleHolidayItem item, int startIndex, int limit);
}
