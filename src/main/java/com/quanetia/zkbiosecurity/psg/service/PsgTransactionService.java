/*
 * Declares the transaction record operations. It handles a device's real-time log, saves and
 * fetches records, and clears all, today's or exception data. It loads all, today's and alarm
 * records under an auth filter, each with a tenant-id overload. Further methods give event counts,
 * send alarm mail and check video files. API-facing lookups by serial number, pin or page return
 * ApiResultMessage, Pager or PsgApiTransactionItem lists.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgAlarmTransactionItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionTodayItem;
import com.quanetia.zkbiosecurity.psg.vo.api.vo.PsgApiTransactionItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface PsgTransactionService extends BaseService{

    public List<PsgTransactionItem> getByCondition(PsgTransactionItem gateTransactionItem);

    public PsgTransactionItem getItemById(String id);
    /**
     * Both the device item and the log arrive as Strings rather than typed objects.
     */
    void handleRTLog(String psgDeviceItem, String log);

    public PsgTransactionItem saveItem(PsgTransactionItem psgTransaction);

    public void deleteAllData();

    public void deleteAllDataByToday();

    public void deleteAllExceptionData();

    /**
     * @return the rows of the query of the item, as items of the class given
     */
    public <T> List<T> getItemData(Class<T> i, BaseItem bi, int offset, int pageSize);

    public boolean isFileExist(String file);

    /**
     * The page index is an int, but the start date and maximum count come in as Strings.
     */
    public Map<String, String> dealQueryTransaction(int pageIndex, String startDate, String maxCount);

    public void sendAlarmMail(String transactionId,String mailAddress);

    public Pager getTransactionsTodayLast(PsgTransactionItem gateTransactionItem);

    /**
     * This method and the two event-count methods return raw Object[] rows rather than items.
     */
    public List<Object[]> findByEventTime(Date startTime, Date endTime);

    public List<Object[]> getExceptionEventCount();

    public List<Object[]> getEventCount();

    public void executePsgDataClean(String out);

    public ZKResultMsg viewVidLinkData(String orgDev, String dariEvents);

    public Map<String, Object>  getVideoFileValidate(String file);

    public String getMailContent(PsgTransactionItem gateTransactionItem);

    public Pager loadTransactionByAuthUserFilter(String authFilter, PsgTransactionItem psgTransactionItem, int start, int limit);

    public Pager loadTodayTransactionByAuthUserFilter(String authFilter, PsgTransactionTodayItem gateTransactionTodayItem, int start, int limit);

    public Pager loadAlarmTransactionByAuthUserFilter(String authFilter, PsgAlarmTransactionItem gateAlarmTransactionItem, int start, int limit);

    public String getAreaNamesByAuthFilter(String authFilter);

    public String getDeptCodesByAuthFilter(String authFilter);

    /**
     * The gate id is a Short, the paging switch isPage is a String, and two dates bound the
     * creation time.
     */
    public Pager getPsgTransactionByGateIds(Short gateId, String isPage, Date createTime,Date createTime2, int start, int limit);

    /**
     * Several gate ids arrive in one String, with a time range and start/limit paging.
     */
    public Pager getPsgTransactionByGateIdsAndCreateTime(String gateIds, Date startTime,Date endTime,int start,int limit);

    public boolean isShowPersonTrends();

    /**
     * These three overloads add a long tenant id to the auth-filtered loads of all, today's and
     * alarm records.
     */
    Pager loadTransactionByAuthUserFilter(String authFilter, PsgTransactionItem psgTransactionItem, int start, int limit, long tenantId);

    Pager loadTodayTransactionByAuthUserFilter(String authFilter, PsgTransactionTodayItem gateTransactionTodayItem, int start, int limit, long tenantId);

    Pager loadAlarmTransactionByAuthUserFilter(String authFilter, PsgAlarmTransactionItem gateAlarmTransactionItem, int start, int limit, long tenantId);

    /**
     * Paging uses Integer page and page_size, and the result is an ApiResultMessage rather than a
     * Pager.
     */
    public ApiResultMessage getPsgApiTransactionsBySn(String sn, Date startTime, Date endTime, Integer page, Integer page_size);

    ApiResultMessage getPsgApiTransactionsByPin(String pin, Date startTime, Date endTime, Integer page, Integer page_size);

    /**
     * Returns PsgApiTransactionItem rows, while PsgRTMonitorService.getRTMonitorData returns
     * PsgTransactionItem.
     */
    public List<PsgApiTransactionItem> getRTMonitorData(String authFilter);

    /**
     * Uses skip and take rather than a page number and size.
     */
    public List<PsgApiTransactionItem> getPsgApiTransactionList(String authFilter, Date startTime, Date endTime, Integer skip, Integer take) ;

    public String getSqlByPinNotNull(PsgTransactionItem item);

    /**
     * These Pager variants match the ApiResultMessage lookups by sn and pin, and add a variant
     * bounded by an auth filter.
     */
    public Pager getApiTransactionsBySnAndPage(String sn, Date startTime, Date endTime, Integer pageNum, Integer pageSize);

    public  Pager getApiTransactionsByPinAndPage(String pin, Date startTime, Date endTime, Integer pageNum, Integer pageSize);

    public Pager getApiTransactionsByPage(String authFilter,Date startTime, Date endTime, Integer pageNum, Integer pageSize);

    String getPersonAllName(String personId, String deptName);
}
