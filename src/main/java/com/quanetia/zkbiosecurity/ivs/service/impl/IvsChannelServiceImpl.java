/*
 * Manages the stored cameras (IvsChannel rows) and, for subscriptions and online checks, reaches
 * their video servers through IvsCuServerClient. Most reads either copy rows into IvsChannelItem
 * with ModelUtil or run SQL that SQLUtil builds from the item's fields. The page queries all end
 * in getItemsByPage, which maps rows to the condition's own class. A camera's parentDeviceId holds
 * the id of its IvsEdgeDevice, and that row supplies the domain code and login used toward the CU
 * server. Every call runs in the class-wide transaction.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdgeDeviceDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdgeDevice;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannelService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelTreeItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolChannelSelectItem;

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
 * Intelligent video: IvsChannelService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsChannelServiceImpl implements IvsChannelService {

    @Autowired
    private IvsChannelDao ivsChannelDao;

    @Autowired
    private IvsEdgeDeviceDao ivsEdgeDeviceDao;

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Override
    public IvsChannelItem saveItem(IvsChannelItem entity) {
        // An unknown id starts a new row. copyPropertiesIgnoreNull keeps the stored values of
        // fields the item leaves null, so a partial item updates only the fields it sets.
        IvsChannel model = StringUtils.isBlank(entity.getId()) ? new IvsChannel() : ivsChannelDao.findById(entity.getId()).orElseGet(IvsChannel::new);
        ModelUtil.copyPropertiesIgnoreNull(entity, model);
        ivsChannelDao.save(model);
        // The id given on save is written back into the caller's item.
        entity.setId(model.getId());
        return entity;
    }

    @Override
    public List<IvsChannelItem> getByCondition(IvsChannelItem entity) {
        return ivsChannelDao.getItemsBySql(IvsChannelItem.class, SQLUtil.getSqlByItem(entity));
    }

    @Override
    public List<IvsChannelItem> getItemsByIds(Collection<String> ids) {
        return ModelUtil.copyListProperties(ivsChannelDao.findAllById(ids), IvsChannelItem.class);
    }

    @Override
    public IvsChannelItem getItemById(String id) {
        // A blank id and an unknown id both give null.
        return StringUtils.isBlank(id) ? null : ivsChannelDao.findById(id).map(m -> ModelUtil.copyProperties(m, new IvsChannelItem())).orElse(null);
    }

    /**
     * A blank selectId is replaced by -1, so notInId is never blank. The item passed in is itself
     * changed.
     */
    @Override
    public Pager getNoExistChannel(IvsChannelSelectItem item, int start, int rows) {
        // the cameras not among those chosen (selectId)
        item.setNotInId(StringUtils.defaultIfBlank(item.getSelectId(), "-1"));
        return getItemsByPage(item, start, rows);
    }

    @Override
    public Pager getNoExistChannelByFilter(IvsChannelSelectItem item, int start, int rows, String groupId) {
        // groupId is not used, so the result is the same as that of getNoExistChannel.
        return getNoExistChannel(item, start, rows);
    }

    @Override
    public Pager getExistChannelByFilter(IvsChannelSelectItem item, int start, int rows, String groupId) {
        // The inverse of getNoExistChannel: a blank selectId becomes -1 in inId, and groupId is
        // not used.
        item.setInId(StringUtils.defaultIfBlank(item.getSelectId(), "-1"));
        return getItemsByPage(item, start, rows);
    }

    @Override
    public List<IvsChannelItem> getChannelsByDomainCode(String domainCode) {
        throw new UnsupportedOperationException("IvsChannelService.getChannelsByDomainCode");
    }

    @Override
    public IvsChannelItem getItemByCode(String channelCode, String domainCode) {
        throw new UnsupportedOperationException("IvsChannelService.getItemByCode");
    }

    @Override
    public String manualSnapshot(IvsChannelItem channelItem) {
        // Always returns null, and no snapshot is taken.
        return null;
    }

    @Override
    public void subscription(String ids, Boolean isSubscribeToZkSw) {
        // each camera subscribed to its alarms on the CU server (under its video server's domain code and its own code), or
        // taken off, and kept so; a CU server or video server that does not answer is told as it answers
        for (IvsChannel channel : ivsChannelDao.findAllById(StrUtil.strToList(ids))) {
            // The domain code comes from the camera's video server row and is null when that row
            // is gone. subscribeId is the camera's own id.
            JSONObject request = new JSONObject().fluentPut("domainCode", ivsEdgeDeviceDao.findById(channel.getParentDeviceId()).map(IvsEdgeDevice::getDomainCode).orElse(null))
                .fluentPut("channelCode", channel.getCode()).fluentPut("subscribeId", channel.getId());
            // isSubscribeToZkSw picks the subscribe path or the unsubscribe path; a null Boolean
            // throws NullPointerException on unboxing.
            ZKResultMsg answer = ivsCuServerClient.postToServer(channel.getParentDeviceId(), isSubscribeToZkSw ? IvsCuConstans.SUB_PATH : IvsCuConstans.DELETE_SUB_PATH, request);
            if (!answer.isSuccess()) {
                // The method declares no throws, so ZKBusinessException is unchecked here. The
                // first failure stops the loop, and the class-wide transaction rolls back the
                // flags already saved for earlier cameras. Requests already accepted by the CU
                // server are not undone.
                throw new ZKBusinessException(answer.getMsg());
            }
            // setSubscription returns the camera, so the flag is set and saved in one step, and
            // only after the CU server accepted the request.
            ivsChannelDao.save(channel.setSubscription(isSubscribeToZkSw));
        }
    }

    @Override
    public void buildVidChannel(List<IvsChannelItem> channels) {
        // The grid's columns all come from the item's query: nothing more is added to the rows.
    }

    @Override
    public List<Integer> getChannelNosByChannelCodes(String channelCodes, String domainCode) {
        throw new UnsupportedOperationException("IvsChannelService.getChannelNosByChannelCodes");
    }

    @Override
    public TreeItem getChannelTree(String ignoreAlgorithm, String domainCode) {
        // the controller hands the video server's id second: its cameras, or all where none is given
        List<IvsChannel> channels = StringUtils.isBlank(domainCode) ? ivsChannelDao.findAll() : ivsChannelDao.findByParentDeviceId(domainCode);
        // Builds a flat tree: a root with id "0" and one leaf per camera, holding its id and name,
        // with no grouping by server.
        return new TreeItem("0", channels.stream().map(channel -> new TreeItem(channel.getId(), channel.getName())).collect(Collectors.toList()));
    }

    @Override
    public List<IvsChannelItem> getItemByDevId(String ids) {
        // Collects the cameras of every listed device id, in the order the ids are given.
        return StrUtil.strToList(ids).stream().flatMap(id -> ivsChannelDao.findByDeviceId(id).stream())
            .map(m -> ModelUtil.copyProperties(m, new IvsChannelItem())).collect(Collectors.toList());
    }

    @Override
    public List<String> getCodeByIds(List<String> sourceIds) {
        // findAllById skips unknown ids, so the list can be shorter than sourceIds.
        return ivsChannelDao.findAllById(sourceIds).stream().map(IvsChannel::getCode).collect(Collectors.toList());
    }

    @Override
    public int getChannelEnableCount() {
        throw new UnsupportedOperationException("IvsChannelService.getChannelEnableCount");
    }

    @Override
    public List<IvsChannelItem> getAllChannels() {
        throw new UnsupportedOperationException("IvsChannelService.getAllChannels");
    }

    @Override
    public String getNameByCodeAndParentDevId(String code, String devId) {
        // Null when no camera has that code under that video server.
        IvsChannelItem item = getItemByCodeAndParentId(code, devId);
        return item == null ? null : item.getName();
    }

    @Override
    public IvsChannelItem getItemByCodeAndParentId(String code, String devId) {
        IvsChannel channel = ivsChannelDao.findByCodeAndParentDeviceId(code, devId);
        return channel == null ? null : ModelUtil.copyProperties(channel, new IvsChannelItem());
    }

    @Override
    public Pager getPatrolChannelsByPage(String channelName, IvsPatrolChannelSelectItem ivsPatrolChannelSelectItem, int page, int limit) {
        // channelName is not used; the filtering comes only from the select item's own fields.
        return getItemsByPage(ivsPatrolChannelSelectItem, page, limit);
    }

    @Override
    public List<IvsChannelItem> findByIdIn(Collection<String> channelIds) {
        return ModelUtil.copyListProperties(ivsChannelDao.findAllById(channelIds), IvsChannelItem.class);
    }

    /**
     * The condition's SQL picks the ids, and the cameras are then loaded again by id to read their
     * parentDeviceId.
     */
    @Override
    public List<String> getOnlineChannelIds(IvsChannelItem entity) {
        // the saved cameras asked for whose video server the CU server logs in to
        List<IvsChannel> channels = ivsChannelDao.findAllById(getByCondition(entity).stream().map(IvsChannelItem::getId).collect(Collectors.toList()));
        // Login results are cached per video server id for this call only, so a server with many
        // cameras is logged in to once. A server id with no stored row counts as offline.
        Map<String, Boolean> online = new HashMap<>();
        // Cameras without a parentDeviceId are dropped before any lookup.
        return channels.stream().filter(channel -> channel.getParentDeviceId() != null && online.computeIfAbsent(channel.getParentDeviceId(),
            serverId -> ivsEdgeDeviceDao.findById(serverId).map(server -> ivsCuServerClient.login(server).isSuccess()).orElse(false)))
            .map(IvsChannel::getId).collect(Collectors.toList());
    }

    @Override
    public Pager getChannelList(IvsChannelItem channel, int start, int rows) {
        Pager pager = getItemsByPage(channel, start, rows);
        // The page's rows are copied into IvsChannelTreeItem and replace the data that
        // getItemsByPage returned.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), IvsChannelTreeItem.class));
        return pager;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are skipped, and true is returned whatever was found.
        ivsChannelDao.deleteAll(ivsChannelDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's own class, so an IvsChannelSelectItem or
        // IvsPatrolChannelSelectItem condition gets rows of its own type.
        return ivsChannelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
