/*
 * Declares the service contract for access transaction records on top of BaseService. It covers
 * lookups by condition, id, log id, device serial with door number, pin and time range, along with
 * deletion, message text for mail, SMS and line alerts, photo and video lookups, and approval
 * actions. Many queries appear twice: one form takes int paging and returns an ApiResultMessage or
 * a List, and another takes Integer paging and returns a Pager or ZKResultMsg. Each of the three
 * load*ByAuthUserFilter methods has an overload that adds a long userId, and the interface
 * declares no call order.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiTransactionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmTransactionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceEventItem;
import com.quanetia.zkbiosecurity.acc.vo.AccOffSiteApprovalItem;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionCardNoItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionPhotoItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionTodayItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AccTransactionService extends BaseService {

	/**
	 * 根据条件查询门禁记录
	 *
	 * @param accTransaction
	 * @return
	 */
	List<AccTransactionItem> getByCondition(AccTransactionItem accTransaction);

	/**
	 * 根据id查询门禁记录
	 *
	 * @param id
	 * @return
	 */
	AccTransactionItem getItemById(String id);

	/**
	 * Both the device serial and the log arrive as plain strings, so the signature gives no
	 * structure for the log text.
	 */
	void handleRTLog(String sn, String log);

	/**
	 * 保存数据
	 *
	 * @param accTransaction
	 * @return
	 */
	AccTransactionItem saveItem(AccTransactionItem accTransaction);

	/**
	 * 删除所有的门禁事件
	 */
	void deleteAllData();

	/**
	 * Like deleteAllData, these take no arguments and return void, so a caller gets back no count
	 * or status.
	 */
	void deleteAllDataByToday();

	void deleteAllExceptionData();

	void deleteAllExceptionDataExpand();

	<T> List<T> getItemData(Class<T> clz, BaseItem item, int pageIndex, int pageSize);

	Map<String, String> getPersonInfo(String pin);

	boolean isFileExist(String path);

	/**
	 * The public modifier changes nothing, since interface methods are public by default, so this
	 * has the same access as its neighbours.
	 */
	public Pager getTransactionsTodayLast(AccTransactionItem msg);

	List<AccTransactionCardNoItem> getCurrIssueCardNoByReader(String pin, Date currDate);

	Map<String, String> dealQueryTransaction(int reqType, String doorIds, String timeStr);

	void sendAlarmMail(String pin, String readerName);

	/**
	 * Takes the same four arguments as getBySNAndDoorNo below but returns an int instead of the
	 * items.
	 */
	int countByDeviceSnAndDoorNo(String sn, Short doorNo, Date startTime, Date endTime);

	List<AccTransactionItem> getBySNAndDoorNo(String sn, Short doorNo, Date startTime, Date endTime);

	long getTransactionsCount();

	void addRTLog(String pin, String realName);

	/**
	 * Paired with the Integer-paged getAccApiTransactionsBySnAndPage further down, which returns a
	 * Pager instead of an ApiResultMessage.
	 */
	ApiResultMessage getAccApiTransactionsBySn(String sn, Date beginTime, Date endTime, int pageIndex, int pageSize);

	/**
	 * Has exactly the same parameter list as getAccApiTransactionsBySn, including a first
	 * parameter named sn, so the two differ only by method name.
	 */
	ApiResultMessage getAccApiTransactionsByPin(String sn, Date beginTime, Date endTime, int pageIndex, int pageSize);

	List<AccApiTransactionItem> getAccApiTransactionList(String sn, Date beginTime, Date endTime, int pageIndex, int pageSize);

	List<AccApiTransactionItem> getRTMonitorData(String lastId);

	Pager getAccTransactionBySnAndDoorNo(String sn, Short doorNo, Date beginTime, Date endTime, int pageIndex, int pageSize);

	void handlerTransfer(List<AccTransactionItem> accTransactionList);

	/**
	 * Rows come back as untyped Object arrays, and no column order is declared here, so callers
	 * must index them to match the implementation.
	 */
	List<Object[]> findByEventTime(Date lastCheckDate, Date currentCheck);

	/**
	 * 根据卡号获取身份证信息
	 * @param cardno
	 * @return
	 */
	JSONObject getIdentityCardInfo(String cardno);

	ZKResultMsg viewVidLinkData(String begintime, String endtime);

	Map<String, Object> getVideoFileValidate(String changeBegintime);

    void executeAccDataClean(String days);

    void sendAlarmSMS(String strId);

	/**
	 * The raw List return type gives callers Object elements that they must cast, and the compiler
	 * checks nothing about the element type.
	 */
	List getItemAfterTime(Date date, int advertId, int size);

    String getMailContent(AccTransactionItem accTransaction);

	Pager getAccTransactionByDoorIdsAndCreateTime(String filed, Date startTime, Date endTime, int pageIndex, int pageSize);

	String getSqlByPinNotNull(AccTransactionItem item);

	Pager loadAlarmTransactionByAuthUserFilter(String authUserFilter, AccAlarmTransactionItem item, int pageSize, int curPage);

	Pager loadTodayTransactionByAuthUserFilter(String authUserFilter, AccTransactionTodayItem retItem, int pageSize, int curPage);

	Pager loadTransactionByAuthUserFilter(String authUserFilter, AccTransactionItem item, int pageSize, int curPage);

	List<AccTransactionPhotoItem> getPhotoFilePathList(String sessionId, AccTransactionPhotoItem item);

	String getAreaNamesBySessionId(String sessionId);

	String getDeptCodesBySessionId(String sessionId);

	Long countAccTransactionByCondition(AccTransactionItem item);

	String getSMSContent(AccTransactionItem accTransaction);

	ApiResultMessage getAccApiFirstInLastOutByPin(String sn, Date beginTime, Date endTime, int pageIndex, int pageSize);

	/**
	 * devSN is a long here, while the other methods take the device serial as a String, so callers
	 * may have to convert between the two.
	 */
	ZKResultMsg getDigifortVideoFile(String begintime, long devSN);

	Pager getAccTransactionByDoorIds(String doorIds, Date startDate, Date endDate, int pageIndex, int pageSize);

	ZKResultMsg getAccApiTransactionsBySnAndPin(String sn, String pin, Date beginTime, Date endTime, int pageIndex, int pageSize);

	ZKResultMsg getAccApiTransactionsByFilterAndType(String filter, String filterType, String pin, String type, Date beginTime, Date endTime, int pageIndex, int pageSize);

	ZKResultMsg getAccApiTransactionDetailById(String id);

	boolean isExistCardOp(Short devId);

    String getLineContent(AccTransactionItem accTransaction);

	/**
	 * Overload of loadTransactionByAuthUserFilter above that appends a long userId; the alarm and
	 * today variants get the same extra parameter just below.
	 */
	Pager loadTransactionByAuthUserFilter(String authUserFilter, AccTransactionItem item, int pageSize, int curPage, long userId);

	Pager loadAlarmTransactionByAuthUserFilter(String authUserFilter, AccAlarmTransactionItem item, int pageSize, int curPage, long userId);

	Pager loadTodayTransactionByAuthUserFilter(String authUserFilter, AccTransactionTodayItem retItem, int pageSize, int curPage, long userId);

	ApiResultMessage getAccApiTransactionsById(String pin);

	/**
	 * doorNo is a String here, whereas countByDeviceSnAndDoorNo and getBySNAndDoorNo take it as a
	 * Short.
	 */
	AccQueryReaderItem getReaderCacheByDevSnAndDoorNoAndReaderState(String devSn, String doorNo, Short state);

	/**
	 * These Integer-paged forms let a caller pass null for pageIndex or pageSize, which the
	 * int-paged forms cannot receive; the signature does not say what null means.
	 */
	Pager getAccApiTransactionsBySnAndPage(String sn, Date beginTime, Date endTime, Integer pageIndex, Integer pageSize);

	Pager getAccApiTransactionsByPinAndPage(String sn, Date beginTime, Date endTime, Integer pageIndex, Integer pageSize);

	Pager getAccApiTransactionListByPage(String sn, Date beginTime, Date endTime, Integer pageIndex, Integer pageSize);

	Pager getAccApiFirstInLastOutByPinAndPage(String sn, Date beginTime, Date endTime, Integer pageIndex, Integer pageSize);

	ZKResultMsg getBySnAndPinAndPage(String sn, String pin, Date beginTime, Date endTime, Integer pageIndex, Integer pageSize);

	ZKResultMsg getByFilterAndTypeAndPage(String filter, String filterType, String pin, String type, Date beginTime, Date endTime, Integer pageIndex, Integer pageSize);

	String getPersonAllName(String pin, String divider);

	/**
	 * The caller passes in the list to search together with a short event number, so the caller
	 * controls which events are considered.
	 */
	AccDeviceEventItem getEventByEventNo(List<AccDeviceEventItem> eventList, short no);

	AccTransactionItem getItemByLogId(Integer logId);

	List<AccTransactionItem> getAccEntryAndExitDataList(List<AccReaderItem> readerList, Date startDate, Date endDate);

    List<AccOffSiteApprovalItem> getAllApprovalInfo(String sessionId);

    AccOffSiteApprovalItem getApprovalByReaderId(String readerId);

    ZKResultMsg getCardNoByPin(String pin);

    /**
     * Returns the photo as a raw byte array, unlike getPhotoBase64 below, which takes a photo path
     * and returns a String.
     */
    byte[] getDecPhoto(String vidLinkageHandle);

    List<AccTransactionItem> getLatestPersonVerifyInfo(String areaNames);

    Map<String,JSONObject> getPersonInfoByTransItem(List<AccTransactionItem> accTransactionItems);

    String getPhotoBase64(String photoPath);

    List<Map<String,String>> getTransByLevel();

    List<Map<String,String>> getTransLevelMapByIdList(List<String> accTransIds);

    ZKResultMsg getTransOfPerson(AccTransactionItem condition, int pageNo, int pageSize);

    Map<String,String> judgeVidLinkageHandleExist(Map<String,String> accTransactionIdAndHandleMap);

    /**
     * Addressed by reader id with a free-form status and remark, while refuseApproval below is
     * addressed by door id; both take the caller's session id first.
     */
    ZKResultMsg setApprovalStatusByReaderId(String sessionId, String readerId, String status, String remark);

    /**
     * 拒绝开门: refuses the off-site approval waiting at the door.
     */
    ZKResultMsg refuseApproval(String sessionId, String doorId);
}
