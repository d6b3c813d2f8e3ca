/*
 * Manages blacklist entries through SisBlackListService: an edit form preloaded with an existing
 * item, saving, paged listing, deletion and syncing by ids, and an ID card number check. Edit and
 * save share the sis:blackList:edit permission, so anyone who can open the form can also submit
 * it.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisBlackListRemote;
import com.quanetia.zkbiosecurity.sis.service.SisBlackListService;
import com.quanetia.zkbiosecurity.sis.vo.SisBlackListItem;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 *
 * @描述: 黑名单管理
 */
@Controller
public class SisBlackListController extends ExportController implements SisBlackListRemote {

    @Resource
    private SisBlackListService sisBlackListService;

    @RequiresPermissions("sis:blackList")
    public ModelAndView index() {
        return null;
    }
    
	@RequiresPermissions("sis:blackList:edit")
	public ModelAndView edit(String id) {
		// With a blank id no item attribute is set, so the form opens without existing data, as
		// for a new entry.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", sisBlackListService.getItemById(id));
		}
		return new ModelAndView("sis/deviceInfo/gateDevice/children/editSisBlackList");
	}

    @RequiresPermissions("sis:blackList:edit")
    public ZKResultMsg save(SisBlackListItem item) {
    	// The result message is built before saving. If saveItem throws, no message is returned.
    	ZKResultMsg res = new ZKResultMsg();
        sisBlackListService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("sis:blackList:refresh")
    public DxGrid list(SisBlackListItem condition) {
        Pager pager = sisBlackListService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("sis:blackList:del")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        sisBlackListService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    public ZKResultMsg synBlackListByIds(String ids){
        sisBlackListService.synBlackListByIds(ids);
        // Returns a plain result message without the i18n step that save and del apply.
        return new ZKResultMsg();
    }

	@Override
	public String validateIdCardNumber(String idCardNumber) {
		// Returns the string "true" when the service lookup gives null for the number and "false"
		// when it returns anything.
		return sisBlackListService.validateIdCardNumber(idCardNumber)==null?"true":"false";
	}
}
