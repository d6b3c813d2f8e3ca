package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * 类描述: VidCarSyncService
 * ClassName: VidCarSyncService. <br/>
 */
public interface VidCarSyncService {

    /**
     * 通过车辆id删除车辆
     *
     * @param ids
     * @param eventCarId
     * @return
     */
    ZKResultMsg delCarByEventCarId(String ids, String eventCarId);

    /**
     * 删除车辆库
     *
     * @param id
     * @return
     */
    ZKResultMsg delLibraryByGroupId(String id);

    /**
     * 保存车辆
     *
     * @param carGroupId
     * @param ids
     * @return
     */
    public ZKResultMsg saveCar(String carGroupId, String ids);

}
