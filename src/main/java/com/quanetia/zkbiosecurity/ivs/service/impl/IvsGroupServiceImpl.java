/*
 * Keeps camera groups and the links between a group and its cameras (channels) in two tables,
 * through two DAOs. Reads copy the stored group into an IvsGroupItem. Channel ids arrive as one
 * comma-joined string that StrUtil.strToList splits, and each id is handled on its own. A link is
 * added only when the pair is not stored yet. Deleting a group first removes its links, and the
 * group flagged by initFlag is skipped. initData adds a group only when its name is new.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannel2GroupDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGroupDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel2Group;
import com.quanetia.zkbiosecurity.ivs.model.IvsGroup;
import com.quanetia.zkbiosecurity.ivs.service.IvsGroupService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGroupItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The camera groups; the default group is made at start and stays. A group's id is its group id.
 */
@Service
@Transactional
public class IvsGroupServiceImpl implements IvsGroupService {

    @Autowired
    private IvsGroupDao ivsGroupDao;

    @Autowired
    private IvsChannel2GroupDao ivsChannel2GroupDao;

    @Override
    public IvsGroupItem saveItem(IvsGroupItem item) {
        // A blank id and an id with no stored group both start a new group, which takes its id
        // when saved.
        IvsGroup group = StringUtils.isBlank(item.getId()) ? new IvsGroup()
            : ivsGroupDao.findById(item.getId()).orElseGet(IvsGroup::new);
        // Name and remark are copied even when null, so a null clears them. initFlag changes only
        // when the item carries one, so a later save without it keeps the default group flagged.
        group.setName(item.getName());
        group.setRemark(item.getRemark());
        if (item.getInitFlag() != null) {
            group.setInitFlag(item.getInitFlag());
        }
        ivsGroupDao.save(group);
        // The stored id goes back on the caller's item, for a new group as well.
        item.setId(group.getId());
        return item;
    }

    @Override
    public List<IvsGroupItem> getByCondition(IvsGroupItem item) {
        return ivsGroupDao.getItemsBySql(IvsGroupItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public IvsGroupItem getItemById(String groupId) {
        // A blank id or an unknown group gives null rather than an exception.
        return StringUtils.isBlank(groupId) ? null
            : ivsGroupDao.findById(groupId).map(group -> ModelUtil.copyProperties(group, new IvsGroupItem())).orElse(null);
    }

    @Override
    public List<String> getChannelIdById(String groupId) {
        // Only the channel ids of the group's links come back; a group with no links gives an
        // empty list.
        return ivsChannel2GroupDao.findByGroupId(groupId).stream().map(IvsChannel2Group::getChannelId).collect(Collectors.toList());
    }

    /**
     * Adds the cameras given (ids joined by commas) that the group does not hold yet.
     */
    @Override
    public ZKResultMsg addChannel(String groupId, String channelIds) {
        // its caller gives the group, then the channels
        for (String id : StrUtil.strToList(channelIds)) {
            // The lookup before saving keeps each group and channel pair stored once, so calling
            // again with the same ids adds nothing.
            if (ivsChannel2GroupDao.findByGroupIdAndChannelId(groupId, id).isEmpty()) {
                ivsChannel2GroupDao.save(new IvsChannel2Group(groupId, id));
            }
        }
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg delChannel(String groupId, String channelIds) {
        for (String id : StrUtil.strToList(channelIds)) {
            // Every stored link of the pair is removed; an id with no link deletes nothing and
            // raises no error.
            ivsChannel2GroupDao.deleteAll(ivsChannel2GroupDao.findByGroupIdAndChannelId(groupId, id));
        }
        return new ZKResultMsg();
    }

    @Override
    public IvsGroupItem getItemByGroupId(String groupId) {
        return getItemById(groupId);
    }

    @Override
    public IvsGroupItem getItemByGroupName(String name) {
        // A name with no group gives null, which is the case isExistGroupName and initData test
        // for.
        IvsGroup group = ivsGroupDao.findByName(name);
        return group == null ? null : ModelUtil.copyProperties(group, new IvsGroupItem());
    }

    /**
     * The number that the next group takes: the first from one more than the groups there are that no group holds.
     */
    @Override
    public String getIncGroupId() {
        // Example: with groups 1, 2 and 4 stored, count is 3, so 4 is tried first, found taken,
        // and "5" is returned; with no groups the answer is "1".
        long next = ivsGroupDao.count() + 1;
        while (ivsGroupDao.findById(String.valueOf(next)).isPresent()) {
            next++;
        }
        return String.valueOf(next);
    }

    @Override
    public boolean isExistGroupName(String name) {
        return ivsGroupDao.findByName(name) != null;
    }

    /**
     * Saves the group unless one of its name is there already.
     */
    @Override
    public IvsGroupItem initData(IvsGroupItem item) {
        IvsGroupItem same = getItemByGroupName(item.getName());
        // Returning the stored group means repeated start-up runs add no second group of the same
        // name; in that case the item given is not saved.
        return same != null ? same : saveItem(item);
    }

    @Override
    public IvsGroupItem getItemByInitFlag() {
        IvsGroup group = ivsGroupDao.findFirstByInitFlagTrue();
        return group == null ? null : ModelUtil.copyProperties(group, new IvsGroupItem());
    }

    /**
     * Deletes the groups given with their camera links; the default group stays.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match no group are passed over, and the result is true whatever was deleted.
        for (IvsGroup group : ivsGroupDao.findAllById(StrUtil.strToList(ids))) {
            // Testing against Boolean.TRUE makes a null flag count as not default, so such a group
            // is deleted.
            if (!Boolean.TRUE.equals(group.getInitFlag())) {
                // The links go first so that none is left pointing at a removed group.
                ivsChannel2GroupDao.deleteAll(ivsChannel2GroupDao.findByGroupId(group.getId()));
                ivsGroupDao.delete(group);
            }
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type, so each row comes back as that item type.
        return ivsGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
