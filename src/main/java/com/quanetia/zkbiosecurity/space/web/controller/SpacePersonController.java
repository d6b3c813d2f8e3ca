/*
 * Serves the space part of person editing and the grid used to pick persons for an area. The edit
 * view is given the person's item and area ids only when a personId is supplied. The selection
 * grid chooses its data from the condition's type: "noSelected" queries SpacePersonService,
 * "selected" yields an empty list, and any other type returns an empty Pager.
 */
package com.quanetia.zkbiosecurity.space.web.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.space.remote.SpacePersonRemote;
import com.quanetia.zkbiosecurity.space.service.SpaceAreaPersonService;
import com.quanetia.zkbiosecurity.space.service.SpacePersonService;
import com.quanetia.zkbiosecurity.space.vo.SpacePersonSelectItem;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 人员管理Controller
 * 
 */
@Controller
public class SpacePersonController extends ExportController implements SpacePersonRemote {

    @Autowired
    private SpacePersonService spacePersonService;

    @Autowired
    private SpaceAreaPersonService spaceAreaPersonService;

    /**
     * 人员编辑
     * 
     * @param personId
     *            人员ID
     * @return ModelAndView
     */
    @Override
    @RequiresPermissions("pers:person:spaceEdit")
    public ModelAndView edit(@RequestParam(value = "personId", required = false) String personId) {
        // A blank or missing personId renders the view with no preloaded attributes.
        if (StringUtils.isNotBlank(personId)) {
            request.setAttribute("item", spacePersonService.getItemByPersonId(personId));
            // The area ids come from SpaceAreaPersonService, so the view can mark the person's
            // current areas.
            request.setAttribute("spacePersonAreas", spaceAreaPersonService.getAreaIdsByPersonId(personId));
        }
        return new ModelAndView("space/person/editSpacePerson");
    }

    /**
     * spaceAreaSelectPerson
     * 
     * @param condition
     *            SpacePersonSelectItem
     * @return DxGrid
     */
    @Override
    public DxGrid spaceAreaSelectPerson(SpacePersonSelectItem condition) {
        // The empty Pager is the result for any type other than the two matched below.
        Pager pager = new Pager();
        // The type must be non-null, since equals is called on it directly.
        if (condition.getType().equals("noSelected")) {
            pager = spacePersonService.getNoExistPerson(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")){
            // For "selected", the grid is given an explicitly empty data list, so it shows no
            // rows.
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

}
