package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsDecoderChannelService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderChannelItem;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * The module's VmsDecoderChannelService; what no screen reaches yet answers UnsupportedOperationException.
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
        throw new UnsupportedOperationException("VmsDecoderChannelService.getDecoderGroupChannelItemList");
    }

    @Override
    public Pager getPagerFilterAuth(String areaIds, VmsDecoderChannelItem item, int offset, int length) {
        throw new UnsupportedOperationException("VmsDecoderChannelService.getPagerFilterAuth");
    }

    @Override
    public void addChannel(String decoderCode, String groupName, String channelNames) {
        throw new UnsupportedOperationException("VmsDecoderChannelService.addChannel");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsDecoderChannelService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsDecoderChannelService.getItemsByPage");
    }
}
