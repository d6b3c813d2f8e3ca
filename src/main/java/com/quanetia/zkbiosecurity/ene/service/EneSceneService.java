package com.quanetia.zkbiosecurity.ene.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ene.vo.EneSceneItem;
import com.quanetia.zkbiosecurity.ene.vo.EneSceneSelectItem;

import java.util.List;

/**
 * A scene can be referenced by a linkage, which isExistInLinkage reports. getSceneByIds takes
 * several ids in one String, and execute reports its outcome through a ZKResultMsg.
 */
public interface EneSceneService extends BaseService {

    /**
     * 保存项
     * @param item
     * @return
     */
    public EneSceneItem saveItem(EneSceneItem item);

    /**
     * 根据条件获取列表
     * @param item
     * @return
     */
    public List<EneSceneItem> getByCondition(EneSceneItem item);

    /**
     * 通过ID获取项
     * @param id
     * @return
     */
    public EneSceneItem getItemById(String id);

    /**
     * 通过名称判断是否已经存在
     * @param name
     * @return
     */
    public boolean isExistName(String name);

    /**
     * 执行条件
     * @param sceneId
     * @return
     */
    public ZKResultMsg execute(String sceneId);

    /**
     * Pages the scenes offered to personId for selection, narrowed by filterItem.
     */
    Pager getEneSceneSelect(String personId, EneSceneSelectItem filterItem, int page, int pageSize);

    /**
     * 获取场景描述
     *
     * @param sceneId 场景ID
     * @return
     */
    public String getSceneDesc(String sceneId);

    /**
     * 根据ID集合获取条件
     * @param ids
     * @return
     */
    public List<EneSceneItem> getSceneByIds(String ids);

    /**
     * 检查条件是否存在联动中
     * @param sceneItem
     * @return
     */
    public boolean isExistInLinkage(String sceneItem);
}
