/*
 * Serves the three-roller gate pages: an index view, an edit form, a save of the submitted item,
 * and a paged list limited by the caller's session. Unlike the swing and wing gates, editing reads
 * no device options: the item from getItemById goes straight onto the request.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.remote.PsgThreeRollerGateRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgThreeRollerGateService;
import com.quanetia.zkbiosecurity.psg.vo.PsgThreeRollerGateItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PsgThreeRollerGateController extends BaseController implements PsgThreeRollerGateRemote {
    @Autowired
    private PsgThreeRollerGateService psgThreeRollerGateService;

    @RequiresPermissions("psg:threeRollerGate")
    public ModelAndView index() {
        return new ModelAndView("psg/threeRollerGate/psgThreeRollerGate");
    }

    @RequiresPermissions("psg:threeRollerGate:edit")
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            // Set whenever the id is non-blank, even if the lookup finds nothing; a blank id
            // leaves the attribute absent and gives an empty form.
            request.setAttribute("item", psgThreeRollerGateService.getItemById(id));
        }
        return new ModelAndView("psg/threeRollerGate/editPsgThreeRollerGate");
    }

    @RequiresPermissions("psg:threeRollerGate:edit")
    @LogRequest(module = "psg_module", object = "psg_device_threeRollerGate", opType = "common_op_edit", requestParams = "name", opContent = "psg_gate_name")
    public ZKResultMsg save(PsgThreeRollerGateItem item) {
        ZKResultMsg res = new ZKResultMsg();
        psgThreeRollerGateService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("psg:threeRollerGate:refresh")
    public DxGrid list(PsgThreeRollerGateItem condition) {
        // The session id lets the service filter rows by the user's authorized scope; page number
        // and size come from the base controller.
        Pager pager = psgThreeRollerGateService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
