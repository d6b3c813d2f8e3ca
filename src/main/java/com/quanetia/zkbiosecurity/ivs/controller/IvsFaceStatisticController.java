/*
 * Serves the face analysis page: chart data for histogram and pie views, option lists for device
 * and channel selectors, and an Excel export. Each data endpoint passes its condition or ids to
 * the analysis service and wraps the result in a ZKResultMsg. Selector lookups take the current
 * session id from the web context, so their results follow the caller's session. The export pairs
 * the rows with a translated table title and a column-to-label map built from the export item
 * class.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsFaceStatisticRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsAnalyseFaceService;
import com.quanetia.zkbiosecurity.ivs.utils.ApiIvsCheckUtil;
import com.quanetia.zkbiosecurity.ivs.utils.IVSUtil;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAnalyseFaceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceStatisticExportItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 人脸分析
 *
 */
@Controller
public class IvsFaceStatisticController extends ExportController implements IvsFaceStatisticRemote {

	@Autowired
	private IvsAnalyseFaceService ivsAnalyseFaceService;

	/**
	 * 人脸分析
	 *
	 * @return
	 */
	@Override
	@RequiresPermissions("ivs:ext:faceStatistic")
	public ModelAndView index() {
		return new ModelAndView("ivs/statistic/ivsFaceStatistic");
	}

	@Override
	public ZKResultMsg getFaceStatisticHistogramData(IvsAnalyseFaceItem condition) {
		return new ZKResultMsg(ivsAnalyseFaceService.getFaceStatisticHistogramData(condition));
	}

	@Override
	public ZKResultMsg getFaceStatisticPieData(IvsAnalyseFaceItem condition) {
		return new ZKResultMsg(ivsAnalyseFaceService.getFaceStatisticPieData(condition));
	}

	@Override
	public ZKResultMsg getVidExtDeviceSelectData() {
		String sessionId = WebContextUtil.getCurrentSessionId();
		// Types to exclude are read from the request; withType is true only for the exact value
		// true, so a missing parameter means false.
		String notInType = IVSUtil.getExcludedTypes(request);
		boolean withType = "true".equals(request.getParameter("withType"));
		return new ZKResultMsg(ivsAnalyseFaceService.getVidExtDeviceSelectData(sessionId, notInType, withType));
	}

	@Override
	public ZKResultMsg getVidExtIvsDeviceSelectData() {
		String sessionId = WebContextUtil.getCurrentSessionId();
		return new ZKResultMsg(ivsAnalyseFaceService.getVidExtIvsDeviceSelectData(sessionId));
	}

	@Override
	public ZKResultMsg getVidExtChannelSelectData(@RequestParam(value = "vidExtParentDeviceId", required = false) String vidExtParentDeviceId) {
		String sessionId = WebContextUtil.getCurrentSessionId();
		return new ZKResultMsg(ivsAnalyseFaceService.getVidExtChannelSelectData(vidExtParentDeviceId, sessionId));
	}

	@Override
	public ZKResultMsg getVidExtChannelCodeSelectData(String vidExtParentDeviceId) {
		String sessionId = WebContextUtil.getCurrentSessionId();
		return new ZKResultMsg(ivsAnalyseFaceService.getVidExtChannelCodeSelectData(vidExtParentDeviceId, sessionId));
	}

	@Override
	public void export(IvsAnalyseFaceItem condition) {

		// Rows are fetched before setConditionValue runs, so that call cannot change the query
		// made here.
		List<IvsFaceStatisticExportItem> ivsFaceStatisticExportItems = ivsAnalyseFaceService.getExportData(condition);
		setConditionValue(condition);
		//导出列插件
		Map<String, String> map = ApiIvsCheckUtil.getColumnAndI18nByClass(IvsFaceStatisticExportItem.class);
		Map<String, Map<String, String>> allMap = new HashMap<>();
		Map<String, String> tableNameMap = new HashMap<>();
		Map<String, String> columnNameMap = new HashMap<>();
		// Each setting sits in a one-entry inner map keyed by its own name: tableName holds the
		// translated title and jsonColumn the column JSON.
		tableNameMap.put("tableName", I18nUtil.i18nCode("ivs_ext_faceanalyse"));
		columnNameMap.put("jsonColumn", JSONObject.toJSONString(map));
		allMap.put("tableName", tableNameMap);
		allMap.put("jsonColumn", columnNameMap);
		excelExport(ivsFaceStatisticExportItems, IvsFaceStatisticExportItem.class, allMap);
	}
}
