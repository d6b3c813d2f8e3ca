/*
 * Serves the multi-aircraft pages for an edge device: it renders views, fills the channel grids,
 * and passes edit, delete and bing saves to IvsMultiAircraftService. Each grid endpoint gets a
 * Pager from getHwMultiAircraftForm, keyed by the parent device id and a device-role string, and
 * converts it with GridUtil. The edit, delete and bing endpoints combine their JSON or channel
 * codes with parentDeviceId in one JSONObject, so the parent device id travels with every change.
 * index works out that parent id from a domainCode, and getOptionTree lists the type "2" edge
 * devices as options.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsMultiAircraftRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsMultiAircraftService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMultiAircraftItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMultiAircraftMainItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsMultiAircraftController extends BaseController implements IvsMultiAircraftRemote {

    @Autowired
    private IvsMultiAircraftService ivsMultiAircraftService;

    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;

    @Override
    public ModelAndView index() {
        // domainCode goes back to the view even when blank. Only a non-blank code is looked up,
        // and the id of the matching edge device is exposed as parentDeviceId.
        String domainCode = request.getParameter("domainCode");
        request.setAttribute("domainCode", domainCode);
        if (StringUtils.isNotBlank(domainCode)) {
            IvsEdgeDeviceItem item = ivsEdgeDeviceService.getItemByDomainCode(domainCode);
            request.setAttribute("parentDeviceId", item.getId());
        }

        return new ModelAndView("ivs/multiAircraft/ivsMultiAircraft");
    }

    @Override
    public DxGrid list(IvsMultiAircraftMainItem condition) {
        // All three grid endpoints make this same service call and differ only in the role string
        // and third argument: here "master_device" with null.
        Pager pager = ivsMultiAircraftService.getHwMultiAircraftForm(condition.getParentDeviceId(), "master_device", null);
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid fromList(IvsMultiAircraftMainItem condition) {
        // Same parent device, but asks for "secondary_device" rows.
        Pager pager = ivsMultiAircraftService.getHwMultiAircraftForm(condition.getParentDeviceId(), "secondary_device", null);
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid mainFromList(IvsMultiAircraftItem condition) {
        // Asks for "master_device" rows with the extra "mainFormDevice" argument, and converts
        // them with IvsMultiAircraftItem rather than the main item class used by the other two
        // grids.
        Pager pager = ivsMultiAircraftService.getHwMultiAircraftForm(condition.getParentDeviceId(), "master_device", "mainFormDevice");
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("ivs:aircraft:edit")
    public ModelAndView editStatus(String item, String parentDeviceId) {
        // With a blank item the edit view still opens, but without the editPage or item
        // attributes. Otherwise the row JSON is parsed and gains a parentDeviceId key, which
        // replaces any key of that name already in the row.
        if (StringUtils.isNotBlank(item)) {
            JSONObject itemObject = JSONObject.parseObject(item);
            itemObject.put("parentDeviceId", parentDeviceId);
            request.setAttribute("editPage", true);
            request.setAttribute("item", itemObject);
        }
        return new ModelAndView("ivs/multiAircraft/editHwMultiAircraft");
    }

    @Override
    @RequiresPermissions("ivs:aircraft:edit")
    public ZKResultMsg editSave(IvsMultiAircraftMainItem item) {
        // The service result is returned unchanged, so its status and message reach the client as
        // produced.
        ZKResultMsg zkResultMsg = ivsMultiAircraftService.setOpenStatus(item);
        return zkResultMsg;
    }

    @Override
    @RequiresPermissions("ivs:aircraft:delete")
    public ZKResultMsg delete(String item, String parentDeviceId) {
        ZKResultMsg res = new ZKResultMsg();
        // A blank item skips the service and returns a fresh ZKResultMsg passed through
        // I18nUtil.i18nMsg.
        if (StringUtils.isNotBlank(item)) {
            JSONObject itemObject = JSONObject.parseObject(item);
            itemObject.put("parentDeviceId", parentDeviceId);
            ZKResultMsg zkResultMsg = ivsMultiAircraftService.delBingChannel(itemObject);
            return zkResultMsg;
        }
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("ivs:aircraft:bind")
    public ModelAndView bingDevice(String mainChannelCode, String fromChannelCode, String parentDeviceId) {
        // Both channel codes must be non-blank for the form to be prefilled. If either is blank,
        // the page opens with no item attribute.
        if (StringUtils.isNotBlank(mainChannelCode) && StringUtils.isNotBlank(fromChannelCode)) {
            JSONObject itemObject = new JSONObject();
            itemObject.put("parentDeviceId", parentDeviceId);
            itemObject.put("mainChannelCode", mainChannelCode);
            itemObject.put("fromChannelCode", fromChannelCode);
            request.setAttribute("editPage", true);
            request.setAttribute("item", itemObject);
        }
        return new ModelAndView("ivs/multiAircraft/bingMainChannel");
    }

    @Override
    @RequiresPermissions("ivs:aircraft:bind")
    public ZKResultMsg bingSave(IvsMultiAircraftMainItem item) {
        ZKResultMsg zkResultMsg = ivsMultiAircraftService.bingSave(item);
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getOptionTree() {
        // 以类型为 2 的边缘设备构建下拉选项
        IvsEdgeDeviceItem condition = new IvsEdgeDeviceItem();
        condition.setType("2");
        List<IvsEdgeDeviceItem> ivsEdgeDeviceItemList = ivsEdgeDeviceService.getByCondition(condition);
        List<SelectItem> items = Lists.newArrayList();
        for (IvsEdgeDeviceItem ivsEdgeDeviceItem : ivsEdgeDeviceItemList) {
            // Options keep the order from getByCondition, with the device name as text and its id
            // as value. An empty result gives a ZKResultMsg that wraps an empty list.
            items.add(new SelectItem(ivsEdgeDeviceItem.getName(), ivsEdgeDeviceItem.getId()));
        }
        return new ZKResultMsg(items);
    }
}
