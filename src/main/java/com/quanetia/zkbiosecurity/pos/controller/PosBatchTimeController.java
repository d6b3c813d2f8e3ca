/*
 * Handles the pages and actions for POS batch time segments: the list page, the edit form, saving,
 * paged grid data, deletion, a plain list of all segments and a time-segment check. Each action
 * reads its input from the request or the bound item and hands it to PosBatchTimeService, wrapping
 * write results in localized ZKResultMsg replies.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosBatchTimeRemote;
import com.quanetia.zkbiosecurity.pos.service.PosBatchTimeService;
import com.quanetia.zkbiosecurity.pos.vo.PosBatchTimeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosBatchTimeController extends BaseController implements PosBatchTimeRemote {
    @Autowired
    private PosBatchTimeService posBatchTimeService;

    @RequiresPermissions("pos:batchTime")
    @Override
    public ModelAndView index() {
        return new ModelAndView("pos/batchTime/posBatchTime");
    }

    @RequiresPermissions("pos:batchTime:edit")
    @Override
    public ModelAndView edit(String id) {
        // A blank id opens an empty form for a new segment; otherwise the stored item is
        // preloaded.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", posBatchTimeService.getItemById(id));
        }
        return new ModelAndView("pos/batchTime/editPosBatchTime");
    }

    @RequiresPermissions("pos:batchTime:edit")
    @LogRequest(module = "pos_module", object = "pos_leftMenu_batchTime", opType = "common_op_edit", requestParams = "name", opContent = "common_name")
    @Override
    public ZKResultMsg save(PosBatchTimeItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Boolean.parseBoolean yields true only for "true" in any letter case, so a missing
        // oldIsValid parameter is taken as false.
        boolean oldIsValid = Boolean.parseBoolean(request.getParameter("oldIsValid"));
        posBatchTimeService.saveItem(item, oldIsValid);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("pos:batchTime:refresh")
    @Override
    public DxGrid list(PosBatchTimeItem codition) {
        // The condition's runtime class tells GridUtil which fields become grid columns.
        Pager pager = posBatchTimeService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("pos:batchTime:del")
    @LogRequest(module = "pos_module", object = "pos_leftMenu_batchTime", opType = "common_op_del", requestParams = "ids", opContent = "pos_common_id")
    @Override
    public ZKResultMsg delete(String ids) {
        posBatchTimeService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getBatchTimeList() {
        // The list is wrapped as the message's data without going through I18nUtil.
        return new ZKResultMsg(posBatchTimeService.getBatchTimeList());
    }

    /**
     * Every input comes from request parameters: the segment id and name, the start and end times,
     * and an availability flag.
     */
    public ZKResultMsg checkTimeseg() {
        String id = request.getParameter("posBatchTimeId");
        String posBatchName = request.getParameter("posBatchName");
        String startStr = request.getParameter("startTime");
        String endStr = request.getParameter("endTime");
        // As with oldIsValid, anything other than "true" makes available false.
        boolean available = Boolean.parseBoolean(request.getParameter("available"));
        // The service's result is returned as is, without the I18nUtil wrapping that save and
        // delete apply.
        return posBatchTimeService.checkTimeseg(startStr, endStr, id, available, posBatchName);
    }

}
