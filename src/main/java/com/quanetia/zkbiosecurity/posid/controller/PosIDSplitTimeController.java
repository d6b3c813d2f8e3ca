/*
 * Spring controller for split time periods. It serves list and edit pages, a paged grid, save and
 * delete, and a check of a proposed time segment, all through PosIDSplitTimeService. Save and the
 * segment check take their extra boolean flags from raw request parameters instead of the bound
 * item. The check's reply goes back without i18nMsg localization.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDSplitTimeRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDSplitTimeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDSplitTimeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDSplitTimeController extends BaseController implements PosIDSplitTimeRemote {

    @Autowired
    private PosIDSplitTimeService posIDSplitTimeService;

    @RequiresPermissions("posid:splitTime")
    @Override
    public ModelAndView index() {
        return new ModelAndView("posid/splitTime/posIDSplitTime");
    }

    @RequiresPermissions("posid:splitTime:edit")
    @Override
    public ModelAndView edit(String id) {
        // A blank or null id sets no "item" attribute, so the form opens empty for a new record.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", posIDSplitTimeService.getItemById(id));
        }
        return new ModelAndView("posid/splitTime/editPosIDSplitTime");
    }

    @RequiresPermissions("posid:splitTime:edit")
    @LogRequest(
            module = "posid_module",
            object = "posid_leftMenu_splitTime",
            opType = "common_op_new",
            requestParams = "name",
            opContent = "common_name"
    )
    @Override
    public ZKResultMsg save(PosIDSplitTimeItem item) {
        // res stays a default ZKResultMsg and is never changed. The reply after saveItem returns
        // is therefore that default message, localized.
        ZKResultMsg res = new ZKResultMsg();
        // Boolean.parseBoolean gives true only for "true" in any letter case. A missing or other
        // value gives false, and that flag goes to saveItem along with the item.
        boolean oldIsValid = Boolean.parseBoolean(request.getParameter("oldIsValid"));
        posIDSplitTimeService.saveItem(item, oldIsValid);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("posid:splitTime:refresh")
    @Override
    public DxGrid list(PosIDSplitTimeItem codition) {
        // Page number and size come from BaseController's getters. The grid columns follow the
        // condition's class, so the condition must not be null.
        Pager pager = posIDSplitTimeService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("posid:splitTime:del")
    @LogRequest(
            module = "posid_module",
            object = "posid_leftMenu_splitTime",
            opType = "common_op_del",
            requestParams = "ids",
            opContent = "posid_common_id"
    )
    @Override
    public ZKResultMsg delete(String ids) {
        posIDSplitTimeService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg checkSplitTimeseg() {
        // All four values are read as raw request strings. Parsing the times and deciding whether
        // the segment is acceptable is left to checkTimeseg, and its message is returned as is.
        String id = request.getParameter("splitTimeId");
        String startStr = request.getParameter("startTime");
        String endStr = request.getParameter("endTime");
        // As in save, only "true" in any letter case gives true. An absent isValid parameter gives
        // false.
        boolean valid = Boolean.parseBoolean(request.getParameter("isValid"));
        return posIDSplitTimeService.checkTimeseg(startStr, endStr, id, valid);
    }
}
