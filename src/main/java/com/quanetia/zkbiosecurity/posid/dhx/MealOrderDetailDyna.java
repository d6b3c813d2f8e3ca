/*
 * Builds the columns of a meal pre-order report. For each meal, taken from PosIDMealService in
 * code order, it adds five read-only, 160-wide count columns, one per order status. Each name is
 * the meal id plus a status suffix. Each label is the meal name, then the status text from
 * posid_orderMeal_status_zero to four, then the amount text.
 */
package com.quanetia.zkbiosecurity.posid.dhx;

import com.quanetia.zkbiosecurity.base.bean.GridColumnItem;
import com.quanetia.zkbiosecurity.core.utils.DynamicColumn;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.service.PosIDMealService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 餐别预点详情
 */
@Component
public class MealOrderDetailDyna implements DynamicColumn {

	@Autowired
	private PosIDMealService posIDMealService;
	
	@Override
	public List<GridColumnItem> getColumn(String filedName) {
		List<GridColumnItem> columns = new ArrayList<GridColumnItem>();
		PosIDMealItem condition = new PosIDMealItem();
		condition.setSortName("code");
		List<PosIDMealItem> items =  posIDMealService.getByCondition(condition);
		GridColumnItem c1;
		// Columns are grouped per meal in a fixed status order, so N meals give 5N columns. For
		// example, three meals give fifteen, and the first five all belong to the first meal.
		for (PosIDMealItem posIDMealItem : items) {
			c1 = new GridColumnItem();
			// A meal with id 7 yields 7orderedMeal, 7dinnerAlreadyServed, 7cancelled, 7noMeal and
			// 7expired.
			c1.setName(posIDMealItem.getId() + "orderedMeal");
			c1.setColumnType("ro");
			c1.setSort("na");
			c1.setWidth("160");
			c1.setLabel(posIDMealItem.getName() + I18nUtil.i18nCode("posid_orderMeal_status_zero") + I18nUtil.i18nCode("posid_storeDetail_amount"));
			c1.setFieldName(filedName);
			columns.add(c1);
			
			c1=new GridColumnItem();
			c1.setName(posIDMealItem.getId() + "dinnerAlreadyServed");
			c1.setColumnType("ro");
			c1.setSort("na");
			c1.setWidth("160");
			c1.setLabel(posIDMealItem.getName() + I18nUtil.i18nCode("posid_orderMeal_status_one") + I18nUtil.i18nCode("posid_storeDetail_amount"));
			c1.setFieldName(filedName);
			columns.add(c1);
			
			c1=new GridColumnItem();
			c1.setName(posIDMealItem.getId() + "cancelled");
			c1.setColumnType("ro");
			c1.setSort("na");
			c1.setWidth("160");
			c1.setLabel(posIDMealItem.getName() + I18nUtil.i18nCode("posid_orderMeal_status_two") + I18nUtil.i18nCode("posid_storeDetail_amount"));
			c1.setFieldName(filedName);
			columns.add(c1);

			c1=new GridColumnItem();
			c1.setName(posIDMealItem.getId() + "noMeal");
			c1.setColumnType("ro");
			c1.setSort("na");
			c1.setWidth("160");
			c1.setLabel(posIDMealItem.getName() + I18nUtil.i18nCode("posid_orderMeal_status_three") + I18nUtil.i18nCode("posid_storeDetail_amount"));
			c1.setFieldName(filedName);
			columns.add(c1);
			
			c1=new GridColumnItem();
			c1.setName(posIDMealItem.getId() + "expired");
			c1.setColumnType("ro");
			c1.setSort("na");
			c1.setWidth("160");
			// Only the expired column, the last of each group, also sets a minimum width.
			c1.setMinWidth("160");
			c1.setLabel(posIDMealItem.getName() + I18nUtil.i18nCode("posid_orderMeal_status_four") + I18nUtil.i18nCode("posid_storeDetail_amount"));
			c1.setFieldName(filedName);
			columns.add(c1);
		}
		return columns;
	}

}
