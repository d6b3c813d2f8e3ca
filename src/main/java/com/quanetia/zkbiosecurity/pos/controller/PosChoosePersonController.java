/*
 * Opens the two person-selection views, each behind its own permission, and answers delete with a
 * localized success message without touching any data.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosChoosePersonRemote;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosChoosePersonController extends BaseController implements PosChoosePersonRemote {

    /**
     * 跳转至选择人员页面
     */
    @RequiresPermissions("pos:choosePerson:view")
    public ModelAndView index() {
        return new ModelAndView("pos/choosePerson/posChoosePerson");
    }

    /**
     * The id argument is ignored, so the same edit view opens for any id.
     */
    @RequiresPermissions("pos:choosePerson:edit")
    public ModelAndView edit(String id) {
        return new ModelAndView("pos/choosePerson/editPosChoosePerson");
    }

    @Override
    public ZKResultMsg delete(String ids) {
        // No service is called, so every delete reports success regardless of ids.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

}
