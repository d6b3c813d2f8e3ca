/*
 * Supplies the person picker grids for patrol groups and routes, along with the person page and
 * deletion. Both list handlers follow one pattern: a "noSelected" request is narrowed to persons
 * with enabled credentials and paged through getNoExistPersonFilterDept with the session id, while
 * "selected" returns an empty list.
 */
package com.quanetia.zkbiosecurity.patrol.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.patrol.remote.PatrolPersonSelectRemote;
import com.quanetia.zkbiosecurity.patrol.service.PatrolGroupService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolPersonSelectService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPersonSelectItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PatrolPersonSelectController extends BaseController implements PatrolPersonSelectRemote {

    @Autowired
    private PatrolPersonSelectService patrolPersonSelectService;

    @Autowired
    private PatrolGroupService patrolGroupService;

    @RequiresPermissions("patrol:person")
    public ModelAndView index() {
        return new ModelAndView("patrol/person/patrolPerson");
    }

    public DxGrid groupPersonSelectList(PatrolPersonSelectItem condition) {
        Pager pager = new Pager();
        // patrolGroupId is read from the raw request, not the bound condition, and is set below as
        // the group to exclude from the candidates.
        String patrolGroupId = request.getParameter("patrolGroupId");
        // Types other than "noSelected" and "selected" return the bare new Pager.
        if (condition.getType().equals("noSelected")) {
            condition.setNotInGroupId(patrolGroupId);
            condition.setEnabledCredential(true);
            pager = patrolPersonSelectService.getNoExistPersonFilterDept(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    public DxGrid routePersonSelectList(PatrolPersonSelectItem condition) {
        Pager pager = new Pager();
        // Same query as the group picker but with no group exclusion, so candidates are narrowed
        // only by the credential flag and the bound condition.
        if (condition.getType().equals("noSelected")) {
            condition.setEnabledCredential(true);
            pager = patrolPersonSelectService.getNoExistPersonFilterDept(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("patrol:person:del")
    public ZKResultMsg del(String ids) {
        // The raw ids string goes to deleteByIds unchanged, and the plain result follows once it
        // returns.
        patrolPersonSelectService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
