/*
 * Declares building operations on top of BaseService: single lookup, paged or full listing
 * narrowed by an authFilter string plus a search item, unrestricted condition queries, saving with
 * a ZKResultMsg outcome, a TreeItem list for the floor/device tree, and a Boolean template-button
 * check.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleBuildingItem;

import java.util.List;

/**
 * @Desc 楼栋表 Interface
 * @TableName ele_building
 */
public interface EleBuildingService extends BaseService {

    /**
     * Returns one EleBuildingItem for the id, whereas the other lookups here return a Pager or a
     * List.
     */
    EleBuildingItem getItemById(String id);

    /**
     * 分页加载方法
     */
    Pager loadPagerByAuthFilter(String authFilter,
                                EleBuildingItem searchItem,
                                int pageIndex,
                                int pageSize);

    /**
     * 带权限加载方法
     */
    List<EleBuildingItem> loadListByAuthFilter(String authFilter,
                                               EleBuildingItem searchItem);


    /**
     * 条件查询
     *
     * @param condition 查询条件
     * @return result
     */
    List<EleBuildingItem> getByCondition(EleBuildingItem condition);

    /**
     * 保存方法
     *
     * @param buildingDto
     * @return
     */
    ZKResultMsg saveItem(EleBuildingItem buildingDto);

    /**
     * 创建楼层设备树
     *
     * @param filterDevice 过滤楼栋下设备
     * @return
     */
    List<TreeItem> createDevFloorTree(String filterDevice);

    /**
     * 是否显示模板下载按钮
     *
     * @param eleBuildingId
     * @return
     */
    Boolean isShowTemplate(String eleBuildingId);
}
