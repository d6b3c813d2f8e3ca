/*
 * Builds a paged yearly attendance report. Each request is first limited to the departments the
 * user may see and to one calendar year, then paged from the attendance records. After paging, the
 * minute totals on each returned row are rewritten as hours. yearRange must run before paging
 * because the page query reads the range from the condition; fill runs afterwards, so only the
 * rows on the page are converted.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttRecordDao;
import com.quanetia.zkbiosecurity.att.service.AttYearStatisticalReportService;
import com.quanetia.zkbiosecurity.att.vo.AttYearStatisticalReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The year statistics: the totals of the attendance records of a year, a row a person, times as
 * hours.
 */
@Service
@Transactional
public class AttYearStatisticalReportServiceImpl implements AttYearStatisticalReportService {

    /** the totals in minutes that the report shows as hours */
    private static final String[] HOURS = {"shouldHour", "actualHour", "validHour", "overtimeUsualHour", "overtimeRestHour",
        "overtimeHolidayHour", "overtimeHour", "absentHour", "leaveHour", "tripHour", "outHour"};

    @Autowired
    private AttRecordDao attRecordDao;
    @Autowired
    private AttReportSupport attReportSupport;

    /**
     * The year asked for (searchYear, yyyy; this year when none), unless the range is given.
     */
    static void yearRange(AttYearStatisticalReportItem item) {
        // Defaults apply only when no start is set; a caller that sets yearStart keeps its own
        // yearEnd as given.
        if (item.getYearStart() == null) {
            // Truncating to the year gives midnight on the first day of the current year.
            Date start = DateUtils.truncate(new Date(), Calendar.YEAR);
            // A null, empty or non-digit searchYear fails isNumeric and leaves the current year in
            // place.
            if (StringUtils.isNumeric(item.getSearchYear())) {
                start = DateUtils.setYears(start, Integer.parseInt(item.getSearchYear()));
            }
            item.setYearStart(start);
            // The end is one millisecond before the next year begins, so an inclusive range covers
            // the whole year and none of the next.
            item.setYearEnd(DateUtils.addMilliseconds(DateUtils.addYears(start, 1), -1));
        }
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String userId, BaseItem item, int page, int limit) {
        AttYearStatisticalReportItem condition = (AttYearStatisticalReportItem) item;
        // The department filter is replaced by what attReportSupport allows for this user, before
        // the query runs.
        condition.setInDeptId(attReportSupport.authDeptIds(userId, condition.getInDeptId()));
        yearRange(condition);
        Pager pager = attReportSupport.page(attRecordDao, condition, null, page, limit);
        fill(attReportSupport, (List<AttYearStatisticalReportItem>) pager.getData());
        return pager;
    }

    static List<AttYearStatisticalReportItem> fill(AttReportSupport attReportSupport, List<AttYearStatisticalReportItem> rows) {
        for (AttYearStatisticalReportItem row : rows) {
            BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(row);
            for (String property : HOURS) {
                // Each listed property is read, converted by attReportSupport.hours and written
                // back in place; a name the item lacks, or a converted value the property cannot
                // take, makes the BeanWrapper throw.
                wrapper.setPropertyValue(property, attReportSupport.hours(wrapper.getPropertyValue(property)));
            }
        }
        return rows;
    }

    @Override
    public boolean deleteByIds(String ids) {
        attRecordDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The SQL is built from the condition object, and the rows are mapped back to the
        // condition's own class.
        return attRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
