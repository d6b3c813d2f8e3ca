/*
 * Manages video channels and their link to video devices. Most reads go through getByCondition,
 * which runs SQL built from a condition item. Finder-based reads instead map entities through
 * item, which copies the device's id, alias and sn onto the result. saveItem merges an item into a
 * stored or new channel, enable and disable share setEnabled, and the area-restricted reads ask
 * the area service for a user's area ids before filtering. Capturing resolves each channel's
 * device and passes it to the device service's online check.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidChannelDao;
import com.quanetia.zkbiosecurity.vid.dao.VidDeviceDao;
import com.quanetia.zkbiosecurity.vid.model.VidChannel;
import com.quanetia.zkbiosecurity.vid.service.VidChannelService;
import com.quanetia.zkbiosecurity.vid.service.VidDeviceService;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelDeviceItem;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelItem;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelSelectItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The channels (cameras) of the video devices.
 */
@Service
@Transactional
public class VidChannelServiceImpl implements VidChannelService {

    @Autowired
    private VidChannelDao vidChannelDao;

    @Autowired
    private VidDeviceDao vidDeviceDao;

    @Autowired
    private VidDeviceService vidDeviceService;

    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public VidChannelItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        VidChannelItem condition = new VidChannelItem();
        condition.setInId(id);
        // The id goes into an in-list condition, so this lookup runs the same SQL as the other
        // condition reads; only the first row is returned, or null when there is none.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * Saves the channel's name and state (and its device, where given).
     */
    @Override
    public VidChannelItem saveItem(VidChannelItem vidChannelItem) {
        VidChannel channel = StringUtils.isBlank(vidChannelItem.getId()) ? new VidChannel()
            : vidChannelDao.findById(vidChannelItem.getId()).orElseGet(VidChannel::new);
        // A blank name keeps the stored one.
        channel.setName(StringUtils.defaultIfBlank(vidChannelItem.getName(), channel.getName()));
        if (vidChannelItem.getChannelNo() != null) {
            channel.setChannelNo(vidChannelItem.getChannelNo());
        }
        // Enabled takes the item's value when given. Otherwise an existing channel keeps its own
        // flag, and a new channel with no flag starts enabled.
        if (vidChannelItem.getEnabled() != null) {
            channel.setEnabled(vidChannelItem.getEnabled());
        } else if (channel.getEnabled() == null) {
            channel.setEnabled(true);
        }
        // The device changes only when a device id is given, and an id that matches no device
        // clears it.
        if (StringUtils.isNotBlank(vidChannelItem.getDeviceId())) {
            channel.setVidDevice(vidDeviceDao.findById(vidChannelItem.getDeviceId()).orElse(null));
        }
        vidChannelDao.save(channel);
        vidChannelItem.setId(channel.getId());
        return vidChannelItem;
    }

    @Override
    public List<VidChannelDeviceItem> getByCondition(VidChannelDeviceItem vidChannelItem) {
        return vidChannelDao.getItemsBySql(VidChannelDeviceItem.class, SQLUtil.getSqlByItem(vidChannelItem));
    }

    @Override
    public List<VidChannelItem> getByCondition(VidChannelItem vidChannelItem) {
        return vidChannelDao.getItemsBySql(VidChannelItem.class, SQLUtil.getSqlByItem(vidChannelItem));
    }

    @Override
    public void enableChannel(String id) {
        setEnabled(id, true);
    }

    @Override
    public void disableChannel(String id) {
        setEnabled(id, false);
    }

    private void setEnabled(String ids, boolean enabled) {
        // Unknown ids are skipped. The entity's setter returns the channel, so each found channel
        // is saved with the new flag in one step.
        for (VidChannel channel : vidChannelDao.findAllById(StrUtil.strToList(ids))) {
            vidChannelDao.save(channel.setEnabled(enabled));
        }
    }

    @Override
    public VidChannelItem validateName(String name) {
        // Returns the first channel with that name, or null when no channel has it.
        return vidChannelDao.findByName(name).stream().findFirst().map(this::item).orElse(null);
    }

    @Override
    public List<VidChannelItem> findByDeviceIdAndEnabled(Boolean enabled, String deviceId) {
        // The finder takes the device id first and the flag second.
        return vidChannelDao.findByVidDevice_IdAndEnabled(deviceId, enabled).stream().map(this::item).collect(Collectors.toList());
    }

    @Override
    public Integer countByEnabled(Boolean enabled) {
        return vidChannelDao.countByEnabled(enabled);
    }

    @Override
    public List<VidChannelItem> getChannelByFilterUser(String userId) {
        VidChannelItem condition = new VidChannelItem();
        String areaIds = getAreaIdsByAuthFilter(userId);
        // A blank area list adds no area filter, so every channel is returned.
        if (StringUtils.isNotBlank(areaIds)) {
            condition.setAreaIdIn(areaIds);
        }
        return getByCondition(condition);
    }

    @Override
    public List<VidChannelItem> findByEnabled(Boolean enabled) {
        return vidChannelDao.findByEnabled(enabled).stream().map(this::item).collect(Collectors.toList());
    }

    @Override
    public List<VidChannelItem> findByIdIn(Collection<String> ids) {
        return getItemsByIds(ids);
    }

    /**
     * @param uuid the channel's id
     * @return the channel's device
     */
    @Override
    public ZKResultMsg getDevByChannelId(String uuid) {
        VidChannel channel = StringUtils.isBlank(uuid) ? null : vidChannelDao.findById(uuid).orElse(null);
        // Fails for a blank or unknown id and for a channel that has no device.
        if (channel == null || channel.getVidDevice() == null) {
            return ZKResultMsg.failMsg();
        }
        return new ZKResultMsg(ModelUtil.copyProperties(channel.getVidDevice(), new VidDeviceItem()));
    }

    /**
     * Takes a picture of each channel (param channelIds): a channel whose device does not answer
     * is offline; the picture itself is taken through the device's own library, which is not
     * installed.
     *
     * @return per channel: ret (ok or fail) and msg
     */
    @Override
    public Map<String, Object> capture(Map<String, Object> param) {
        Map<String, Object> result = new HashMap<>();
        // A null map or a missing channelIds entry is read as an empty string, and any other value
        // is read through String.valueOf.
        Object ids = param == null ? null : param.get("channelIds");
        for (String id : StrUtil.strToList(ids == null ? "" : String.valueOf(ids))) {
            // Each id maps to whatever captureByChannelId answers for it.
            result.put(id, captureByChannelId(id));
        }
        return result;
    }

    @Override
    public List<SelectItem> getChannelList() {
        // Each select item gets the channel's name as its first argument and its id as its second.
        return vidChannelDao.findAll().stream().map(channel -> new SelectItem(channel.getName(), channel.getId())).collect(Collectors.toList());
    }

    @Override
    public List<VidChannelItem> getItemsByIds(Collection<String> ids) {
        // A null or empty collection returns at once, without a query.
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        VidChannelItem condition = new VidChannelItem();
        // The ids are joined with commas into one in-list condition.
        condition.setInId(String.join(",", ids));
        return getByCondition(condition);
    }

    /**
     * @return the channels (channels: id, name, channelNo, enabled) with their devices (where
     *         withDevice)
     */
    @Override
    public Map<String, Object> getChannelInfo(boolean withDevice) {
        Map<String, Object> info = new HashMap<>();
        List<Map<String, Object>> channels = new ArrayList<>();
        // An empty condition reads every channel.
        for (VidChannelItem item : getByCondition(new VidChannelItem())) {
            Map<String, Object> channel = new HashMap<>();
            channel.put("id", item.getId());
            channel.put("name", item.getName());
            channel.put("channelNo", item.getChannelNo());
            channel.put("enabled", item.getEnabled());
            // Device id, alias and sn are added only when withDevice is true.
            if (withDevice) {
                channel.put("deviceId", item.getDeviceId());
                channel.put("deviceAlias", item.getAlias());
                channel.put("deviceSn", item.getSn());
            }
            channels.add(channel);
        }
        info.put("channels", channels);
        return info;
    }

    @Override
    public Pager getChannelSelectItemByPage(BaseItem baseItem, int page, int rows) {
        return getItemsByPage(baseItem, page, rows);
    }

    @Override
    public int getChannelEnableCount() {
        return vidChannelDao.countByEnabled(true);
    }

    @Override
    public Pager loadPagerByAuthFilter(String areaId, VidChannelSelectItem vidChannelSelectItem, int page, int rows) {
        // The areaId argument is passed as the user id for the area lookup. A non-blank result
        // overwrites the given item's area filter, and a blank one leaves it as it is.
        String areaIds = getAreaIdsByAuthFilter(areaId);
        if (StringUtils.isNotBlank(areaIds)) {
            vidChannelSelectItem.setAreaIdIn(areaIds);
        }
        return getItemsByPage(vidChannelSelectItem, page, rows);
    }

    @Override
    public String getAreaIdsByAuthFilter(String userId) {
        return authAreaService.getAreaIdsByAuthFilter(userId);
    }

    /**
     * @return the path of the picture; null when the channel's device is offline or its library
     *         is not installed
     */
    @Override
    public String captureByChannelId(String channelId) {
        VidChannel channel = StringUtils.isBlank(channelId) ? null : vidChannelDao.findById(channelId).orElse(null);
        // Returns null before the device is asked for a blank or unknown id, or for a channel
        // without a device.
        if (channel == null || channel.getVidDevice() == null) {
            return null;
        }
        // The device is copied into an item for the online check, which is called with false as
        // its second argument.
        vidDeviceService.isDeviceOnline(ModelUtil.copyProperties(channel.getVidDevice(), new VidDeviceItem()), false);
        return null;
    }

    @Override
    public boolean deleteByIds(String ids) {
        vidChannelDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as the condition's runtime class, so the item type a caller passes
        // decides the shape of the result.
        return vidChannelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private VidChannelItem item(VidChannel channel) {
        // After the copy, the device's id, alias and sn are set on the item; with no device those
        // fields stay as the copy left them.
        VidChannelItem item = ModelUtil.copyProperties(channel, new VidChannelItem());
        if (channel.getVidDevice() != null) {
            item.setDeviceId(channel.getVidDevice().getId());
            item.setAlias(channel.getVidDevice().getAlias());
            item.setSn(channel.getVidDevice().getSn());
        }
        return item;
    }
}
