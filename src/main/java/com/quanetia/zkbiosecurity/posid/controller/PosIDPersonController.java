/*
 * Handles the point-of-sale person account page. index opens the page and edit opens the edit form
 * with the person's account and a default account kind. save answers with a localized result
 * message, and checkOfflineMode reports one system parameter. Account data comes from
 * PosIDAccountService, kinds from PosIDAccountKindService, and parameters from
 * PosIDSystemParamService.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDPersonRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountKindService;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountService;
import com.quanetia.zkbiosecurity.posid.service.PosIDSystemParamService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountKindItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDPersonController extends BaseController implements PosIDPersonRemote {
	
	@Autowired
	private PosIDAccountService posIDAccountService;
	
	@Autowired
	private PosIDSystemParamService posIDSystemParamService;
	
	@Autowired
	private PosIDAccountKindService posIDAccountKindService;
	
	// 首页
	@Override
	@RequiresPermissions("posid:person:view")
	public ModelAndView index() {
		return new ModelAndView("posid/person/posIDPerson");
	}

	@Override
	@RequiresPermissions("posid:person:edit")
	public ModelAndView edit(@RequestParam(value="personId", required=false)String personId) {
		// When personId is missing or blank, the form opens without an item. Otherwise the account
		// found for that person is exposed to the view as item.
		if(StringUtils.isNotBlank(personId)){
			request.setAttribute("item", posIDAccountService.getItemByPersonId(personId));
		}
		// The query uses a new, empty item as its condition. The id of the first kind returned
		// becomes posCardKindId, so at least one account kind must exist for the form to open.
		List<PosIDAccountKindItem> posIDAccountKindItemList =posIDAccountKindService.getByCondition(new PosIDAccountKindItem());
		String cardKindId = posIDAccountKindItemList.get(0).getId();
		request.setAttribute("posCardKindId", cardKindId);
		return new ModelAndView("posid/person/editPosIDPerson");
	}
	
	@Override
	@RequiresPermissions("posid:person:edit")
	public ZKResultMsg save(PosIDAccountItem posIDAccountItem) {
		ZKResultMsg res = new ZKResultMsg();
		return I18nUtil.i18nMsg(res);
	}

	@Override
	public ZKResultMsg checkOfflineMode() {
		// Looks up posid.offlineMode among the POS parameters and returns its value,
		// uninterpreted, as the message payload.
		String offlineMode = posIDSystemParamService.getPosParams().get("posid.offlineMode");
		return new ZKResultMsg(offlineMode);
	}

}
