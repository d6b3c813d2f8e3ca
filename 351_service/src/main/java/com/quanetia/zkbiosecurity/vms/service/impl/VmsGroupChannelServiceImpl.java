package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.service.VmsGroupChannelService;
import com.quanetia.zkbiosecurity.vms.vo.VmsGroupChannelItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGroupItem;
import org.springframework.stereotype.Service;

/**
 * The module's VmsGroupChannelService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsGroupChannelServiceImpl implements VmsGroupChannelService {

    @Override
    public Pager getGroupsByPage(VmsGroupChannelItem item, int page, int rows) {
        throw new UnsupportedOperationException("VmsGroupChannelService.getGroupsByPage");
    }

    @Override
    public void changeBioUrl() {
        throw new UnsupportedOperationException("VmsGroupChannelService.changeBioUrl");
    }

    @Override
    public void login() {
        throw new UnsupportedOperationException("VmsGroupChannelService.login");
    }

    @Override
    public ZKResultMsg saveItem(VmsGroupChannelItem item) {
        throw new UnsupportedOperationException("VmsGroupChannelService.saveItem");
    }

    @Override
    public VmsGroupItem getItemById(String id) {
        throw new UnsupportedOperationException("VmsGroupChannelService.getItemById");
    }

    @Override
    public Pager getGroupChannelItemList(VmsGroupChannelItem item, int start, int limit) {
        throw new UnsupportedOperationException("VmsGroupChannelService.getGroupChannelItemList");
    }

    @Override
    public Pager getPagerFilterAuth(String sessionId, VmsGroupChannelItem item, int start, int limit) {
        throw new UnsupportedOperationException("VmsGroupChannelService.getPagerFilterAuth");
    }

    @Override
    public void addChannel(String channelIds,String groupId) {
        throw new UnsupportedOperationException("VmsGroupChannelService.addChannel");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsGroupChannelService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsGroupChannelService.getItemsByPage");
    }
}
