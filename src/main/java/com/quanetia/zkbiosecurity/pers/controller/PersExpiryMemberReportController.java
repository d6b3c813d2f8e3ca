/*
 * Serves the membership-expiry report: a page view, a paged grid of members whose membership is
 * expiring as found by the person service, and an action that emails a renewal reminder to each
 * selected member. The mail action resolves the given ids to person items, narrows them to expiry
 * report rows, and then sends one message per row using that member's membership end date.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.remote.PersExpiryMemberReportRemote;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersExpiryMemberReportItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersExpiryMemberReportController extends ExportController implements PersExpiryMemberReportRemote {

    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private BaseSendMailService baseSendMailService;
    @Autowired
    private BaseMailService baseMailService;

    /**
     * Returns only the template name; the grid data is loaded separately through list.
     */
    @Override
    @RequiresPermissions("pers:memberExpiry:report")
    public ModelAndView index() {
        return new ModelAndView("pers/reports/persExpiryMemberReport");
    }

    @Override
    @RequiresPermissions("pers:memberExpiry:report:refresh")
    public DxGrid list(PersExpiryMemberReportItem condition) {
        // Paging position and size come from the inherited controller state of the current
        // request, not from the condition object.
        Pager pager = persPersonService.getExpiryMembers(condition,getPageNo(),getPageSize());
        // The inherited page list is passed along with the item type so the grid conversion can
        // map this report's columns.
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @Override
    public ZKResultMsg memberExpiry(String ids) {
        // ids is passed to the service unchanged and resolved to person items; the next call keeps
        // only those that map to expiry report rows.
        List<PersPersonItem> itemsByIds = persPersonService.getItemsByIds(ids);
        List<PersExpiryMemberReportItem> selectedExpiryPersons = persPersonService.getSelectedExpiryPersons(itemsByIds);
        persPersonService.getItemsByIds(ids);
        ZKResultMsg res = new ZKResultMsg();
        for (PersExpiryMemberReportItem persExpiryMemberReportItem : selectedExpiryPersons) {
            Date membershipEndTime = persPersonService.getMembershipEndTime(persExpiryMemberReportItem.getId());
            //电邮设置
            Boolean emailSetting = baseMailService.completeMailInfo();
            if(!emailSetting){
                throw ZKBusinessException.warnException("base_mail_undefineMailCallAdmin" );
            }
            // The plan value is placed directly before " month" (a plan of 6 reads "membership 6
            // month"), and the end time is formatted as yyyy-MM-dd HH:mm:ss inside square
            // brackets.
            String message = "We're reaching out to inform you that your membership " +  persExpiryMemberReportItem.getMembershipPlan() + " month is set to expire on [" + DateUtil.dateToString(membershipEndTime, "yyyy-MM-dd HH:mm:ss") + "]. Renewing your membership ensures uninterrupted access to all the benefits and amenities that we have to offer. Please visit our front desk for the further clarifications.";
            //发送邮件
           baseSendMailService.sendSampleHtmlMail(persExpiryMemberReportItem.getEmail(), I18nUtil.i18nCode("pers_member_expiry_notification"), message, "");
        }
        ZKResultMsg.successMsg();
        // The returned result is the fresh object built above and carries no per-member outcome.
        return res;
    }
}
