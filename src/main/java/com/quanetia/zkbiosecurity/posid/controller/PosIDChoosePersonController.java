/*
 * Serves the person-selection pages. index and edit only return their views, and delete answers
 * with an empty translated result without changing any data.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDChoosePersonRemote;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDChoosePersonController extends BaseController implements PosIDChoosePersonRemote {

    @Override
    @RequiresPermissions("posid:choosePerson:view")
    public ModelAndView index() {
        return new ModelAndView("posid/choosePerson/posIDChoosePerson");
    }

    @Override
    @RequiresPermissions("posid:choosePerson:edit")
    public ModelAndView edit(String id) {
        // The id argument is not used; the same edit view opens for every id.
        return new ModelAndView("posid/choosePerson/editPosIDChoosePerson");
    }
    
    @Override
    public ZKResultMsg delete(String ids) {
        // No service is called and ids is ignored.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

}
