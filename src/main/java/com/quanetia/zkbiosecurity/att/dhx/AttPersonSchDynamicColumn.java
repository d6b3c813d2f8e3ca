/*
 * Builds one read-only grid column per day of a date range read from the current request, labelled
 * with the locale-formatted date and bound to the caller's field name. The range comes from the
 * startDate and endDate parameters. If either is blank, it defaults to today through one month
 * later. Matching pairs inside queryConditions then override both bounds.
 */
package com.quanetia.zkbiosecurity.att.dhx;

import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.base.bean.GridColumnItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.DynamicColumn;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>人员排班</p>
 */
@Component
public class AttPersonSchDynamicColumn implements DynamicColumn {

	@Autowired
	private AttParamService attParamService;
	
	@Override
	public List<GridColumnItem> getColumn(String fieldName) {
		List<GridColumnItem> gridColumnItem = new ArrayList<GridColumnItem>();
		HttpServletRequest request = WebContextUtil.getCurrentRequest();
		String startDate = request.getParameter("startDate");
		String endDate = request.getParameter("endDate");
		if(StringUtils.isBlank(startDate )|| StringUtils.isBlank(endDate) ){
			// Both bounds are replaced together even if only one was blank, and the end is today's
			// date plus one month, in short format.
			startDate = DateUtil.getDate(new Date(), DateUtil.DateStyle.YYYY_MM_DD);
			endDate = AttDateUtils.dateToStrAsShort(DateUtil.addMonth(DateUtil.stringToDate(startDate, DateUtil.DateStyle.YYYY_MM_DD),1));
		}
		String queryCondition = request.getParameter("queryConditions");
		if (queryCondition != null) {
			// queryConditions is an &-separated list of name=value pairs in which %20 is turned
			// back into a space. A limit of 2 keeps any further "=" inside the value. Pairs
			// without "=" are skipped, and names other than the two bounds are ignored.
			String[] conditionAry = queryCondition.replaceAll("%20", " ").split("&");
			for (String condition : conditionAry) {
				if (condition.contains("=")) {
					String[] strAry = condition.split("=", 2);
					String fieldName1 = strAry[0];
					String fieldValue = strAry[1];
					if ("startDate".equals(fieldName1)) {
						startDate = fieldValue;
					} else if ("endDate".equals(fieldName1)) {
						endDate = fieldValue;
					}
				}
			}
		}
		// Columns run from the start to whatever getEndDate returns for the two bounds, and each
		// day string becomes its column's name.
		List<String> dayList = AttDateUtils.getBetweenDate(startDate, AttDateUtils.getEndDate(startDate, endDate));

		for (int i = 1; i <= dayList.size(); i++) {
			GridColumnItem c1 = new GridColumnItem();
			c1.setName(dayList.get(i - 1));
			c1.setColumnType("ro");
			c1.setSort("na");
			c1.setLabel("#cspan");
			c1.setWidth("110");
			// Sort numbers start at 6, so a three-day range gets 6, 7 and 8.
			c1.setSortNo(i+5);
			// The day string is parsed back to a Date so the parameter service can format it for
			// the current locale.
			String labelDate = attParamService.dateToLocaleString(DateUtil.stringToDate(dayList.get(i - 1)));
			c1.setLabel(labelDate);
			c1.setFieldName(fieldName);
			gridColumnItem.add(c1);
		}
		return gridColumnItem;
	}
}
