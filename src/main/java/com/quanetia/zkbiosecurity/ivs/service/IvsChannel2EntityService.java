/*
 * Manages links between video channels and other entities, which are areas or access points as the
 * isArea flag selects. It saves and queries link items, binds or unbinds one channel, and returns
 * the bound channels either as an id string or as channel items.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannel2EntityItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;

import java.util.Collection;
import java.util.List;

public interface IvsChannel2EntityService extends BaseService {

    /**
     * 保存ivsChannel2EntityItem实体
     *
     * @param entity ivsChannel2EntityItem实体
     * @return 返回ivsChannel2EntityItem实体
     */
    IvsChannel2EntityItem saveItem(IvsChannel2EntityItem entity);

    /**
     * 根据条件获取ivsChannel2EntityItem实体列表
     *
     * @param entity ivsChannel2EntityItem筛选条件
     * @return
     */
    List<IvsChannel2EntityItem> getByCondition(IvsChannel2EntityItem entity);

    /**
     * 获取ivsChannel2EntityItem实体
     *
     * @param id ivsChannel2EntityItemid
     * @return
     */
    IvsChannel2EntityItem getItemById(String id);

    /**
     * 绑定或解绑通道
     */
    void bindOrUnbindChannel(String entityId, String channelId, String mark);

    /**
     * 获取绑定的通道id字符串
     *
     * @param isArea 1 区域对应通道
     *               0 门禁点对应通道
     * @return
     */
    String getBindChannelIds(Collection<String> entityId, String isArea);

    /**
     * Counterpart of getBindChannelIds for a single entity, returning full channel items instead
     * of an id string.
     */
    List<IvsChannelItem> getBindChannels(String entityId, String isArea);
}
