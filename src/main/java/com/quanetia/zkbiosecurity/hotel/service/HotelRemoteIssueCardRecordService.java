package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRemoteIssueCardRecordItem;

import java.util.List;

/**
 * Remote card-issue records. Single lookups, filtered lists and paged lists all use
 * HotelRemoteIssueCardRecordItem as both the filter and the result type.
 */
public interface HotelRemoteIssueCardRecordService extends BaseService {
    /**
     * 根据id获取记录详情
     * @param id
     * @return
     */
    HotelRemoteIssueCardRecordItem getItemById(String id);

    /**
     * 根据条件筛选记录列表
     * @param item
     * @return
     */
    List<HotelRemoteIssueCardRecordItem> getByCondition(HotelRemoteIssueCardRecordItem item);

    /**
     * 根据条件筛选
     * @param item
     * @param pagerIndex
     * @param pageSize
     * @return
     */
    List<HotelRemoteIssueCardRecordItem> getItemData(HotelRemoteIssueCardRecordItem item, int pagerIndex, int pageSize);
}
