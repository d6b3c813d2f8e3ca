/*
 * Declares the operations on attendance transactions, each carried as an AttTransactionItem.
 * Records enter through raw log and photo strings tagged with a device serial number, USB import
 * beans with an operator name, API calls, third-party module pulls and JSON sign-ins. Reads can be
 * filtered by authorised user id, by time range and by person pins, and are returned as lists,
 * maps, pagers or counts.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTransactionItem;
import com.quanetia.zkbiosecurity.att.bean.AttUsbTransactionBean;
import com.quanetia.zkbiosecurity.att.vo.AttPhotoExportQueryItem;
import com.quanetia.zkbiosecurity.att.vo.AttTransactionItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseService like the time slot service, so its shared contract applies here too.
 */
public interface AttTransactionService extends BaseService {

    AttTransactionItem saveItem(AttTransactionItem item);

    List<AttTransactionItem> getByCondition(AttTransactionItem item);

    AttTransactionItem getItemById(String transactionId);

    /**
     * Takes the device serial number together with the raw log text that device sent.
     */
    void handlerAttLog(String deviceSn, String attLog);

    List<?> getItemData(Class<?> entityClass, BaseItem item, int offset, int limit);

    /**
     * The user id limits the export to records that user may see, with offset and limit paging the
     * list.
     */
    List<AttTransactionItem> exportItemListByAuthFilter(String userId, Class<?> entityClass, AttTransactionItem item, int offset, int limit);

    void handlerAttPhoto(String attPhoto);

    /**
     * This overload adds a long startTime on top of the four-argument form below.
     */
    Pager loadPagerByAuthUserFilter(String userId, AttTransactionItem item, int offset, int limit, long startTime);


    Pager loadPagerByAuthUserFilter(String userId, AttTransactionItem item, int offset, int limit);

    Long getAllTransactionCount();

    List<AttTransactionItem> getTransactionCloudItems(AttTransactionItem item, int offset, int limit);

    int countByPersonPinAndAttDatetime(String pin, Date attDatetime);

    /**
     * The isVisitor flag picks visitor records rather than personnel records, and results are
     * bounded by both dates and by offset and limit.
     */
    List<AttApiTransactionItem> getApiTransactionList(String appId, Date beginTime, Date endTime, int offset, int limit, boolean isVisitor);

    Pager getApiTransactionPager(String appId, Date beginTime, Date endTime, int offset, int limit);

    ApiResultMessage addApiTransaction(int status, String appId, String id);

    void handlerTransfer(List<AttTransactionItem> attTransactions);

    void deleteDataTransfer();

    Integer countAttTransaction(Date beginTime, Date endTime);

    /**
     * Declared to throw Exception, so callers must handle import failures. The operator string
     * goes with the imported USB beans.
     */
    ZKResultMsg importData(List<AttUsbTransactionBean> list, String operator) throws Exception;

    Boolean validSn(String serialNum);

    void executeAttTimingDataClean(String deviceSn);

    AttTransactionItem saveTransactionItem(AttTransactionItem attTransactionItem);

    /**
     * Accepts any Collection of pins, while getTransactionMap below needs a List.
     */
    List<AttTransactionItem> getItemListByTimeAndPersPins(Date beginTime, Date endTime, Collection<String> pins);

    /**
     * Returns each String key mapped to a list of strings for the given time window.
     */
    Map<String, List<String>> getTransactionMap(Date beginTime, Date endTime, List<String> pins);

    void deleteByAttDatetimeAndPinAndmark(Date signTime, String personPin, String checkVerifyWay);

    List<AttPhotoExportQueryItem> getAllAttPhotoListByAuthUserFilter(String userId, AttPhotoExportQueryItem queryCondition);

    /**
     * Returns a Date after pulling a module's records for the window, which callers can store as
     * the next starting point.
     */
    Date pullThirdPartyRecord(String module, String moduleName, Date beginTime, Date endTime);

    Date getMaxCreateTimeByModule(String module);

    ZKResultMsg syncAttRecord(String module, Date beginTime, Date endTime);

    Integer countAttTransactionByCreateTime(String module, Date beginTime, Date endTime);

    /**
     * The sign-in payload arrives as a fastjson JSONObject, together with the user id and device
     * id.
     */
    ZKResultMsg signIn(String userId, String deviceId, JSONObject signInfo);

    Pager getSignInItemsByPage(AttTransactionItem condition, int offset, int limit);
}
