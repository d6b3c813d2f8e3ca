/*
 * Stores patrol logs and serves them by id, condition, page or date span. saveItem is the single
 * write path, merging the sent fields onto a new or stored log. uploadReport fills in the user
 * name from the session and today's date before calling it. getReportInfo prepares an unsaved log
 * for a form from the plan, its group, the shift and the session. Report dates are yyyy-MM-dd
 * text, so date ranges and the clean-up compare them as strings.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidPatrolPlanDao;
import com.quanetia.zkbiosecurity.vid.dao.VidPatrolReportDao;
import com.quanetia.zkbiosecurity.vid.dao.VidPatrolShiftDao;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolPlan;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolReport;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolShift;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolReportService;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolReportItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The patrol logs: what the user who patrolled a shift of a plan reports of it.
 */
@Service
@Transactional
public class VidPatrolReportServiceImpl implements VidPatrolReportService {

    /**
     * Zero-padded year-month-day text sorts in the same order as the dates themselves, which the
     * between and less-than queries on report dates rely on. VidPatrolIvsReportServiceImpl uses
     * this pattern too.
     */
    static final String DAY = "yyyy-MM-dd";

    @Autowired
    private VidPatrolReportDao vidPatrolReportDao;

    @Autowired
    private VidPatrolPlanDao vidPatrolPlanDao;

    @Autowired
    private VidPatrolShiftDao vidPatrolShiftDao;

    @Autowired
    private AuthSessionProvider authSessionProvider;

    @Override
    public VidPatrolReportItem saveItem(VidPatrolReportItem vidPatrolReportItem) {
        // A blank id, or one with no stored log, starts a new log.
        VidPatrolReport report = StringUtils.isBlank(vidPatrolReportItem.getId()) ? new VidPatrolReport()
            : vidPatrolReportDao.findById(vidPatrolReportItem.getId()).orElseGet(VidPatrolReport::new);
        // Null fields of the item leave the stored values unchanged, so a partial item edits only
        // the fields it carries.
        ModelUtil.copyPropertiesIgnoreNull(vidPatrolReportItem, report);
        // A blank id such as an empty string would have been copied in above; it is reset to null
        // here so it is not written to the row.
        report.setId(StringUtils.isBlank(vidPatrolReportItem.getId()) ? null : vidPatrolReportItem.getId());
        vidPatrolReportDao.save(report);
        return vidPatrolReportItem.setId(report.getId());
    }

    @Override
    public List<VidPatrolReportItem> getByCondition(VidPatrolReportItem person) {
        return vidPatrolReportDao.getItemsBySql(VidPatrolReportItem.class, SQLUtil.getSqlByItem(person));
    }

    /**
     * Saves the log of the user (fileUrl: the session) for today.
     */
    @Override
    public VidPatrolReportItem uploadReport(String fileUrl, VidPatrolReportItem vidPatrolReportItem) {
        SecuritySubject subject = authSessionProvider.getSecuritySubject(fileUrl);
        // A user name sent with the log wins over the session's. An unknown session leaves the
        // name as sent.
        if (subject != null && StringUtils.isBlank(vidPatrolReportItem.getUserName())) {
            vidPatrolReportItem.setUserName(subject.getUserName());
        }
        // The report date is always set to today, whatever date the item carried.
        vidPatrolReportItem.setReportDate(new SimpleDateFormat(DAY).format(new Date()));
        return saveItem(vidPatrolReportItem);
    }

    /**
     * @param patrolId the session of the user
     * @param item the plan
     * @param s the shift
     * @return the log of the user for the shift, filled with the plan, its group and the shift
     */
    @Override
    public VidPatrolReportItem getReportInfo(String patrolId, String item, String s) {
        VidPatrolReportItem report = new VidPatrolReportItem();
        VidPatrolPlan plan = StringUtils.isBlank(item) ? null : vidPatrolPlanDao.findById(item).orElse(null);
        if (plan != null) {
            report.setPlanId(plan.getId());
            report.setPlanName(plan.getName());
            report.setGroupName(plan.getVidPatrolGroup() == null ? null : plan.getVidPatrolGroup().getName());
        }
        VidPatrolShift shift = StringUtils.isBlank(s) ? null : vidPatrolShiftDao.findById(s).orElse(null);
        if (shift != null) {
            report.setShiftId(shift.getId());
            // The shift's name is its time range, for example 08:00-10:00.
            report.setShiftName(shift.getStartTime() + "-" + shift.getEndTime());
        }
        SecuritySubject subject = authSessionProvider.getSecuritySubject(patrolId);
        // An unknown session gives a log with no user name.
        report.setUserName(subject == null ? null : subject.getUserName());
        return report;
    }

    @Override
    public VidPatrolReportItem getItemById(String id) {
        // A blank or unknown id gives null.
        return StringUtils.isBlank(id) ? null
            : vidPatrolReportDao.findById(id).map(report -> ModelUtil.copyProperties(report, new VidPatrolReportItem())).orElse(null);
    }

    @Override
    public List<VidPatrolReportItem> getItemDate(VidPatrolReportItem vidPatrolReportItem, int startIndex, int endIndex) {
        return vidPatrolReportDao.getRowsBySql(VidPatrolReportItem.class, SQLUtil.getSqlByItem(vidPatrolReportItem), startIndex,
            endIndex);
    }

    /**
     * @return the logs of the days from startDate to endDate (yyyy-MM-dd)
     */
    @Override
    public List<VidPatrolReportItem> getReportByDate(String startDate, String endDate) {
        // A Between query on yyyy-MM-dd text includes both end days.
        return ModelUtil.copyListProperties(vidPatrolReportDao.findByReportDateBetween(startDate, endDate), VidPatrolReportItem.class);
    }

    /**
     * @return the logs of the days that tell of a fault (a status other than "0")
     */
    @Override
    public List<VidPatrolReportItem> getExceptionReportByDate(String startDate, String endDate) {
        return ModelUtil.copyListProperties(vidPatrolReportDao.findByReportDateBetweenAndStatusNot(startDate, endDate, "0"), VidPatrolReportItem.class);
    }

    /**
     * @param days the clean setting (JSON with keptMonth): the logs of days before it go
     */
    @Override
    public void executeVidPatrolReportDataClean(String days) {
        // A missing or non-numeric keptMonth counts as 0. With keptMonth 3, the cut-off is the
        // date three months before today.
        int months = NumberUtils.toInt(JSON.parseObject(days).getString("keptMonth"), 0);
        // Logs dated strictly before the cut-off are deleted, and logs dated on it are kept. With
        // 0 months, every log before today goes and today's logs stay.
        vidPatrolReportDao.deleteAll(vidPatrolReportDao.findByReportDateLessThan(new SimpleDateFormat(DAY).format(DateUtils.addMonths(new Date(), -months))));
    }

    @Override
    public boolean deleteByIds(String ids) {
        vidPatrolReportDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vidPatrolReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }
}
