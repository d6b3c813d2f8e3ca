/*
 * Every method throws UnsupportedOperationException, with a message naming the interface and
 * method, so no channel binding is stored, read or deleted through this class.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsChannel2EntityService;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannel2EntityItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelItem;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

/**
 * The module's VmsChannel2EntityService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsChannel2EntityServiceImpl implements VmsChannel2EntityService {

    @Override
    public VmsChannel2EntityItem saveItem(VmsChannel2EntityItem item) {
        throw new UnsupportedOperationException("VmsChannel2EntityService.saveItem");
    }

    @Override
    public List<VmsChannel2EntityItem> getByCondition(VmsChannel2EntityItem item) {
        throw new UnsupportedOperationException("VmsChannel2EntityService.getByCondition");
    }

    @Override
    public VmsChannel2EntityItem getItemById(String id) {
        throw new UnsupportedOperationException("VmsChannel2EntityService.getItemById");
    }

    /**
     * Binding and unbinding both throw, and nothing is written before the exception, so callers
     * that change a channel's link must be ready for it.
     */
    @Override
    public void bindOrUnbindChannel(String channelId, String entityId, String rs485Id) {
        throw new UnsupportedOperationException("VmsChannel2EntityService.bindOrUnbindChannel");
    }

    /**
     * No id string or empty value comes back; the call throws without reading entityIds or
     * bindType.
     */
    @Override
    public String getBindChannelIds(Collection<String> entityIds, String bindType) {
        throw new UnsupportedOperationException("VmsChannel2EntityService.getBindChannelIds");
    }

    @Override
    public Map<String, String> getPsgReaderBindChannelNames(Collection<String> entityIds) {
        throw new UnsupportedOperationException("VmsChannel2EntityService.getPsgReaderBindChannelNames");
    }

    @Override
    public Map<String, String> getPsgAuxInBindChannelNames(List<String> entityIds) {
        throw new UnsupportedOperationException("VmsChannel2EntityService.getPsgAuxInBindChannelNames");
    }

    @Override
    public void deleteByEntityIdAndPsgAuxIn(String entityId) {
        throw new UnsupportedOperationException("VmsChannel2EntityService.deleteByEntityIdAndPsgAuxIn");
    }

    @Override
    public void deleteByEntityIdAndPsgReader(String entityId) {
        throw new UnsupportedOperationException("VmsChannel2EntityService.deleteByEntityIdAndPsgReader");
    }

    @Override
    public List<VmsChannelItem> getBindChannels(String entityId, String bindType) {
        throw new UnsupportedOperationException("VmsChannel2EntityService.getBindChannels");
    }

    /**
     * Neither true nor false is ever returned, because deleting bindings by id throws like the
     * rest.
     */
    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsChannel2EntityService.deleteByIds");
    }

    /**
     * Paging throws too, so a pager built on this service gets the exception instead of an empty
     * page.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsChannel2EntityService.getItemsByPage");
    }
}
