package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.api.vo.AttApiDayDetailReportItem;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import com.quanetia.zkbiosecurity.att.vo.AttWorkAbnormalReportItem;
import com.quanetia.zkbiosecurity.att.vo.AttYearStatisticalReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import java.util.Map;

public interface AttRecordService extends BaseService {
    AttRecordItem saveItem(AttRecordItem item);

    List<AttRecordItem> getByCondition(AttRecordItem item);

    AttRecordItem getItemById(String id);

    List<?> getItemData(Class<?> elementClass, BaseItem item, int pageIndex, int pageSize);

    List<AttRecordItem> getByPinsAndAttDate(Collection<String> pins, Date startDate, Date endDate);

    List<AttRecordItem> getByDeptsAndAttDate(Collection<String> pins, Date startDate, Date endDate);

    /**
     * The count is a boxed Long.
     */
    Long getAllRecordCount();

    List<AttRecordItem> getUploadCloudRecord(int pageIndex, int pageSize);

    void handlerTransfer(List<AttRecordItem> recordList);

    void deleteDataTransfer();

    AttApiDayDetailReportItem getPersonDetailReport(String pin, Date startDate, Date endDate);

    void delete(List<String> pins, Date startDate, Date endDate);

    void save(List<AttRecordItem> recordList);

    AttRecordItem getItemByPinAndDate(String pin, String date);

    /**
     * Takes the arguments of delete plus the record list that save takes.
     */
    void delAndSaveRecord(List<String> pins, Date startDate, Date endDate, List<AttRecordItem> recordList);

    /**
     * Takes a StringBuffer and returns the order-by clause as a String.
     */
    String buildOrderBySQL(StringBuffer filterSql);

    /**
     * The chart data of the persons of a department who punched between the two days.
     */
    Map<String, Object> getCheckedInChartData(Date beginDate, Date endDate, String deptName);

    /**
     * The chart data of the persons of a department who did not punch between the two days.
     */
    Map<String, Object> getNoCheckedInChartData(Date beginDate, Date endDate, String deptName);

    /**
     * Up to max rows of pin and late count, most late first.
     */
    List<Object[]> getTopLatePersons(String startDate, String endDate, int max);

    /**
     * Up to max rows of pin and overtime, most overtime first.
     */
    List<Object[]> getTopOvertimePersons(String startDate, String endDate, Integer max);

    Pager getWorkAbnormalReportPager(String sessionId, AttWorkAbnormalReportItem condition, int pageNo, int pageSize);

    List<AttWorkAbnormalReportItem> getWorkAbnormalReportItemData(String sessionId, AttWorkAbnormalReportItem condition, int beginIndex, int endIndex);

    List<AttYearStatisticalReportItem> getYearStatisticalReportItemData(String sessionId, Class<AttYearStatisticalReportItem> itemClass, AttYearStatisticalReportItem condition, int beginIndex, int endIndex);
}
