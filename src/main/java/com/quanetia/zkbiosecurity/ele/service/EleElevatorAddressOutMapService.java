package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorAddressOutMapItem;

import java.util.List;
import java.util.Map;

/**
 * @Desc 电梯输出地址绑定表:正梯绑定 Interface
 * @TableName ele_elevator_address_out_map
 */
public interface EleElevatorAddressOutMapService extends BaseService {
    /**
     * 根据主键查询数据实体对象
     *
     * @param id
     * @return result
     */
    EleElevatorAddressOutMapItem getItemById(String id);

    /**
     * 条件查询，不带分页
     */
    List<EleElevatorAddressOutMapItem> getByCondition(EleElevatorAddressOutMapItem note);

    /**
     * 保存方法
     *
     * @param addressOutMapItem
     * @return
     */
    EleElevatorAddressOutMapItem saveItem(EleElevatorAddressOutMapItem addressOutMapItem);

    /**
     * 保存方法
     *
     * @param elevatorAddressOutMapList
     * @return
     */
    List<EleElevatorAddressOutMapItem> saveSimpleItem(List<EleElevatorAddressOutMapItem> elevatorAddressOutMapList);

    /**
     * 根据电梯模式 id 获取 电梯输出绑定列表
     *
     * @param elevatorId
     * @return
     */
    List<EleElevatorAddressOutMapItem> getItemsByElevatorId(String elevatorId);

    /**
     * 保存方法,该梯控设备声明为正梯后，根据绑定的模式组下发相应的楼层，没有则不下发
     *
     * @param elevatorAddressOutMapList
     */
    void saveItemsAndSetFloorToDev(List<EleElevatorAddressOutMapItem> elevatorAddressOutMapList);

    /**
     * 批量状态查询 绑定与楼层一致
     *
     * @param eleDeviceIds
     * @return
     */
    Map<String, List<Short>> getDevDirectFloorMap(List<String> eleDeviceIds);

    /**
     * 根据模式id删除梯控与梯模式的绑定,并向对应的设备发送请求清除正梯设置
     *
     * @param id
     */
    void deleteByElevatorIdForDev(String id);

    /**
     * 通过设备id列表删除绑定
     */
    void delByDeviceIds(List<String> devIds);

}
