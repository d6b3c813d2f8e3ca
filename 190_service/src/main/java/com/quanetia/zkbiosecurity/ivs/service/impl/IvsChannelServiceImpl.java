package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannelService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolChannelSelectItem;

import java.util.Collection;
import java.util.List;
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

    @Override
    public IvsChannelItem saveItem(IvsChannelItem entity) {
        IvsChannel model = StringUtils.isBlank(entity.getId()) ? new IvsChannel() : ivsChannelDao.findById(entity.getId()).orElseGet(IvsChannel::new);
        ModelUtil.copyPropertiesIgnoreNull(entity, model);
        ivsChannelDao.save(model);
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
        return StringUtils.isBlank(id) ? null : ivsChannelDao.findById(id).map(m -> ModelUtil.copyProperties(m, new IvsChannelItem())).orElse(null);
    }

    @Override
    public Pager getNoExistChannel(IvsChannelSelectItem item, int start, int rows) {
        throw new UnsupportedOperationException("IvsChannelService.getNoExistChannel");
    }

    @Override
    public Pager getNoExistChannelByFilter(IvsChannelSelectItem item, int start, int rows, String groupId) {
        throw new UnsupportedOperationException("IvsChannelService.getNoExistChannelByFilter");
    }

    @Override
    public Pager getExistChannelByFilter(IvsChannelSelectItem item, int start, int rows, String groupId) {
        throw new UnsupportedOperationException("IvsChannelService.getExistChannelByFilter");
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
        throw new UnsupportedOperationException("IvsChannelService.manualSnapshot");
    }

    @Override
    public void subscription(String ids, Boolean isSubscribeToZkSw) {
        throw new UnsupportedOperationException("IvsChannelService.subscription");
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
        throw new UnsupportedOperationException("IvsChannelService.getChannelTree");
    }

    @Override
    public List<IvsChannelItem> getItemByDevId(String ids) {
        throw new UnsupportedOperationException("IvsChannelService.getItemByDevId");
    }

    @Override
    public List<String> getCodeByIds(List<String> sourceIds) {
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
        throw new UnsupportedOperationException("IvsChannelService.getNameByCodeAndParentDevId");
    }

    @Override
    public IvsChannelItem getItemByCodeAndParentId(String code, String devId) {
        throw new UnsupportedOperationException("IvsChannelService.getItemByCodeAndParentId");
    }

    @Override
    public Pager getPatrolChannelsByPage(String channelName, IvsPatrolChannelSelectItem ivsPatrolChannelSelectItem, int page, int limit) {
        throw new UnsupportedOperationException("IvsChannelService.getPatrolChannelsByPage");
    }

    @Override
    public List<IvsChannelItem> findByIdIn(Collection<String> channelIds) {
        return ModelUtil.copyListProperties(ivsChannelDao.findAllById(channelIds), IvsChannelItem.class);
    }

    @Override
    public List<String> getOnlineChannelIds(IvsChannelItem entity) {
        throw new UnsupportedOperationException("IvsChannelService.getOnlineChannelIds");
    }

    @Override
    public Pager getChannelList(IvsChannelItem channel, int start, int rows) {
        throw new UnsupportedOperationException("IvsChannelService.getChannelList");
    }

    @Override
    public boolean deleteByIds(String ids) {
        ivsChannelDao.deleteAll(ivsChannelDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsChannelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
