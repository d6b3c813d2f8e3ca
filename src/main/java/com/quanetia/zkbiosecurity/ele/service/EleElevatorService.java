package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorItem;

import java.util.List;

/**
 * getItemsByIdsAndServiceId takes both its id sets as single Strings, not lists, so several ids
 * must be packed into each value. validElevatorNumber and getElevatorItemList also take their
 * inputs as Strings.
 */
public interface EleElevatorService extends BaseService {

    /**
     * Single lookup by elevator id.
     */
    public EleElevatorItem getItemById(String id);

    /**
     * 根据条件获取数据
     *
     * @param item
     * @return
     */
    public List<EleElevatorItem> getByCondition(EleElevatorItem item);

    /**
     * 保存数据
     *
     * @param item
     * @return
     */
    public EleElevatorItem saveItem(EleElevatorItem item);

    /**
     * 判断电梯号是否存在
     *
     * @param elevatorNo
     * @return
     */
    public boolean isExistElevatorNo(String elevatorNo, String id);

    /**
     * 判断电梯名称是否存在
     *
     * @param elevatorName
     * @param id
     * @return
     */
    public boolean isExistElevatorName(String elevatorName, String id);

    /**
     * 根据梯组ID列表，获取批量的电梯
     *
     * @param deviceModeIds
     * @return
     */
    public List<EleElevatorItem> getItemsByElevatorGroupIds(List<String> deviceModeIds);

    /**
     * 根据电梯组ID，批量删除
     *
     * @param idList
     */
    public void deleteByElevatorGroupId(List<String> idList);

    /**
     * 根据多个ID和服务ID,获取电梯数据集合
     *
     * @param devIds     电梯ID集合
     * @param serviceIds 梯控ID集合
     * @return
     */
    List<EleElevatorItem> getItemsByIdsAndServiceId(String devIds, String serviceIds);

    /**
     * 获取电梯数量，以及是否超过阈值
     *
     * @param buildingNums
     * @return
     */
    public ZKResultMsg validElevatorNumber(String buildingNums);

    /**
     * 获取根据服务ID选择相应的电梯集合
     *
     * @param serviceConfigId
     * @return
     */
    public List<SelectItem> getElevatorItemList(String serviceConfigId);

	/** the output addresses of the elevator's floors, for a select */
	List<SelectItem> getAddressOutMapForSelect(String elevatorId);

	/** the buildings, groups and elevators that the user may see */
	TreeItem getElevatorTree(String sessionId);
}
