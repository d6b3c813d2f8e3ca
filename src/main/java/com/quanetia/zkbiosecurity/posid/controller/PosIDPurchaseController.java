/*
 * Serves the purchase, sales and inventory view. index opens the page, edit opens the form, save
 * stores a record through PosIDPurchaseService, and list returns a grid page filtered for the
 * current session. Every method has a permission annotation, with edit and save sharing one. save
 * also carries a LogRequest annotation. The class extends ExportController but defines no export
 * method here.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDPurchaseRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDPurchaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPurchaseItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @ClassName: PosIDPurchaseController
 * @Description: 进销存视图
 *
 */
@Controller
public class PosIDPurchaseController extends ExportController implements PosIDPurchaseRemote  {

    /**
     * The only data source for edit, save and list.
     */
    @Autowired
    private PosIDPurchaseService posIDPurchaseService;
    
	@Override
	@RequiresPermissions("posid:purchase")
    public ModelAndView index() {
        return new ModelAndView("posid/purchase/posIDPurchase");
    }

	@Override
	@RequiresPermissions("posid:purchase:edit")
    public ModelAndView edit(String id) {
        // A blank or missing id opens an empty form. Otherwise the stored record is exposed to the
        // view as item.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", posIDPurchaseService.getItemById(id));
        }
        return new ModelAndView("posid/purchase/editPosIDPurchase");
    }

	@Override
	@RequiresPermissions("posid:purchase:edit")
	@LogRequest(module="posid_module",object="posid_leftMenu_purchase",opType="common_op_new",requestParams="deptName",opContent="posid_card_personNum")
    public ZKResultMsg save(PosIDPurchaseItem istem) {
        ZKResultMsg res = new ZKResultMsg();
       	// The service does the saving, and the reply is a localized default message.
       	posIDPurchaseService.saveItem(istem);
        return I18nUtil.i18nMsg(res);
    }

	@Override
    @RequiresPermissions("posid:purchase:refresh")
    public DxGrid list(PosIDPurchaseItem codition) {
        // Paging comes from the inherited getPageNo and getPageSize, and the session id goes to
        // the service's authorization filter.
        Pager pager = posIDPurchaseService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId());
        return GridUtil.convert(pager, codition.getClass());
    }
}
