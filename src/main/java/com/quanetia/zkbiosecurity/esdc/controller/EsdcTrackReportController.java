/*
 * Serves track report pages and calls: create, update and delete on report records, paged lists of
 * reports and of the events inside a report, name checks, chart image saving, and export through
 * the inherited excelExport. Report data comes from EsdcTrackReportService. Deleting also removes
 * each report's face image file from disk before the records go. Export writes the client's chart
 * image to a dated upload folder and puts its path on the request. The file is then removed again
 * when export ends, whether it succeeded or failed.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcTrackReportRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcParamsService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTrackReportService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcTrackReportController extends EsdcExportController implements EsdcTrackReportRemote {

	@Autowired
	private EsdcTrackReportService esdcTrackReportService;

	@Autowired
	private EsdcParamsService esdcParamsService;

	@Override
	@RequiresPermissions("esdc:trackreport")
	public ModelAndView index() {
		return new ModelAndView("esdc/trackreport/esdcTrackReport");
	}

	@Override
	@RequiresPermissions("esdc:trackreport:edit")
	public ModelAndView edit(String id) {
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", esdcTrackReportService.getItemById(id));
		}
		return new ModelAndView("esdc/trackreport/editEsdcTrackReport");
	}

	@Override
	@RequiresPermissions("esdc:trackreport:edit")
	public ZKResultMsg save(EsdcTrackReportItem item) {
		ZKResultMsg res = new ZKResultMsg();
		EsdcTrackReportItem esdcTrackReportItem = esdcTrackReportService.saveItem(item);
		// The id of the stored item is sent back to the client as data.
		res.setData(esdcTrackReportItem.getId());
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions("esdc:trackreport:refresh")
	public DxGrid list(EsdcTrackReportItem codition) {
		Pager pager = esdcTrackReportService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	public DxGrid eventListByReportId(EsdcSearchResultEventItem condition) {
		Pager pager = esdcTrackReportService.eventListByReportId(condition,getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 启动报告中，查询比对记录
	 * @param codition
	 * @return
	 */
	@Override
	public ZKResultMsg searchList(EsdcTrackReportItem codition) {
		ZKResultMsg zs = new ZKResultMsg();
		Pager pager = esdcTrackReportService.getItemsByPage(codition, getPageNo(), getPageSize());
		// Only the rows of the page are returned as data, without the grid conversion that list
		// applies.
		List<EsdcTrackReportItem> data = pager.getData();
		zs.setData(data);
		return zs;
	}

	@Override
	@RequiresPermissions("esdc:trackreport:del")
	public ZKResultMsg delete(String ids) {
		ZKResultMsg retMsg = new ZKResultMsg();
		// Ids arrive comma-separated and each one is handled on its own.
		String[] idArray=ids.split(",");
		for (String str : idArray) {
			// A condition built from the id is used for the lookup, and the first match is taken;
			// a null or empty result skips that id.
			List<EsdcTrackReportItem> items = esdcTrackReportService.getByCondition(new EsdcTrackReportItem(str));
			EsdcTrackReportItem item = Optional.ofNullable(items).filter(list -> !list.isEmpty())
					.map(list -> list.get(0)).orElse(null);
			if (item == null) {
				continue;
			}
			// Image files are removed before deleteByIds because the path is read from the record,
			// which no longer exists afterwards.
			String imagePath=FileUtils.getLocalFullPath(item.getLibFaceImage());
			if (FileUtils.fileExists(item.getLibFaceImage())) {
				FileUtils.deleteFile(imagePath);
			}
		}
		// All ids, including any skipped above, go to the service in one call.
		esdcTrackReportService.deleteByIds(ids);
		return I18nUtil.i18nMsg(retMsg);
	}

	/**
	 * 判断报告名称是否重复
	 * @param reportName
	 * @return
	 */
	@Override
	public boolean reportNameIsExist(String reportName) {
		return esdcTrackReportService.reportNameIsExist(reportName);
	}

	/**
	 * 报告导出
	 *
	 * @param request
	 * @param resp
	 */
	@Override
	public void export(HttpServletRequest request, HttpServletResponse resp, Boolean isExport) {
		// A false flag aborts before any file is written.
		if (!isExport) {
			throw new ZKBusinessException("common_report_dataSourceNull");
		}
		String filePath = "";
		String snapshotPath = "";
		try {
			String ids = request.getParameter("ids");
			String exportId = request.getParameter("exportId");
			String reportEchartsLocal = request.getParameter("reportEcharLocal");
			// The chart image is named by the current millisecond time and stored under a folder
			// for the current day.
			String fileName = System.currentTimeMillis() + ".jpg";
			//保存echarts报告到服务器/upload/esdc/report/当天日期/
			snapshotPath = "upload/esdc/report/" + DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD) + "/";
			// The chart content sent in reportEcharLocal is saved to disk, and the request
			// attribute of the same name is then set to the saved relative path.
			FileUtils.saveFile(snapshotPath, fileName, reportEchartsLocal, false);
			// filePath is set only after the save returns, so the finally block deletes a file
			// only when one was saved.
			filePath = snapshotPath + fileName;
			request.setAttribute("reportEcharLocal", filePath);
			// 获取报告明细
			List<EsdcSearchResultEventItem> list = esdcTrackReportService.getItemData(exportId, 0, ids.split(",").length);
			excelExport(list, EsdcSearchResultEventItem.class);
		} catch (Exception e) {
			// Any failure, including one from the chart save, becomes a single export-failed
			// business exception.
			throw new ZKBusinessException("common_report_exportFaild");
		} finally {
			// Runs after both success and failure, so the temporary chart image does not stay on
			// disk.
			if (StringUtils.isNotBlank(filePath)) {
				String localFullPath = FileUtils.getLocalFullPath(filePath);
				FileUtils.deleteFile(localFullPath);
			}
		}
	}

	/**
	 * 保存人员轨迹报告中的Echart图，且图标转base64传入
	 *
	 * @param defaultBase64Img
	 * @param accDoorBase64Img
	 * @return
	 */
	@Override
	public ZKResultMsg saveReportEchartsImg(String defaultBase64Img, String accDoorBase64Img) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// The map returned by the service goes to the client unchanged as data.
		Map<String, String> map = esdcTrackReportService.saveReportEchartsImg(defaultBase64Img, accDoorBase64Img);
		zkResultMsg.setData(map);
		return zkResultMsg;
	}
}
