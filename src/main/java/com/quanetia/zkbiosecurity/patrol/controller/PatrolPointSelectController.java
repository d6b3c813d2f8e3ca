/*
 * Provides a single paged list of PatrolPointSelectItem rows. It passes the condition and the
 * inherited page number and size to PatrolPointService.getItemsByPage, then converts the pager
 * into a grid shaped by the condition's class.
 */
package com.quanetia.zkbiosecurity.patrol.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.patrol.remote.PatrolPointSelectRemote;
import com.quanetia.zkbiosecurity.patrol.service.PatrolPointService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPointSelectItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class PatrolPointSelectController extends BaseController implements PatrolPointSelectRemote {
    
    @Autowired
    private PatrolPointService patrolPointService;

    @Override
    public DxGrid list(PatrolPointSelectItem condition) {
        Pager pager = patrolPointService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
