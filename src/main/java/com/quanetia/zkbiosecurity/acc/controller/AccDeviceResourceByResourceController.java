/*
 * Serves the by-resource side of device–resource linking: it pages resources with a readable type
 * label, pages the devices linked to a resource, pages candidate devices, and adds or removes
 * links. Each query method passes its filter object to a service pager with the page number and
 * size from BaseController. It then converts the result to a DxGrid typed by the filter's class.
 * For non-superusers, device listings are narrowed to the areas in the session's security subject.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.google.common.base.Joiner;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceResourceByResourceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceResourceService;
import com.quanetia.zkbiosecurity.acc.service.AccResourceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceResourceByResourceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceResourceByResourceRightItem;
import com.quanetia.zkbiosecurity.acc.vo.AccResourceSelectDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.SecurityService;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccDeviceResourceByResourceController extends BaseController implements AccDeviceResourceByResourceRemote {

    @Autowired
    private AccResourceService accResourceService;
    @Autowired
    private SecurityService securityService;
    @Autowired
    private AccDeviceResourceService accDeviceResourceService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("acc/deviceResourceByResource/accDeviceResource");
    }

    @Override
    public DxGrid resourceList(AccDeviceResourceByResourceItem condition) {
        Pager pager = accResourceService.getItemsByPage(condition, getPageNo(), getPageSize());
        List<AccDeviceResourceByResourceItem> deviceResourceByResourceItemList = pager.getData();
        // Sets resourceTypeName on each row from its type and subtype pair before conversion, so
        // the grid shows the label and not the raw codes.
        deviceResourceByResourceItemList.forEach(deviceResourceByResourceItem -> {
            deviceResourceByResourceItem.setResourceTypeName(accResourceService.getResourceTypeName(deviceResourceByResourceItem.getResourceType(),
                    deviceResourceByResourceItem.getResourceSubType()));
        });
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid deviceList(AccDeviceResourceByResourceRightItem condition) {
        SecuritySubject securitySubject = securityService.getSecuritySubject(this.request.getSession().getId());
        // Only a non-superuser with at least one area gets an areaIdIn filter; a superuser, or a
        // user whose area list is null or empty, gets no area filter.
        if (!securitySubject.getIsSuperuser() && securitySubject.getAreaIds() != null && securitySubject.getAreaIds().size() > 0) {
            condition.setAreaIdIn(StrUtil.collectionToStr(securitySubject.getAreaIds()));
        }
        Pager pager = accDeviceResourceService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid selectDeviceList(AccResourceSelectDeviceItem condition) {
        // A blank selection becomes "-1", so the in/not-in filters below never get a blank value;
        // for example, type "selected" with no selection sets selectResourceIdsIn to "-1".
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }
        // Any type other than "noSelected" or "selected" leaves both id filters unset.
        if ("noSelected".equals(condition.getType())) {
            condition.setSelectResourceIdsNotIn(condition.getSelectId());
        } else if ("selected".equals(condition.getType())) {
            condition.setSelectResourceIdsIn(condition.getSelectId());
        }

        List<String> padDevSnList = accDeviceResourceService.getIVSDevSnList();
        // Limits candidates to the serials from getIVSDevSnList, joined with commas, so [S1, S2]
        // becomes "S1,S2".
        condition.setPadDeviceSnIn(Joiner.on(",").join(padDevSnList));
        Pager pager = accDeviceResourceService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg addDevice(String deviceIds, String resourceId) {
        if (StringUtils.isNotEmpty(deviceIds) && StringUtils.isNotEmpty(resourceId)) {
            // StringUtils.split drops empty tokens, so "d1,,d2," yields [d1, d2], and each id gets
            // its own addResource call.
            List<String> deviceIdList = Stream.of(StringUtils.split(deviceIds, ",")).collect(Collectors.toList());
            deviceIdList.forEach(deviceId -> {
                accDeviceResourceService.addResource(deviceId, resourceId);
            });
        }
        // Success is returned in every case, including when either argument is empty and nothing
        // is added.
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg delDevice(String deviceIds, String resourceId) {
        // The comma-separated ids go to the service unsplit, and its message is returned without
        // localization.
        return accDeviceResourceService.delResourceByDeviceIdsAndResourceId(deviceIds, resourceId);
    }
}
