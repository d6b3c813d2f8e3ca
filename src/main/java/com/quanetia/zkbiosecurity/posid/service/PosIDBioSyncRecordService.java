/*
 * Declares a BaseService extension that deletes biometric sync records by device ids given as one
 * string and saves a list of PosIDBioSyncRecordItem records. Only the delete reports back, through
 * a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDBioSyncRecordItem;

import java.util.List;

public interface PosIDBioSyncRecordService extends BaseService {

    /**
     * 删除生物特征数据
     * @param idArray
     * @return
     */
    public ZKResultMsg delByDeviceIds(String idArray);

    /**
     * 保存生物特征
     * @param posIDBioSyncRecordItems
     */
    void saveBioSyncRecord(List<PosIDBioSyncRecordItem>posIDBioSyncRecordItems);
}
