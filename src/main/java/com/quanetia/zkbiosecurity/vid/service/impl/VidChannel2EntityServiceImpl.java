/*
 * Stores bindings that tie a video channel to an entity of another module, named by an entity
 * class name and an entity id. saveItem writes single bindings, and bindOrUnbindChannel replaces
 * all of an entity's bindings at once. Deletes by entity use the reader and aux-input class names
 * held in the two constants. Lookups by entity collect channel ids through getBindChannelIds,
 * getBindChannels hands those ids to the channel service to load full channel items, and
 * channelNames turns them into comma-joined names per entity.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidChannel2EntityDao;
import com.quanetia.zkbiosecurity.vid.dao.VidChannelDao;
import com.quanetia.zkbiosecurity.vid.model.VidChannel;
import com.quanetia.zkbiosecurity.vid.model.VidChannel2Entity;
import com.quanetia.zkbiosecurity.vid.service.VidChannel2EntityService;
import com.quanetia.zkbiosecurity.vid.service.VidChannelService;
import com.quanetia.zkbiosecurity.vid.vo.VidChannel2EntityItem;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelItem;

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
 * The cameras (channels) bound to the entities of other modules (a door, a reader, an input:
 * entityClassName and entityId).
 */
@Service
@Transactional
public class VidChannel2EntityServiceImpl implements VidChannel2EntityService {

    /**
     * Entity class names under which reader and auxiliary-input bindings are stored and looked up.
     */
    static final String PSG_READER = "PsgReader";
    static final String PSG_AUX_IN = "PsgAuxIn";

    @Autowired
    private VidChannel2EntityDao vidChannel2EntityDao;

    @Autowired
    private VidChannelDao vidChannelDao;

    @Autowired
    private VidChannelService vidChannelService;

    @Override
    public VidChannel2EntityItem saveItem(VidChannel2EntityItem vidChannel2EntityItem) {
        // A blank or unknown id gives a new binding, whose id is read back from it after the save.
        VidChannel2Entity binding = StringUtils.isBlank(vidChannel2EntityItem.getId()) ? new VidChannel2Entity()
            : vidChannel2EntityDao.findById(vidChannel2EntityItem.getId()).orElseGet(VidChannel2Entity::new);
        binding.setEntityClassName(vidChannel2EntityItem.getEntityClassName());
        binding.setEntityId(vidChannel2EntityItem.getEntityId());
        // A blank or unknown channel id clears the binding's channel rather than keeping the old
        // one.
        binding.setVidChannel(StringUtils.isBlank(vidChannel2EntityItem.getChannelId()) ? null
            : vidChannelDao.findById(vidChannel2EntityItem.getChannelId()).orElse(null));
        vidChannel2EntityDao.save(binding);
        vidChannel2EntityItem.setId(binding.getId());
        return vidChannel2EntityItem;
    }

    @Override
    public List<VidChannel2EntityItem> getByCondition(VidChannel2EntityItem vidChannel2EntityItem) {
        return vidChannel2EntityDao.getItemsBySql(VidChannel2EntityItem.class, SQLUtil.getSqlByItem(vidChannel2EntityItem));
    }

    /**
     * @return the bindings of the entities of the class to the channels of the camera (its sn)
     */
    @Override
    public List<VidChannel2EntityItem> getByCameraSnAndEntityClassName(String cameraSn, String entityClassName) {
        return vidChannel2EntityDao.findByVidChannel_VidDevice_SnAndEntityClassName(cameraSn, entityClassName).stream().map(this::item)
            .collect(Collectors.toList());
    }

    @Override
    public VidChannel2EntityItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : vidChannel2EntityDao.findById(id).map(this::item).orElse(null);
    }

    /**
     * Binds the entity to the channels, in place of those it had (no channel: unbound), as the
     * binding screen gives them.
     *
     * @param ids the channels
     * @param id the entity's class
     * @param bindType the entity
     */
    @Override
    public void bindOrUnbindChannel(String ids, String id, String bindType) {
        // Every existing binding of this entity is removed first, so the new list replaces it.
        // Channels "c1,c2" leave exactly two bindings, and a list that matches no channel leaves
        // the entity unbound. The entity id is taken from bindType and the class name from id.
        vidChannel2EntityDao.deleteAll(vidChannel2EntityDao.findByEntityIdAndEntityClassName(bindType, id));
        // Ids that match no channel are skipped without error.
        for (VidChannel channel : vidChannelDao.findAllById(StrUtil.strToList(ids))) {
            VidChannel2Entity binding = new VidChannel2Entity();
            binding.setVidChannel(channel);
            binding.setEntityClassName(id);
            binding.setEntityId(bindType);
            vidChannel2EntityDao.save(binding);
        }
    }

    @Override
    public String getBindChannelIds(Collection<String> ids, String entityName) {
        List<String> channelIds = new ArrayList<>();
        for (String entityId : ids) {
            // Bindings that have no channel are skipped, so they add no id.
            vidChannel2EntityDao.findByEntityIdAndEntityClassName(entityId, entityName).stream().filter(binding -> binding.getVidChannel() != null)
                .forEach(binding -> channelIds.add(binding.getVidChannel().getId()));
        }
        // Duplicates are dropped in first-seen order. Entities bound to c1,c2 and to c2 give
        // "c1,c2", and no bindings at all give an empty string.
        return channelIds.stream().distinct().collect(Collectors.joining(","));
    }

    @Override
    public Map<String, String> getPsgReaderBindChannelNames(Collection<String> ids) {
        return channelNames(ids, PSG_READER);
    }

    @Override
    public Map<String, String> getPsgAuxInBindChannelNames(List<String> ids) {
        return channelNames(ids, PSG_AUX_IN);
    }

    private Map<String, String> channelNames(Collection<String> ids, String entityName) {
        Map<String, String> names = new HashMap<>();
        for (String entityId : ids) {
            // Each entity id maps to its channels' names joined by commas, or to an empty string
            // when it has none; a repeated id overwrites its own entry.
            names.put(entityId, getBindChannels(entityId, entityName).stream().map(VidChannelItem::getName).collect(Collectors.joining(",")));
        }
        return names;
    }

    @Override
    public void deleteByEntityIdAndPsgAuxIn(String ids) {
        for (String entityId : StrUtil.strToList(ids)) {
            vidChannel2EntityDao.deleteAll(vidChannel2EntityDao.findByEntityIdAndEntityClassName(entityId, PSG_AUX_IN));
        }
    }

    @Override
    public void deleteByEntityIdAndPsgReader(String id) {
        vidChannel2EntityDao.deleteAll(vidChannel2EntityDao.findByEntityIdAndEntityClassName(id, PSG_READER));
    }

    @Override
    public List<VidChannelItem> getBindChannels(String id, String entityName) {
        // The single entity's channel ids come back as one joined string and are split again
        // before the channels are loaded.
        return vidChannelService.getItemsByIds(StrUtil.strToList(getBindChannelIds(List.of(id), entityName)));
    }

    @Override
    public boolean deleteByIds(String ids) {
        vidChannel2EntityDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vidChannel2EntityDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private VidChannel2EntityItem item(VidChannel2Entity binding) {
        VidChannel2EntityItem item = new VidChannel2EntityItem();
        item.setId(binding.getId());
        item.setEntityClassName(binding.getEntityClassName());
        item.setEntityId(binding.getEntityId());
        // The channel is flattened to its id, null when the binding has none.
        item.setChannelId(binding.getVidChannel() == null ? null : binding.getVidChannel().getId());
        return item;
    }
}
