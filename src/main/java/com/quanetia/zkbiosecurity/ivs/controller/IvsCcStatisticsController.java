/*
 * Spring controller for the CC statistics page: a grid listing, pie-chart options, device and
 * channel selectors, and an Excel export. Selector data is requested with the current web session
 * id, so the service receives the caller's session with every lookup. The export reads its rows by
 * a data key rather than re-running a query, then builds the sheet title from the statistics
 * period and the column headers from the item class. It inherits excelExport from
 * ExportController.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsCcStatisticsRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsCcStatisticsService;
import com.quanetia.zkbiosecurity.ivs.utils.ApiIvsCheckUtil;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCcStatisticsRepItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCcStatisticsReqItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsCcStatisticsController extends ExportController implements IvsCcStatisticsRemote {

	@Autowired
	private IvsCcStatisticsService ivsCcStatisticsService;

	@RequiresPermissions("ivs:ext:ccStatistics")
	public ModelAndView index() {
		return new ModelAndView("ivs/statistic/ivsCcStatistics");
	}

	public DxGrid list(String gridName) {
		// The page is resolved only from gridName; no page number or page size is passed to the
		// service here.
		Pager pager = ivsCcStatisticsService.getHwCcStatisticsRepItemList(gridName);
		return GridUtil.convert(pager, IvsCcStatisticsRepItem.class);
	}

	public ZKResultMsg getCcStatisticsPieOpt(IvsCcStatisticsReqItem condition) {
		return ivsCcStatisticsService.getCcStatisticsPieOpt(condition);
	}

	/**
	 * The parent device id is optional, so it reaches the service as null when the request omits
	 * it.
	 */
	public ZKResultMsg getVidExtChannelSelectData(@RequestParam(value = "vidExtParentDeviceId", required = false) String vidExtParentDeviceId) {
		String sessionId = WebContextUtil.getCurrentSessionId();
		return new ZKResultMsg(ivsCcStatisticsService.getVidExtChannelSelectData(vidExtParentDeviceId, sessionId));
	}

	public ZKResultMsg getVidExtDeviceSelectData() {
		String sessionId = WebContextUtil.getCurrentSessionId();
		return new ZKResultMsg(ivsCcStatisticsService.getVidExtDeviceSelectData(sessionId));
	}

	public void export(String dataKey, String statisticsWay) {

		// Rows are fetched by dataKey, so the export reflects whatever the service holds under
		// that key, not a fresh query.
		List<IvsCcStatisticsRepItem> itemList = ivsCcStatisticsService.getItemListToCache(dataKey);

		// Maps each exported column of IvsCcStatisticsRepItem to its i18n label; it is later
		// serialised to JSON as the column definition.
		Map<String, String> map = ApiIvsCheckUtil.getColumnAndI18nByClass(IvsCcStatisticsRepItem.class);

		Map<String, Map<String, String>> allMap = new HashMap<>();
		Map<String, String> tableNameMap = new HashMap<>();
		Map<String, String> columnNameMap = new HashMap<>();

		String tableName = I18nUtil.i18nCode("ivs_ext_ccStatistics");
		// A null statisticsWay makes this string switch throw NullPointerException. Unknown values
		// keep the base title. For example, "week" gives the ccStatistics label + "_" + the
		// weekly-report label.
		switch(statisticsWay) {
			case "day":
				tableName += "_" + I18nUtil.i18nCode("ivs_dailyReport");
				break;
			case "week":
				tableName += "_" + I18nUtil.i18nCode("ivs_weekReport");
				break;
			case "month":
				tableName += "_" + I18nUtil.i18nCode("ivs_monthlyReport");
				break;
			case "year":
				tableName += "_" + I18nUtil.i18nCode("ivs_yearQuarter");
				break;
			default:
				break;
		}

		// excelExport receives two nested maps, one under "tableName" for the sheet title and one
		// under "jsonColumn" for the header JSON.
		tableNameMap.put("tableName", tableName);
		columnNameMap.put("jsonColumn", JSONObject.toJSONString(map));
		allMap.put("tableName", tableNameMap);
		allMap.put("jsonColumn", columnNameMap);
		excelExport(itemList,  IvsCcStatisticsRepItem.class, allMap);
	}
}
