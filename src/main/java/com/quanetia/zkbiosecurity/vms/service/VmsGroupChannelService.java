package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsGroupChannelItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGroupItem;

/**
 * vmsGroupChannel逻辑层
 *
 */
public interface VmsGroupChannelService extends BaseService {
    /**
     * 分页查询
     * @param item VmsGroupChannelItem
     * @param page 请求的页
     * @param rows 请求的行
     * @return Pager
     */
    public Pager getGroupsByPage(VmsGroupChannelItem item, int page, int rows);

    /**
     * 更改业务地址
     */
    public void changeBioUrl();
    /***
     * 登录
     */
    public void login();

    /**
     * Returns a ZKResultMsg, so the caller reads the outcome from the message, not from a saved
     * item.
     */
    public ZKResultMsg saveItem(VmsGroupChannelItem item);

    /**
     * The result type is VmsGroupItem, not VmsGroupChannelItem, matching
     * VmsGroupService.getItemById.
     */
    public VmsGroupItem getItemById(String id);
    /**
     * 获取分页信息
     * @param item
     * @param start
     * @param limit
     * @return
     */
    Pager getGroupChannelItemList(VmsGroupChannelItem item, int start, int limit);

    /**
     * Uses the same start and limit paging as getGroupChannelItemList, with a sessionId as the
     * first argument.
     */
    Pager getPagerFilterAuth(String sessionId, VmsGroupChannelItem item, int start, int limit);

    /**
     * 通过通道id将通道和分组绑定起来
     * @param channelIds
     * @param groupId
     */
    public void addChannel(String channelIds,String groupId);
}
