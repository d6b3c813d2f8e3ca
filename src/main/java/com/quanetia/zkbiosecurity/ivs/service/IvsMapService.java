package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMapItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMapLineItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMapSelectChannelItem;

import java.util.List;

/**
 * 地图管理服务 Service 接口
 */
public interface IvsMapService {

    /**
     * 创建地图树
     *
     * @return 返回创建好的地图树
     */
    List<TreeItem> createMapTree(String mapId);

    /**
     * 根据条件查询地图
     *
     * @param item
     */
    List<IvsMapItem> getByCondition(IvsMapItem item);

    /**
     * Looks up one map by its ID.
     */
    IvsMapItem getItemById(String id);

    /**
     * 根据父节点ID获取子地图
     *
     * @param parentMapId
     * @return 父节点的子地图IDs
     */
    List<String> getChildMapsByParentId(String parentMapId);

    /**
     * 保存地图信息
     *
     * @param item
     * @return 保存到地图信息
     */
    IvsMapItem saveItem(IvsMapItem item);


    /**
     * ids holds the map IDs as one String. The boolean reports the outcome of the deletion.
     */
    boolean deleteByIds(String ids);

    /**
     * 保存地图位置
     *
     * @param mapId      地图ID
     * @param posX       x坐标
     * @param posY       y坐标
     * @param entityId   实体ID
     * @param entityName 实体名称
     */
    void saveMapPos(String mapId, Double posX, Double posY, String entityId, String entityName);

    /**
     * 添加实体
     *
     * @param mapId      地图ID
     * @param posX       x坐标
     * @param posY       y坐标
     * @param entityId   实体ID
     * @param entityName 实体名称
     */
    void addEntity(String mapId, Double posX, String posY, String entityId, String entityName);

    /**
     * 分页查询選中通道列表
     *
     * @param mapId    地图ID
     * @param item     地图选择
     * @param page     当前页码
     * @param pageSize 每页数量
     * @return 返回分页查询選中通道列表
     */
    Pager getSelectChannelItemsByPage(String mapId, IvsMapSelectChannelItem item, int page, int pageSize);

    /**
     * 根据父级ID获取子节点ID列表
     *
     * @param parentMapId
     * @return 返回子节点IDs
     */
    List<String> getIdsByParentId(String parentMapId);

    /**
     * Returns a list rather than one item, so callers must handle zero or several matches.
     */
    List<IvsMapItem> getItemsByParentIdAndName(String parentId, String name);

    /**
     * 获取线路
     *
     * @param mapId 地图ID
     * @return 返回线路信息
     */
    List<IvsMapLineItem> getLineData(String mapId);

    /**
     * 更新线路json
     *
     * @param mapId    地图ID
     * @param lineJson 线路json信息
     */
    void updateLineData(String mapId, String lineJson);
}
