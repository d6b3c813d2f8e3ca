package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleExtBordOptionItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExtDeviceItem;

import java.util.List;

/**
 * @Desc 电梯分控板表:类似于CPU,输入可采集经过的楼层并传送给控制板 Interface
 * @TableName ele_ext_bord_option
 */
public interface EleExtBoardOptionService extends BaseService {

    /**
     * 条件查询用于获取其相关板层信息
     *
     * @param extBordOptionItem
     * @return
     */
    List<EleExtBordOptionItem> getByCondition(EleExtBordOptionItem extBordOptionItem);

    /**
     * 用于保存电梯扩展设备板信息列表
     *
     * @param eleExtBordOptionItemList
     * @return
     */
    List<EleExtBordOptionItem> saveSimpleItem(List<EleExtBordOptionItem> eleExtBordOptionItemList);

    /**
     * 根据板id 获得对应扩展板列表 ,用于获取板上(类似CPU)电梯绑定楼层,或者输出控制组
     *
     * @param extDevId
     * @return
     */
    List<EleExtBordOptionItem> getItemsByExtBoardId(String extDevId);

    /**
     * 根据扩展板id与类型 查找 扩展板输入或板输出的列表绑定数据
     *
     * @param extDevice
     * @param type
     * @return
     */
    List<EleExtBordOptionItem> getItemsByExtBoardIdAndOptType(EleExtDeviceItem extDevice, Short type);

    /**
     * 根据扩展板id与输入名，查询实体对象
     *
     * @param extDeviceId
     * @param name
     * @return result
     */
    EleExtBordOptionItem getItemByExtDevIdAndName(String extDeviceId, String name);

    /**
     * 根据扩展版List Id，批量删除对应的扩展板选项绑定
     *
     * @param eleExtDevIds
     */
    void removeByExtDeviceIdList(List<String> eleExtDevIds);
}
