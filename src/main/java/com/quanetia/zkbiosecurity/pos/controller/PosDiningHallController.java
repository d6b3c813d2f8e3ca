/*
 * Serves the dining-hall admin pages: index and edit return view names, while save, list and
 * delete pass straight through to PosDiningHallService. The validation and name-list endpoints
 * answer form lookups. Every action except validCode, validName and getDiningHallNameList is
 * guarded by a pos:diningHall permission, and save and delete are also audit-logged through
 * LogRequest. The service bean is the only field; each method reads per-request data from the
 * inherited request.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosDiningHallRemote;
import com.quanetia.zkbiosecurity.pos.service.PosDiningHallService;
import com.quanetia.zkbiosecurity.pos.vo.PosDiningHallItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosDiningHallController extends BaseController implements PosDiningHallRemote {

    @Autowired
    private PosDiningHallService posDiningHallService;

    @Override
    @RequiresPermissions(value = "pos:diningHall")
    public ModelAndView index() {
        return new ModelAndView("pos/diningHall/posDiningHall");
    }

    /**
     * A blank or null id opens an empty form for a new hall; otherwise the stored hall is put on
     * the request as the "item" attribute for the view.
     */
    @Override
    @RequiresPermissions(value = "pos:diningHall:edit")
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", posDiningHallService.getItemById(id));
        }
        return new ModelAndView("pos/diningHall/editPosDiningHall");
    }

    @Override
    @RequiresPermissions(value = "pos:diningHall:edit")
    @LogRequest(module = "pos_module", object = "pos_leftMenu_diningHall", opType = "common_op_new", requestParams = "name", opContent = "common_name")
    public ZKResultMsg save(PosDiningHallItem item) {
        ZKResultMsg res = new ZKResultMsg();
        posDiningHallService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * Page number and size come from the inherited paging helpers, and the condition's runtime
     * class is handed to GridUtil as the grid row type.
     */
    @Override
    @RequiresPermissions(value = "pos:diningHall:refresh")
    public DxGrid list(PosDiningHallItem codition) {
        Pager pager = posDiningHallService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions(value = "pos:diningHall:del")
    @LogRequest(module = "pos_module", object = "pos_leftMenu_diningHall", opType = "common_op_del", requestParams = "names", opContent = "common_name")
    public ZKResultMsg delete(String ids) {
        posDiningHallService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * Answers a uniqueness check as the text "true" when no hall has the code and "false" when one
     * does; for example, a code already stored yields "false".
     */
    @Override
    public String validCode(String code) {
        PosDiningHallItem item = posDiningHallService.getItemByCode(code);
        boolean rs = (item == null);
        return rs + "";
    }

    @Override
    public String validName(String name) {
        PosDiningHallItem item = posDiningHallService.getItemByName(name);
        boolean rs = (item == null);
        return rs + "";
    }

    /**
     * The service's name list is wrapped in a new result message and returned without I18nUtil
     * translation, unlike save and delete.
     */
    @Override
    public ZKResultMsg getDiningHallNameList() {
        return new ZKResultMsg(posDiningHallService.getDiningHallNameList());
    }


}
