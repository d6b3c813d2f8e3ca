/*
 * Builds one read-only times column per meal for a per-user meal frequency report, in the meal
 * code order returned by PosIDMealService. Unlike the meal detail columns, names are keyed by meal
 * id and no extra entry is added, so an empty meal list yields no columns.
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
 * 就餐用户就餐详情
 */
@Component
public class MealFrequencyDetailDyna implements DynamicColumn {

	@Autowired
	private PosIDMealService posIDMealService;
	
	@Override
	public List<GridColumnItem> getColumn(String filedName) {
		List<GridColumnItem> columns = new ArrayList<GridColumnItem>();
		PosIDMealItem condition = new PosIDMealItem();
		condition.setSortName("code");
		List<PosIDMealItem> items =  posIDMealService.getByCondition(condition);
		GridColumnItem c1;
		for (PosIDMealItem posIDMealItem : items) {
			c1 = new GridColumnItem();
			// A meal with id 5 gives the column name 5Times; the label is the meal name followed
			// by the translated times suffix.
			c1.setName(posIDMealItem.getId() + "Times");
			c1.setColumnType("ro");
			c1.setSort("na");
			c1.setWidth("100");
			c1.setLabel(posIDMealItem.getName() + I18nUtil.i18nCode("posid_countTable_sum_times"));
			c1.setFieldName(filedName);
			columns.add(c1);
		}
		return columns;
	}

}
