/*
 * Extends BaseService with saving, looking up and paging EsdcTransactionItem values, queries
 * bounded by time, and dashboard data returned as a ZKResultMsg or as String maps. It also covers
 * leave-post, entrance-fence and key-person data and deletion by device or by time. Many calls
 * pair a sessionId with filters, and several take Date bounds whose inclusivity the signatures do
 * not state.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcControlShiftItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcEventShowItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostTimeSegItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionSearchItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.lang.Nullable;

public interface EsdcTransactionService extends BaseService {
  EsdcTransactionItem saveItem(EsdcTransactionItem event);

  List<EsdcTransactionItem> getByCondition(EsdcTransactionItem item);

  Pager pagerByAuthFilter(String sessionId, EsdcTransactionItem builder, int pageNum, int pageSize);

  /**
   * Overload of the paged query that adds a long endTime, while the other time bounds in this
   * interface are Date values.
   */
  Pager pagerByAuthFilter(String sessionId, EsdcTransactionItem builder, int pageNum, int pageSize, long endTime);

  List<EsdcTransactionSearchItem> getTransactionSearch(EsdcTransactionSearchItem builder);

  EsdcTransactionItem getItemById(String id);
  /**
   * Same signature as getItemById, so the two can be swapped without a compile error; choose
   * deliberately.
   */
  EsdcTransactionItem getItemByIdNoBuild(String id);
  List<EsdcTransactionItem> getTransactionListByPage(EsdcTransactionItem builder, int pageNum, int pageSize);
  List<EsdcTransactionItem> getTransactionListByConfigIdAndEventTime(String configId, Date startTime, Date endTime);
  List<EsdcTransactionItem> getTransactionListByAuthAreas(String sessionId, String transactionConfigIds, Date startTime, Date end);

  /**
   * The final Date is named dateTool; order is configId, deviceId, then two Dates.
   */
  List<EsdcTransactionItem> getListByConfigIdAndDeviceIdAndEventTime(String configId, String deviceId, Date startTime,
      Date dateTool);
  List<EsdcTransactionItem> getListByConfigIdAndEventTimeIsNull(String type);

  /**
   * Returns a single item, not a List, despite the getList prefix; it takes two Strings then two
   * Dates, so a swapped pair compiles.
   */
  EsdcTransactionItem getListByConfigIdAndDeviceIdAndEventTimeIsNull(String configId, String deviceId,
      Date dateTool, Date date);

  /**
   * Each dashboard call takes timeType as a String; getEventGroupDashboardData returns a Map,
   * while the others wrap their result in a ZKResultMsg.
   */
  ZKResultMsg getEsdcEventPiesData(String timeType);

  ZKResultMsg getEsdcEventTrendsData(String timeType);

  Map<String, String> getEventGroupDashboardData(String timeType);

  ZKResultMsg getEventLineMapsData(String timeType);

  boolean deleteByDeviceId(String deviceId);
  List<EsdcTransactionItem> findAll();

  ZKResultMsg getEntranceFenceDate(String sessionId);

  Map<String, String> getCountByKeyPersonType(String sessionId, EsdcTransactionConfigItem item);
  ZKResultMsg getEntranceFenceTopData(String sessionId, String timeType, EsdcTransactionConfigItem item);

  /**
   * Takes its end as a String endDate, whereas findTodayLastLeavePostEvent takes Date bounds.
   */
  EsdcTransactionItem findLastLeavePostEvent(String keyPersonType, String endDate);
  EsdcTransactionItem findTodayLastLeavePostEvent(String keyPersonType, Date startTime, Date endTime);
  /**
   * The raw Map here and the List of raw Maps below carry no key or value types, so readers must
   * cast.
   */
  Map getLeavePostData(String sessionId, String deviceId);
  List<Map> getLeavePostDeviceMonitor(String sessionId);

  /**
   * Returns void despite its get prefix, so nothing comes back directly; it takes two Lists, a
   * device id, a Date range and an int millisecond.
   */
  void getLeavePostDayTimeSeg( List<EsdcLeavePostTimeSegItem> timeSegList,List<EsdcControlShiftItem> controlShiftList,String channelDeviceId,Date sTime,Date eTime,int millisecond) ;

  Map getLeavePostDetail(String channelDeviceId);

  List<EsdcTransactionItem> getItemByConfigDoor();

  /**
   * May return null instead of an empty list, and limit is a boxed Integer that can itself be
   * null.
   */
  @Nullable
  List<EsdcTransactionItem> getByBindingDeviceIdLimit(String configId, String deviceId, Integer limit);

  void deleteTransactionByDeviceIdAndTime(String deviceId);

  /**
   * The Class parameter is fixed by its generic type, so only EsdcTransactionItem.class fits;
   * beginIndex and endIndex are primitive ints.
   */
  List<EsdcTransactionItem> getItemData(Class<EsdcTransactionItem> esdcEventItemClass,String sessionId,BaseItem item,int beginIndex,int endIndex);

  List<String> getTransactionConfigIds(List<EsdcTransactionItem> content);

  EsdcTransactionItem getTransactionByEventCode(String eventLon);

  void updateDealType(String eventId, String dealType);

  /**
   * Argument order differs between these two: id then limit here, but persNum, limit, then id in
   * the next method.
   */
  List<EsdcTransactionItem> getKeyPersonListByType(String id ,int limit);
  List<EsdcTransactionItem>  getKeyPersonListByNumAndConfigId(String persNum,int limit,String id);

  List<EsdcEventShowItem> getPassbackEvent(String sessionId);

  List<EsdcEventShowItem> getEntranceFenceEvent(String sessionId);

  List<EsdcEventShowItem> getKeyPersonEvent(String sessionId);
  /**
   * The int argument i has no range in the signature.
   */
  TreeItem eventTypeTree(int i);

  String getPassBackChoice(String eventId);

  EsdcChannelItem getItemsByChannelId(String channelId);

  /**
   * Deletes by a single Date cutoff with no upper bound argument.
   */
  void deleteByEventTimeBefore(Date date);
}
