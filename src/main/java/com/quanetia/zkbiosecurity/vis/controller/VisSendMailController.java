/*
 * Shows and stores the visitor mail settings, which are kept as named parameters: an enable flag
 * and a content text for check-in mail, and the same two for overdue mail. index reads the four
 * values into the view, and save writes them back under the same four names.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.remote.VisSendMailRemote;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;
import com.quanetia.zkbiosecurity.vis.vo.VisSendMailItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
public class VisSendMailController extends BaseController implements VisSendMailRemote {
    @Autowired
    private VisParamsService visParamsService;

    @Override
    public ModelAndView index() {
        ModelAndView mv = new ModelAndView("vis/sendMail/visSendMail");
        mv.addObject("enableCheckInMail", visParamsService.getVisParamByName("vis.enableCheckInMail"));
        mv.addObject("enableOverdueMail", visParamsService.getVisParamByName("vis.enableOverdueMail"));
        mv.addObject("checkinMailContent", visParamsService.getVisParamByName("vis.checkinMailContent"));
        mv.addObject("overdueMailContent", visParamsService.getVisParamByName("vis.overdueMailContent"));
        return mv;
    }

    @Override
    public ZKResultMsg save(VisSendMailItem visSendMailItem) {
        // Blank inputs are stored as defaults: a flag becomes "0" and a content becomes an empty
        // string, so a cleared field overwrites the old value instead of keeping it.
        visParamsService.saveValueByName("vis.enableCheckInMail", StringUtils.isNotBlank(visSendMailItem.getEnableCheckinMail()) ? visSendMailItem.getEnableCheckinMail() : "0");
        visParamsService.saveValueByName("vis.checkinMailContent", StringUtils.isNotBlank(visSendMailItem.getCheckinContent()) ? visSendMailItem.getCheckinContent() : "");
        visParamsService.saveValueByName("vis.enableOverdueMail", StringUtils.isNotBlank(visSendMailItem.getEnableOverdueMail()) ? visSendMailItem.getEnableOverdueMail() : "0");
        visParamsService.saveValueByName("vis.overdueMailContent", StringUtils.isNotBlank(visSendMailItem.getOverdueContent()) ? visSendMailItem.getOverdueContent() : "");
        // Success is returned after the four separate saves without checking their results, unless
        // one of them throws.
        return ZKResultMsg.successMsg();
    }
}
