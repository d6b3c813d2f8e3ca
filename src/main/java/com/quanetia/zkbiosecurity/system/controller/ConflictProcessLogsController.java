/*
 * Lists and exports the records kept for data-conflict handling operations, reusing the paging and
 * Excel export of ExportController. Viewing and listing need system:conflict:process:refresh,
 * while export uses the same system:conflict:export code as the conflict page. Unlike the conflict
 * list, neither path forces a display flag or rechecks anything before querying.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.ConflictProcessLogsRemote;
import com.quanetia.zkbiosecurity.system.service.ConflictProcessLogsService;
import com.quanetia.zkbiosecurity.system.vo.ConflictProcessLogsItem;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 数据冲突处理操作记录
 */
@Controller
public class ConflictProcessLogsController extends ExportController implements ConflictProcessLogsRemote {
	@Autowired
	private ConflictProcessLogsService conflictProcessLogsService;

	@Override
	@RequiresPermissions("system:conflict:process:refresh")
	public ModelAndView index() {
		return new ModelAndView("system/conflict/conflictProcessLogs");
	}

	@Override
	@RequiresPermissions("system:conflict:process:refresh")
	public DxGrid list(ConflictProcessLogsItem condition) {
		// Passes the caller's condition straight through, with page number and size from the
		// inherited helpers.
		Pager pager = conflictProcessLogsService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("system:conflict:export")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		ConflictProcessLogsItem conflictProcessLogsItem = new ConflictProcessLogsItem();
		String exportType = request.getParameter("exportType");


		// Export type 4 limits the rows to the comma-separated ids; any other type ignores ids and
		// exports by the filter alone.
		if ("4".equals(exportType)) {
			String ids = request.getParameter("ids");
			if (StringUtils.isNotEmpty(ids)) {
				conflictProcessLogsItem.setInId(ids);
			}
		}

		setConditionValue(conflictProcessLogsItem);
		// Only rows between getBeginIndex and getEndIndex are fetched and written.
		List<ConflictProcessLogsItem> intemList = conflictProcessLogsService.getItemData(ConflictProcessLogsItem.class,
				conflictProcessLogsItem, getBeginIndex(), getEndIndex());
		excelExport(intemList, ConflictProcessLogsItem.class);
	}


}
