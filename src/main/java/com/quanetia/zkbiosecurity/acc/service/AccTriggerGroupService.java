package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTriggerGroupItem;

import java.util.List;

/**
 * setDelTriggerGroupToDev takes isDelete as varargs. Callers may leave it out, and an
 * implementation then receives an empty array rather than null.
 */
public interface AccTriggerGroupService {


    /**
     * 修改联动组
     * @param name
     * @param groupId
     * @param delete
     * @return
     */
    String updateTriggerGroup(String name, String groupId, Short delete);

    /**
     * 删除联动组数据
     * 下发到关联的设备
     * @param axkTriggerGroupItem
     * @param devSns
     * @param isDelete
     */
    List<AccDeviceItem> setDelTriggerGroupToDev(AccTriggerGroupItem axkTriggerGroupItem, List<String> devSns, Boolean... isDelete);

    AccTriggerGroupItem getItemById(String axkTriggerGroupId);

    /**
     * 根据联动地址&动作 查询出设备
     * @param outLogicAddressList
     * @param action
     * @return
     */
    List<AccDeviceItem> getDevByTriggerGroupAddrAndType(List<String> outLogicAddressList, Short action);
}
