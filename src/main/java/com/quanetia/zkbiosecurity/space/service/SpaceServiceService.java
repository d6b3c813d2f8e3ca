package com.quanetia.zkbiosecurity.space.service;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.space.api.vo.SpaceApiServiceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceServiceItem;

import java.util.List;
import java.util.Map;

/**
 * Mirrors SpaceFacilityService: save, a name check, initData, a tree, and API add and delete.
 * getItemByIds takes a single String of IDs. getMapByReservationIds is keyed by reservation ID,
 * not space ID.
 */
public interface SpaceServiceService extends BaseService {
    /**
     * 保存会议服务信息
     *
     * @param item 会议服务信息
     * @return 保存后的会议服务信息
     */
    SpaceServiceItem saveItem(SpaceServiceItem item);

    /**
     * 根据实例查询
     * @param item
     * @return
     */
    List<SpaceServiceItem> getByCondition(SpaceServiceItem item);

    /**
     * 根据id查询单个会议服务
     * @param id
     * @return
     */
    SpaceServiceItem getItemById(String id);

    /**
     * 会议服务中是否存在该会议服务名称
     * @param name
     * @return
     */
    boolean isExistName(String name);

    /**
     * 初始化数据
     * @param item
     * @return
     */
    SpaceServiceItem initData(SpaceServiceItem item);

    /**
     * 根据名称查找会议服务
     * @param name
     * @return
     */
    SpaceServiceItem findByName(String name);

    /**
     * 通过树形获取会议服务
     * @return
     */
    List<TreeItem> createServiceTree();

    /**
     * 根据会议服务id获取会议服务列表
     * @param ids
     * @return
     */
    List<SpaceServiceItem> getItemByIds(String ids);

    /**
     * 通过预约ID获取会议服务
     * @param SpaceReservationIds 会议预约ID集合
     * @return key 会议预约ID value 会议服务列表
     */
    Map<String,List<SpaceServiceItem>> getMapByReservationIds(List<String> SpaceReservationIds);
    /**
     * api根据会议服务id删除会议服务
     * @param stringId
     * @return
     */
    ApiResultMessage deleteApiServiceById(String stringId);

    /**
     * api根据三方传来的会议服务添加到数据库，进行持久化
     * @param parItem
     * @return
     */
    ApiResultMessage addApiSpaceService(SpaceApiServiceItem parItem);
}
