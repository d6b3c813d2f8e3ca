/*
 * Serves channel lookups, channel selection pages, and face record pages and counts for a String
 * of channel ids, filtered by either event time or create time. Every method is a default that
 * returns null, including the Integer counts.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.Att4IvsChannelSelectItem;
import com.quanetia.zkbiosecurity.att.vo.Att4IvsParentDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public interface AttGetIvsDeviceService {

    default List<Att4IvsParentDeviceItem> getDeviceTree(String sessionId) {
        return null;
    }

    /**
     * 获得视频监控通道
     */
    default Att4IvsChannelSelectItem getIvsChannelById(String channelId) {
        return null;
    }

    default List<Att4IvsChannelSelectItem> getIvsChannelByIds(Collection<String> channelIds) {
        return null;
    }

    default Pager getIvsChannelSelectItemList(Att4IvsChannelSelectItem condition, int page, int size) {
        return null;
    }

    /**
     * Takes the same arguments as getIvsChannelSelectItemList but returns its own Pager; the
     * default is null.
     */
    default Pager getIvsFaceChannelSelectItemList(Att4IvsChannelSelectItem condition, int page, int size) {
        return null;
    }

    /**
     * 获得列定时点列表count
     */
    default Integer getCountByChannelIds(String channelIds, Date startTime, Date endTime) {
        // Returns null here, not 0, so unboxing the result into an int throws
        // NullPointerException.
        return null;
    }



    default Pager getFaceInfoPagerByDevIds(String channelIds, Date startTime, Date endTime, int page, int size) {
        return null;
    }


    /**
     * Takes a create-time window instead of an event window; it pairs with
     * pullFaceInfoPagerByDevIds.
     */
    default Integer pullCountByChannelIds(String channelIds, Date startCreateTime, Date endCreateTime) {
        return null;
    }

    default Pager pullFaceInfoPagerByDevIds(String channelIds, Date startCreateTime, Date endCreateTime, int page, int size) {
        return null;
    }
}
