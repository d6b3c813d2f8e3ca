/*
 * Declares the service contract for access-control alarm records on top of BaseService. Alarms are
 * saved either from an alarm item or from an access transaction item. They are read back by id, by
 * id list, by transaction id list or by a filter item, and they feed reports, counts and an API
 * list.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.api.vo.AccApiAccessAlarmItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAccessAlarmItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAccessAlarmRecordItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
*<p>功能：门禁报警记录service</p>
*/
public interface AccAccessAlarmService extends BaseService{

    AccAccessAlarmItem saveItem(AccAccessAlarmItem item);

    /**
     * The caller passes a total count along with the offset and page size.
     */
    Pager loadItemsByPage(AccAccessAlarmRecordItem item, int offset, int pagerSize, long total);

    String getAudioPath(String eventPointId);

    /**
     * The second way to create an alarm. It takes a transaction item instead of an alarm item and
     * returns the resulting alarm item.
     */
    AccAccessAlarmItem saveItemByAccTransactionItem(AccTransactionItem item);

    ZKResultMsg getAlarmDetailByTypeAndId(String type, String id);

    AccAccessAlarmItem getItemById(String id);

    ZKResultMsg saveIntroductionReportList(List<String> alarmIdList, String language, String datetimeStr);

    ZKResultMsg checkAccAlarmList(List<String> alarmIdList);

    List<AccAccessAlarmItem> getByAccTransactionIdIn(List<String> valueList);

    List<AccAccessAlarmItem> getByIdIn(List<String> idList);

    List<AccAccessAlarmItem> getByCondition(AccAccessAlarmItem item);

    List<Object[]> getDevIdBySql(String reportId);

    ZKResultMsg getAlarmCount(String personId);

    List<AccAccessAlarmRecordItem> getItemData(Class<AccAccessAlarmRecordItem> clazz, BaseItem item, int pageIndex, int pageSize);

    /**
     * Both time bounds are Date values. entityNo and entityType are Integer objects, so null can
     * be passed for either.
     */
    List<AccApiAccessAlarmItem> getApiAccessAlarmList(String sn, Date changeTime1, Date changeTime2, Integer entityNo, Integer entityType);

    List<Map<String,String>> getAlarmOfLevel(String sessionId);
}
