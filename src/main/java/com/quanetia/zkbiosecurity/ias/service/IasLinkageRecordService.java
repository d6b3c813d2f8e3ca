/*
 * Declares storage and queries for linkage records. It offers saving, lookups by condition,
 * area-limited range lookups, deleting all records, and paged listing for a user id. It can fetch
 * a record's file address or video info by record id, and test whether a given file path or
 * address belongs to any record.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageRecordItem;

import java.util.List;

public interface IasLinkageRecordService extends BaseService {
    /**
     * saveItem returns the stored record, whereas saveLinkageRecordItem below returns nothing.
     */
    public IasLinkageRecordItem saveItem(IasLinkageRecordItem item);

    public List<IasLinkageRecordItem> getByCondition(IasLinkageRecordItem item);

    public List<IasLinkageRecordItem> getItemData(String areaIds, IasLinkageRecordItem item, int startEvent, int endEvent);

    public void saveLinkageRecordItem(IasLinkageRecordItem item);

    public void deleteAllData();

    public Pager loadTransactionByAuthUserFilter(String areaIds, IasLinkageRecordItem filter, int pageIndex, int pageSize, long uId);

    public ZKResultMsg getLinkageFileUrl(String recordId);

    public ZKResultMsg getLinkageVideoInfo(String recordId);

    /**
     * @return whether a linkage record names the file (a path or an address) among its files
     */
    public boolean isLinkageFile(String filePath);
}
