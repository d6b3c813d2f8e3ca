/*
 * Serves a paged person report and the edit form for one person's settings, with both reading
 * through SisPersonService. The list turns the service page into a grid. The edit form finds the
 * person by id and exposes it to the view as the request attribute "item".
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisPersonRemote;
import com.quanetia.zkbiosecurity.sis.service.SisPersonService;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonItem;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisPersonController extends ExportController implements SisPersonRemote {

    @Autowired
    private SisPersonService sisPersonService;

    public ModelAndView index(){
        return new ModelAndView("sis/reports/person/sisPerson");
    }

    @Override
    public DxGrid list(final SisPersonItem condition){
        // Paging comes from the inherited getters, and the condition is passed through unchanged.
        final Pager pager = sisPersonService.getItemsByPage(condition,getPageNo(),getPageSize());
        return GridUtil.convert(pager,condition.getClass());
    }

    @RequiresPermissions({"sis:person:edit","pers:person:sisEdit"})
    public ModelAndView edit(String personId){
        // For a blank id no "item" attribute is set, and the view opens without it.
        if(StringUtils.isNotBlank(personId)){
            SisPersonItem sisPersonItem = sisPersonService.getItemByPersonId(personId);
            // When no record exists for the person, an empty item is put in so that the form still
            // has an object to bind.
            if(Objects.isNull(sisPersonItem)){
                sisPersonItem = new SisPersonItem();
            }
            request.setAttribute("item", sisPersonItem);
        }
        return new ModelAndView("sis/person/editSisPerson");
    }


}
