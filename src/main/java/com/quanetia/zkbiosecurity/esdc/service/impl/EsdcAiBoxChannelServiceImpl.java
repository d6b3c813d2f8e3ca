/*
 * Keeps the channel rows of AI boxes and relays channel commands to the box service that
 * EsdcAiBoxServiceStrategy picks by the box's vendor. Adding, changing, configuring and binding
 * first check the box with onlineBox, which reads the device row and asks EsdcAiBoxDeviceService
 * for its state by logging in. Channel numbers (videoNo) address a channel on its box, while ids
 * address its row, so most methods load the row first to get the stored number. Reads from the box
 * give null or an empty string, rather than throwing, when no successful answer comes back.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcChannelDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcChannel;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxChannelService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxDeviceService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxServiceStrategy;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDevice2ListService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxChannelAlertRulesConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxReqParmeterItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAlertArea;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The AI boxes' channels (ESDC_CHANNEL, within the user's areas): listed, read and deleted; a
 * channel is added, changed and configured on its box, so only while its box is online (else the
 * box's offline answer), and its alert rules and snapshot are read from the box (none otherwise).
 */
@Service
public class EsdcAiBoxChannelServiceImpl implements EsdcAiBoxChannelService {
    @Autowired
    private EsdcChannelDao esdcChannelDao;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    private EsdcAiBoxDeviceService esdcAiBoxDeviceService;
    @Autowired
    private EsdcAiBoxServiceStrategy esdcAiBoxServiceStrategy;
    @Autowired
    private EsdcDevice2ListService esdcDevice2ListService;

    /**
     * The service is looked up on every call, so a box whose vendor changes is then addressed
     * through the new vendor's service.
     */
    private EsdcAiBoxService box(EsdcDeviceItem device) {
        return esdcAiBoxServiceStrategy.getByStrategy(device.getVendor());
    }

    /**
     * The request carries the device's address, account and vendor with the channel number. The
     * number may be null, as saveChannelItemList passes for the whole box.
     */
    private EsdcAiBoxReqParmeterItem request(EsdcDeviceItem device, Integer videoNo) {
        return new EsdcAiBoxReqParmeterItem(device.getId()).setAreaId(device.getAreaId())
            .setIpAddress(device.getIpAddress()).setUserName(device.getUserName()).setPassWord(device.getPassWord()).setVendor(device.getVendor())
            .setChannelId(videoNo);
    }

    /** the channel's box where it is online; else the box's offline answer is thrown */
    private EsdcDeviceItem onlineBox(String deviceId) {
        EsdcDeviceItem device = esdcAiBoxDeviceService.getItemById(deviceId);
        // A missing device throws the data error code, so callers stop before touching the box or
        // the row.
        if (device == null) {
            throw new ZKBusinessException("common_prompt_dataError");
        }
        // getStatusById logs into the box, so each check costs a round trip. A box that does not
        // answer counts as offline.
        if (!esdcAiBoxDeviceService.getStatusById(deviceId)) {
            // A null device name becomes empty, leaving only the localized prompt.
            throw new ZKBusinessException(Objects.toString(device.getDeviceName(), "")
                + I18nUtil.i18nCode("common_dev_offlinePrompt"));
        }
        return device;
    }

    private List<EsdcChannelItem> query(EsdcChannelItem condition) {
        return esdcChannelDao.getItemsBySql(EsdcChannelItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public EsdcChannelItem saveItem(EsdcChannelItem esdcAiBoxChannel) {
        // the box takes the channel (a new one, or its changes) first; then its row is kept
        EsdcDeviceItem device = onlineBox(esdcAiBoxChannel.getDeviceId());
        // An id with no stored row still yields a new entity, which then goes down the add branch
        // below.
        EsdcChannel model = StringUtils.isNotBlank(esdcAiBoxChannel.getId())
            ? esdcChannelDao.findById(esdcAiBoxChannel.getId()).orElse(new EsdcChannel()) : new EsdcChannel();
        // Only a new entity has no id yet, so this chooses between adding the channel on the box
        // and updating it there.
        if (model.getId() == null) {
            JSONObject added = box(device).addChannel(request(device, esdcAiBoxChannel.getVideoNo()), esdcAiBoxChannel);
            // A null answer means the box did not take the channel, and the exception stops before
            // any row is written.
            if (added == null) {
                throw new ZKBusinessException("common_dev_offlinePrompt");
            }
            // The box may number the channel itself. Its channelId then replaces the number sent;
            // for example, a sent number 3 becomes 5 if the box answers channelId 5.
            if (added.getInteger("channelId") != null) {
                esdcAiBoxChannel.setVideoNo(added.getInteger("channelId"));
            }
        } else {
            // The update addresses the channel by its stored number, not the item's, so a changed
            // number in the item still reaches the box's existing channel.
            box(device).updateChannel(request(device, model.getVideoNo()), esdcAiBoxChannel);
        }
        // A channel with no area takes its box's area, so the area filter in pagerByAuthFilter
        // still finds it.
        if (StringUtils.isBlank(esdcAiBoxChannel.getAreaId())) {
            esdcAiBoxChannel.setAreaId(device.getAreaId());
        }
        // Null fields of the item leave the stored values untouched.
        ModelUtil.copyPropertiesIgnoreNull(esdcAiBoxChannel, model);
        esdcChannelDao.save(model);
        esdcAiBoxChannel.setId(model.getId());
        return esdcAiBoxChannel;
    }

    @Override
    public List<EsdcChannelItem> getByCondition(EsdcChannelItem esdcAiBoxChannelfindItem) {
        return query(esdcAiBoxChannelfindItem);
    }

    @Override
    public Pager pagerByAuthFilter(String sessionId, EsdcChannelItem esdcAiBoxChannel, int startIndex, int pageSize) {
        // the channels in the areas of the session's user
        String areaIds = authSessionProvider.getAreaIdsByAuthFilter(sessionId);
        // The condition item is changed in place. A blank area list adds no area filter, so every
        // channel that matches the rest of the condition is paged.
        if (StringUtils.isNotBlank(areaIds)) {
            esdcAiBoxChannel.setAreaIdIn(areaIds);
        }
        return esdcChannelDao.getItemsBySql(esdcAiBoxChannel.getClass(), SQLUtil.getSqlByItem(esdcAiBoxChannel), startIndex, pageSize);
    }

    @Override
    public List<EsdcChannelItem> getChannelByDeviceId(String deviceId) {
        return query(new EsdcChannelItem().setDeviceId(deviceId));
    }

    @Override
    public boolean deleteByDeviceId(String deviceId) {
        // Only rows are removed: nothing is sent to the box, and the answer is always true.
        getChannelByDeviceId(deviceId).forEach(channel -> esdcChannelDao.deleteById(channel.getId()));
        return true;
    }

    @Override
    public EsdcChannelItem getItemById(String esdcAiBoxChannelId) {
        // the channel with its box's maker; its mode is the box's, none (0) until the box tells it
        return StringUtils.isBlank(esdcAiBoxChannelId) ? null
            : query(new EsdcChannelItem().setIds(esdcAiBoxChannelId)).stream().findFirst()
                .map(channel -> channel.getMode() == null ? channel.setMode(0) : channel).orElse(null);
    }

    @Override
    public EsdcChannelItem findByDeviceIdAndVideoNo(String deviceId, Integer videoNo) {
        // Objects.equals lets a null number match a channel stored with none. If several channels
        // share a number, the first match wins.
        return getChannelByDeviceId(deviceId).stream().filter(channel -> Objects.equals(videoNo, channel.getVideoNo())).findFirst().orElse(null);
    }

    @Override
    public EsdcAiBoxChannelAlertRulesConfigItem getSurveillance(String channelId) {
        // the channel's alert rules as its box holds them: none where it does not answer
        EsdcChannelItem channel = getItemById(channelId);
        // A missing channel or box gives null. The box is asked without an online check, so an
        // offline box yields whatever its service returns.
        EsdcDeviceItem device = channel == null ? null : esdcAiBoxDeviceService.getItemById(channel.getDeviceId());
        if (device == null) {
            return null;
        }
        ZKResultMsg rules = box(device).getSurveillance(device.getIpAddress(), String.valueOf(channel.getVideoNo()));
        // The answer's data goes through a JSON round trip to map it onto the config item. A
        // failed answer, a null answer or null data gives null.
        return rules != null && rules.isSuccess() && rules.getData() != null ? JSON.parseObject(JSON.toJSONString(rules.getData()),
            EsdcAiBoxChannelAlertRulesConfigItem.class) : null;
    }

    @Override
    public void setSurveillance(String channelId, EsdcAiBoxChannelAlertRulesConfigItem alertRulesConfig, String ipAddress) {
        EsdcChannelItem channel = getItemById(channelId);
        // An unknown channel id does nothing and reports nothing, while an offline box throws from
        // onlineBox.
        if (channel != null) {
            EsdcDeviceItem device = onlineBox(channel.getDeviceId());
            box(device).setSurveillance(device.getIpAddress(), String.valueOf(channel.getVideoNo()), alertRulesConfig);
        }
    }

    @Override
    public String buildLineCoordinate(String channelId, EsdcAlertArea[] esdcAlertAreas, String alertType) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.buildLineCoordinate");
    }

    @Override
    public void setMode(EsdcChannelItem channelItem, EsdcAiBoxChannelAlertRulesConfigItem alertRulesConfigItem) {
        // the channel's mode goes to its box
        EsdcDeviceItem device = onlineBox(channelItem.getDeviceId());
        // The stored channel's number is preferred. The item's own number is used only when no row
        // matches its id.
        EsdcChannelItem channel = getItemById(channelItem.getId());
        box(device).setMode(request(device, channel == null ? channelItem.getVideoNo() : channel.getVideoNo()), channelItem);
    }

    @Override
    public String getChannelSnap(String channelId, boolean isJpg) {
        // the box's snapshot of the channel: none where it does not answer
        EsdcChannelItem channel = getItemById(channelId);
        EsdcDeviceItem device = channel == null ? null : esdcAiBoxDeviceService.getItemById(channel.getDeviceId());
        if (device == null) {
            // An empty string, not null, is returned for a missing channel or box and for a failed
            // answer.
            return "";
        }
        ZKResultMsg snap = box(device).getChannelSnap(request(device, channel.getVideoNo()), String.valueOf(channel.getVideoNo()));
        // Data that is not a string comes back in its toString form.
        return snap != null && snap.isSuccess() && snap.getData() != null ? snap.getData().toString() : "";
    }

    @Override
    public List<EsdcChannelItem> getAllAiBoxChannels() {
        // Box ids are collected first; then every channel row is loaded and kept only where its
        // device is one of those boxes. The check runs in memory against a list, so its cost grows
        // with channels times boxes.
        List<String> boxes = esdcAiBoxDeviceService.getAllAiBoxDevices().stream().map(EsdcDeviceItem::getId)
            .collect(Collectors.toList());
        return query(new EsdcChannelItem()).stream().filter(channel -> boxes.contains(channel.getDeviceId()))
            .collect(Collectors.toList());
    }

    @Override
    public void saveChannelItemList(EsdcDeviceItem ipChannel) {
        // the channels that the box lists, kept by their number (a channel kept already is updated)
        ZKResultMsg channels = box(ipChannel).getChannelList(request(ipChannel, null));
        // A failed or empty list leaves the stored channels as they are, and no error reaches the
        // caller.
        if (channels == null || !channels.isSuccess() || channels.getData() == null) {
            return;
        }
        for (EsdcChannelItem listed : JSON.parseArray(JSON.toJSONString(channels.getData()),
            EsdcChannelItem.class)) {
            // Rows are matched by box and number, so a channel that the box renumbers is stored as
            // a new row, and its old row stays.
            EsdcChannelItem kept = findByDeviceIdAndVideoNo(ipChannel.getId(), listed.getVideoNo());
            // A matched item whose row has since gone also yields a new entity.
            EsdcChannel model = kept == null ? new EsdcChannel()
                : esdcChannelDao.findById(kept.getId()).orElse(new EsdcChannel());
            // The box's area is written to every listed channel, replacing any area set on the
            // channel itself.
            model.setDeviceId(ipChannel.getId()).setAreaId(ipChannel.getAreaId()).setVideoNo(listed.getVideoNo()).setName(listed.getName())
                .setIpAddress(listed.getIpAddress()).setPort(listed.getPort());
            esdcChannelDao.save(model);
        }
    }

    @Override
    public void updateChannelStatus(EsdcDeviceItem esdcAiBoxDeviceItem, String channelStatus) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.updateChannelStatus");
    }

    @Override
    public void bindingAllFaceGroups(String channelId, int bind) {
        // the face groups (personnel lists) that the box holds, bound to the channel (1) or unbound from it (0)
        EsdcChannelItem channel = getItemById(channelId);
        if (channel == null) {
            return;
        }
        EsdcDeviceItem device = onlineBox(channel.getDeviceId());
        // The box's list ids are joined with commas; a box with no lists sends an empty string.
        String groups = String.join(",", esdcDevice2ListService.getDevPersonnelListIdsByDeviceId(device.getId()));
        // A channel with no number is addressed as channel 0.
        int videoNo = channel.getVideoNo() == null ? 0 : channel.getVideoNo();
        // Only 1 binds; any other value, not just 0, unbinds.
        if (bind == 1) {
            box(device).bindChannelAndFaceGroup(device.getIpAddress(), videoNo, groups);
        } else {
            box(device).unbindChannelAndFaceGroup(device.getIpAddress(), videoNo, groups);
        }
    }

    @Override
    public ZKResultMsg jumpChannelConfig(String id) {
        // the channel's configuration opens while its box is online
        EsdcChannelItem channel = getItemById(id);
        // Failures come back here as result messages rather than exceptions, unlike onlineBox.
        if (channel == null) {
            return ZKResultMsg.failMsg("common_prompt_dataError");
        }
        EsdcDeviceItem device = esdcAiBoxDeviceService.getItemById(channel.getDeviceId());
        if (device == null || !esdcAiBoxDeviceService.getStatusById(device.getId())) {
            // With no device row only the prompt is shown, since there is no name to put before
            // it.
            return ZKResultMsg.failMsg((device == null ? "" : Objects.toString(device.getDeviceName(), ""))
                + I18nUtil.i18nCode("common_dev_offlinePrompt"));
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // each channel leaves its box where the box is online, and its row goes
        for (String id : StrUtil.strToList(ids)) {
            // Ids with no row are skipped.
            EsdcChannelItem channel = getItemById(id);
            if (channel == null) {
                continue;
            }
            EsdcDeviceItem device = esdcAiBoxDeviceService.getItemById(channel.getDeviceId());
            // The box's answer to deleteChannel is not read, so a refusal from the box still lets
            // the row be deleted below.
            if (device != null && esdcAiBoxDeviceService.getStatusById(device.getId())) {
                box(device).deleteChannel(request(device, channel.getVideoNo()), channel.getVideoNo());
            }
            esdcChannelDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are read as the condition's class, and no area filter is added here, unlike
        // pagerByAuthFilter.
        return esdcChannelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
