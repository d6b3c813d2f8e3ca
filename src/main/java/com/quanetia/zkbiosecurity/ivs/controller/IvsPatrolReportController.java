/*
 * Serves the patrol report screens: the report list, photo lookup, report upload, the report form
 * for a plan's shift, single-record lookup and spreadsheet export. Handlers delegate to
 * IvsPatrolReportService and pass the HTTP session id where the service acts for the caller. The
 * class extends ExportController, whose inherited helpers supply paging limits, filter binding and
 * spreadsheet output.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsPatrolReportRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolReportService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolReportItem;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsPatrolReportController extends ExportController implements IvsPatrolReportRemote {

	@Autowired
	private IvsPatrolReportService ivsPatrolReportService;

	@Override
	public ModelAndView index() {
		return new ModelAndView("ivs/patrolReport/ivsPatrolReport");
	}

	@Override
	public DxGrid list(IvsPatrolReportItem condition) {
		// Besides the page number and size, getLimitCount goes to the query and getPageList to the
		// grid conversion; both come from ExportController.
		Pager pager = this.ivsPatrolReportService.getItemsByPage(condition, this.getPageNo(), this.getPageSize(), this.getLimitCount());

		return GridUtil.convert(pager, condition.getClass(), this.getPageList());
	}

	@Override
	public ZKResultMsg getPatrolPhotoInfo(String photoPath) {
		// A blank photoPath skips the service, and an empty string is returned as the data.
		String filePath = "";
		if (StringUtils.isNotBlank(photoPath)) {
			filePath = this.ivsPatrolReportService.getBase64ByPath(request.getSession().getId(), photoPath);
		}

		return I18nUtil.i18nMsg(new ZKResultMsg(filePath));
	}

	@Override
	public ZKResultMsg uploadReport(IvsPatrolReportItem item) {
		return I18nUtil.i18nMsg(new ZKResultMsg(this.ivsPatrolReportService.uploadReport(request.getSession().getId(), item)));
	}

	@Override
	public ModelAndView getReportInfo(String planId, String shiftId) {
		// The report for this plan and shift is handed to the editPatrolReport view as the item
		// attribute.
		IvsPatrolReportItem item = this.ivsPatrolReportService.getReportInfo(request.getSession().getId(), planId, shiftId);

		request.setAttribute("item", item);
		return new ModelAndView("ivs/patrol/editPatrolReport");
	}

	@Override
	public ZKResultMsg getItemById(String id) {
		return I18nUtil.i18nMsg(new ZKResultMsg(this.ivsPatrolReportService.getItemById(id)));
	}

	@Override
	public void export(HttpServletRequest request, HttpServletResponse response) {
		// A fresh item is filled by setConditionValue and used as the filter. The rows between
		// getBeginIndex and getEndIndex are fetched and written out by excelExport with
		// IvsPatrolReportItem as the column type.
		IvsPatrolReportItem item = new IvsPatrolReportItem();
		super.setConditionValue(item);
		List<IvsPatrolReportItem> itemList = this.ivsPatrolReportService.getItemDate(item, this.getBeginIndex(), this.getEndIndex());
		super.excelExport(itemList, IvsPatrolReportItem.class);
	}

}
