/*
 * Builds the grid columns for a meal detail report. For each meal it emits a times column and an
 * amount column, both named from the meal code. Meals come from PosIDMealService sorted by code.
 * One extra entry built from the posid_mealName_8 text is then appended, so the result always ends
 * with that entry's pair of columns.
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

@Component
public class MealDetailDyna implements DynamicColumn {
   
	@Autowired
	private PosIDMealService posIDMealService;
	
	@Override
	public List<GridColumnItem> getColumn(String filedName) {
		List<GridColumnItem> columns = new ArrayList<GridColumnItem>();
		PosIDMealItem condition = new PosIDMealItem();
		condition.setSortName("code");
		List<PosIDMealItem> items = posIDMealService.getByCondition(condition);
		
		// The extra entry's code and name are both the translated text, so its column names follow
		// the current locale. It is added even when no meals are returned, which still gives two
		// columns.
		PosIDMealItem mealItem = new PosIDMealItem();
		mealItem.setCode(I18nUtil.i18nCode("posid_mealName_8"));
		mealItem.setName(I18nUtil.i18nCode("posid_mealName_8"));
		items.add(mealItem);
		GridColumnItem c1;
		for (PosIDMealItem posIDMealItem : items) {
			c1 = new GridColumnItem();
			// A meal with code 01 yields the names 01Times and 01Amount.
			c1.setName(posIDMealItem.getCode() + "Times");
			c1.setColumnType("ro");
			c1.setSort("na");
			c1.setWidth("100");
			c1.setLabel(posIDMealItem.getName() + I18nUtil.i18nCode("posid_countTable_sum_times"));
			c1.setFieldName(filedName);
			columns.add(c1);
			
			c1 = new GridColumnItem();
			c1.setName(posIDMealItem.getCode() + "Amount");
			c1.setColumnType("ro");
			c1.setSort("na");
			c1.setWidth("100");
			// This later call overrides the ro set above, so the amount column ends as custom,
			// paired with the convertFen2Yuan converter.
			c1.setColumnType("custom");
			c1.setConvert("convertFen2Yuan");
			c1.setLabel(posIDMealItem.getName() + I18nUtil.i18nCode("posid_countTable_sum_amount"));
			c1.setFieldName(filedName);
			columns.add(c1);
		}
		return columns;
	}

}
