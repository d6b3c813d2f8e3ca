/*
 * Lane channel lookups for other modules: a paged list, one channel by id, and select options.
 * Every method has a default body returning null, so callers must null-check unless overridden.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChannel4OtherItem;

import java.util.List;

/**
 * 获取通道对象服务接口
 */
public interface Park4OtherGetChannelService {


    /**
     * 获取分页车道对象
     */
    default Pager getSelectItemByPage(ParkChannel4OtherItem item, int pageNo, int pageSize) {
        // Returns null, not an empty Pager, when an implementation does not override it.
        return null;
    }

    /**
     * 根据id获取通道对象
     */
    default ParkChannel4OtherItem getChannelById(String channelId) {
        return null;
    }

    /**
     * 获取车道列表
     */
    default List<SelectItem> getParkChannelList(){
        return null;
    }
}
