package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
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
        // the groups' channels are held by the video server, reached through its native library (not here): it does not answer, so nothing is listed
        return new Pager(page, rows);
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
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public VmsGroupItem getItemById(String id) {
        // held by the video server, reached through its native library (not here): it does not answer
        return null;
    }

    @Override
    public Pager getGroupChannelItemList(VmsGroupChannelItem item, int start, int limit) {
        // held by the video server, reached through its native library (not here): it does not answer
        return new Pager(start, limit);
    }

    @Override
    public Pager getPagerFilterAuth(String sessionId, VmsGroupChannelItem item, int start, int limit) {
        // held by the video server, reached through its native library (not here): it does not answer
        return new Pager(start, limit);
    }

    @Override
    public void addChannel(String channelIds,String groupId) {
        // held by the video server, reached through its native library (not here): it does not answer
        throw new ZKBusinessException("vms_errorCode_110");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // held by the video server, reached through its native library (not here): it does not answer
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsGroupChannelService.getItemsByPage");
    }
}
