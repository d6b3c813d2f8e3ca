/*
 * Declares the service contract for under-vehicle inspection devices. It covers lookups by id,
 * condition or sbbm, saving, and enabling or disabling by an id string. It also offers a manual
 * cleaning trigger and a status query that may throw any Exception.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderInfoItem;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.resultMsg.StatusResultMsg;

import java.util.List;

public interface SisCarUnderService extends BaseService {
    SisCarUnderItem findById(String id);

    SisCarUnderItem saveItem(SisCarUnderItem sisCarUnderItem);

    /**
     * Returns void, so this query hands nothing back through its return value.
     */
    void queryHistory(SisCarUnderInfoItem sisCarUnderInfoItem);

    /**
     * 获取车底设备的运行状态
     */
    StatusResultMsg getStatusResultMsg(SisDeviceItem device) throws Exception;

    List<SisCarUnderItem> getByCondition(SisCarUnderItem sisCarUnderItem);

    /**
     * enable and disable take the gate ids as one string and report the outcome in a ZKResultMsg.
     */
    ZKResultMsg enable(String gatesId);

    ZKResultMsg disable(String gatesId);

    /**
     * 车底 手动除杂
     * @return
     */
    ZKResultMsg manualCleaning();

    /**
     * 通过sbbm查询数据
     * @return
     */
    SisCarUnderItem findBySbbm(String sbbm);

}
