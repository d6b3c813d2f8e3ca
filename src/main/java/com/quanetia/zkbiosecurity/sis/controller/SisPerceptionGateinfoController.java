/*
 * Serves the perception gate record report and the gate device's side pages and commands. Report
 * rows are listed with identity numbers and names masked, exported with or without embedded
 * photos, and deleted by id. The white and black list pages receive the device serial number, and
 * the edit forms load an existing entry when an id is given. Device commands go to
 * SisPerceptionService by serial number; cmdRestart first looks up the device by id to get it.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisPerceptionGateinfoRemote;
import com.quanetia.zkbiosecurity.sis.service.SisBlackListService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPerceptionService;
import com.quanetia.zkbiosecurity.sis.service.SisWhiteListService;
import com.quanetia.zkbiosecurity.sis.util.SisExportUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderInfoItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPerceptionGateItem;
import com.quanetia.zkbiosecurity.sis.vo.SisWhiteListItem;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisPerceptionGateinfoController extends ExportController implements SisPerceptionGateinfoRemote {

	@Autowired
	private SisPerceptionService sisPerceptionService;

	@Autowired
	private SisDeviceService sisDeviceService;

	@Autowired
	private SisExportUtil sisExportUtil;

	@Autowired
	private SisWhiteListService sisWhiteListService;

	@Autowired
	private SisBlackListService sisBlackListService;

	@Override
	@RequiresPermissions("sis:PerceptionGateInfo")
	public ModelAndView index() {
		return new ModelAndView("sis/reports/perceptionGateInfo/sisPerceptionGateInfo");
	}

	@Override
	@RequiresPermissions("sis:PerceptionGateInfo:refresh")
	public DxGrid list(SisPerceptionGateItem condition) {
		Pager pager = sisPerceptionService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
		List<SisPerceptionGateItem> list = pager.getData();
		for (SisPerceptionGateItem item : list) {
			// Matches 4 digits, 10 digits and 4 word characters and keeps only the outer groups
			// around five asterisks, e.g. 123456789012345678 becomes 1234*****5678; values that do
			// not fit this shape are left as they are.
			item.setIdentityNumber(item.getIdentityNumber().replaceAll("(\\d{4})\\d{10}(\\w{4})", "$1*****$2"));
			// Masks the second character of each whitespace-separated word of two or more
			// characters, e.g. "AB CDE" becomes "A* C*E".
			item.setName(item.getName().replaceAll("(\\S)\\S(\\S*)", "$1*$2"));
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public ZKResultMsg save(SisCarUnderInfoItem item) {
		return null;
	}

	@Override
	public ZKResultMsg getCarUnderInfoPhoto(String id, String colIndex) {
		return null;
	}

	@Override
	public void export(HttpServletRequest request, HttpServletResponse response) {
	}

	@Override
	@RequiresPermissions("sis:PerceptionGateInfo:exportPhoto")
	public void exportExcelInPhoto(HttpServletRequest request, HttpServletResponse response) {
		// isInPhoto equal to "1" selects the export with embedded photos; any other value, or
		// none, gives a plain Excel export.
		String isInPhoto = request.getParameter("isInPhoto");
		SisPerceptionGateItem sisPerceptionGateItem = new SisPerceptionGateItem();
		// setConditionValue fills the filter, and rows run from getBeginIndex to the end index
		// that SisExportUtil derives from the request.
		setConditionValue(sisPerceptionGateItem);
		List<SisPerceptionGateItem> itemList = sisPerceptionService.getItemData(SisPerceptionGateItem.class,
				sisPerceptionGateItem, this.getBeginIndex(), sisExportUtil.getEndIndex(request));
		if (StringUtils.equals("1", isInPhoto)) {
			// Names the three photo fields to embed in the sheet, each paired with the same
			// setting passed on to the export utility.
			String picParam = "[{'localIdPhoto':'4/5'},{'localCapturePicture':'4/5'},{'localBodyTempCapturePicture':'4/5'}]";
			JSONArray jsonArray = JSONObject.parseArray(picParam);
			sisExportUtil.exportExcelInPhoto(request, response, itemList, SisPerceptionGateItem.class, jsonArray);
		} else {
			this.excelExport(itemList, SisPerceptionGateItem.class);
		}
	}

	@Override
	public void exportPhoto(SisCarUnderInfoItem item) throws Exception {

	}

	@Override
	public ZKResultMsg getPerceptionPhoto(String id, String type) {
		return new ZKResultMsg(sisPerceptionService.getPerceptionPhoto(id, type));
	}

	@Override
	@RequiresPermissions("sis:PerceptionGateInfo:del")
	public ZKResultMsg del(String ids) {
		sisPerceptionService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ZKResultMsg getHistoryList(SisPerceptionGateItem sisPerceptionGateItem) {
		// Only issues the history command to the device for the formatted time range; the returned
		// message carries no data.
		ZKResultMsg msg = new ZKResultMsg();
		String startDate = DateUtil.dateToString(sisPerceptionGateItem.getStartTime(),
				DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
		String endDate = DateUtil.dateToString(sisPerceptionGateItem.getEndTime(),
				DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
		sisPerceptionService.cmdHistoryInfo(startDate, endDate, sisPerceptionGateItem.getSn());
		return msg;
	}

	@Override
	public ZKResultMsg checkGateDevice(String id) {
		ZKResultMsg ret = new ZKResultMsg();
		SisDeviceItem item = sisDeviceService.findById(id);
		// Same rule as on the video page: exactly one device, and it must be an online, enabled
		// gate of type GateDevice or psiGateDevice; here id is a device id, not a record id.
		String[] arr = id.split(",");
		if (arr.length > 1) {
			ret.setRet("faild");
			ret.setMsg(I18nUtil.i18nCode("common_prompt_onlySelectOneObject"));
		} else {
			if (sisDeviceService.checkOnlineStatus(item) && item.getState()) {
				if (item != null && (item.getType().equals("GateDevice")
						|| item.getType().equals("psiGateDevice"))) {
				} else {
					ret.setRet("faild");
					ret.setMsg(I18nUtil.i18nCode("sis_gateOperate_selectGateDev"));
				}
			} else {
				if (item != null && (item.getType().equals("GateDevice")
						|| item.getType().equals("psiGateDevice"))) {
					ret.setRet("faild");
					ret.setMsg(I18nUtil.i18nCode("sis_dev_offLineOrDisable"));
				} else {
					ret.setRet("faild");
					ret.setMsg(I18nUtil.i18nCode("sis_gateOperate_selectGateDev"));
				}
			}
		}
		return ret;
	}

	@Override
	public ModelAndView whiteList(String id) {
		SisDeviceItem sisDeviceItem = sisDeviceService.findById(id);
		// The child view gets the device serial number rather than its id.
		request.setAttribute("sn", sisDeviceItem.getSn());
		return new ModelAndView("sis/deviceInfo/gateDevice/children/sisWhiteListInfo");
	}

	@Override
	public ModelAndView blackList(String id) {
		SisDeviceItem sisDeviceItem = sisDeviceService.findById(id);
		request.setAttribute("sn", sisDeviceItem.getSn());
		return new ModelAndView("sis/deviceInfo/gateDevice/children/sisBlackListInfo");
	}

	@Override
	public ModelAndView addWhiteList(String id) {
		// A blank id opens an empty form for a new entry; otherwise the entry is loaded for
		// editing, and setValidDate is true only when it has a start date.
		if (StringUtils.isNotBlank(id)) {
			SisWhiteListItem item = sisWhiteListService.getItemById(id);
			request.setAttribute("item", item);
			request.setAttribute("setValidDate", item.getStartDate() != null);
		}
		return new ModelAndView("sis/device/deviceInfo/gateDevice/children/editSisWhiteList");
	}

	@Override
	public ModelAndView addBlackList(String id) {
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", sisBlackListService.getItemById(id));
		}
		return new ModelAndView("sis/device/deviceInfo/gateDevice/children/editSisBlackList");
	}

	@Override
	@RequiresPermissions("sis:device:edit")
	public ZKResultMsg cmdRestart(String id) {
		ZKResultMsg ret = new ZKResultMsg();
		// Unlike the other commands, restart takes a device id and resolves the serial number
		// first.
		SisDeviceItem sisDeviceItem = sisDeviceService.findById(id);
		sisPerceptionService.cmdRestart(sisDeviceItem.getSn());
		return ret;
	}

	@Override
	@RequiresPermissions("sis:device:edit")
	public ZKResultMsg cmdSynTime(String sn) {
		// These commands take the serial number directly and return an empty message as soon as
		// the service call returns.
		sisPerceptionService.cmdSynTime(sn);
		return new ZKResultMsg();
	}

	@Override
	@RequiresPermissions("sis:device:edit")
	public ZKResultMsg cmdClearPer(String sn) {
		sisPerceptionService.cmdClearUser(sn);
		return new ZKResultMsg();
	}

	@Override
	@RequiresPermissions("sis:device:edit")
	public ZKResultMsg cmdClearAll(String sn) {
		sisPerceptionService.cmdClaerAll(sn);
		return new ZKResultMsg();
	}

	@Override
	@RequiresPermissions("sis:device:edit")
	public ZKResultMsg cmdOpenDoor(String sn) {
		sisPerceptionService.cmdOpenDoor(sn);
		return new ZKResultMsg();
	}

	@Override
	@RequiresPermissions("sis:device:edit")
	public ZKResultMsg cmdClearCheck(String sn) {
		sisPerceptionService.cmdClearCheck(sn);
		return new ZKResultMsg();
	}
}
