/*
 * Declares dish-planning storage and lookup, a range check that returns a result message, a
 * per-day query by hall and weekday string, and export by page.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDishesPlanningExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDishesPlanningItem;

import java.util.List;

public interface PosIDDishesPlanningService extends BaseService {

	public List<PosIDDishesPlanningItem> getByCondition(PosIDDishesPlanningItem item);

	public PosIDDishesPlanningItem saveItem(PosIDDishesPlanningItem dishesplanningItem);

	public PosIDDishesPlanningItem getItemById(String id);

	/**
	 * Begin and end times and the dining-hall ids are all Strings, and the ids share one String;
	 * itemId is passed separately.
	 */
	public ZKResultMsg checkDisheseg(String beginTime, String endTime, String dinningHallIds, String itemId);

	/**
	 * The weekday selection is a String, so its format is not enforced by the type.
	 */
	public List<PosIDDishesPlanningItem> getWXDishesPlanningToDay(String diningHallId, String weekDays);

	public List<PosIDDishesPlanningExportItem> loadListByAuthFilter(PosIDDishesPlanningItem item, int pageIndex,
			int pageSize);

}
