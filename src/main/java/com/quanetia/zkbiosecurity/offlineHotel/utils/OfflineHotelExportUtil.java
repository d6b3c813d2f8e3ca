/*
 * Turns an export request's parameters into a map holding the query item and an inclusive row
 * range. hotelExport reads the export type and record window, then hands the queryConditions
 * string to setConditionValue. That method copies each name=value pair onto the matching field of
 * the same item by reflection. The caller gets that item back under "item", along with
 * "beginIndex" and "endIndex".
 */
package com.quanetia.zkbiosecurity.offlineHotel.utils;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.web.ExportController;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OfflineHotelExportUtil extends ExportController {
	private static final Logger log = LoggerFactory.getLogger(OfflineHotelExportUtil.class);

	/**
	 * Default range covers rows 0 through 30000, and 30000 also caps a caller-given record count.
	 */
	private static final int exportDataBeginIndex = 0;

	private static final int exportDataEndIndex = 30000;

	private static final String exportDataType = "3"; // 导出数据类型

	/**
	 * 酒店信息类相关的导出处理
	 */
	public static Map<String, Object> hotelExport(HttpServletRequest request, BaseItem baseItem) {
		Map<String, Object> list = new HashMap<>(16);
		String exportType = request.getParameter("exportType");
		String recordStart = request.getParameter("recordstart");
		String recordCount = request.getParameter("recordcount");
		String queryCondition = request.getParameter("queryConditions");
		
		int beginIndex = exportDataBeginIndex;
		int endIndex = exportDataEndIndex;
		// Only export type "3" with both record parameters present switches to a custom window;
		// non-numeric values make parseInt throw.
		if (exportDataType.equals(exportType) && StringUtils.isNotBlank(recordStart) && StringUtils.isNotBlank(recordCount)) {
			beginIndex = Integer.parseInt(recordStart);
			// recordstart is 1-based and becomes 0-based here, so recordstart=1 with
			// recordcount=100 gives begin 0 and end 99; a start of 0 stays 0.
			beginIndex = beginIndex > 0 ? beginIndex - 1 : beginIndex;
			int maxCount = Math.min(Integer.parseInt(recordCount), exportDataEndIndex);
			endIndex = beginIndex + maxCount - 1;
		}
		
		if (!StringUtils.isBlank(queryCondition)) {
			setConditionValue(queryCondition, baseItem);
		}
		
		list.put("item", baseItem);
		list.put("beginIndex", beginIndex);
		list.put("endIndex", endIndex);
		
		return list;
	}

	/**
	 * 设置查询条件值
	 * @param queryCondition 查询条件
	 * @param baseItem 实体类对象
	 */
	private static void setConditionValue(String queryCondition, BaseItem baseItem) {
		// Pairs are split on the first '=' only, so a value may itself contain '='.
		String[] conditionArry = StringUtils.defaultString(queryCondition).replaceAll("%20", " ").split("&");
		
		for (String condition : conditionArry) {
			if (!condition.contains("=")) {
				continue;
			}
			
			String[] strAry = condition.split("=", 2);
			String fieldName = strAry[0];
			String fieldValue = strAry[1];
			
			try {
				// getDeclaredField looks only at the runtime class itself, not its superclasses,
				// so inherited names fall into the catch.
				Field field = baseItem.getClass().getDeclaredField(fieldName);
				field.setAccessible(true);// 设置属性反射实例
				// Blank values leave the field unchanged; a non-String field throws on set, is
				// logged, and the loop moves on.
				if (StringUtils.isNotBlank(fieldValue)) {
					field.set(baseItem, fieldValue);
				}
			} catch (Exception e) {
				log.error("setConditionValue error {}", e.getMessage());
			}
		}
	}

}
