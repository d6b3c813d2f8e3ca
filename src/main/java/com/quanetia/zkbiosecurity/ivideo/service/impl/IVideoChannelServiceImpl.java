/*
 * Stores and queries channels: saveItem creates or updates a row from an item, the lookups build
 * SQL from item fields through SQLUtil, and the two existence checks report whether a name or
 * camera id is still free. Deletion works id by id within one transaction.
 */
package com.quanetia.zkbiosecurity.ivideo.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivideo.dao.IVideoChannel2ControlEntityDao;
import com.quanetia.zkbiosecurity.ivideo.dao.IVideoChannelDao;
import com.quanetia.zkbiosecurity.ivideo.model.IVideoChannel;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoChannelService;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoChannelItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoChannelSelectItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Video channels; a channel deleted loses its bindings to the control entities.
 */
@Service
@Transactional
public class IVideoChannelServiceImpl implements IVideoChannelService {

    @Autowired
    private IVideoChannelDao iVideoChannelDao;
    @Autowired
    private IVideoChannel2ControlEntityDao iVideoChannel2ControlEntityDao;

    @Override
    public IVideoChannelItem saveItem(IVideoChannelItem item) {
        // A blank id or one matching no row both lead to a new channel, so saving with an unknown
        // id inserts rather than fails.
        IVideoChannel channel = StringUtils.isBlank(item.getId()) ? null : iVideoChannelDao.findById(item.getId()).orElse(null);
        if (channel == null) {
            channel = new IVideoChannel();
        }
        // Null fields of the item leave the stored values untouched, so a partial item updates
        // only what it carries.
        ModelUtil.copyPropertiesIgnoreNull(item, channel);
        iVideoChannelDao.save(channel);
        // Writes the saved row's id back into the item, so a new channel's id reaches the caller.
        return item.setId(channel.getId());
    }

    @Override
    public List<IVideoChannelItem> getByCondition(IVideoChannelItem item) {
        return iVideoChannelDao.getItemsBySql(IVideoChannelItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public IVideoChannelItem getItemById(String id) {
        // Queries by id and keeps the first row; a blank id skips the query and gives null.
        return StringUtils.isBlank(id) ? null : getByCondition(new IVideoChannelItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return whether no channel has this name (true: the name is free)
     */
    @Override
    public boolean isExist(String name) {
        return getByCondition(new IVideoChannelItem(true).setName(name)).isEmpty();
    }

    /**
     * @return whether no channel has this camera id (true: the id is free)
     */
    @Override
    public boolean isExistCameraId(String cameraId) {
        return getByCondition(new IVideoChannelItem(true).setCameraId(cameraId)).isEmpty();
    }

    @Override
    public Pager getChannelSelectItemsByPage(IVideoChannelSelectItem item, int page, int size) {
        return getItemsByPage(item, page, size);
    }

    @Override
    public List<IVideoChannelItem> getItemByIds(String channelIds) {
        // A blank id list returns an empty list without querying.
        return StringUtils.isBlank(channelIds) ? new ArrayList<>() : getByCondition(new IVideoChannelItem().setIds(channelIds));
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Bindings go first so no binding is left pointing at a deleted channel; an id with no
            // channel row is skipped silently.
            iVideoChannel2ControlEntityDao.deleteByChannelId(id);
            iVideoChannelDao.findById(id).ifPresent(iVideoChannelDao::delete);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class doubles as the row type of the page, and SQLUtil builds
        // the query from its fields.
        return iVideoChannelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
