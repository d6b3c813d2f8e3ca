/*
 * Declares the service for global linkage transaction records: saving, lookup by condition or ID,
 * clearing data, paging filtered by user authorization, and helpers for the video, picture and
 * event-type data tied to those records.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageTransactionItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 全局联动事件 Service
 */
public interface IvsGlobalLinkageTransactionService extends BaseService {

    IvsGlobalLinkageTransactionItem saveItem(IvsGlobalLinkageTransactionItem item);

    /**
     * 根据条件查询数据
     *
     * @param item
     * @return 返回查询数据
     */
    List<IvsGlobalLinkageTransactionItem> getByCondition(IvsGlobalLinkageTransactionItem item);

    /**
     * 根据数据ID获取数据
     *
     * @param dataId
     */
    IvsGlobalLinkageTransactionItem getItemById(String dataId);

    /**
     * 清除数据
     */
    void clearData();


    List<IvsGlobalLinkageTransactionItem> findTransactionByIds(Collection<String> eventIds);

    Map<String, Object> getVideoFileValidate(String recordId);

    /**
     * Takes the IDs as one string and returns one string result.
     */
    String batchDownloadPic(String ids);

    /**
     * Overload without the time argument; the five-argument form below takes the current time as
     * an explicit long.
     */
    Pager loadPagerByAuthFilter(String userId, IvsGlobalLinkageTransactionItem item, int page, int pageSize);

    /**
     *
     * @param userId
     * @param item
     * @param page
     * @param pageSize
     * @param now 当前时间
     * @return 返回授权过滤的分页查询数据
     */
    Pager loadPagerByAuthFilter(String userId, IvsGlobalLinkageTransactionItem item, int page, int pageSize, long now);

    /**
     * Keyed by channel ID rather than by a transaction or record ID, unlike the other lookups
     * here.
     */
    Map<String, Object> getVideoRecordInfo(String channelId);

    List<SelectItem> getEventTypeList();
}
