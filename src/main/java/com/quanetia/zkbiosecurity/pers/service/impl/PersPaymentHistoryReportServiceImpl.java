/*
 * Records members' payments through PersPaymentHistoryReportDao and keeps each member's summary
 * row in PersPaymentReportDao in step with them. saveItem writes the payment, finds the member's
 * latest payment through history and copies it onto the summary with saveRenewalMemberData. Every
 * read goes through history, which fills a condition item with the given person, time range and
 * plan and lets SQLUtil turn it into the query.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersPaymentHistoryReportDao;
import com.quanetia.zkbiosecurity.pers.dao.PersPaymentReportDao;
import com.quanetia.zkbiosecurity.pers.model.PersPaymentHistoryReport;
import com.quanetia.zkbiosecurity.pers.model.PersPaymentReport;
import com.quanetia.zkbiosecurity.pers.service.PersPaymentHistoryReportService;
import com.quanetia.zkbiosecurity.pers.vo.PersPaymentHistoryReportItem;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each payment of a member (PERS_PAYMENT_HISTORY_REPORT), newest first; a payment also brings the
 * member's payment state (PERS_PAYMENT_REPORT) up to date.
 */
@Service
@Transactional
public class PersPaymentHistoryReportServiceImpl implements PersPaymentHistoryReportService {

    @Autowired
    private PersPaymentHistoryReportDao persPaymentHistoryReportDao;
    @Autowired
    private PersPaymentReportDao persPaymentReportDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are skipped, and the result is true in every case.
        StrUtil.strToList(ids).forEach(id -> persPaymentHistoryReportDao.findById(id).ifPresent(persPaymentHistoryReportDao::delete));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return persPaymentHistoryReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public PersPaymentHistoryReportItem saveItem(PersPaymentHistoryReportItem persPaymentHistoryReportItem) {
        PersPaymentHistoryReport model = StringUtils.isBlank(persPaymentHistoryReportItem.getId()) ? null
            : persPaymentHistoryReportDao.findById(persPaymentHistoryReportItem.getId()).orElse(null);
        model = ModelUtil.copyPropertiesIgnoreNull(persPaymentHistoryReportItem, model != null ? model : new PersPaymentHistoryReport());
        persPaymentHistoryReportDao.save(model);
        // The latest payment can be the one just saved. With a blank person id, or with no payment
        // found, the saved item itself goes to the summary.
        PersPaymentHistoryReportItem latest = StringUtils.isBlank(persPaymentHistoryReportItem.getPersonId()) ? null
            : getRecentPaymentHistoryReport(persPaymentHistoryReportItem.getPersonId());
        saveRenewalMemberData(latest != null ? latest : persPaymentHistoryReportItem);
        // The item is returned with the id of the model, read after the save.
        return persPaymentHistoryReportItem.setId(model.getId());
    }

    @Override
    public PersPaymentHistoryReportItem getRecentPaymentHistoryReport(String renewalPerson) {
        // The first row of the person's payments, or null when he has none.
        return history(renewalPerson, null, null, null).stream().findFirst().orElse(null);
    }

    /**
     * @return pin, membership plan, amount paid and pay day of each payment in the time range
     */
    @Override
    public List<Object[]> findByPayDay(Date startDate, Date endDate) {
        return findByPayDayAndMembership(startDate, endDate, null);
    }

    @Override
    public List<Object[]> findByPayDayAndMembership(Date startDate, Date endDate, String membership) {
        // Each array holds, at index 0 to 3, the person's pin, the plan, the amount paid and the
        // pay day; findByPayDay passes a null plan.
        return history(null, startDate, endDate, membership).stream()
            .map(item -> new Object[] {item.getPersonPin(), item.getMembershipPlan(), item.getAmountPaid(), item.getPayDay()})
            .collect(Collectors.toList());
    }

    /**
     * The member's payment state takes the plan, the amounts and the day of his latest payment.
     */
    @Override
    public void saveRenewalMemberData(PersPaymentHistoryReportItem member) {
        PersPaymentReport report = persPaymentReportDao.findByPersonId(member.getPersonId());
        report = report != null ? report : new PersPaymentReport();
        // The summary's own id is kept aside, because copying the payment onto it also copies the
        // payment's id. With summary id R1 and payment id H7, the copy sets H7 and setId puts R1
        // back. A member with no summary gets a new one, whose id stays null until it is saved.
        String id = report.getId();
        ModelUtil.copyPropertiesIgnoreNull(member, report).setId(id);
        persPaymentReportDao.save(report);
    }

    @Override
    public List<PersPaymentHistoryReportItem> getRecentPaymentTransaction() {
        // No filter is set, so all payments are returned.
        return history(null, null, null, null);
    }

    private List<PersPaymentHistoryReportItem> history(String personId, Date startDate, Date endDate, String membershipPlan) {
        // Arguments given as null are left null on the condition item, which SQLUtil.getSqlByItem
        // turns into the SQL.
        PersPaymentHistoryReportItem condition = new PersPaymentHistoryReportItem().setPersonId(personId).setStartTime(startDate)
            .setEndTime(endDate).setMembershipPlan(membershipPlan);
        condition.setEquals(true);
        return persPaymentHistoryReportDao.getItemsBySql(PersPaymentHistoryReportItem.class, SQLUtil.getSqlByItem(condition));
    }
}
