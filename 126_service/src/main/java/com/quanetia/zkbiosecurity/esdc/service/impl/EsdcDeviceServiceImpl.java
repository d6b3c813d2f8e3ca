package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcDeviceService;

/** The devices' channels (ESDC_CHANNEL) are listed, read, treed by their areas and their addresses given. */
@Service
public class EsdcDeviceServiceImpl implements EsdcDeviceService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcChannelDao esdcChannelDao;
    @Autowired
    private com.quanetia.zkbiosecurity.auth.service.AuthAreaService authAreaService;

    private java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem> channels(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem condition) {
        return esdcChannelDao.getItemsBySql(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem.class, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(condition));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager list(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem arg0, java.lang.Integer arg1, java.lang.Integer arg2) {
        return getItemsByPage(arg0, arg1, arg2);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getById(java.lang.String arg0) {
        // the channel, with its device's maker
        com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem channel = org.apache.commons.lang3.StringUtils.isBlank(arg0) ? null
            : channels(new com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem().setIds(arg0)).stream().findFirst().orElse(null);
        return channel == null ? com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.failMsg("common_prompt_dataError") : new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(channel);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcZTreeItem> zTree(java.lang.String arg0) {
        // the areas that hold channels (or the one given), each with its channels under it
        com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem condition = new com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem();
        if (org.apache.commons.lang3.StringUtils.isNotBlank(arg0)) {
            condition.setAreaIdIn(arg0);
        }
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem> found = channels(condition);
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcZTreeItem> tree = new java.util.ArrayList<>();
        java.util.Set<String> areaIds = found.stream().map(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem::getAreaId).filter(java.util.Objects::nonNull)
            .collect(java.util.stream.Collectors.toCollection(java.util.LinkedHashSet::new));
        authAreaService.getItemsByIds(areaIds).forEach(area -> tree.add(new com.quanetia.zkbiosecurity.esdc.vo.EsdcZTreeItem().setId(area.getId())
            .setName(area.getName()).setPId("0").setType("area").setChkDisabled(true)));
        found.forEach(channel -> tree.add(new com.quanetia.zkbiosecurity.esdc.vo.EsdcZTreeItem().setId(channel.getId()).setName(channel.getName())
            .setPId(java.util.Objects.toString(channel.getAreaId(), "0")).setType("device")));
        return tree;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem arg0, java.lang.Integer arg1, java.lang.Integer arg2) {
        return esdcChannelDao.getItemsBySql(arg0.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.TreeItem getDeviceTree(java.lang.Integer arg0, java.lang.Integer arg1) {
        // one node a channel
        com.quanetia.zkbiosecurity.base.bean.TreeItem root = new com.quanetia.zkbiosecurity.base.bean.TreeItem("0");
        channels(new com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem())
            .forEach(channel -> root.getItem().add(new com.quanetia.zkbiosecurity.base.bean.TreeItem(channel.getId(), channel.getName())));
        return root;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getDeviceIpAddress(java.lang.String arg0) {
        // the channels' addresses, by their ids
        java.util.Map<String, String> addresses = new java.util.LinkedHashMap<>();
        if (org.apache.commons.lang3.StringUtils.isNotBlank(arg0)) {
            channels(new com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem().setIds(arg0)).forEach(channel -> addresses.put(channel.getId(), channel.getIpAddress()));
        }
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(addresses);
    }
}
