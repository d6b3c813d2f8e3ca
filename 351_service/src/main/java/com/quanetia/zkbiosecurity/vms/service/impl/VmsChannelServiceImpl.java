package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.vms.dao.VmsChannelDao;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.service.VmsChannelService;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelItem;
import java.util.Collection;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * The module's VmsChannelService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsChannelServiceImpl implements VmsChannelService {

    @Autowired
    private VmsChannelDao vmsChannelDao;

    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public VmsChannelItem saveItem(VmsChannelItem item) {
        throw new UnsupportedOperationException("VmsChannelService.saveItem");
    }

    @Override
    public List<VmsChannelItem> getByCondition(VmsChannelItem item) {
        throw new UnsupportedOperationException("VmsChannelService.getByCondition");
    }

    @Override
    public VmsChannelItem getItemById(String id) {
        throw new UnsupportedOperationException("VmsChannelService.getItemById");
    }

    @Override
    public List<VmsChannelItem> getItemsByIds(Collection<String> channelIds) {
        throw new UnsupportedOperationException("VmsChannelService.getItemsByIds");
    }

    @Override
    public VmsChannelItem validateName(String name) {
        throw new UnsupportedOperationException("VmsChannelService.validateName");
    }

    @Override
    public boolean deleteBindChannel(final String channelId) {
        throw new UnsupportedOperationException("VmsChannelService.deleteBindChannel");
    }

    @Override
    public void enableChannel(String channelId) {
        throw new UnsupportedOperationException("VmsChannelService.enableChannel");
    }

    @Override
    public void disableChannel(String channelId) {
        throw new UnsupportedOperationException("VmsChannelService.disableChannel");
    }

    @Override
    public List<SelectItem> getChannelList() {
        throw new UnsupportedOperationException("VmsChannelService.getChannelList");
    }

    @Override
    public String getAreaIdsByAuthFilter(String userAreaId) {
        throw new UnsupportedOperationException("VmsChannelService.getAreaIdsByAuthFilter");
    }

    @Override
    public ZKResultMsg getChannelMap() {
        throw new UnsupportedOperationException("VmsChannelService.getChannelMap");
    }

    @Override
    public Pager loadPagerByAuthFilter(String areaIds, VmsChannelItem item, int offset, int length) {
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(areaIds));
        return getItemsByPage(item, offset, length);
    }

    @Override
    public int getChannelEnableCount() {
        throw new UnsupportedOperationException("VmsChannelService.getChannelEnableCount");
    }

    @Override
    public VmsChannelItem getItemBySnAndChannelNo(String sn, Short channelNo) {
        throw new UnsupportedOperationException("VmsChannelService.getItemBySnAndChannelNo");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsChannelService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vmsChannelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
