/*
 * Handles web requests for auxiliary inputs and hands all data work to the injected services. Most
 * methods are guarded by an acc:auxIn permission. Page methods put values on the request as
 * attributes and return a view name. Most actions return a ZKResultMsg passed through I18nUtil, or
 * a DxGrid built from a service Pager. The edit form combines the stored item with device
 * capability checks from the option and device services. Channel binding goes through
 * AccChannelService under the fixed entity name AccAuxIn.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccAuxInRemote;
import com.quanetia.zkbiosecurity.acc.service.AccAuxInService;
import com.quanetia.zkbiosecurity.acc.service.AccChannelService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxInItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Arrays;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccAuxInController extends BaseController implements AccAuxInRemote {

    @Autowired
    private AccAuxInService accAuxInService;

    @Autowired
    private AccDeviceOptionService accDeviceOptionService;

    @Autowired
    private AccChannelService accChannelService;

    @Autowired
    private AccDeviceService accDeviceService;

    @Override
    @RequiresPermissions(value = {"acc:auxIn"})
    public ModelAndView index() {
        return new ModelAndView("acc/auxIn/accAuxIn");
    }

    @Override
    @RequiresPermissions(value = {"acc:auxIn:edit"})
    public ModelAndView edit(String id) {
        // A blank id skips every lookup, so the view renders with none of the attributes below
        // set.
        if (StringUtils.isNotBlank(id)){
            AccAuxInItem accAuxInItem = accAuxInService.getItemById(id);
            request.setAttribute("item", accAuxInItem);
            // 8: aux-in timezone support flag
            if (accDeviceOptionService.getAccSupportFunListVal(accAuxInItem.getDevId(), 8)) {
                request.setAttribute("supportAuxInTimezone", true);
            }
            // isMqttDev and isSupportDelayDev are always set, to true or false, unlike the
            // timezone flag. isExtDev is set only for MQTT devices, and is true when the item has
            // a non-blank external device id.
            if(accDeviceService.isMqttDev(accAuxInItem.getDevId())){
                request.setAttribute("isMqttDev", true);
                if(StringUtils.isNotBlank(accAuxInItem.getExtDevId())){
                    request.setAttribute("isExtDev", true);
                }else {
                    request.setAttribute("isExtDev", false);
                }
            }else{
                request.setAttribute("isMqttDev", false);
            }
            if(accDeviceService.isSupportDelayDev(accAuxInItem.getDevId())){
                request.setAttribute("isSupportDelayDev", true);
            }else{
                request.setAttribute("isSupportDelayDev", false);
            }
        }
        return new ModelAndView("acc/auxIn/editAccAuxIn");
    }

    @Override
    @RequiresPermissions(value = {"acc:auxIn:edit"})
    @LogRequest(module="acc_module", object = "common_leftMenu_auxIn", opType = "common_op_edit", requestParams = "name", opContent = "common_name")
    public ZKResultMsg save(AccAuxInItem item) {
        ZKResultMsg res = new ZKResultMsg();
        accAuxInService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions(value = {"acc:auxIn:refresh"})
    public DxGrid list(AccAuxInItem codition) {
        // Passes the session id to the service's auth-filtered pager, with the page number and
        // size from BaseController. The grid columns are taken from the condition's class.
        Pager pager = accAuxInService.loadPagerByAuthFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions(value = {"acc:auxIn:del"})
    public ZKResultMsg del(String ids) {
        accAuxInService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public boolean isExist(AccAuxInItem item) {
        // Returns true without a query when the auxInName request parameter equals the submitted
        // name. Otherwise the service decides: for example, auxInName "A" with item name "B" asks
        // isExist about the item named "B".
        String auxInName = request.getParameter("auxInName");
        if (!auxInName.equals(item.getName())) {
            return accAuxInService.isExist(item);
        }
        return true;
    }

    @Override
    public ModelAndView getChannelByEntityId() {
        String entityId = request.getParameter("entityId");//系统实体id
        request.setAttribute("entityId", entityId);          //当前编辑辅助输入点时，设置实体id

        request.setAttribute("entityName", "AccAuxIn");
        // The single entity id is wrapped in a list. The returned string of bound channel ids
        // reaches the selection view as value, and entityId and entityName are the same parameter
        // names that bindOrUnbindChannel reads back.
        String channel2EntityIds = accChannelService.getBindChannelIds(Arrays.asList(entityId), "AccAuxIn");
        request.setAttribute("value", channel2EntityIds);
        return new ModelAndView("acc/auxIn/accAuxInSelectChannelContent");
    }

    @Override
    @RequiresPermissions(value = {"acc:auxIn:bindChannel"})
    @LogRequest(module="acc_module", object = "common_leftMenu_auxIn", opType = "acc_common_bindOrUnbindChannel", requestParams={}, opContent = "acc_common_bindOrUnbindChannel")
    public ZKResultMsg bindOrUnbindChannel() {
        // All three values come from raw request parameters rather than method arguments. The
        // service result is localized before it is returned.
        String entityId = request.getParameter("entityId");
        String entityName = request.getParameter("entityName");
        String channelIds = request.getParameter("channelIds");
        ZKResultMsg ret = accChannelService.bindOrUnbindChannel(channelIds, entityName, entityId);
        return I18nUtil.i18nMsg(ret);
    }

    @Override
    @RequiresPermissions(value = {"acc:auxIn:enable"})
    @LogRequest(module="acc_module", object = "acc_leftMenu_door", opType = "common_enable", requestParams = "name", opContent = "common_name")
    public ZKResultMsg enable(String ids) {
        // enable and disable share one service call and differ only in the operation string. Both
        // return a plain ZKResultMsg without i18n.
        accAuxInService.enableOrDisable(ids, "enable");
        return new ZKResultMsg();
    }

    @Override
    @RequiresPermissions(value = {"acc:auxIn:disable"})
    @LogRequest(module="acc_module", object = "acc_leftMenu_door", opType = "common_disable", requestParams = "name", opContent = "common_name")
    public ZKResultMsg disable(String ids) {
        accAuxInService.enableOrDisable(ids, "disable");
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg getStatusMsgById(String id) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // When no item is found, no data is set at all. For an existing item, the device status
        // looked up by serial number is used, then replaced by "2" when disable is true; a null
        // disable counts as not disabled.
        String status="0";
        AccAuxInItem accAuxInItem = accAuxInService.getItemById(id);
        if(Objects.nonNull(accAuxInItem)){
            status = accDeviceService.getStatus(accAuxInItem.getDevSn());
            if(accAuxInItem.getDisable() != null && accAuxInItem.getDisable()){
                status = "2";
            }
            zkResultMsg.setData(status);
        }
        return zkResultMsg;
    }

}
