/*
 * Manages shift definitions. It offers list and edit views, save and delete through
 * ParkShiftDefinitionService with @LogRequest logging, paged grid data, a name check for the edit
 * form, and the full list of shifts as select items. Every call is a thin pass-through, so any
 * rule such as a name check is decided by the service. Listing needs the refresh permission, while
 * isNotExist and getAllShiftDefinition carry no permission annotation.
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
import com.quanetia.zkbiosecurity.park.remote.ParkShiftDefinitionRemote;
import com.quanetia.zkbiosecurity.park.service.ParkShiftDefinitionService;
import com.quanetia.zkbiosecurity.park.vo.ParkShiftDefinitionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 班别定义 Controller
 *
 * @Title: ParkShiftDefinitionController.java
 */
@Controller
public class ParkShiftDefinitionController extends BaseController implements ParkShiftDefinitionRemote {

	@Autowired
	private ParkShiftDefinitionService parkShiftDefinitionService;

	/*
	 * (non-Javadoc)
	 *
	 * @see com.quanetia.zkbiosecurity.base.controller.BaseController#index()
	 */
	@Override
	@RequiresPermissions("park:shiftDefinition")
	public ModelAndView index() {
		return new ModelAndView("park/shiftDefinition/parkShiftDefinition");
	}

	@Override
	@RequiresPermissions("park:shiftDefinition:edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		// A blank id opens the form empty for a new shift.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", parkShiftDefinitionService.getItemById(id));
		}
		return new ModelAndView("park/shiftDefinition/editParkShiftDefinition");
	}

	@Override
	@RequiresPermissions("park:shiftDefinition:edit")
	@LogRequest(module = "park_module", object = "park_shift", opType = "park_shift_edit", requestParams = "name", opContent = "park_shift_name")

	public ZKResultMsg save(ParkShiftDefinitionItem item) {
		ZKResultMsg res = new ZKResultMsg();
		parkShiftDefinitionService.saveItem(item);
		// Success is localised only after saveItem returns; a thrown error skips it.
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions("park:shiftDefinition:refresh")
	public DxGrid list(ParkShiftDefinitionItem codition) {
		// The bound condition is used as is, paged by the inherited page number and size.
		Pager pager = parkShiftDefinitionService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@LogRequest(module = "park_module", object = "park_shift", opType = "park_shift_del", requestParams = "names", opContent = "park_shift_del")
	@RequiresPermissions("park:shiftDefinition:del")
	public ZKResultMsg delete(@RequestParam("ids") String ids) {
		// The ids string goes to the service unparsed.
		parkShiftDefinitionService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public boolean isNotExist(@RequestParam(value = "name", required = false) String name) {
		// Returns a raw boolean rather than a ZKResultMsg. Because name is optional, a missing
		// parameter reaches the service as null.
		return parkShiftDefinitionService.isNotExist(name);

	}

	@Override
	public ZKResultMsg getAllShiftDefinition() {
		List<SelectItem> selectItems = parkShiftDefinitionService.getAllShiftDefinition();
		// The select-item list built by the service becomes the message's data without further
		// filtering.
		return new ZKResultMsg(selectItems);
	}

}
