/*
 * Declares the service contract for transaction records, extending BaseService. Callers save and
 * look up records, build paged results filtered by an SSO user id and optionally a department id,
 * and process incoming real-time logs and imported USB lines. They also build mail, SMS and line
 * message text from a record, and push, clean up or delete stored data.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.api.vo.EleApiTransactionItem;
import com.quanetia.zkbiosecurity.ele.vo.EleAlarmTransactionItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceEventItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @描述 交易service接口
 */
public interface EleTransactionService extends BaseService {
    /**
     * 保存交易
     * 
     * @Title: saveItem
     * @param eleTransactionItem
     * @return EleTransactionItem
     */
    EleTransactionItem saveItem(EleTransactionItem eleTransactionItem);

    /**
     * eletransaction list By条件
     * 
     * @Title: getByCondition
     * @param transactionItem
     * @return List<EleTransactionItem>
     */
    public List<EleTransactionItem> getByCondition(EleTransactionItem transactionItem);

    /**
     * eletransaction Item by id
     * 
     * @Title: getItemById
     * @param transactionId
     * @return EleTransactionItem
     */
    public EleTransactionItem getItemById(String transactionId);

    /**
     * eletransaction 字段列表
     * 
     * @Title: getFieldList
     * @param choice
     * @param transactionId
     * @return List<String>
     */
    List<String> getFieldList(String choice, String transactionId);

    /**
     * Takes no arguments and returns nothing, so callers get no count of what was removed.
     */
    void deleteAllData();

    void deleteAllExceptionData();

    <T> List<T> getItemData(Class<T> clazz, BaseItem item, int pageSize, int page);

    /**
     * 处理实时日志
     */
    void handleRTLog(String obj, String transactionId);

    /**
     * 获取事件级别
     * 
     * @Title: getEventLevel
     * @param deviceEventItem
     * @param eventType
     * @return int
     */
    int getEventLevel(EleDeviceEventItem deviceEventItem, Short eventType);

    void sendAlarmMail(String mailTo, String subject);

    /**
     * Times are passed as strings, not Date, so their format is left to the implementation.
     */
    Map<String, String> dealQueryTransaction(int page, String startTime, String endTime);

    /**
     * The argument is nested: each outer key maps to its own map of string fields.
     */
    void batchInsertTrans(Map<String, Map<String, String>> transMap);

    /**
     * The start time comes as a string and also as a Date, alongside a Date end time. Offset and
     * limit are boxed Integer, so callers can pass null.
     */
    List<EleApiTransactionItem> getApiTransactionList(String startTime, Date endTime, Date startTimes, Integer apiOffset, Integer apiLimit);

    boolean isFileExist(String imgFile);

    /**
     * 推送数据
     * 
     * @Title: handlerTransfer
     * @param transactionItem
     */
    void handlerTransfer(List<EleTransactionItem> transactionItem);
    
    /**
     * 执行数据清理
     * @Title: executeEleDataClean
     * @param startTime
     */
    void executeEleDataClean(String startTime);
    
    /**
     * 获取视频联动详细信息
     * @Title: viewVidLinkData
     * @param transactionId
     * @param areaCode
     * @return ZKResultMsg
     */
    ZKResultMsg viewVidLinkData(String transactionId, String areaCode);
    
    /**
     * Takes the video link data as one JSON string and returns results in an untyped map.
     */
    Map<String,Object> getVideoFileValidate(String videoLinkJson);

    String getMailContent(EleTransactionItem eleTransaction);

    /**
     * Overload without a department filter; the next one adds departId as a primitive long, which
     * cannot be null.
     */
    Pager loadTransactionByAuthUserFilter(String ssoUserId, EleTransactionItem eleTransactionItem, int queryPage, int queryLimit);
    Pager loadTransactionByAuthUserFilter(String ssoUserId, EleTransactionItem eleTransactionItem, int queryPage, int queryLimit,long departId);
    /**
     * Alarm variant of the paged query above, taking an EleAlarmTransactionItem as its condition
     * and offering the same two forms.
     */
    Pager loadAlarmTransactionByAuthUserFilter(String ssoUserId, EleAlarmTransactionItem eleAlarmTransactionItem, int queryPage, int queryLimit);
    Pager loadAlarmTransactionByAuthUserFilter(String ssoUserId, EleAlarmTransactionItem eleAlarmTransactionItem, int queryPage, int queryLimit,long departId);

    /**
     * Returns all area names as one String rather than a list.
     */
    String getAreaNamesByAuthFilter(String ssoUserId);

    String getDeptCodesByAuthFilter(String ssoUserId);

    String getSMSContent(EleTransactionItem eleTransaction);

    /**
     * Counts matching records instead of loading them.
     */
    Long countEleTransactionByCondition(EleTransactionItem eleTransitem);

    /**
     * Returns a boxed Boolean, so the result can be null.
     */
    Boolean validDevSn(String devSN);

    /**
     * Takes raw record lines plus the device serial number and reports the outcome in a
     * ZKResultMsg.
     */
    ZKResultMsg importUSBRecordStr(List<String> transList, String sn);

    String getLineContent(EleTransactionItem eleTransaction);

    /**
     * Takes the same arguments as getApiTransactionList but returns a Pager instead of a list.
     */
    Pager getApiTransactionListByPage(String startTime, Date endTime, Date startTimes, Integer apiOffset, Integer apiLimit);

    String getPersonAllName(String firstName, String lastName);

}
