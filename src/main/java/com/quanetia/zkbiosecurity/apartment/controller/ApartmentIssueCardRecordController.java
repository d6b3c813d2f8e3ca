/*
 * Shows the apartment card-issuing operation records. One handler returns the record page view,
 * and the other returns a paged DxGrid of the records that match the submitted filter. Each is
 * guarded by its own permission string. The grid path passes the filter and BaseController's page
 * number and size to ApartmentIssueCardRecordService before GridUtil converts the result.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.remote.ApartmentIssueCardRecordRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentIssueCardRecordService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentIssueCardRecordItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * 租房发卡操作记录 前端控制器
 * </p>
 */
@Controller
public class ApartmentIssueCardRecordController extends BaseController implements ApartmentIssueCardRecordRemote {

    @Autowired
    private ApartmentIssueCardRecordService apartmentIssueCardRecordService;

    @RequiresPermissions("apartment:issueCardRecord")
    @Override
    public ModelAndView index() {
        return new ModelAndView("apartment/issueCardRecord/apartmentIssueCardRecord");
    }

    @RequiresPermissions("apartment:issueCardRecord:refresh")
    @Override
    public DxGrid list(ApartmentIssueCardRecordItem condition) {
        // The Pager from the service goes straight into GridUtil.convert, with the condition's
        // class as the item type.
        return GridUtil.convert(apartmentIssueCardRecordService.getItemsByPage(condition, getPageNo(), getPageSize()), condition.getClass());
    }

}
