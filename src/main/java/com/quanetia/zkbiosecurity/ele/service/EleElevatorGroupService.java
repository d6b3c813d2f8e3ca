package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorGroupItem;

import java.util.List;

/**
 * isExistGroupNo takes an id alongside the group number, while isExistGroupName takes only the
 * name. The two checks therefore do not accept the same inputs.
 */
public interface EleElevatorGroupService extends BaseService {
    /**
     * 根据条件获取数据
     *
     * @param item
     * @return
     */
    public List<EleElevatorGroupItem> getByCondition(EleElevatorGroupItem item);

    /**
     * Single lookup by group id.
     */
    public EleElevatorGroupItem getItemById(String id);

    /**
     * 保存数据
     *
     * @param item
     * @return
     */
    public EleElevatorGroupItem saveItem(EleElevatorGroupItem item);


    /**
     * 根据权限数据过滤获取分页数据
     *
     * @param authUserFilter
     * @param item
     * @param FirstNumber
     * @param PageSize
     * @return
     */
    public Pager loadPagerByAuthFilter(String authUserFilter, EleElevatorGroupItem item, int FirstNumber, int PageSize);

    /**
     * 判断组ID是否存在
     *
     * @param groupNo
     * @return
     */
    public boolean isExistGroupNo(String groupNo, String id);

    /**
     * 判断组名称是否存在
     *
     * @param groupName
     * @return
     */
    public boolean isExistGroupName(String groupName);

    /**
     * 根据条件获取数据
     *
     * @param item
     * @return
     */
    public List<EleElevatorGroupItem> getElevatorGroupItemsByCondition(EleElevatorGroupItem item);

    /**
     * 根据梯控配置ID，删除对应的组
     *
     * @param eleConfigId
     */
    void deleteByServiceConfigId(String eleConfigId);

    /**
     * 获取梯组树
     *
     * @param authUserFilter
     * @param serviceConfigId
     * @return
     */
    public TreeItem getFilterElevatorTree(String authUserFilter, String serviceConfigId);

    /**
     * 获取简单的梯组树
     *
     * @param authUserFilter
     * @return
     */
    public TreeItem getElevatorTree(String authUserFilter);

    /**
     * 校验梯组数量是否超过允许值
     *
     * @param buildingNums
     * @return
     */
    public ZKResultMsg validBankNumber(String buildingNums);

    /**
     * 根据类型	获取梯控组集合
     *
     * @param readerType
     * @param serviceConfigId
     * @return
     */
    public List<SelectItem> getElevatorGroupListByReaderType(String readerType, String serviceConfigId);

    /**
     * 根据ID集合，获取数据
     *
     * @param deviceList
     * @return
     */
    public List<EleElevatorGroupItem> getItemsByIds(List<String> deviceList);

    /**
     * 判断梯组是否已经存在
     *
     * @param serialNumber
     * @return
     */
    public ZKResultMsg isExistBank(String serialNumber);
    
    /**
     * 根据电梯配置的ID获取相应的组
     * @param serviceConfigId
     * @return
     */
    public List<SelectItem> getElevatorGroupByServiceConfig(String serviceConfigId);
}
