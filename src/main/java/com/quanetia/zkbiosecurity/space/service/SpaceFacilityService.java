package com.quanetia.zkbiosecurity.space.service;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.space.api.vo.SpaceApiFacilityItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceFacilityItem;

import java.util.List;
import java.util.Map;

/**
 * Facilities have two separate uniqueness keys: the name (isExistName, findByName) and an Integer
 * number (isExistFacilityNo). The API methods return ApiResultMessage for third-party callers; the
 * rest return items. getItemsByIds takes a List of IDs, while getItemsByNames takes one String.
 */
public interface SpaceFacilityService extends BaseService {
    /**
     * 保存设施信息
     *
     * @param spaceFacilityItem 设施信息容器
     * @return 保存后的设施信息Item
     */
    SpaceFacilityItem saveItem(SpaceFacilityItem spaceFacilityItem);

    /**
     * 根据输入的条件获取该实体对应的数据
     *
     * @param spaceFacilityItem : 设备查找输入条件
     * @return 满足查找条件的设施信息Item
     */
    List<SpaceFacilityItem> getByCondition(SpaceFacilityItem spaceFacilityItem);

    /**
     * 根据会议设施id查询该会议设施的其他信息
     *
     * @param id : 会议设施id
     * @return 满足条件的会议设施信息
     */
    SpaceFacilityItem getItemById(String id);

    /**
     * 根据输入的设施名称判断设施是否已经存在
     *
     * @param faciName : 设施名称
     * @return 是否存在设施名称为该名称的设施
     */
    boolean isExistName(String faciName);

    /**
     * 初始化会议设施数据
     *
     * @param spaceFacilityItem
     * @return
     */
    SpaceFacilityItem initData(SpaceFacilityItem spaceFacilityItem);

    /**
     * 根据名称查找会议设施
     *
     * @param itemName : 设施名称
     * @return 会议设施信息item
     */
    SpaceFacilityItem findByName(String itemName);

    /**
     * 创建会议设施树对象
     *
     * @return
     */
    List<TreeItem> createSpaceFacilityTree();

    /**
     * 删除会议id相关的会议设施
     *
     * @param spaceId : 会议id
     */
    void deleteBySpaceId(String spaceId);

    /**
     * 根据会议设施的id集合查找会议 批量查找设施
     *
     * @param facilityIds : 会议设施id集合
     * @return 满足条件的会议设施集合
     */
    List<SpaceFacilityItem> getItemsByIds(List<String> facilityIds);

    /**
     * 通过会议id获取会议设施
     *
     * @param reservationId : 会议id
     * @return 会议id相关的会议设施集合
     */
    List<SpaceFacilityItem> getItemsBySpaceId(String reservationId);

    /**
     * 根据会议id的集合获取会议设施的map
     *
     * @param spaceIds : 会议id集合
     * @return 会议id对应的会议设施集合
     */
    Map<String, List<SpaceFacilityItem>> getMapBySpaceIds(List<String> spaceIds);

    /**
     * 判断会议设施编号是否已存在
     *
     * @param faciNo : 要查找的设施编号
     * @return 会议设施编号是否已存在
     */
    boolean isExistFacilityNo(Integer faciNo);

    /**
     * 根据设施id删除设施
     *
     * @param facId : 会议设施id
     * @return
     */
    ApiResultMessage deleteApiFacilityById(String facId);

    /**
     * 根据三方输入的接口信息添加会议设施
     *
     * @param item : 三方输入的会议设施信息
     * @return
     */
    ApiResultMessage addApiSpaceFacility(SpaceApiFacilityItem item);


    /**
     * Takes a single names string, not a list.
     */
    List<SpaceFacilityItem> getItemsByNames(String names);
}
