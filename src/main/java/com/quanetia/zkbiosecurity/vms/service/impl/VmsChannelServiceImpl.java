/*
 * Keeps the platform's video channels: renames them, enables or disables them, removes them or
 * their bindings, and reads them as VmsChannelItem rows. Reads go through getByCondition or the
 * paged getItemsByPage, both built from a condition item by SQLUtil.getSqlByItem. Single lookups
 * by name or by serial number plus channel number first find the entity, then re-read it through
 * getItemById so callers get the item form. The ids for deletion, enabling and disabling arrive as
 * one string split by StrUtil.strToList.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import java.util.Arrays;
import com.quanetia.zkbiosecurity.vms.model.VmsChannel;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.vms.dao.VmsChannel2EntityDao;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The module's VmsChannelService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsChannelServiceImpl implements VmsChannelService {

    /**
     * Holds the channels; every read and write of a channel in this class uses it.
     */
    @Autowired
    private VmsChannelDao vmsChannelDao;

    /**
     * Used only to delete channel bindings.
     */
    @Autowired
    private VmsChannel2EntityDao vmsChannel2EntityDao;

    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public VmsChannelItem saveItem(VmsChannelItem item) {
        // a channel comes with its device; its dialog renames it
        VmsChannel channel = vmsChannelDao.findById(item.getId()).orElseThrow(() -> new ZKBusinessException("common_op_failed"));
        // Only the name is taken from the item, and every other stored field stays as it was. An
        // unknown id throws ZKBusinessException with the common_op_failed key before anything is
        // saved.
        vmsChannelDao.save(channel.setName(item.getName()));
        // The answer is read back from the database, not taken from the item passed in.
        return getItemById(channel.getId());
    }

    @Override
    public List<VmsChannelItem> getByCondition(VmsChannelItem item) {
        return vmsChannelDao.getItemsBySql(VmsChannelItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public VmsChannelItem getItemById(String id) {
        List<VmsChannelItem> items = getByCondition(new VmsChannelItem().setId(id));
        // An id with no row gives null.
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public List<VmsChannelItem> getItemsByIds(Collection<String> channelIds) {
        throw new UnsupportedOperationException("VmsChannelService.getItemsByIds");
    }

    @Override
    public VmsChannelItem validateName(String name) {
        VmsChannel channel = vmsChannelDao.findByName(name);
        // Returns the channel that already carries that name, or null when no channel does.
        return channel == null ? null : getItemById(channel.getId());
    }

    @Override
    @Transactional
    public boolean deleteBindChannel(final String channelId) {
        // the given channels (ids, comma separated) lose what they are bound to
        vmsChannel2EntityDao.deleteByVmsChannel_IdIn(StrUtil.strToList(channelId));
        // Always true; the delete runs inside this method's transaction, which Spring Data derived
        // delete queries need.
        return true;
    }

    @Override
    public void enableChannel(String channelId) {
        setEnabled(channelId, true);
    }

    @Override
    public void disableChannel(String channelId) {
        setEnabled(channelId, false);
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
        // nothing describes the map: the channels' names by their ids
        Map<String, String> channels = new LinkedHashMap<>();
        // The LinkedHashMap keeps the order in which findAll returns the channels, each id mapped
        // to its channel's name.
        vmsChannelDao.findAll().forEach(channel -> channels.put(channel.getId(), channel.getName()));
        return new ZKResultMsg(channels);
    }

    @Override
    public Pager loadPagerByAuthFilter(String areaIds, VmsChannelItem item, int offset, int length) {
        // The item passed in is changed: its areaIdIn becomes the authorized areas before paging.
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(areaIds));
        return getItemsByPage(item, offset, length);
    }

    @Override
    public int getChannelEnableCount() {
        throw new UnsupportedOperationException("VmsChannelService.getChannelEnableCount");
    }

    @Override
    public VmsChannelItem getItemBySnAndChannelNo(String sn, Short channelNo) {
        // The serial number and channel number together pick the channel, and no match gives null.
        VmsChannel channel = vmsChannelDao.findByVmsDevice_SnAndChannelNo(sn, channelNo);
        return channel == null ? null : getItemById(channel.getId());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true whenever the delete call returns.
        vmsChannelDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped onto the condition's runtime class.
        return vmsChannelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /** the given channels (ids, comma separated) enabled or disabled */
    private void setEnabled(String channelIds, boolean enabled) {
        // findAllById leaves out ids with no row, and each channel found is saved on its own; for
        // example, "a,b" with only a stored saves one channel.
        for (VmsChannel channel : vmsChannelDao.findAllById(StrUtil.strToList(channelIds))) {
            vmsChannelDao.save(channel.setEnabled(enabled));
        }
    }
}
