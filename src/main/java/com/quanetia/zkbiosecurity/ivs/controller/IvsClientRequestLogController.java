/*
 * Serves the client request log pages: an index view, a detail view of one stored entry, a paged
 * grid, a clear-all action and a spreadsheet export. Storage and queries go through
 * IvsClientRequestLogService. The controller only shapes the results for views, grid rows or the
 * export column map. Grid rows whose third data cell holds the localized failure text get a red
 * inline style.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsClientRequestLogRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsClientRequestLogService;
import com.quanetia.zkbiosecurity.ivs.utils.ApiIvsCheckUtil;
import com.quanetia.zkbiosecurity.ivs.utils.IVSUtil;
import com.quanetia.zkbiosecurity.ivs.vo.IvsClientRequestLogItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsClientRequestLogController extends ExportController implements IvsClientRequestLogRemote {

	@Autowired
	private IvsClientRequestLogService ivsClientRequestLogService;

	@Override
	@RequiresPermissions("ivs:ClientRequestLog")
	public ModelAndView index() {
		return new ModelAndView("ivs/icClientRequestLog/ivsClientRequestLog");
	}

	@Override
	public ModelAndView edit(String id) {
		// A blank id skips the lookup, and neither request attribute is set.
		if(StringUtils.isNotBlank(id)){
			IvsClientRequestLogItem item  = ivsClientRequestLogService.getItemById(id);
			// Starts empty, so a missing entry still yields an empty "content" attribute instead
			// of none.
			String receive = "";
			if (Objects.nonNull(item)) {
				// If replaceBlank throws on the received text, the raw received text is shown
				// instead, so the detail view still opens.
				try {
					receive = IVSUtil.replaceBlank(item.getReceive());
				} catch (Exception e) {
					receive = item.getReceive();
				}
			}
			request.setAttribute("content", receive);
			// The request parameters come from the item's content field, and are empty when no
			// entry was found.
			request.setAttribute("requestParams", Objects.nonNull(item) ? item.getContent() : "");
		}
		return new ModelAndView("ivs/requestLog/viewContent");
	}

	@Override
	public DxGrid list(IvsClientRequestLogItem condition) {
		Pager pager = ivsClientRequestLogService.getItemsByPage(condition, getPageNo(), getPageSize(), getLimitCount());
		DxGrid data = GridUtil.convert(pager,condition.getClass(), getPageList());
		// After GridUtil.convert each row is a JSONObject, which the cast relies on.
		data.getRows().forEach(item->{
			JSONObject row = (JSONObject) item;
			// Index 2 of the row's "data" array is compared with the failure text in the current
			// language. For example, if that cell holds the translated "failed" word, the row gets
			// color:red.
			if(I18nUtil.i18nCode("common_failed")
					.equals(row.getJSONArray("data").getString(2))){
				row.put("style", "color:red");
			}
		});
		return data;
	}

	@Override
	public ZKResultMsg clearData() {
		ivsClientRequestLogService.clearData();
		return ZKResultMsg.successMsg();
	}

	@Override
	public void export(HttpServletRequest request,HttpServletResponse response) {
		IvsClientRequestLogItem ivsClientRequestLogItem = new IvsClientRequestLogItem();
		// The condition starts empty and is filled by the inherited setConditionValue before the
		// query, so the exported rows follow whatever it sets.
		setConditionValue(ivsClientRequestLogItem);
		List<IvsClientRequestLogItem> intemList = ivsClientRequestLogService.getItemData(ivsClientRequestLogItem, getBeginIndex(), getEndIndex());
		Map<String, String> map = ApiIvsCheckUtil.getColumnAndI18nByClass(IvsClientRequestLogItem.class);
		// The id column is removed from the column-to-label map, so it is not exported.
		map.remove("id");
		Map<String, Map<String, String>> allMap = new HashMap<>();
		Map<String, String> columnNameMap = new HashMap<>();
		// The column map is serialized to JSON and stored under "jsonColumn" at both the outer and
		// inner key, which is the shape excelExport receives.
		columnNameMap.put("jsonColumn", JSONObject.toJSONString(map));
		allMap.put("jsonColumn", columnNameMap);
		excelExport(intemList, IvsClientRequestLogItem.class,allMap);
	}

}
