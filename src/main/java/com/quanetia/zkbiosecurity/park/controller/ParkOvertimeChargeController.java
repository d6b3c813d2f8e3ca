/*
 * Handles overtime charge rules: the page, the edit form, save, the paged list, deletion, a name
 * uniqueness check and a check for a rule that is already enabled. The edit form always gets the
 * extend items for the given id, even when the id is missing. The stored rule itself is loaded
 * only for a nonblank id. isEnableOvertime turns the name of a rule that is already enabled into a
 * localized message. Every method after the form passes its input straight to the overtime charge
 * service.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkOvertimeChargeRemote;
import com.quanetia.zkbiosecurity.park.service.ParkOvertimeChargeExtendService;
import com.quanetia.zkbiosecurity.park.service.ParkOvertimeChargeService;
import com.quanetia.zkbiosecurity.park.vo.ParkOvertimeChargeExtendItem;
import com.quanetia.zkbiosecurity.park.vo.ParkOvertimeChargeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.text.MessageFormat;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description: 超时收费Controller
 */
@Controller
public class ParkOvertimeChargeController extends BaseController implements ParkOvertimeChargeRemote {

    @Autowired
    private ParkOvertimeChargeService parkOvertimeChargeService;

    @Autowired
    private ParkOvertimeChargeExtendService parkOvertimeChargeExtendService;

    @Override
    @RequiresPermissions("park:overtimeCharge")
    public ModelAndView index() {
        return new ModelAndView("park/overtimeCharge/parkOvertimeCharge");
    }

    @Override
    @RequiresPermissions("park:overtimeCharge:edit")
    public ModelAndView edit(@RequestParam(value = "id",required = false)String id) {
        // A missing or blank id opens the form with no "item" attribute, so the view gets no
        // existing rule.
        if(StringUtils.isNotBlank(id)){
            request.setAttribute("item",parkOvertimeChargeService.getItemById(id));
        }
        // This call runs even when id is null or blank; what it returns in that case is up to the
        // extend service.
        List<ParkOvertimeChargeExtendItem> overtimeChargeExtendList = parkOvertimeChargeExtendService.getOvertimeChargeExtendItemsForEdit(id);
        request.setAttribute("overtimeChargeExtendList",overtimeChargeExtendList);

        return new ModelAndView("park/overtimeCharge/editParkOvertimeCharge");
    }

    @Override
    @RequiresPermissions("park:overtimeCharge:edit")
    @LogRequest(module = "park_module",object = "park_overtimeCharge",opType = "park_overtimeCharge_edit",requestParams = "name",opContent = "park_overtimeCharge_name")
    public ZKResultMsg save(ParkOvertimeChargeItem item) {
        // The same save handles both new and existing rules; the service tells them apart.
        parkOvertimeChargeService.saveItem(item);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("park:overtimeCharge:refresh")
    public DxGrid list(ParkOvertimeChargeItem codition) {
        // Page number and size come from the inherited controller, and the condition's class sets
        // the grid columns.
        Pager pager = parkOvertimeChargeService.getItemsByPage(codition,getPageNo(),getPageSize());
        return  GridUtil.convert(pager,codition.getClass());
    }

    @Override
    @LogRequest(module = "park_module",object = "park_overtimeCharge",opType = "park_overtimeCharge_del",requestParams = "names",opContent = "park_overtimeCharge_del")
    @RequiresPermissions("park:overtimeCharge:del")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // The ids string is passed on whole; the service splits it into single ids.
        parkOvertimeChargeService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public boolean isNotExist(@RequestParam("name")String name) {
        // The result comes straight from the service, which compares the given name with stored
        // rule names.
        return parkOvertimeChargeService.isNotExist(name);
    }

    @Override
    public ZKResultMsg isEnableOvertime(@RequestParam(value = "id",required = false)String id) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The service returns the name of a rule that is already enabled, or a blank value when
        // there is none.
        String overtimeName = parkOvertimeChargeService.isEnableOvertime(id);
        if(StringUtils.isNotBlank(overtimeName)){
            // MessageFormat puts the name in place of {0} in the localized text. For example, a
            // text "rule {0} exists" with name "A" becomes "rule A exists". Single quotes in the
            // text are treated as escape marks by MessageFormat.
            zkResultMsg.setData(MessageFormat.format(I18nUtil.i18nCode("park_overtimeCharge_existing"), overtimeName));
        }
        // When no name comes back, the data stays unset and the client gets a plain localized
        // result.
        return I18nUtil.i18nMsg(zkResultMsg);
    }


}
