package com.quanetia.zkbiosecurity.intg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.intg.vo.IntgBioMidDataItem;

import java.util.Date;
import java.util.List;

/**
 * Queries here take createTime as text, but the min-time methods return Date. Format the Date
 * before passing it back.
 */
public interface IntgBioMidDataService extends BaseService {
    /**
     * 新增
     *
     * @param item
     * @return
     */
    IntgBioMidDataItem saveItem(IntgBioMidDataItem item);

    /**
     * 根据条件获取数据
     *
     * @param intgBioMidDataItem
     * @return
     */
    List<IntgBioMidDataItem> getByCondition(IntgBioMidDataItem intgBioMidDataItem);

    /**
     * 根据id获取数据项
     *
     * @param id
     * @return
     */
    IntgBioMidDataItem getItemById(String id);

    /**
     * 根据创建时间和推送数据类型，获取数据条数（给集成平台）
     *
     * @param objType
     * @param taskType
     * @param createTime
     * @return
     */
    int getIntgBioMidDataCountByCreateTimeAndTaskType(String objType, String taskType, String createTime);

    /**
     * 根据创建时间和类型获取数据（给集成平台）
     *
     * @param objType
     * @param taskType
     * @param createTime
     * @param pageSize
     * @param pageNo
     * @return
     */
    Pager getIntgBioMidDataByCreateTimeAndTaskType(String objType, String taskType, String createTime, int pageSize,
                                                   int pageNo);

    /**
     * 根据数据类型获取最小创建时间
     *
     * @param objType
     * @return
     */
    Date getMinCreateTimeByObjType(String objType);

    /**
     * 获取最小时间
     *
     * @return
     */
    Date getMinCreateTime();

    /**
     * Filters on opType as well as objType, taskType and createTime, all passed as text.
     */
    List<IntgBioMidDataItem> getItemByObjTypeAndTaskTypeAndCreateTime(String objType, String taskType, String createTime, String opType);

    /**
     * This returns a Date. Convert it to the createTime text format before using it as the lower
     * bound in the paged queries.
     */
    Date getMinCreateTimeByObjTypeAndTaskType(String objType, String taskType);

    /**
     * Returns one item, not a list, even though it matches on the full data content.
     */
    IntgBioMidDataItem getItemByObjTypeAndTaskTypeAndOpTypeAndDataContent(String objType, String taskType, String opType, String dataContent);

    /**
     * Call the count and paged methods with the same objType, taskType and createTime, or page
     * totals will not match the rows.
     */
    List<IntgBioMidDataItem> getItemByObjTypeAndTaskType(String objType, String taskType);
}
