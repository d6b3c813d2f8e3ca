/*
 * Web controller for batch time segments. The index, edit, save, list and delete handlers each
 * check a permission and delegate to the batch time service. Two further endpoints return the
 * segment list and validate a proposed segment from raw request parameters. Save and delete return
 * a translated default result message, while the two helper endpoints return the service's message
 * untranslated.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDBatchTimeRemote;
import com.quanetia.zkbiosecurity.posid.vo.PosIDBatchTimeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDBatchTimeController extends BaseController implements PosIDBatchTimeRemote {

    @Autowired
    private com.quanetia.zkbiosecurity.posid.service.PosIDBatchTimeService posIDBatchTimeService;

    @Override
    @RequiresPermissions("posid:batchTime")
    public ModelAndView index() {
        return new ModelAndView("posid/batchTime/posIDBatchTime");
    }

    @Override
    @RequiresPermissions("posid:batchTime:edit")
    public ModelAndView edit(String id) {
        // A blank id opens an empty form; otherwise the stored item is put on the request as
        // "item".
        if(StringUtils.isNotBlank(id)){
            request.setAttribute("item",posIDBatchTimeService.getItemById(id));
        }
        return new ModelAndView("posid/batchTime/editPosIDBatchTime");
    }
    
    @Override
    @RequiresPermissions("posid:batchTime:edit")
    @LogRequest(module="posid_module",object="posid_leftMenu_batchTime",opType="common_op_edit",requestParams="name",opContent="common_name")
    public ZKResultMsg save(PosIDBatchTimeItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Boolean.parseBoolean yields true only for "true" in any letter case, so a missing
        // parameter gives false.
        boolean oldIsValid = Boolean.parseBoolean(request.getParameter("oldIsValid"));
        // saveItem's return value is not used; the response is the fresh ZKResultMsg created
        // above, translated.
        posIDBatchTimeService.saveItem(item,oldIsValid);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("posid:batchTime:refresh")
    public DxGrid list(PosIDBatchTimeItem codition) {
        // Plain paging with no session-based authority filter, unlike the allowance record list.
        Pager pager = posIDBatchTimeService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("posid:batchTime:del")
    @LogRequest(module="posid_module",object="posid_leftMenu_batchTime",opType="common_op_del",requestParams="ids",opContent="posid_common_id")
    public ZKResultMsg delete(String ids) {
        posIDBatchTimeService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /** 获取批次时间段列表 */
    public ZKResultMsg getBatchTimeList() {
        // The service's list is wrapped as the result's data.
        return new ZKResultMsg(posIDBatchTimeService.getBatchTimeList());
    }

    /** 检验批次时间段 */
    public ZKResultMsg checkTimeseg() {
        String id = request.getParameter("posBatchTimeId");
        String posBatchName = request.getParameter("posBatchName");
        String startStr = request.getParameter("startTime");
        String endStr = request.getParameter("endTime");
        // As with oldIsValid, anything other than "true" in any letter case is read as false.
        boolean available = Boolean.parseBoolean(request.getParameter("available"));
        // The service's message is returned directly, without i18n translation.
        return posIDBatchTimeService.checkTimeseg(startStr,endStr,id,available,posBatchName);
    }

}
