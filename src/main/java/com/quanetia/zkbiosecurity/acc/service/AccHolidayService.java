package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.api.vo.AccApiHolidayItem;
import com.quanetia.zkbiosecurity.acc.vo.AccHolidayImportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccHolidayItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Holiday service. It extends BaseService and mixes persistence with the date helpers declared
 * below.
 */
public interface AccHolidayService extends BaseService {
	
	/**
	 * 保存
	 * @param item
	 * @return AccHolidayItem
	 */
	AccHolidayItem saveItem(AccHolidayItem item);

	/**
	 * 根据条件查找
	 * @param item
	 * @return List<AccHolidayItem>
	 */
	List<AccHolidayItem> getByCondition(AccHolidayItem item);
	
	/**
	 * 根据ID查找
	 * @param id
	 * @return AccHolidayItem
	 */
	AccHolidayItem getItemById(String id);
	
	/**
	 * 是否存在
	 * @param name
	 * @return
	 */
	String isExist(String name);

	/**
	 * 是否在节假日范围内
	 * @param date
	 * @return
	 */
	short isInHoliday(Date date);
	
	/**
	 * 传输进来的调整参数和变更数据
	 * @param items
	 */
	public void handlerTransfer(List<AccHolidayItem> items);

	/**
	 * 查询日期到日期范围内的日期
	 * @param start
	 * @param end
	 * @return
	 */
	List<Date> getDateBetween(Date start, Date end);

	/**
	 *  获取所有未来时间内的到所有对应年份的
	 */
	List<Date> getAllHolidaysDate(AccHolidayItem holiday);

	/**
	 * 获取所有未来时间内的到所有对应月和日
	 * @return
	 */
	Set<List<String>> getAllMonthDay(AccHolidayItem holiday);
	
	
	/**
	 * 导入节假日的数据
	 * @param holidays
	 */
	ZKResultMsg importHoliday(List<AccHolidayImportItem> holidays);

	/**
	 * Paged export. page and pageSize are plain ints, so the interface puts no bound on them.
	 */
	List<AccHolidayItem> getExportHolidayItemList(AccHolidayItem item, int page, int pageSize);

    ApiResultMessage addAccApiHoliday(AccApiHolidayItem holidayItem);

    ApiResultMessage deleteApiHolidayByName(String name);
}
