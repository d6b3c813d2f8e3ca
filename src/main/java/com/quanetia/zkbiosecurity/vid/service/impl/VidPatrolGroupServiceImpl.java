/*
 * Maintains patrol groups (VidPatrolGroup) and their memberships, which are VidPatrolGroupUser
 * rows holding a group and a user id. Groups are saved, and read by id or by name. Memberships are
 * added and removed by group id and a list of user ids, and addUser checks for an existing row
 * first. Deleting a group removes its membership rows before the group itself. The list pages for
 * group users and for selectable users run through the same SQL-from-item paging as the groups.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidPatrolGroupDao;
import com.quanetia.zkbiosecurity.vid.dao.VidPatrolGroupUserDao;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolGroup;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolGroupUser;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolPlan;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolGroupService;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolGroupSelectUserItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolGroupUserItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The patrol groups and their users.
 */
@Service
@Transactional
public class VidPatrolGroupServiceImpl implements VidPatrolGroupService {

    @Autowired
    private VidPatrolGroupDao vidPatrolGroupDao;

    @Autowired
    private VidPatrolGroupUserDao vidPatrolGroupUserDao;

    @Override
    public List<VidPatrolGroupItem> getByCondition(VidPatrolGroupItem patrolGroup) {
        return vidPatrolGroupDao.getItemsBySql(VidPatrolGroupItem.class, SQLUtil.getSqlByItem(patrolGroup));
    }

    @Override
    public VidPatrolGroupItem saveItem(VidPatrolGroupItem vidPatrolGroupItem) {
        // A blank id, or an id with no stored row, starts a new group.
        VidPatrolGroup group = StringUtils.isBlank(vidPatrolGroupItem.getId()) ? new VidPatrolGroup()
            : vidPatrolGroupDao.findById(vidPatrolGroupItem.getId()).orElseGet(VidPatrolGroup::new);
        // Only the name and remark are taken from the item, so the other fields of a stored group
        // keep their values.
        group.setName(vidPatrolGroupItem.getName());
        group.setRemark(vidPatrolGroupItem.getRemark());
        vidPatrolGroupDao.save(group);
        // The caller's item is returned with the saved id set.
        return vidPatrolGroupItem.setId(group.getId());
    }

    @Override
    public VidPatrolGroupItem getItemById(String id) {
        // A blank id returns null without querying, and an unknown id also gives null.
        return StringUtils.isBlank(id) ? null
            : vidPatrolGroupDao.findById(id).map(group -> ModelUtil.copyProperties(group, new VidPatrolGroupItem())).orElse(null);
    }

    @Override
    public VidPatrolGroupItem getItemByName(String name) {
        // Returns null when no group has that name.
        VidPatrolGroup group = vidPatrolGroupDao.findByName(name);
        return group == null ? null : ModelUtil.copyProperties(group, new VidPatrolGroupItem());
    }

    @Override
    public Pager patrolGroupUserList(VidPatrolGroupUserItem vidPatrolGroupUserItem, int i, int rows) {
        // The item's class decides both the SQL conditions and the row type, so users are paged
        // through the group DAO without a separate query.
        return getItemsByPage(vidPatrolGroupUserItem, i, rows);
    }

    /**
     * @param id the group
     * @return the patrol plans of the group
     */
    @Override
    public List<SelectItem> getPatrolGroupList(String id) {
        List<SelectItem> items = new ArrayList<>();
        // A blank or unknown id gives an empty list.
        VidPatrolGroup group = StringUtils.isBlank(id) ? null : vidPatrolGroupDao.findById(id).orElse(null);
        if (group != null) {
            for (VidPatrolPlan plan : group.getVidPatrolPlanList()) {
                // Each plan of the group becomes a SelectItem of its name and id.
                items.add(new SelectItem(plan.getName(), plan.getId()));
            }
        }
        return items;
    }

    @Override
    public Pager patrolGroupSelectUserList(VidPatrolGroupSelectUserItem userItem, int i, int rows) {
        return getItemsByPage(userItem, i, rows);
    }

    /**
     * Adds the users (personId: ids) to the group; those in it already stay once.
     */
    @Override
    public void addUser(String vidPatrolGroupId, String personId) {
        // A blank or unknown group id adds nobody and returns without any error.
        VidPatrolGroup group = StringUtils.isBlank(vidPatrolGroupId) ? null : vidPatrolGroupDao.findById(vidPatrolGroupId).orElse(null);
        if (group == null) {
            return;
        }
        for (String userId : StrUtil.strToList(personId)) {
            // A user is added only when no row exists for this group and user, so calling twice
            // with the same ids adds each user once.
            if (vidPatrolGroupUserDao.findByVidPatrolGroup_IdAndUserId(vidPatrolGroupId, userId).isEmpty()) {
                VidPatrolGroupUser user = new VidPatrolGroupUser();
                user.setVidPatrolGroup(group);
                user.setUserId(userId);
                vidPatrolGroupUserDao.save(user);
            }
        }
    }

    /**
     * Takes the users (personId: ids) out of the group.
     */
    @Override
    public void delUser(String vidPatrolGroupId, String personId) {
        // Nothing checks the group first, so a blank or unknown group id just finds no rows. Every
        // row for the group and user pair is deleted, duplicates included.
        for (String userId : StrUtil.strToList(personId)) {
            vidPatrolGroupUserDao.deleteAll(vidPatrolGroupUserDao.findByVidPatrolGroup_IdAndUserId(vidPatrolGroupId, userId));
        }
    }

    /**
     * Deletes the groups with their users.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no group are skipped, because findAllById returns only the groups it finds.
        for (VidPatrolGroup group : vidPatrolGroupDao.findAllById(StrUtil.strToList(ids))) {
            // The membership rows are removed first, so none is left referring to a deleted group.
            vidPatrolGroupUserDao.deleteAll(group.getGroupUserList());
            vidPatrolGroupDao.delete(group);
        }
        // The method returns true whatever was found.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The SQL comes from the condition's fields, and the rows are mapped into the condition's
        // class.
        return vidPatrolGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
