package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.api.vo.AttApiDayDetailReportItem;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Collection;
import java.util.Date;
import java.util.List;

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
}
