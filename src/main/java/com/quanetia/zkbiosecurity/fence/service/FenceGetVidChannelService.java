/*
 * Declares one deprecated query that pages channel items for a user, taking a Fence4VidChannelItem
 * as the filter.
 */
package com.quanetia.zkbiosecurity.fence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.fence.vo.Fence4VidChannelItem;

@Deprecated
public interface FenceGetVidChannelService {

    /**
     * 根据权限过滤,分页加载数据
     */
    Pager loadPagerByAuthFilter(String userId, Fence4VidChannelItem fence4VidChannelItem, int pageIndex, int pageSize);

}
