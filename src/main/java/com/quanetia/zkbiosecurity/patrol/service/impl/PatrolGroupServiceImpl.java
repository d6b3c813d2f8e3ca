/*
 * Patrol group service: groups, their person rows in PATROL_GROUP_PERSON, and checks against
 * routes that use a group. Membership is kept once per person per group by addPerson, and the
 * transfer methods feed saveItem and addPerson so imports follow the same rules. Person lookups by
 * department or session go through PatrolPersonSelectService.
 */
package com.quanetia.zkbiosecurity.patrol.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolGroupDao;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolGroupPersonDao;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolRouteDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolGroup;
import com.quanetia.zkbiosecurity.patrol.model.PatrolGroupPerson;
import com.quanetia.zkbiosecurity.patrol.service.PatrolGroupService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolPersonSelectService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGroupItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGroupPersonItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGroupSelectItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPersonSelectItem;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Patrol groups and their persons (PATROL_GROUP_PERSON); a route patrolled by group names the group.
 */
@Service
@Transactional
public class PatrolGroupServiceImpl implements PatrolGroupService {

    @Autowired
    private PatrolGroupDao patrolGroupDao;
    @Autowired
    private PatrolGroupPersonDao patrolGroupPersonDao;
    /**
     * Used only to see whether any route still refers to a group.
     */
    @Autowired
    private PatrolRouteDao patrolRouteDao;
    @Autowired
    private PatrolPersonSelectService patrolPersonSelectService;

    @Override
    public PatrolGroupItem saveItem(PatrolGroupItem item) {
        // An id that is blank or not found means a new group.
        PatrolGroup group = StringUtils.isBlank(item.getId()) ? null : patrolGroupDao.findById(item.getId()).orElse(null);
        if (group == null) {
            group = new PatrolGroup();
            // The stale id is cleared so copyPropertiesIgnoreNull does not carry it into the new
            // group; the save then assigns a fresh one. Item id "x" with no row "x" comes back
            // with the generated id.
            item.setId(null);
        }
        ModelUtil.copyPropertiesIgnoreNull(item, group);
        patrolGroupDao.save(group);
        return item.setId(group.getId());
    }

    @Override
    public List<PatrolGroupItem> getByCondition(PatrolGroupItem item) {
        return patrolGroupDao.getItemsBySql(PatrolGroupItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PatrolGroupItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PatrolGroupItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public PatrolGroupItem getItemByName(String grpName) {
        // A blank name returns null; of several groups with that name, the first row returned
        // wins.
        return StringUtils.isBlank(grpName) ? null
            : getByCondition(new PatrolGroupItem(true).setName(grpName)).stream().findFirst().orElse(null);
    }

    /**
     * Adds to the group those of the persons that are not in it yet.
     */
    @Override
    public void addPerson(String personIds, String groupId) {
        // An unknown group id adds nothing and raises no error.
        PatrolGroup group = patrolGroupDao.findById(groupId).orElse(null);
        if (group == null) {
            return;
        }
        Set<String> inGroup = patrolGroupPersonDao.findByPatrolGroup_Id(groupId).stream()
            .map(PatrolGroupPerson::getPersPersonId).collect(Collectors.toSet());
        for (String personId : StrUtil.strToList(personIds)) {
            // Set.add is false for a person already in the group or repeated in the input. With
            // "a" in the group and input "a,b,a", only b gets a row.
            if (inGroup.add(personId)) {
                patrolGroupPersonDao.save(new PatrolGroupPerson(group, personId));
            }
        }
    }

    /**
     * @param personIds the group-person rows (or the persons) to take out of the group
     */
    @Override
    public void delPerson(String personIds, String groupId) {
        List<String> ids = StrUtil.strToList(personIds);
        // The group's rows are loaded and filtered in memory, so ids that are not in this group
        // are ignored.
        patrolGroupPersonDao.deleteAll(patrolGroupPersonDao.findByPatrolGroup_Id(groupId).stream()
            .filter(groupPerson -> ids.contains(groupPerson.getId()) || ids.contains(groupPerson.getPersPersonId()))
            .collect(Collectors.toList()));
    }

    @Override
    public void delGroupPersonByPersonIds(String personIds) {
        // Takes the persons out of every group at once, not of one.
        patrolGroupPersonDao.deleteAll(patrolGroupPersonDao.findByPersPersonIdIn(StrUtil.strToList(personIds)));
    }

    @Override
    public Pager getGroupSelectItemsByPage(PatrolGroupSelectItem selectItem, int currPageNum, int pageSize) {
        // The select item serves as the condition, so paging and mapping follow its class.
        return getItemsByPage(selectItem, currPageNum, pageSize);
    }

    /**
     * Refuses (ZKBusinessException) when a route is patrolled by one of the groups.
     */
    @Override
    public void patrolGroupIsUsed(String groupIds) {
        // A blank id string skips the check.
        if (StringUtils.isNotBlank(groupIds) && !patrolRouteDao.findByPatrolPersonGroupIdIn(StrUtil.strToList(groupIds)).isEmpty()) {
            throw new ZKBusinessException("patrol_group_isUsed");
        }
    }

    @Override
    public List<String> getPersIdsByGroupId(String groupId) {
        // One id per group row; since addPerson never repeats a person in a group, the list has no
        // duplicates when all rows came from it.
        return patrolGroupPersonDao.findByPatrolGroup_Id(groupId).stream().map(PatrolGroupPerson::getPersPersonId).collect(Collectors.toList());
    }

    /**
     * Refuses (ZKBusinessException) a group that holds no person.
     */
    @Override
    public void checkGroupPersonCount(String groupId) {
        // Throws the "patrol_group_noPerson" key, not a message.
        if (getPersIdsByGroupId(groupId).isEmpty()) {
            throw new ZKBusinessException("patrol_group_noPerson");
        }
    }

    @Override
    public String getPersonIdsByDeptIds(String deptIds) {
        PatrolPersonSelectItem condition = new PatrolPersonSelectItem();
        condition.setInDeptId(deptIds);
        // Returns the matching persons' ids joined with commas.
        return getPersonIdsByCondition(condition);
    }

    @Override
    public int getPersonCountByDeptIds(String deptIds) {
        // Splits that comma-joined string back apart to count the persons.
        return StrUtil.strToList(getPersonIdsByDeptIds(deptIds)).size();
    }

    @Override
    public void handlerTransfer(List<PatrolGroupItem> groupItems) {
        // Each imported group goes through saveItem, so an id that does not exist yields a new
        // group with a new id.
        groupItems.forEach(this::saveItem);
    }

    @Override
    public void handlerGroupPersonTransfer(List<PatrolGroupPersonItem> groupItems) {
        // Through addPerson, imported memberships skip duplicates and ignore groups that do not
        // exist.
        groupItems.forEach(item -> addPerson(item.getPersonId(), item.getPatrolGroupId()));
    }

    @Override
    public String getPersonIdsByCondition(PatrolPersonSelectItem item) {
        // Ids are joined with "," in the order the select service returns them.
        return patrolPersonSelectService.getByCondition(item).stream().map(PatrolPersonSelectItem::getId).collect(Collectors.joining(","));
    }

    @Override
    public Pager getGroupPersonItems(PatrolGroupPersonItem personItem, String sessionId, int currPageNum, int pageSize) {
        // The session id goes to the select service so it can scope persons to the session's user.
        return patrolPersonSelectService.getPersonItemList(sessionId, personItem, currPageNum, pageSize);
    }

    /**
     * A group goes with its persons.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Person rows go first because they refer to the group; deleting the group first would
            // leave rows pointing at a missing group.
            patrolGroupPersonDao.deleteAll(patrolGroupPersonDao.findByPatrolGroup_Id(id));
            patrolGroupDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The page is read into the condition's own class.
        return patrolGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
