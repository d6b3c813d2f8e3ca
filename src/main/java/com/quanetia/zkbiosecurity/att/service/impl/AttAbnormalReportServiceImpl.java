/*
 * Serves the abnormal attendance report in two forms: as a page for the grid or as rows for
 * export. Both paths first replace the item's department filter with the ids authDeptIds returns
 * for the session. They then query through the shared report support with the ABNORMAL selector of
 * AttDayDetailReportServiceImpl, and fill each row's converted late, early and absent values.
 * Deletion and the generic page go straight to the attendance record repository.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttRecordDao;
import com.quanetia.zkbiosecurity.att.service.AttAbnormalReportService;
import com.quanetia.zkbiosecurity.att.vo.AttAbnormalReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The abnormal report: the attendance records with lateness, early leave or absence.
 */
@Service
@Transactional
public class AttAbnormalReportServiceImpl implements AttAbnormalReportService {

    @Autowired
    private AttRecordDao attRecordDao;
    @Autowired
    private AttReportSupport attReportSupport;

    /**
     * The labels of the item are message keys already: there is nothing to change.
     */
    @Override
    public void modifyItemLabel() {
    }

    /**
     * @param sessionId the session whose user's departments limit the rows
     */
    @Override
    public Pager loadPagerByAuthUserFilter(String sessionId, AttAbnormalReportItem item, int page, int pageSize) {
        // This must run before the query, because the query below filters by the list the support
        // returns and not by the user's own list.
        item.setInDeptId(attReportSupport.authDeptIds(sessionId, item.getInDeptId()));
        Pager pager = attReportSupport.page(attRecordDao, item, AttDayDetailReportServiceImpl.ABNORMAL, page, pageSize);
        // The pager's data is cast unchecked to the report rows. fill changes them in place, so
        // the pager returned carries the converted values.
        fill((List<AttAbnormalReportItem>) pager.getData());
        return pager;
    }

    @Override
    public List<AttAbnormalReportItem> getItemData(String sessionId, AttAbnormalReportItem item, int beginIndex, int endIndex) {
        item.setInDeptId(attReportSupport.authDeptIds(sessionId, item.getInDeptId()));
        // beginIndex and endIndex go to the support unchanged; fill then runs on the rows it
        // returns.
        return fill(attReportSupport.rows(attRecordDao, AttAbnormalReportItem.class, item, AttDayDetailReportServiceImpl.ABNORMAL, beginIndex,
            endIndex));
    }

    private List<AttAbnormalReportItem> fill(List<AttAbnormalReportItem> items) {
        for (AttAbnormalReportItem item : items) {
            // Each total in minutes goes through hours into its own Convert field; the raw minutes
            // stay on the item.
            item.setLateMinuteTotalConvert(attReportSupport.hours(item.getLateMinuteTotal()));
            item.setEarlyMinuteTotalConvert(attReportSupport.hours(item.getEarlyMinuteTotal()));
            item.setAbsentConvert(attReportSupport.hours(item.getAbsentMinute()));
        }
        return items;
    }

    @Override
    public boolean deleteByIds(String ids) {
        attRecordDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Runs the SQL built from the condition's fields and maps the rows to the condition's own
        // class, so a caller gets items of the type it passed.
        return attRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
