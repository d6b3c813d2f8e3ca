/*
 * Serves the wing gate pages: an index view, an edit form reached by record id or by device id, a
 * save of the submitted item, and a paged list. Both edit paths use the private
 * buildEditWingGateItem. It puts the item on the request and adds the device's close-delay and
 * unmanned time ranges, looked up by serial number, and unlike the swing gate builder it sets no
 * editPage flag.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.remote.PsgWingGateRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceOptionService;
import com.quanetia.zkbiosecurity.psg.service.PsgWingGateService;
import com.quanetia.zkbiosecurity.psg.vo.PsgWingGateItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PsgWingGateController extends BaseController implements PsgWingGateRemote {
    @Autowired
    private PsgWingGateService psgWingGateService;

    @Autowired
    private PsgDeviceOptionService psgDeviceOptionService;

    @RequiresPermissions("psg:wingGate")
    public ModelAndView index(){
        return new ModelAndView("psg/wingGate/psgWingGate");
    }

    @RequiresPermissions("psg:wingGate:edit")
    public ModelAndView edit(String id) {
        // A blank id, or an id with no record, opens the view with no item, giving an empty form.
        if (StringUtils.isNotBlank(id)) {
            PsgWingGateItem item = psgWingGateService.getItemById(id);
            if (Objects.nonNull(item)) {
                buildEditWingGateItem(item);
            }
        }
        return new ModelAndView("psg/wingGate/editPsgWingGate");
    }

    /**
     * No permission annotation and no blank check; when no gate matches the device id the view
     * still opens, only without an item.
     */
    public ModelAndView editWingGateItemByDevId(String devId) {
        PsgWingGateItem item = psgWingGateService.findByDevId(devId);
        if (Objects.nonNull(item)) {
            buildEditWingGateItem(item);
        }
        return new ModelAndView("psg/wingGate/editPsgWingGate");
    }

    private void buildEditWingGateItem(PsgWingGateItem item) {
        request.setAttribute("item", item);
        String delayCloseGateTimeRange = psgDeviceOptionService.getValueByNameAndDevSn(item.getDevSn(), "PassCloseDelayRange");
        // A value of "0" leaves the attribute unset, so the view shows no range; null differs from
        // "0" and is passed to setAttribute.
        if (!"0".equals(delayCloseGateTimeRange)) {
            request.setAttribute("delayCloseGateTimeRange", delayCloseGateTimeRange);
        }

        String unmannedTimeRange = psgDeviceOptionService.getValueByNameAndDevSn(item.getDevSn(), "PassUnmannedRange");
        if (!"0".equals(unmannedTimeRange)) {
            request.setAttribute("unmannedTimeRange", unmannedTimeRange);
        }
    }

    @RequiresPermissions("psg:wingGate:edit")
    @LogChangeRequest(module = "psg_module", object = "psg_device_wingGate", opType = "common_op_edit", vo = PsgWingGateItem.class, service = PsgWingGateService.class)
    public ZKResultMsg save(PsgWingGateItem item) {
        ZKResultMsg res = new ZKResultMsg();
        psgWingGateService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("psg:wingGate:refresh")
    public DxGrid list(PsgWingGateItem condition) {
        // Paging here passes no session id, unlike the swing and three-roller lists, so the
        // service gets only the condition and page settings.
        Pager pager = psgWingGateService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
