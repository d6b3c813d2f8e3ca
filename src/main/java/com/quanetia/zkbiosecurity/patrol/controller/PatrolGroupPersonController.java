/*
 * Grid endpoint for the persons of one patrol group. The request's condition, the session id and
 * the page number and size from BaseController go to PatrolGroupService, and the Pager it returns
 * becomes a DxGrid.
 */
package com.quanetia.zkbiosecurity.patrol.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.patrol.remote.PatrolGroupPersonRemote;
import com.quanetia.zkbiosecurity.patrol.service.PatrolGroupService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGroupPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * The persons of a patrol group (linkId), within the departments of the logged-in user.
 */
@Controller
public class PatrolGroupPersonController extends BaseController implements PatrolGroupPersonRemote {

    @Autowired
    private PatrolGroupService patrolGroupService;

    @Override
    @RequiresPermissions("patrol:group:refreshPerson")
    public DxGrid list(PatrolGroupPersonItem condition) {
        // The session id is passed down rather than a user id, so the person lookup works from
        // whoever holds this session.
        Pager pager = patrolGroupService.getGroupPersonItems(condition, request.getSession().getId(), getPageNo(), getPageSize());
        // GridUtil gets the condition's runtime class, so the grid's columns follow the item type
        // that was passed in.
        return GridUtil.convert(pager, condition.getClass());
    }
}
