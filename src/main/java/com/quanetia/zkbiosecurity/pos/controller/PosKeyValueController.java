/*
 * Manages POS key-value entries through an index page, an edit form, save and a paged grid list,
 * each guarded by a pos:keyValue permission. Every data operation passes straight to
 * PosKeyValueService, and save is audit-logged as an edit with the "code" parameter as the logged
 * content.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosKeyValueRemote;
import com.quanetia.zkbiosecurity.pos.service.PosKeyValueService;
import com.quanetia.zkbiosecurity.pos.vo.PosKeyValueItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosKeyValueController extends BaseController implements PosKeyValueRemote {

    @Autowired
    private PosKeyValueService posKeyValueService;

    @Override
    @RequiresPermissions(value = "pos:keyValue")
    public ModelAndView index() {
        return new ModelAndView("pos/keyValue/posKeyValue");
    }

    /**
     * With a blank or null id the form opens empty; otherwise the stored entry is put on the
     * request as "item" for the view.
     */
    @Override
    @RequiresPermissions(value = "pos:keyValue:edit")
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", posKeyValueService.getItemById(id));
        }
        return new ModelAndView("pos/keyValue/editPosKeyValue");
    }

    /**
     * The result message is created before saving and translated only afterwards, so an exception
     * from saveItem propagates instead of producing a result.
     */
    @Override
    @RequiresPermissions(value = "pos:keyValue:edit")
    @LogRequest(module = "pos_module", object = "pos_dev_keyValue", opType = "common_op_edit", requestParams = "code", opContent = "pos_keyValue_code")
    public ZKResultMsg save(PosKeyValueItem item) {
        ZKResultMsg res = new ZKResultMsg();
        posKeyValueService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * Paging comes from the inherited helpers, and the condition's runtime class is the grid row
     * type.
     */
    @Override
    @RequiresPermissions(value = "pos:keyValue:refresh")
    public DxGrid list(PosKeyValueItem codition) {
        Pager pager = posKeyValueService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }
}
