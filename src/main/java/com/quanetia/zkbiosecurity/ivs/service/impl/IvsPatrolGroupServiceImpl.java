/*
 * Keeps patrol groups, their member users and the plans they own. Saving a group copies only its
 * name and remark. Membership rows pair a group with a user id; addUser creates a pair only where
 * none exists, and delUser removes every row of a pair. Deleting a group removes its member rows
 * before the group. The paged lists run the SQL built from the condition item, and the item's
 * class gives the row type.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolGroupDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolGroupUserDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolGroup;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolGroupUser;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolPlan;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolGroupService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolGroupItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolGroupSelectUserItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolGroupUserItem;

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
public class IvsPatrolGroupServiceImpl implements IvsPatrolGroupService {

    @Autowired
    private IvsPatrolGroupDao ivsPatrolGroupDao;

    @Autowired
    private IvsPatrolGroupUserDao ivsPatrolGroupUserDao;

    @Override
    public List<IvsPatrolGroupItem> getByCondition(IvsPatrolGroupItem patrolGroup) {
        // The query is built from the item's fields, and its rows are read as group items.
        return ivsPatrolGroupDao.getItemsBySql(IvsPatrolGroupItem.class, SQLUtil.getSqlByItem(patrolGroup));
    }

    @Override
    public IvsPatrolGroupItem saveItem(IvsPatrolGroupItem ivsPatrolGroupItem) {
        // A blank id, or an id with no row, makes a new group. An existing row keeps its plans and
        // users, since only name and remark are copied onto it.
        IvsPatrolGroup group = StringUtils.isBlank(ivsPatrolGroupItem.getId()) ? new IvsPatrolGroup()
            : ivsPatrolGroupDao.findById(ivsPatrolGroupItem.getId()).orElseGet(IvsPatrolGroup::new);
        group.setName(ivsPatrolGroupItem.getName());
        group.setRemark(ivsPatrolGroupItem.getRemark());
        ivsPatrolGroupDao.save(group);
        // The item returned is the one passed in, now carrying the saved id.
        return ivsPatrolGroupItem.setId(group.getId());
    }

    @Override
    public IvsPatrolGroupItem getItemById(String id) {
        // Null for a blank or unknown id; otherwise a copy of the row's properties.
        return StringUtils.isBlank(id) ? null
            : ivsPatrolGroupDao.findById(id).map(group -> ModelUtil.copyProperties(group, new IvsPatrolGroupItem())).orElse(null);
    }

    @Override
    public IvsPatrolGroupItem getItemByName(String name) {
        IvsPatrolGroup group = ivsPatrolGroupDao.findByName(name);
        // Null when no group has the name; otherwise a property copy of the single row found.
        return group == null ? null : ModelUtil.copyProperties(group, new IvsPatrolGroupItem());
    }

    @Override
    public Pager patrolGroupUserList(IvsPatrolGroupUserItem ivsPatrolGroupUserItem, int i, int rows) {
        // i is passed through as the page and rows as the size; the user item's class chooses both
        // query and row type.
        return getItemsByPage(ivsPatrolGroupUserItem, i, rows);
    }

    /**
     * @param id the group
     * @return the patrol plans of the group
     */
    @Override
    public List<SelectItem> getPatrolGroupList(String id) {
        List<SelectItem> items = new ArrayList<>();
        // A blank or unknown id gives an empty list rather than null.
        IvsPatrolGroup group = StringUtils.isBlank(id) ? null : ivsPatrolGroupDao.findById(id).orElse(null);
        if (group != null) {
            for (IvsPatrolPlan plan : group.getIvsPatrolPlanList()) {
                // Each plan becomes a select entry with its name as text and its id as value, in
                // the order the group's relation holds them.
                items.add(new SelectItem(plan.getName(), plan.getId()));
            }
        }
        return items;
    }

    @Override
    public Pager patrolGroupSelectUserList(IvsPatrolGroupSelectUserItem userItem, int i, int rows) {
        return getItemsByPage(userItem, i, rows);
    }

    /**
     * Adds the users (personId: ids) to the group; those in it already stay once.
     */
    @Override
    public void addUser(String ivsPatrolGroupId, String personId) {
        IvsPatrolGroup group = StringUtils.isBlank(ivsPatrolGroupId) ? null : ivsPatrolGroupDao.findById(ivsPatrolGroupId).orElse(null);
        // An unknown or blank group adds nothing.
        if (group == null) {
            return;
        }
        for (String userId : StrUtil.strToList(personId)) {
            // Each id is checked against existing rows of the pair before a new row is saved.
            if (ivsPatrolGroupUserDao.findByIvsPatrolGroup_IdAndUserId(ivsPatrolGroupId, userId).isEmpty()) {
                IvsPatrolGroupUser user = new IvsPatrolGroupUser();
                user.setIvsPatrolGroup(group);
                user.setUserId(userId);
                ivsPatrolGroupUserDao.save(user);
            }
        }
    }

    /**
     * Takes the users (personId: ids) out of the group.
     */
    @Override
    public void delUser(String ivsPatrolGroupId, String personId) {
        // There is no group lookup here. For each user id, every row of the pair is deleted, and a
        // pair with no rows is skipped.
        for (String userId : StrUtil.strToList(personId)) {
            ivsPatrolGroupUserDao.deleteAll(ivsPatrolGroupUserDao.findByIvsPatrolGroup_IdAndUserId(ivsPatrolGroupId, userId));
        }
    }

    /**
     * Deletes the groups with their users.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (IvsPatrolGroup group : ivsPatrolGroupDao.findAllById(StrUtil.strToList(ids))) {
            // Member rows are deleted first, so none is left naming a deleted group. The group's
            // plans are not touched here.
            ivsPatrolGroupUserDao.deleteAll(group.getGroupUserList());
            ivsPatrolGroupDao.delete(group);
        }
        // Returns true whatever the ids matched, including none.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's class is both the source of the query and the row type of the pager.
        return ivsPatrolGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
