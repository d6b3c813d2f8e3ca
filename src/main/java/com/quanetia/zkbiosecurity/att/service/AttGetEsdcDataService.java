/*
 * Reads channel items and pages and counts of their transactions, filtered by channel ids and
 * either an event-time or a create-time window. Every method has a default: the pager methods
 * return an empty new Pager, the counts return 0, and the id lookups return null.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.Att4EsdcChannelSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public interface AttGetEsdcDataService {

    default Pager getChannelItemList(Att4EsdcChannelSelectItem condition, int pageNo, int pageSize) {
        return new Pager();
    }

    default List<Att4EsdcChannelSelectItem> getChannelItemListByChannelIds(Collection<String> channelIds) {
        return null;
    }

    default Att4EsdcChannelSelectItem getChannelItemByChannelId(String channelId) {
        return null;
    }

    default Integer getCountByChannelIds(String channelIds, Date startTime, Date endTime) {
        return 0;
    }

    default Pager getTransactionByChannelIds(String channelIds, Date startTime, Date endTime, int page, int size) {
        return new Pager();
    }

    /**
     * Takes the same filter parameters as getTransactionByChannelIdsAndCreateTime, without the
     * page and size arguments.
     */
    default Integer getCountByCreateTimeAndChannelIds(String channelIds, Date startCreateTime, Date endCreateTime) {
        return 0;
    }

    default Pager getTransactionByChannelIdsAndCreateTime(String channelIds, Date startCreateTime, Date endCreateTime, int page, int size) {
        return new Pager();
    }

}
