package com.quanetia.zkbiosecurity.locker.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.locker.vo.LockerChannelSelectItem;

import java.util.Collection;

/**
 * Channel binding for linkage management; bind and unbind ids each arrive as one String, chosen by
 * an action value.
 */
public interface LockerChannelService {
    /**
     * The answer comes back inside a result message rather than as a boolean.
     */
    ZKResultMsg isExistVidChannel();

    /**
     * Takes many device ids but one vid, and returns the bound channel ids joined in a single
     * String.
     */
    String getBindChannelIds(Collection<String> devIds, String vid);

    /**
     * 联动管理-绑定通道 标签加载分页器
     * @param parentId
     * @param lockerChannelSelectItem
     * @param draw
     * @param firstIndex
     * @return
     */
    Pager loadPagerByAuthFilter(String parentId,
                                LockerChannelSelectItem lockerChannelSelectItem,
                                int draw,
                                int firstIndex);

    /**
     * 联动管理-绑定通道 绑定/解绑操作
     * @param bindIds
     * @param unbindIds
     * @param action
     * @return
     */
    ZKResultMsg bindOrUnbindChannel(String bindIds, String unbindIds, String action);
}
