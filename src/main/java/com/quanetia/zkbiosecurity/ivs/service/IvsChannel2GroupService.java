/*
 * Maintains channel-to-group link items: saving, lookups by condition and by id, removing the link
 * for one group and channel pair, and listing the links of one group.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannel2GroupItem;

import java.util.List;

public interface IvsChannel2GroupService extends BaseService {

    /**
     * 保存ivsChannel2GroupItem实体
     *
     * @param entity ivsChannel2GroupItem实体
     * @return 返回ivsChannel2GroupItem实体
     */
    IvsChannel2GroupItem saveItem(IvsChannel2GroupItem entity);

    /**
     * 根据条件获取ivsChannel2GroupItem实体列表
     *
     * @param entity ivsChannel2GroupItem筛选条件
     * @return
     */
    List<IvsChannel2GroupItem> getByCondition(IvsChannel2GroupItem entity);

    /**
     * 获取ivsChannel2GroupItem实体
     *
     * @param id ivsChannel2GroupItemid
     * @return
     */
    IvsChannel2GroupItem getItemById(String id);

    /**
     * 解除group和channel关系
     */
    Boolean deleteByGroupIdAndChannelId(String groupId, String channelId);

    /**
     * Takes a group id and returns that group's link items, a narrower query than getByCondition's
     * general filter.
     */
    List<IvsChannel2GroupItem> getItemsByGroupId(String id);
}
