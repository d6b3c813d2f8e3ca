package com.quanetia.zkbiosecurity.ene.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ene.vo.EneSceneAttrItem;

import java.util.List;
import java.util.Map;

/**
 * Execution items of a scene. Several scene ids travel in one String; getItemMapBySceneIds groups
 * the items per scene id and deleteBySceneIds reports a boolean.
 */
public interface EneSceneAttrService extends BaseService {

    /**
     * 保存项
     * @param item
     * @return
     */
    public EneSceneAttrItem saveItem(EneSceneAttrItem item);

    /**
     * 根据条件获取列表
     * @param item
     * @return
     */
    public List<EneSceneAttrItem> getByCondition(EneSceneAttrItem item);

    /**
     * 通过ID获取项
     * @param id
     * @return
     */
    public EneSceneAttrItem getItemById(String id);

    /**
     * 通过条件ID获取条件执行项Map
     * @param sceneIds
     * @return
     */
    public Map<String, List<EneSceneAttrItem>> getItemMapBySceneIds(String sceneIds);

    /**
     * 根据条件ID，删除条件执行项
     * @param sceneIds
     * @return
     */
    public boolean deleteBySceneIds(String sceneIds);
}
