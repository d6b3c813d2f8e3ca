/*
 * Serves the swing gate pages: an index view, an edit form filled from a gate found by record id
 * or by device id, a save of the submitted item, and a paged list filtered through the caller's
 * session. Both edit paths share buildEditSwingGateItem. It puts the item on the current request
 * and adds the device's close-delay and unmanned time ranges, read by the gate's serial number, so
 * the edit view takes everything from request attributes.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.remote.PsgSwingGateRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceOptionService;
import com.quanetia.zkbiosecurity.psg.service.PsgSwingGateService;
import com.quanetia.zkbiosecurity.psg.vo.PsgSwingGateItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PsgSwingGateController extends BaseController implements PsgSwingGateRemote {
    @Autowired
    private PsgSwingGateService psgSwingGateService;

    @Autowired
    private PsgDeviceOptionService psgDeviceOptionService;

    @RequiresPermissions("psg:swingGate")
    public ModelAndView index(){
        return new ModelAndView("psg/swingGate/psgSwingGate");
    }

    @RequiresPermissions("psg:swingGate:edit")
    public ModelAndView edit(String id) {
        // A blank id, or an id with no record, opens the same view with no item attribute, which
        // gives an empty form.
        if (StringUtils.isNotBlank(id)) {
            PsgSwingGateItem item = psgSwingGateService.getItemById(id);
            if (Objects.nonNull(item)) {
                buildEditSwingGateItem(item);
            }
        }
        return new ModelAndView("psg/swingGate/editPsgSwingGate");
    }

    @RequiresPermissions("psg:swingGate:edit")
    @LogChangeRequest(module = "psg_module", object = "psg_device_swingGate", opType = "common_op_edit", vo = PsgSwingGateItem.class, service = PsgSwingGateService.class)
    public ZKResultMsg save(PsgSwingGateItem item) {
        ZKResultMsg res = new ZKResultMsg();
        psgSwingGateService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("psg:swingGate:refresh")
    public DxGrid list(PsgSwingGateItem condition) {
        // The session id is passed so the service can limit rows to the signed-in user's scope;
        // page number and size come from the base controller.
        Pager pager = psgSwingGateService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * Unlike edit, this has no blank check and no permission annotation; a device with no gate
     * record still gets the edit view, only without an item.
     */
    public ModelAndView editSwingGateItemByDevId(String devId) {
        PsgSwingGateItem item = psgSwingGateService.findByDevId(devId);
        if (Objects.nonNull(item)) {
            buildEditSwingGateItem(item);
        }
        return new ModelAndView("psg/swingGate/editPsgSwingGate");
    }

    public void buildEditSwingGateItem(PsgSwingGateItem item) {
        request.setAttribute("item", item);
        String delayCloseGateTimeRange = psgDeviceOptionService.getValueByNameAndDevSn(item.getDevSn(), "PassCloseDelayRange");
        // An option value of "0" leaves the attribute unset, so the view gets no range rather than
        // the string "0"; a null value is not equal to "0" and is passed to setAttribute.
        if (!"0".equals(delayCloseGateTimeRange)) {
            request.setAttribute("delayCloseGateTimeRange", delayCloseGateTimeRange);
        }
        String unmannedTimeRange = psgDeviceOptionService.getValueByNameAndDevSn(item.getDevSn(), "PassUnmannedRange");
        if (!"0".equals(unmannedTimeRange)) {
            request.setAttribute("unmannedTimeRange", unmannedTimeRange);
        }
        // Marks the request as an edit view; the wing gate builder sets no such flag.
        request.setAttribute("editPage", true);
    }
}
