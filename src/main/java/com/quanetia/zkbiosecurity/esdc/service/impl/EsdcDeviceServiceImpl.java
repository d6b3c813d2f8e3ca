/*
 * Reads channel rows through EsdcChannelDao, each query built by SQLUtil.getSqlByItem from a
 * condition EsdcChannelItem, and shapes them for callers. The shapes are a page, one channel in a
 * ZKResultMsg, an area-over-channel zTree, a flat TreeItem and an id-to-address map. The private
 * channels helper is the unpaged query path that getById, zTree, getDeviceTree and
 * getDeviceIpAddress share, while list and getItemsByPage use the paged DAO call. No state is kept
 * beyond the injected DAO and AuthAreaService.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcChannelDao;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDeviceService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcZTreeItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/** The devices' channels (ESDC_CHANNEL) are listed, read, treed by their areas and their addresses given. */
@Service
public class EsdcDeviceServiceImpl implements EsdcDeviceService {
    /**
     * Source of every channel row here, both the unpaged list query and the paged one.
     */
    @Autowired
    private EsdcChannelDao esdcChannelDao;
    /**
     * Only zTree uses it, to turn the channels' area ids into named area nodes.
     */
    @Autowired
    private AuthAreaService authAreaService;

    /**
     * Unpaged query: the rows come back as EsdcChannelItem, filtered by the SQL that SQLUtil
     * generates from whichever fields the condition item has set.
     */
    private List<EsdcChannelItem> channels(EsdcChannelItem condition) {
        return esdcChannelDao.getItemsBySql(EsdcChannelItem.class, SQLUtil.getSqlByItem(condition));
    }

    /**
     * Hands its arguments unchanged to getItemsByPage, so both methods give the same paged result.
     */
    @Override
    public Pager list(EsdcChannelItem item, Integer page, Integer patchSize) {
        return getItemsByPage(item, page, patchSize);
    }

    /**
     * A blank id returns the fail message without a query; otherwise the ids filter runs and only
     * the first row the DAO returns is kept.
     */
    @Override
    public ZKResultMsg getById(String deviceId) {
        // the channel, with its device's maker
        EsdcChannelItem channel = StringUtils.isBlank(deviceId) ? null
            : channels(new EsdcChannelItem().setIds(deviceId)).stream().findFirst().orElse(null);
        // No match gives ZKResultMsg.failMsg with the key "common_prompt_dataError"; a match is
        // wrapped as the message's data.
        return channel == null ? ZKResultMsg.failMsg("common_prompt_dataError") : new ZKResultMsg(channel);
    }

    /**
     * Area nodes are added first, with pId "0" and chkDisabled so only channels can be checked;
     * each channel then points at its area id, or at "0" when it has none. Example: channels A and
     * B in area a1 and C with no area give a1 (pId 0), A and B (pId a1) and C (pId 0).
     */
    @Override
    public List<EsdcZTreeItem> zTree(String areaId) {
        // the areas that hold channels (or the one given), each with its channels under it
        EsdcChannelItem condition = new EsdcChannelItem();
        // A blank areaId leaves the area filter unset.
        if (StringUtils.isNotBlank(areaId)) {
            condition.setAreaIdIn(areaId);
        }
        List<EsdcChannelItem> found = channels(condition);
        List<EsdcZTreeItem> tree = new ArrayList<>();
        // The LinkedHashSet drops duplicate area ids while keeping first-seen order, and the null
        // filter keeps channels without an area out of the lookup.
        Set<String> areaIds = found.stream().map(EsdcChannelItem::getAreaId).filter(Objects::nonNull)
            .collect(Collectors.toCollection(LinkedHashSet::new));
        // Only areas that getItemsByIds returns become nodes; a channel whose area is not found
        // still carries that area id as its pId.
        authAreaService.getItemsByIds(areaIds).forEach(area -> tree.add(new EsdcZTreeItem().setId(area.getId())
            .setName(area.getName()).setPId("0").setType("area").setChkDisabled(true)));
        found.forEach(channel -> tree.add(new EsdcZTreeItem().setId(channel.getId()).setName(channel.getName())
            .setPId(Objects.toString(channel.getAreaId(), "0")).setType("device")));
        return tree;
    }

    /**
     * The item's runtime class is the row type, and page and patchSize go to the DAO as given.
     */
    @Override
    public Pager getItemsByPage(EsdcChannelItem item, Integer page, Integer patchSize) {
        return esdcChannelDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), page, patchSize);
    }

    /**
     * Built from an empty condition item, with every returned channel a direct child of the root
     * "0" and neither argument consulted.
     */
    @Override
    public TreeItem getDeviceTree(Integer isAreaCondition, Integer filterPanelType) {
        // one node a channel
        TreeItem root = new TreeItem("0");
        channels(new EsdcChannelItem())
            .forEach(channel -> root.getItem().add(new TreeItem(channel.getId(), channel.getName())));
        return root;
    }

    /**
     * A blank ids gives an empty map without a query; the result is always a data message, never a
     * fail message.
     */
    @Override
    public ZKResultMsg getDeviceIpAddress(String ids) {
        // the channels' addresses, by their ids
        Map<String, String> addresses = new LinkedHashMap<>();
        if (StringUtils.isNotBlank(ids)) {
            // The LinkedHashMap keeps the DAO's row order, and a repeated channel id would keep
            // only the last address.
            channels(new EsdcChannelItem().setIds(ids)).forEach(channel -> addresses.put(channel.getId(), channel.getIpAddress()));
        }
        return new ZKResultMsg(addresses);
    }
}
