package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.vis.vo.VisGetParkSelectChannelItem;

/**
 * Parking channel lookups. Both methods are abstract, and their results carry the base channel id,
 * device id, channel id, name and type.
 */
public interface VisGetParkChannelService {

    /**
     * 根据通道的id，获取通道信息
     * @param id 根据id获取通道信息
     * @return "基础通道id","设备id","通道id","通道名称","类型"
     */
    VisGetParkSelectChannelItem getChannelById(String id);
    /**
     * 根据通道的查询条件，返回满足条件的通道列表
     * @param item id关联ID，deviceAlias关联编码，deviceName关联名称，direction访问方向，pageEntity
     * @param page 页码
     * @param pageSize 条目
     * @return "基础通道id","设备id","通道id","通道名称","类型"
     */
    Pager getSelectItemByPage(VisGetParkSelectChannelItem item, int page, int pageSize);
}
