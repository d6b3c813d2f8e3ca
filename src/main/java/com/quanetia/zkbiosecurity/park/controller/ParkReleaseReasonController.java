/*
 * Manages release reasons. It renders the list and edit views, saves and deletes reasons through
 * ParkReleaseReasonService, pages them for the grid, and returns all reasons as select items for
 * pickers. Save and delete are logged through @LogRequest, which names the request parameter to
 * record: name for a save and names for a delete. Listing is guarded by the refresh permission,
 * while getAllReleaseReason carries no permission annotation.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkReleaseReasonRemote;
import com.quanetia.zkbiosecurity.park.service.ParkReleaseReasonService;
import com.quanetia.zkbiosecurity.park.vo.ParkReleaseReasonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 放行原因设置 Controller
 * 
 * @Title: ParkReleaseReasonController.java
 */
@Controller
public class ParkReleaseReasonController extends BaseController implements ParkReleaseReasonRemote {

	@Autowired
	private ParkReleaseReasonService parkReleaseReasonService;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quanetia.zkbiosecurity.base.controller.BaseController#index()
	 */
	@Override
	@RequiresPermissions("park:releaseReason")
	public ModelAndView index() {
		return new ModelAndView("park/releaseReason/parkReleaseReason");
	}

	@Override
	@RequiresPermissions("park:releaseReason:edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		// A blank id means a new reason, so the form opens empty.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", parkReleaseReasonService.getItemById(id));
		}
		return new ModelAndView("park/releaseReason/editParkReleaseReason");
	}

	@Override
	@RequiresPermissions("park:releaseReason:edit")
	@LogRequest(module = "park_module", object = "park_releaseReason", opType = "park_releaseReason_edit", requestParams = "name", opContent = "park_releaseReason_name")
	public ZKResultMsg save(ParkReleaseReasonItem item) {
		ZKResultMsg res = new ZKResultMsg();
		parkReleaseReasonService.saveItem(item);
		// Localises a bare success message; service exceptions propagate instead of being turned
		// into an error result.
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions("park:releaseReason:refresh")
	public DxGrid list(ParkReleaseReasonItem codition) {
		// The condition goes to the service unchanged, paged by the inherited page number and
		// size.
		Pager pager = parkReleaseReasonService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@LogRequest(module = "park_module", object = "park_releaseReason", opType = "park_releaseReason_del", requestParams = "names", opContent = "park_releaseReason_del")
	@RequiresPermissions("park:releaseReason:del")
	public ZKResultMsg delete(@RequestParam("ids") String ids) {
		// Ids are passed as one string, and the service interprets its format.
		parkReleaseReasonService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ZKResultMsg getAllReleaseReason() {
		List<SelectItem> selectItems = parkReleaseReasonService.getAllReleaseReason();
		// Wraps the SelectItem list as the message data; an empty list still yields a message.
		return new ZKResultMsg(selectItems);
	}
}
