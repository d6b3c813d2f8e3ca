/*
 * Turns a query string into a map by splitting on & and then on =. Blank segments are skipped, and
 * a repeated key keeps its last value.
 */
package com.quanetia.zkbiosecurity.psg.utils;

import com.google.common.collect.Maps;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Psg模块导出工具类。
 */
public class PsgExportUtil {
	
	/**
	 * 工具方法，将query字符串还原为Map。
	 * 
	 * 为了简化辅助配置参数，此处假设参数并不存在特殊字符。
	 */
	public static Map<String, String> putQueryToMap(String queryConditions) {
		Map<String, String> queryMap = Maps.newHashMap();
		// Only %20 is decoded. A null argument gives an empty map.
		String[] queryConditionsArray = StringUtils.defaultString(queryConditions).replaceAll("%20", " ").split("&");
		for (String queryCondition : queryConditionsArray) {
			if (StringUtils.isNotBlank(queryCondition)) {
				// Text after a second = is dropped, so a=b=c stores b under a.
				String[] keyValue = queryCondition.split("=");
				// 参数值为空时（如 "name="）以空字符串保存
				queryMap.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
			}
		}
		return queryMap;		
	}
}
