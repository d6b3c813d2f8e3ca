/*
 * Serves two paged person grids for a global linkage: candidates that may be selected, and persons
 * already linked. selectPersonList branches on the condition's type. "noSelected" asks
 * VmsGlobalLinkagePersonService for candidates scoped by the session id, "selected" returns an
 * empty page, and any other type returns a new Pager with no data set. Both grids are shaped by
 * GridUtil using the condition's class.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.vms.remote.VmsGlobalLinkagePersonRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsGlobalLinkagePersonService;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectPersonItem;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class VmsGlobalLinkagePersonController  extends BaseController implements VmsGlobalLinkagePersonRemote {
    private static final Logger logger = LoggerFactory.getLogger(VmsGlobalLinkagePersonController.class);
    
    @Autowired
    private VmsGlobalLinkagePersonService vmsGlobalLinkagePersonService;
    
    public DxGrid selectPersonList(VmsGlobalLinkageSelectPersonItem condition) {
        Pager pager = new Pager();
        // The type must not be null, since equals is called on it directly.
        if(condition.getType().equals("noSelected"))
        {
            pager = this.vmsGlobalLinkagePersonService.getNoExistPerson(request.getSession().getId(),condition, getPageNo(), getPageSize());
        }else if(condition.getType().equals("selected")) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }
    /**
     * Rows are chosen by the link id and filters carried in the condition, paged by
     * BaseController's page number and size.
     */
    public DxGrid getGlobalLinkagePerson(VmsGlobalLinkageSelectPersonItem condition) {
        Pager pager = this.vmsGlobalLinkagePersonService.getItemsByLinkId(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
