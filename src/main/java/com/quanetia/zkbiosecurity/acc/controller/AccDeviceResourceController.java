/*
 * Serves the by-device side of device–resource linking behind permission checks: it pages devices,
 * pages the resources linked to a device, pages candidate resources, and adds or removes links for
 * one device. For non-superusers the device list is narrowed to the caller's areas. It is then
 * filtered row by row to devices whose support-function slot 43 is set, and the page total is
 * reduced to match. Resource rows get a type label from AccResourceService. Add and delete results
 * are localized through I18nUtil and logged by LogRequest with deviceSn and resourceNames.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccDeviceResourceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceResourceService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccResourceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceResourceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceResourceRightItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceSelectResourceItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.SecurityService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 门禁控制器模块-门禁控制器和信息点同步
 */
@Controller
public class AccDeviceResourceController extends BaseController implements AccDeviceResourceRemote {

    @Autowired
    private AccDeviceResourceService accDeviceResourceService;
    @Autowired
    private AccResourceService accResourceService;
    @Autowired
    private SecurityService securityService;
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;
    @Autowired
    private AccDeviceService accDeviceService;

    @RequiresPermissions(value = "acc:deviceResource")
    @Override
    public ModelAndView index() {
        return new ModelAndView("acc/deviceResource/accDeviceResource");
    }

    @RequiresPermissions(value = "acc:deviceResource:refresh")
    @Override
    public DxGrid deviceList(AccDeviceResourceItem condition) {
        SecuritySubject securitySubject = securityService.getSecuritySubject(this.request.getSession().getId());
        // Only a non-superuser with a non-empty area list gets an areaIdIn filter; superusers and
        // users with no areas see devices from every area.
        if (!securitySubject.getIsSuperuser() && securitySubject.getAreaIds() != null && securitySubject.getAreaIds().size() > 0) {
            condition.setAreaIdIn(StrUtil.collectionToStr(securitySubject.getAreaIds()));
        }
        Pager pager = accDeviceResourceService.getItemsByPage(condition, getPageNo(), getPageSize());
        List<AccDeviceResourceItem> deviceResourceItemList = pager.getData();
        // Kept rows go into a new list, and that list replaces the page data below; the fetched
        // list is left as it is.
        List<AccDeviceResourceItem> returnList = new ArrayList<>();
        deviceResourceItemList.forEach(deviceResourceItem -> {
            // The row id serves as the device id for the support lookup, and rows for which slot
            // 43 returns false are dropped from this page.
            boolean isSupportEchoParam = accDeviceOptionService.getAccSupportFunListVal(deviceResourceItem.getId(),
                    43);
            if (isSupportEchoParam) {
                returnList.add(deviceResourceItem);
            }
        });
        pager.setData(returnList);
        // Only the rows dropped from the current page are subtracted: with a total of 50, 10 rows
        // fetched and 7 kept, the new total is 50 - (10 - 7) = 47.
        pager.setTotal(pager.getTotal() - (deviceResourceItemList.size() - returnList.size()));
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions(value = "acc:deviceResource:refresh")
    @Override
    public DxGrid resourceList(AccDeviceResourceRightItem condition) {
        Pager pager = accDeviceResourceService.getItemsByPage(condition, getPageNo(), getPageSize());
        List<AccDeviceResourceRightItem> accDeviceResourceRightItems = pager.getData();
        // Fills the type label on each linked-resource row in place, so it appears in the
        // converted grid.
        accDeviceResourceRightItems.forEach(accDeviceResourceRightItem -> {
            accDeviceResourceRightItem.setResourceTypeName(accResourceService.getResourceTypeName(
                    accDeviceResourceRightItem.getResourceType(), accDeviceResourceRightItem.getResourceSubType()));
        });
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid selectResourcelist(AccDeviceSelectResourceItem condition) {
        // A blank selection becomes "-1", so the in/not-in filter never receives a blank value;
        // any type other than "noSelected" or "selected" leaves both id filters unset.
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }
        if ("noSelected".equals(condition.getType())) {
            condition.setSelectResourceIdsNotIn(condition.getSelectId());
        } else if ("selected".equals(condition.getType())) {
            condition.setSelectResourceIdsIn(condition.getSelectId());
        }
        Pager pager = accDeviceResourceService.getItemsByPage(condition, getPageNo(), getPageSize());
        List<AccDeviceSelectResourceItem> accDeviceSelectResourceItems = pager.getData();
        // Candidate rows also get their type label from type and subtype before the grid is built.
        accDeviceSelectResourceItems.forEach(accDeviceSelectResourceItem -> {
            accDeviceSelectResourceItem.setResourceTypeName(accResourceService.getResourceTypeName(
                    accDeviceSelectResourceItem.getResourceType(), accDeviceSelectResourceItem.getResourceSubType()));
        });
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions(value = "acc:deviceResource:add")
    @LogRequest(module = "acc_module", object = "acc_deviceResource", opType = "acc_deviceResource_add", requestParams = {
            "deviceSn",
            "resourceNames" }, opContent = "acc_oplog_deviceSn")
    @Override
    public ZKResultMsg addResource(String deviceId, String resourceIds) {
        // The service's result message is passed through I18nUtil, so the client gets localized
        // text and not a raw message code.
        ZKResultMsg zkResultMsg = accDeviceResourceService.addResource(deviceId, resourceIds);
        return I18nUtil.i18nMsg(zkResultMsg);
    }


    @RequiresPermissions(value = "acc:deviceResource:del")
    @LogRequest(module = "acc_module", object = "acc_deviceResource", opType = "common_op_del", requestParams = {
            "deviceSn",
            "resourceNames" }, opContent = "acc_oplog_deviceSn")
    @Override
    public ZKResultMsg delResource(String deviceId, String resourceIds) {
        // Deletion takes the same path as adding: the resource ids go to the service as one
        // string, and its message is localized before return.
        ZKResultMsg zkResultMsg = accDeviceResourceService.delResource(deviceId, resourceIds);
        return I18nUtil.i18nMsg(zkResultMsg);
    }
}
