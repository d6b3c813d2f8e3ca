/*
 * Renders the IVS live-preview page under the ivs:preview permission and offers a no-op call the
 * page can make to keep its session alive.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping({"/ivsPreview.do"})
public class IvsPreviewController extends BaseController {
    @RequiresPermissions({"ivs:preview"})
    @RequestMapping
    public ModelAndView index(){
        return new ModelAndView("ivs/preview/ivsPreview");
    }

    // Matches /ivsPreview.do requests that carry a keepSession parameter; it has no permission
    // check and always answers success.
    @RequestMapping(params = {"keepSession"})
    @ResponseBody
    public ZKResultMsg keepSession(){
        return ZKResultMsg.successMsg();
    }
}
