/*
 * Handles the elevator reader pages and their data requests. edit loads a reader and checks its
 * device's options to decide which settings the edit view shows. save and del delegate to
 * EleReaderService, and list pages readers through the service's session-based auth filter. The
 * name check, the IP check and the Wiegand format list pass straight through to the same service.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleReaderRemote;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceOptionService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceVerifyModeService;
import com.quanetia.zkbiosecurity.ele.service.EleReaderOptionService;
import com.quanetia.zkbiosecurity.ele.service.EleReaderService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceOptionItem;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderItem;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderOptionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 电梯读卡器管理-处理用户请求
 */
@Controller
public class EleReaderController extends BaseController implements EleReaderRemote {

	@Autowired
	private EleReaderService eleReaderService;
	@Autowired
	private EleDeviceOptionService eleDeviceOptionService;
	@Autowired
	private EleDeviceVerifyModeService eleDeviceVerifyModeService;
	@Autowired
	private EleReaderOptionService eleReaderOptionService;

	/** {@inheritDoc} */
	@Override
	@RequiresPermissions(value = "ele:reader")
	public ModelAndView index() {
		return new ModelAndView("ele/reader/eleReader");
	}

	/** {@inheritDoc} */
	@RequiresPermissions(value = "ele:reader:edit")
	@Override
	public ModelAndView edit(String id) {
		// A blank id skips every lookup and opens the edit view without any item or capability
		// attributes.
		if (StringUtils.isNotBlank(id)) {
			EleReaderItem item = eleReaderService.getItemById(id);
			EleReaderOptionItem infoReveal = eleReaderOptionService.getByReaderIdAndOptName(item.getId(), "IsSupportInfoReveal");
			// When the reader has no IsSupportInfoReveal option, the item shows "0".
			item.setUserInfoReveal(infoReveal != null ? infoReveal.getValue() : "0");
			request.setAttribute("item", item);
			String deviceSn = item.getDeviceSn();
			// Device capabilities are checked by the reader's device serial, not by the reader id.
			boolean isSupportNewVerifyStyle = eleDeviceOptionService.isContainDevParam(deviceSn, "NewVFStyles");
            if (isSupportNewVerifyStyle){
                String newVFModeNos = eleDeviceVerifyModeService.getVerifyModeNosByNewVFStyles(item.getVerifyMode() + "");
                if (StringUtils.isNotBlank(newVFModeNos)){
                    // verifyStyleLogic is "1" only when the first listed mode number is "0"; for
                    // example "0,3,4" gives "1" and "3,4" gives "0". Both attributes are set only
                    // when the device has NewVFStyles and the lookup returns a non-blank list.
                    String verifyStyleLogic = String.valueOf(0).equals(newVFModeNos.split(",")[0]) ? "1" : "0";
                    request.setAttribute("verifyStyleLogic",verifyStyleLogic);
                    request.setAttribute("newVFStyles",newVFModeNos);
                }
            }

			// Each isSupportFunList call takes the device serial and a numeric code;
			// isSupportConfig, isSupportWgOrRS485 and isSupportInfoReveal are always set as
			// booleans.
			request.setAttribute("isSupportConfig", eleDeviceOptionService.isSupportFunList(deviceSn, 18));
			request.setAttribute("isSupportWgOrRS485", eleDeviceOptionService.isSupportFunList(deviceSn, 32));
			EleDeviceOptionItem devOpt = eleDeviceOptionService.getDevOptValueBySnAndName(deviceSn,"SupportReaderType");
			if (devOpt != null) {
				request.setAttribute("supportReaderType", devOpt.getValue());
			}
			// encrypt here and supportOSDP below are set only when the check is true, so otherwise
			// the view finds them absent rather than false.
			if (eleDeviceOptionService.isSupportFunList(deviceSn, 1)){
				request.setAttribute("encrypt", true);
			}
			request.setAttribute("isSupportInfoReveal", eleDeviceOptionService.isSupportFunList(deviceSn, 51));

			if ( eleDeviceOptionService.isSupportFunList(deviceSn, 49)){
				request.setAttribute("supportOSDP", true);
			}
        }
		return new ModelAndView("ele/reader/editEleReader");
	}

	/** {@inheritDoc} */
	@RequiresPermissions(value = "ele:reader:edit")
	@LogRequest(module = "ele_module",object = "common_leftMenu_reader", opType = "common_op_edit", requestParams = "name", opContent = "ele_reader_name")
	@Override
	public ZKResultMsg save(EleReaderItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// applyTo is read from the raw request rather than the bound item and is passed with the
		// session id to saveReader; the reply is the default message after translation.
		String applyTo = request.getParameter("applyTo");
		eleReaderService.saveReader(item,applyTo,request.getSession().getId());
		return I18nUtil.i18nMsg(res);
	}

	/** {@inheritDoc} */
	@RequiresPermissions(value = "ele:reader:refresh")
	@Override
	public DxGrid list(EleReaderItem condition) {
		// The page number and size come from the inherited helpers, and the session id is handed
		// to the auth-filtered loader.
		Pager pager = eleReaderService.loadPagerByAuthFilter(request.getSession().getId(),condition, getPageNo(), getPageSize());
		// Grid rows are converted using the condition's class as the row type.
		return GridUtil.convert(pager, condition.getClass());
	}

	/** {@inheritDoc} */
	@RequiresPermissions(value = "ele:reader:del")
	@Override
	public ZKResultMsg del(String ids) {
		eleReaderService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/** {@inheritDoc} */
	@Override
	public boolean isExist(EleReaderItem item) {
		// Only the name is checked; the rest of the bound item is ignored.
		return eleReaderService.isExist(item.getName());
	}

	@Override
	public boolean isExistIp(EleReaderItem item) {
		// Only the IP is checked, in the same way as the name check.
		return eleReaderService.isExistIp(item.getIp());
	}
	
	/**{@inheritDoc}*/
	@Override
	public ZKResultMsg getWiegandFmtList() {
		List<SelectItem> selectItemList = eleReaderService.getWiegandFmtList();
		// The list is wrapped as the message data directly, without the i18n pass that the other
		// actions apply.
		ZKResultMsg res = new ZKResultMsg(selectItemList);
		return res;
	}
}
