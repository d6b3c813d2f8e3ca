package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.esdc.vo.Esdc4OtherChannelItem;

import java.util.Collection;
import java.util.List;

/**
 * All defaults return null rather than empty results. Callers must handle null when nothing
 * overrides them.
 */
public interface Esdc4VidChannelService {

    /**
     * 根据通道id查询视频通道
     * @param ids 通道id集合
     * @return 视频通道
     */
    default List<Esdc4OtherChannelItem> getItemsByChannelIds(Collection<String> ids){
        return null;
    }

    /**
     * 分页查询视频通道
     * @param condition 查询参数
     * @param page 第几页 当前页
     * @param size 页码大小
     * @return 结果
     */
    default Pager getItemsByPage(Esdc4OtherChannelItem condition, int page, int size){
        // Returns null by default, not an empty Pager. Page and size are passed through unchecked.
        return null;
    }


    /**
     * 按条件查询视频通道
     * @param condition 查询
     * @return 结果
     */
    default List<Esdc4OtherChannelItem> getItemsByCondition(Esdc4OtherChannelItem condition){
        // Null by default, so iterating the result directly throws NullPointerException.
        return null;
    }





}
