/*
 * Handles white-list entries for gate devices: an edit form, save, paged listing, delete, sync,
 * id-card uniqueness check and lookup by id. Every operation goes to SisWhiteListService, and this
 * class only adapts the results into views, grids or result messages. The edit form is shared by
 * create and edit; only a non-blank id fills it with an existing entry.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisWhiteListRemote;
import com.quanetia.zkbiosecurity.sis.service.SisWhiteListService;
import com.quanetia.zkbiosecurity.sis.vo.SisWhiteListItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisWhiteListController extends BaseController implements SisWhiteListRemote {
    
    @Autowired
    private SisWhiteListService sisWhiteListService;
    
    @Autowired
    private ProgressCache progressCache;

    @Override
    public ModelAndView index() {
        return null;
    }

	@Override
	@RequiresPermissions("sis:whiteList:edit")
	public ModelAndView edit(String id) {

		// A blank id means a new entry, so the template renders with no item, flag or sn
		// attributes.
		if (StringUtils.isNotBlank(id)) {
            SisWhiteListItem item = sisWhiteListService.getItemById(id);
            request.setAttribute("item", item);
            // True only when the stored entry has a start date, so the form knows whether a
            // validity period was set.
            request.setAttribute("setValidDate", item.getStartDate()!=null);
            request.setAttribute("sn", item.getSn());
        }

		return new ModelAndView("sis/deviceInfo/gateDevice/children/editSisWhiteList");
	}

	@Override
	@RequiresPermissions("sis:whiteList:edit")
	public ZKResultMsg save(SisWhiteListItem item) {
		ZKResultMsg res = new ZKResultMsg();
        // The service decides between insert and update. The empty result is then localized for
        // the client.
        sisWhiteListService.saveItem(item);
        return I18nUtil.i18nMsg(res);
	}

	@Override
	public ZKResultMsg synWhiteListByIds(String ids) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		sisWhiteListService.synWhiteListByIds(ids);
		// Returns the default result without I18nUtil localization, unlike save.
		return resultMsg;
	}

	@Override
	@RequiresPermissions("sis:whiteList:refresh")
	public DxGrid list(SisWhiteListItem condition) {
        Pager pager = sisWhiteListService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

	@Override
	@RequiresPermissions("sis:whiteList:del")
	public ZKResultMsg del(String ids) {
		// The ids string goes to the service as received, so splitting and format are the
		// service's concern.
		sisWhiteListService.deleteByIds(ids);
		return ZKResultMsg.successMsg();
	}

	@Override
	public String validateIdCardNumber(String idCardNumber) {
		SisWhiteListItem sisWhiteListItem = sisWhiteListService.validateIdCardNumber(idCardNumber);
		// Returns the text "true" when no entry already holds this id-card number and "false" when
		// one does. For example, a number already stored for another entry yields "false".
		return sisWhiteListItem == null ? "true" : "false";
	}

	@Override
	public ZKResultMsg findById(String id) {
		SisWhiteListItem sisWhiteListItem = sisWhiteListService.getItemById(id);
		// The item is wrapped as is, so an unknown id gives a message holding null data.
		return new ZKResultMsg(sisWhiteListItem);
	}

}
