/*
 * Declares the one analysis call. Besides the typed schedule map it takes two Object-valued maps,
 * so callers and implementations must agree on their keys and value types.
 */
package com.quanetia.zkbiosecurity.att.calculation.service;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;

import java.util.List;
import java.util.Map;

public interface AttCalAnalysisDataService {
    /**
     * 分析班次数据，生成出勤结果列表数据
     *
     * @param processPersonSchMap
     * @param commonDataMap       仅包含项目数据、人员数据、登录用户的人员数据、规则数据、全局结束日期
     * @param exceptionDataMap
     * @return
     */
    List<AttRecordItem> analysisPersonSchData(Map<String, AttPersonSchBO> processPersonSchMap, Map<String, Object> commonDataMap, Map<String, Object> exceptionDataMap);
}
