/*
 * Declares the data centre's chart controller as Spring MVC mappings on a single path, where the
 * request parameter that is present picks the handler. The bare mapping returns the page view. The
 * chart getters take a period, a time grouping and an item type and return a map of maps. The
 * export methods return nothing, and the resource-tree methods take and report the chart codes as
 * strings.
 */
package com.quanetia.zkbiosecurity.dataCenter.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterUserRoleItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * The data centre's charts (the menu DataCenterManager, /dataCenterBase.do), told apart by the
 * request's params key.
 */
@RequestMapping(value = "/dataCenterBase.do")
public interface DataCenterBaseRemote {

	/**
	 * This mapping has no params condition, so it serves requests to the path that carry none of
	 * the other keys, because Spring prefers the more specific params mappings.
	 */
	@RequestMapping
	ModelAndView index();

	@RequestMapping(params = "getAccChartData")
	Map<String, Map> getAccChartData(Date startDate, Date endDate, String timeType, String itemType);

	@RequestMapping(params = "getVisChartData")
	Map<String, Map> getVisChartData(Date startDate, Date endDate, String timeType, String itemType);

	@RequestMapping(params = "getOfficeChartData")
	Map<String, Map> getOfficeChartData(Date startDate, Date endDate, String timeType, String itemType);

	@RequestMapping(params = "getPersChartData")
	Map<String, Map> getPersChartData(Date startDate, Date endDate, String timeType, String itemType);

	@RequestMapping(params = "getVidChartData")
	Map<String, Map> getVidChartData(Date startDate, Date endDate, String timeType, String itemType);

	@RequestMapping(params = "getSystemChartData")
	Map<String, Map> getSystemChartData(Date startDate, Date endDate, String timeType, String itemType);

	/**
	 * The exports take a table name in place of the time grouping; only the personnel export takes
	 * both.
	 */
	@RequestMapping(params = "exportAccData")
	void exportAccData(Date startDate, Date endDate, String tableName, String itemType);

	@RequestMapping(params = "exportPersData")
	void exportPersData(Date startDate, Date endDate, String tableName, String timeType, String itemType);

	@RequestMapping(params = "exportVisData")
	void exportVisData(Date startDate, Date endDate, String tableName, String itemType);

	@RequestMapping(params = "exportOfficeData")
	void exportOfficeData(Date startDate, Date endDate, String tableName, String itemType);

	@RequestMapping(params = "exportSysData")
	void exportSysData(Date startDate, Date endDate, String tableName, String itemType);

	@RequestMapping(params = "getDataCenterResourceTreeList")
	ZKResultMsg getDataCenterResourceTreeList();

	/**
	 * Each tree list arrives as a single String rather than an array.
	 */
	@RequestMapping(params = "saveResourceTree")
	ZKResultMsg saveResourceTree(String uncheckedArr, String checkedArr);

	/**
	 * Only the unchecked list is passed, and the answer holds one Boolean per key.
	 */
	@RequestMapping(params = "checkResourceTree")
	Map<String, Boolean> checkResourceTree(String uncheckedArr);

	@RequestMapping(params = "getHideChart")
	List<DataCenterUserRoleItem> getHideChart();
}
