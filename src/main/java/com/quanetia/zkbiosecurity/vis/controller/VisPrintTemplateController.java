/*
 * Prepares the print-template settings page and saves its local settings. index reads stored
 * values by setting name, settles on a receipt template id, and puts the values on the request for
 * the view. saveLocalSetting hands every request parameter to the template service and returns the
 * default success message.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisPrintTemplateRemote;
import com.quanetia.zkbiosecurity.vis.service.VisCardPrintTemplateService;
import com.quanetia.zkbiosecurity.vis.service.VisPrintTemplateService;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VisPrintTemplateController extends BaseController implements VisPrintTemplateRemote {

    @Autowired
    private VisPrintTemplateService visPrintTemplateService;
    @Autowired
    private VisCardPrintTemplateService visCardPrintTemplateService;

    @Override
    @RequiresPermissions("vis:printTemplate")
    public ModelAndView index() {
        // A stored template id is first passed through validTemplateId. If that leaves it blank,
        // or nothing was stored, the default receipt template id is used instead.
        String printTemplate = visPrintTemplateService.getValByName("vis.printTemplate");
        if (StringUtils.isNotBlank(printTemplate)) {
            printTemplate = visCardPrintTemplateService.validTemplateId(printTemplate);
        }
        if (StringUtils.isBlank(printTemplate)) {
            printTemplate = visCardPrintTemplateService.getRceiptDefaultTemplateId();
        }
        request.setAttribute("printTemplate", printTemplate);
        // These two settings go to the view as stored, with no fallback value.
        request.setAttribute("isPrintReceipt", visPrintTemplateService.getValByName("vis.isPrintReceipt"));
        request.setAttribute("printingType", visPrintTemplateService.getValByName("vis.printingType"));
        return new ModelAndView("vis/printTemplate/visPrintTemplate");
    }

    @LogRequest(module = "vis_module", object = "vis_leftMenu_printSettings", opType = "common_op_edit", opContent = "common_op_edit")
    public ZKResultMsg saveLocalSetting(@RequestParam Map<String, String> params) {
        visPrintTemplateService.saveLocalSetting(params);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
