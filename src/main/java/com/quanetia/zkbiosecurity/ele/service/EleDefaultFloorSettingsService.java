package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonDefaultLevelByPersonItem;

import java.util.List;
import java.util.Map;

/**
 * 默认楼层设置表，选人设置默认楼层 Interface
 *
 * @Desc 人员默认楼层设置表
 * @TableName ele_person_default_level_by_person
 */
public interface EleDefaultFloorSettingsService extends BaseService {

    /**
     * 根据主键查询数据实体对象
     *
     * @param id
     * @return
     */
    ElePersonDefaultLevelByPersonItem getItemById(String id);

    /**
     * 分页加载方法
     */
    Pager loadPagerByAuthFilter(String authFilter,
                                ElePersonDefaultLevelByPersonItem searchItem,
                                int pageIndex,
                                int pageSize);

    /**
     * 条件查询，不带分页
     */
    List<ElePersonDefaultLevelByPersonItem> getByCondition(ElePersonDefaultLevelByPersonItem note);


    /**
     * 据楼层id字符串获取楼层list
     *
     * @param floorIds
     * @return
     */
    List<String> getEleLevelIdListByFloors(String floorIds);

    /**
     * 根据人员ids获取对应的默认楼层组
     *
     * @param personIdsStr
     * @return
     */
    Map<String, List<String>> getDefaultLevelIdMapByPersonIds(String personIdsStr);

}
