/*
 * Declares persistence of synchronisation outcomes as BaseDataConflictItem records: failures
 * singly or in batches, successes keyed by name, site code, data type and version. It also covers
 * lookup by id, re-saving by id with an operation type, listing all ids and paged queries.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BaseDataConflictItem;
import com.quanetia.zkbiosecurity.system.vo.DataConflictInfoItem;

import java.util.List;

public interface BaseDataConflictService extends BaseService {
    //数据同步失败时保存数据
    ZKResultMsg saveDataError(BaseDataConflictItem item);

    ZKResultMsg saveDataErrorBatch(List<BaseDataConflictItem> itemList);

    //数据同步成功时保存数据
    ZKResultMsg saveDataSuccess(String name, String siteCode, short dataType, String ver);

    /**
     * Batch form of saveDataSuccess with one site code, type and version shared by every name;
     * siteCode comes first here, unlike the single form.
     */
    ZKResultMsg saveDataSuccessBatch(String siteCode, List<String> names, short dataType, String ver);

    ZKResultMsg saveAgainById(String id, String param3, short operationType);

    BaseDataConflictItem getById(String id);

    List<DataConflictInfoItem> dataConflictInfoItemList(BaseDataConflictItem dataConflictItem);

    List<String> selectAllId();

    List<BaseDataConflictItem> getItemData(Class<BaseDataConflictItem> itemClass, BaseDataConflictItem queryItem, int pageIndex, int pageSize);
}
