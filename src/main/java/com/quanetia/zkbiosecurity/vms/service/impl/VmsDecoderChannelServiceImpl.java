package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsDecoderChannelService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderChannelItem;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * The module's VmsDecoderChannelService: the decoder groups' channels are the video server's; what no screen
 * reaches answers UnsupportedOperationException.
 */
@Service
public class VmsDecoderChannelServiceImpl implements VmsDecoderChannelService {

    @Override
    public VmsDecoderChannelItem saveItem(VmsDecoderChannelItem item) {
        throw new UnsupportedOperationException("VmsDecoderChannelService.saveItem");
    }

    @Override
    public List<VmsDecoderChannelItem> getByCondition(VmsDecoderChannelItem item) {
        throw new UnsupportedOperationException("VmsDecoderChannelService.getByCondition");
    }

    @Override
    public VmsDecoderChannelItem getItemById(String id) {
        throw new UnsupportedOperationException("VmsDecoderChannelService.getItemById");
    }

    @Override
    public Pager getDecoderGroupChannelItemList(VmsDecoderChannelItem item, int offset, int length) {
        // held by the video server, reached through its native library (not here): it does not answer
        return new Pager(offset, length);
    }

    @Override
    public Pager getPagerFilterAuth(String areaIds, VmsDecoderChannelItem item, int offset, int length) {
        // held by the video server, reached through its native library (not here): it does not answer
        return new Pager(offset, length);
    }

    @Override
    public void addChannel(String decoderCode, String groupName, String channelNames) {
        // held by the video server, reached through its native library (not here): it does not answer
    }

    @Override
    public boolean deleteByIds(String ids) {
        // held by the video server, reached through its native library (not here): it does not answer
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsDecoderChannelService.getItemsByPage");
    }
}
