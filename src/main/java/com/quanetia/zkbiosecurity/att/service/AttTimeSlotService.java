/*
 * Declares the operations callers use on attendance time slots, each carried as an
 * AttTimeSlotItem. They cover saving, lookup by id or by a condition item, existence checks by
 * period name or number, paged and counted reads, and linking break times to a slot by pairs of
 * string ids. Start and end times reach the validation methods as strings, and their verdicts come
 * back as strings instead of exceptions.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotBreakTimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;
import java.util.Map;

/**
 * Extends BaseService, so implementations also carry whatever shared contract that base type
 * declares.
 */
public interface AttTimeSlotService extends BaseService {

    AttTimeSlotItem saveItem(AttTimeSlotItem item);

    List<AttTimeSlotItem> getByCondition(AttTimeSlotItem item);

    AttTimeSlotItem getItemById(String timeSlotId);

    /**
     * Returns the slots as a map from String keys to items, for callers that need repeated lookups
     * without further queries.
     */
    Map<String, AttTimeSlotItem> initAttTimeSlotMap();

    /**
     * Kept for existing callers; new code can check existence by period name instead.
     */
    @Deprecated
    boolean existsByPeriodNo(String periodNo);

    boolean existsByPeriodName(String periodName);

    /**
     * The entity class parameter is typed to AttTimeSlotItem, and offset and limit bound the
     * returned page of rows.
     */
    List<AttTimeSlotItem> getItemData(Class<AttTimeSlotItem> entityClass, BaseItem item, int offset, int limit);

    /**
     * 检查是否存在与时段对象有关联的数据
     *
     * @param timeSlotId
     * @return
     */
    boolean isExistFkData(String timeSlotId);

    Long getAllTimeSlotCount();

    void handlerTransfer(List<AttTimeSlotItem> itemList);

    /**
     * Takes a break-time condition item, so filtering is by its fields rather than by a bare slot
     * id.
     */
    Pager findBreakTimeListByTimeSlotId(AttTimeSlotBreakTimeItem item, int offset, int limit);

    /**
     * 为时段增加休息时间
     *
     * @param timeSlotId
     * @param breakTimeId
     * @return
     */
    String addBreakTime(String timeSlotId, String breakTimeId);

    /**
     * 删除时段休息时间
     *
     * @param timeSlotId
     * @param breakTimeId
     */
    void delBreakTime(String timeSlotId, String breakTimeId);

    /**
     * The excludeId parameter leaves one record out of the count, for example the record being
     * edited.
     */
    int countSegmentTime(String timeSlotId, String excludeId);

    /**
     * 新增时段时间校验
     *
     * @param timeSlotId
     * @param startTime
     * @param endTime
     * @return
     */
    String timeJudgment(String timeSlotId, String startTime, String endTime);

    /**
     * Checks a break time against a start and end time given as strings, and reports the outcome
     * as a string.
     */
    String breakTimeIsInWorkTime(String breakTimeId, String startTime, String endTime);

    /**
     * Upgrade step with no parameters or result, so it works only through side effects.
     */
    void upgradeTo_220();

    /**
     * Builds a single TreeItem root for slot selection.
     */
    TreeItem getTree();

    List<AttTimeSlotItem> getAllTimeSlotItem();
}
