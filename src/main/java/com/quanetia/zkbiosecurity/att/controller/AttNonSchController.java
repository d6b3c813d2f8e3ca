/*
 * Serves the page and grid data for persons who have no schedule. The index method returns the
 * view. The list method loads one page filtered by the current session's user, masks the rows
 * through attPersonService, and converts the page into a grid. The selectList method backs a
 * two-sided person picker, and only its "noSelected" side is ever filled from attNonSchService.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttNonSchRemote;
import com.quanetia.zkbiosecurity.att.service.AttNonSchService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.vo.AttSchNonPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttSchPersonSelectItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttNonSchController extends BaseController implements AttNonSchRemote {

    @Autowired
    private AttNonSchService attNonSchService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AttPersonService attPersonService;

    @RequiresPermissions("att:nonSch")
    public ModelAndView index(){
        return new ModelAndView("att/nonSch/attNonSch");
    }

    @RequiresPermissions("att:nonSch:refresh")
    public DxGrid list(AttSchNonPersonItem condition){
        // The session id lets the service apply the current user's data filter, while the page
        // number and size come from BaseController.
        Pager pager = attNonSchService.loadPagerByAuthUserFilter(request.getSession().getId(), condition,getPageNo(),getPageSize());
        List<AttSchNonPersonItem> dataList = pager.getData();
        // The masked list replaces the page's rows, so this must run before the grid conversion
        // below.
        pager.setData(attPersonService.getAttDesensitizationInfo(dataList, AttSchNonPersonItem.class));

        return GridUtil.convert(pager,condition.getClass());
    }

    @Override
    public DxGrid selectList(AttSchPersonSelectItem condition) {
        // If the type is neither "noSelected" nor "selected", including null, this empty Pager is
        // what gets converted.
        Pager pager = new Pager();
        // Calling equals on the literal keeps a null type from throwing.
        if("noSelected".equals(condition.getType())) {
            pager = attNonSchService.getNoSchPerson(request.getSession().getId(), condition, getPageNo(), getPageSize());
        }else if("selected".equals(condition.getType())){
            // The "selected" side always gets an empty list.
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager,condition.getClass());
    }
}
