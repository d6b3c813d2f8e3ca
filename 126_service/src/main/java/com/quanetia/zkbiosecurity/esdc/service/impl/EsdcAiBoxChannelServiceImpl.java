package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxChannelService;

/**
 * The AI boxes' channels (ESDC_CHANNEL, within the user's areas): listed, read and deleted; a
 * channel is added, changed and configured on its box, so only while its box is online (else the
 * box's offline answer), and its alert rules and snapshot are read from the box (none otherwise).
 */
@Service
public class EsdcAiBoxChannelServiceImpl implements EsdcAiBoxChannelService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcChannelDao esdcChannelDao;
    @Autowired
    private com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider authSessionProvider;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxDeviceService esdcAiBoxDeviceService;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxServiceStrategy esdcAiBoxServiceStrategy;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcDevice2ListService esdcDevice2ListService;

    private com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxService box(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device) {
        return esdcAiBoxServiceStrategy.getByStrategy(device.getVendor());
    }

    private com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxReqParmeterItem request(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device, Integer videoNo) {
        return new com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxReqParmeterItem(device.getId()).setAreaId(device.getAreaId())
            .setIpAddress(device.getIpAddress()).setUserName(device.getUserName()).setPassWord(device.getPassWord()).setVendor(device.getVendor())
            .setChannelId(videoNo);
    }

    /** the channel's box where it is online; else the box's offline answer is thrown */
    private com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem onlineBox(java.lang.String deviceId) {
        com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device = esdcAiBoxDeviceService.getItemById(deviceId);
        if (device == null) {
            throw new com.quanetia.zkbiosecurity.core.exception.ZKBusinessException("common_prompt_dataError");
        }
        if (!esdcAiBoxDeviceService.getStatusById(deviceId)) {
            throw new com.quanetia.zkbiosecurity.core.exception.ZKBusinessException(java.util.Objects.toString(device.getDeviceName(), "")
                + com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nCode("common_dev_offlinePrompt"));
        }
        return device;
    }

    private java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem> query(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem condition) {
        return esdcChannelDao.getItemsBySql(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem.class, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(condition));
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem arg0) {
        // the box takes the channel (a new one, or its changes) first; then its row is kept
        com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device = onlineBox(arg0.getDeviceId());
        com.quanetia.zkbiosecurity.esdc.model.EsdcChannel model = org.apache.commons.lang3.StringUtils.isNotBlank(arg0.getId())
            ? esdcChannelDao.findById(arg0.getId()).orElse(new com.quanetia.zkbiosecurity.esdc.model.EsdcChannel()) : new com.quanetia.zkbiosecurity.esdc.model.EsdcChannel();
        if (model.getId() == null) {
            com.alibaba.fastjson.JSONObject added = box(device).addChannel(request(device, arg0.getVideoNo()), arg0);
            if (added == null) {
                throw new com.quanetia.zkbiosecurity.core.exception.ZKBusinessException("common_dev_offlinePrompt");
            }
            if (added.getInteger("channelId") != null) {
                arg0.setVideoNo(added.getInteger("channelId"));
            }
        } else {
            box(device).updateChannel(request(device, model.getVideoNo()), arg0);
        }
        if (org.apache.commons.lang3.StringUtils.isBlank(arg0.getAreaId())) {
            arg0.setAreaId(device.getAreaId());
        }
        com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        esdcChannelDao.save(model);
        arg0.setId(model.getId());
        return arg0;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem arg0) {
        return query(arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager pagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem arg1, int arg2, int arg3) {
        // the channels in the areas of the session's user
        java.lang.String areaIds = authSessionProvider.getAreaIdsByAuthFilter(arg0);
        if (org.apache.commons.lang3.StringUtils.isNotBlank(areaIds)) {
            arg1.setAreaIdIn(areaIds);
        }
        return esdcChannelDao.getItemsBySql(arg1.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem> getChannelByDeviceId(java.lang.String arg0) {
        return query(new com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem().setDeviceId(arg0));
    }

    @Override
    public boolean deleteByDeviceId(java.lang.String arg0) {
        getChannelByDeviceId(arg0).forEach(channel -> esdcChannelDao.deleteById(channel.getId()));
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem getItemById(java.lang.String arg0) {
        // the channel with its box's maker; its mode is the box's, none (0) until the box tells it
        return org.apache.commons.lang3.StringUtils.isBlank(arg0) ? null
            : query(new com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem().setIds(arg0)).stream().findFirst()
                .map(channel -> channel.getMode() == null ? channel.setMode(0) : channel).orElse(null);
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem findByDeviceIdAndVideoNo(java.lang.String arg0, java.lang.Integer arg1) {
        return getChannelByDeviceId(arg0).stream().filter(channel -> java.util.Objects.equals(arg1, channel.getVideoNo())).findFirst().orElse(null);
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxChannelAlertRulesConfigItem getSurveillance(java.lang.String arg0) {
        // the channel's alert rules as its box holds them: none where it does not answer
        com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem channel = getItemById(arg0);
        com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device = channel == null ? null : esdcAiBoxDeviceService.getItemById(channel.getDeviceId());
        if (device == null) {
            return null;
        }
        com.quanetia.zkbiosecurity.base.vo.ZKResultMsg rules = box(device).getSurveillance(device.getIpAddress(), String.valueOf(channel.getVideoNo()));
        return rules != null && rules.isSuccess() && rules.getData() != null ? com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(rules.getData()),
            com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxChannelAlertRulesConfigItem.class) : null;
    }

    @Override
    public void setSurveillance(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxChannelAlertRulesConfigItem arg1, java.lang.String arg2) {
        com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem channel = getItemById(arg0);
        if (channel != null) {
            com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device = onlineBox(channel.getDeviceId());
            box(device).setSurveillance(device.getIpAddress(), String.valueOf(channel.getVideoNo()), arg1);
        }
    }

    @Override
    public java.lang.String buildLineCoordinate(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAlertArea[] arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.buildLineCoordinate");
    }

    @Override
    public void setMode(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem arg0, com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxChannelAlertRulesConfigItem arg1) {
        // the channel's mode goes to its box
        com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device = onlineBox(arg0.getDeviceId());
        com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem channel = getItemById(arg0.getId());
        box(device).setMode(request(device, channel == null ? arg0.getVideoNo() : channel.getVideoNo()), arg0);
    }

    @Override
    public java.lang.String getChannelSnap(java.lang.String arg0, boolean arg1) {
        // the box's snapshot of the channel: none where it does not answer
        com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem channel = getItemById(arg0);
        com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device = channel == null ? null : esdcAiBoxDeviceService.getItemById(channel.getDeviceId());
        if (device == null) {
            return "";
        }
        com.quanetia.zkbiosecurity.base.vo.ZKResultMsg snap = box(device).getChannelSnap(request(device, channel.getVideoNo()), String.valueOf(channel.getVideoNo()));
        return snap != null && snap.isSuccess() && snap.getData() != null ? snap.getData().toString() : "";
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem> getAllAiBoxChannels() {
        java.util.List<java.lang.String> boxes = esdcAiBoxDeviceService.getAllAiBoxDevices().stream().map(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem::getId)
            .collect(java.util.stream.Collectors.toList());
        return query(new com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem()).stream().filter(channel -> boxes.contains(channel.getDeviceId()))
            .collect(java.util.stream.Collectors.toList());
    }

    @Override
    public void saveChannelItemList(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0) {
        // the channels that the box lists, kept by their number (a channel kept already is updated)
        com.quanetia.zkbiosecurity.base.vo.ZKResultMsg channels = box(arg0).getChannelList(request(arg0, null));
        if (channels == null || !channels.isSuccess() || channels.getData() == null) {
            return;
        }
        for (com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem listed : com.alibaba.fastjson.JSON.parseArray(com.alibaba.fastjson.JSON.toJSONString(channels.getData()),
            com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem.class)) {
            com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem kept = findByDeviceIdAndVideoNo(arg0.getId(), listed.getVideoNo());
            com.quanetia.zkbiosecurity.esdc.model.EsdcChannel model = kept == null ? new com.quanetia.zkbiosecurity.esdc.model.EsdcChannel()
                : esdcChannelDao.findById(kept.getId()).orElse(new com.quanetia.zkbiosecurity.esdc.model.EsdcChannel());
            model.setDeviceId(arg0.getId()).setAreaId(arg0.getAreaId()).setVideoNo(listed.getVideoNo()).setName(listed.getName())
                .setIpAddress(listed.getIpAddress()).setPort(listed.getPort());
            esdcChannelDao.save(model);
        }
    }

    @Override
    public void updateChannelStatus(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.updateChannelStatus");
    }

    @Override
    public void bindingAllFaceGroups(java.lang.String arg0, int arg1) {
        // the face groups (personnel lists) that the box holds, bound to the channel (1) or unbound from it (0)
        com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem channel = getItemById(arg0);
        if (channel == null) {
            return;
        }
        com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device = onlineBox(channel.getDeviceId());
        java.lang.String groups = java.lang.String.join(",", esdcDevice2ListService.getDevPersonnelListIdsByDeviceId(device.getId()));
        int videoNo = channel.getVideoNo() == null ? 0 : channel.getVideoNo();
        if (arg1 == 1) {
            box(device).bindChannelAndFaceGroup(device.getIpAddress(), videoNo, groups);
        } else {
            box(device).unbindChannelAndFaceGroup(device.getIpAddress(), videoNo, groups);
        }
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg jumpChannelConfig(java.lang.String arg0) {
        // the channel's configuration opens while its box is online
        com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem channel = getItemById(arg0);
        if (channel == null) {
            return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.failMsg("common_prompt_dataError");
        }
        com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device = esdcAiBoxDeviceService.getItemById(channel.getDeviceId());
        if (device == null || !esdcAiBoxDeviceService.getStatusById(device.getId())) {
            return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.failMsg((device == null ? "" : java.util.Objects.toString(device.getDeviceName(), ""))
                + com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nCode("common_dev_offlinePrompt"));
        }
        return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        // each channel leaves its box where the box is online, and its row goes
        for (java.lang.String id : com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0)) {
            com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem channel = getItemById(id);
            if (channel == null) {
                continue;
            }
            com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device = esdcAiBoxDeviceService.getItemById(channel.getDeviceId());
            if (device != null && esdcAiBoxDeviceService.getStatusById(device.getId())) {
                box(device).deleteChannel(request(device, channel.getVideoNo()), channel.getVideoNo());
            }
            esdcChannelDao.deleteById(id);
        }
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return esdcChannelDao.getItemsBySql(arg0.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }
}
