/*
 * Keeps the groups of persons used for multi-person door opening, and the links that put a person
 * in one of them. Group changes are saved through the group DAO, and membership through the link
 * DAO. Any change to membership is followed by a sync of the affected persons' access levels, so
 * their devices receive the new grouping. Reads go through getByCondition or a pager, and fill
 * adds each group's live member count. A group cannot be deleted while the combination DAO still
 * has a combination that refers to it.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccCombOpenCombDao;
import com.quanetia.zkbiosecurity.acc.dao.AccCombOpenPersonDao;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonCombOpenPersonDao;
import com.quanetia.zkbiosecurity.acc.model.AccCombOpenPerson;
import com.quanetia.zkbiosecurity.acc.model.AccPersonCombOpenPerson;
import com.quanetia.zkbiosecurity.acc.service.AccCombOpenPersonService;
import com.quanetia.zkbiosecurity.acc.vo.AccCombOpenPersonItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 多人开门人员组: the groups of persons whose combinations open a door. A person is in one group
 * at most; his group goes to the devices with him (the group of his user record).
 */
@Service
@Transactional
public class AccCombOpenPersonServiceImpl implements AccCombOpenPersonService {

    /**
     * Holds the groups themselves, each with a name and a businessId.
     */
    @Autowired
    private AccCombOpenPersonDao accCombOpenPersonDao;
    /**
     * Holds one link per person, tying a person id to a group.
     */
    @Autowired
    private AccPersonCombOpenPersonDao accPersonCombOpenPersonDao;
    /**
     * Used only to check whether a group is still referenced by a combination before it is
     * deleted.
     */
    @Autowired
    private AccCombOpenCombDao accCombOpenCombDao;
    /**
     * Pushes persons whose group changed back to the devices of their levels.
     */
    @Autowired
    private AccLevelServiceImpl accLevelServiceImpl;

    /**
     * Creates a group or updates one, with its name kept unique across groups.
     */
    @Override
    public AccCombOpenPersonItem saveItem(AccCombOpenPersonItem item) {
        // A blank name skips the uniqueness check.
        AccCombOpenPerson sameName = StringUtils.isBlank(item.getName()) ? null : accCombOpenPersonDao.findByName(item.getName());
        // The name may only match the group being edited; any other owner aborts the save with a
        // warning.
        if (sameName != null && !sameName.getId().equals(item.getId())) {
            throw ZKBusinessException.warnException("common_jqMsg_remote");
        }
        // An id that is blank or not found leads to a new group rather than an error.
        AccCombOpenPerson group = StringUtils.isBlank(item.getId()) ? null : accCombOpenPersonDao.findById(item.getId()).orElse(null);
        if (group == null) {
            // New groups number on from the highest businessId, for example 7 gives 8; an empty
            // table starts at 1.
            Long max = accCombOpenPersonDao.findMaxBusinessId();
            group = new AccCombOpenPerson().setBusinessId(max == null ? 1L : max + 1);
        }
        accCombOpenPersonDao.save(group.setName(item.getName()).setRemark(item.getRemark()));
        // Writes back the id the saved group carries, so a caller that sent no id gets the new
        // one.
        item.setId(group.getId());
        return item;
    }

    @Override
    public List<AccCombOpenPersonItem> getByCondition(AccCombOpenPersonItem item) {
        return fill(accCombOpenPersonDao.getItemsBySql(AccCombOpenPersonItem.class, SQLUtil.getSqlByItem(item)));
    }

    /**
     * Adds a member count to each item in place, with one count query per group, and returns the
     * same list.
     */
    private List<AccCombOpenPersonItem> fill(List<AccCombOpenPersonItem> items) {
        items.forEach(item -> item.setPersonCount(String.valueOf(accPersonCombOpenPersonDao.countByAccCombOpenPerson_Id(item.getId()))));
        return items;
    }

    @Override
    public AccCombOpenPersonItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AccCombOpenPersonItem condition = new AccCombOpenPersonItem();
        condition.setId(id);
        // Looks up through getByCondition, so the single result carries its person count as well.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public AccCombOpenPersonItem getItemByName(String name) {
        // A blank name or an unknown name gives null.
        AccCombOpenPerson group = StringUtils.isBlank(name) ? null : accCombOpenPersonDao.findByName(name);
        return group == null ? null : getItemById(group.getId());
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, AccCombOpenPersonItem item, int pageNo, int pageSize) {
        Pager pager = getItemsByPage(item, pageNo, pageSize);
        fill(pager.getData());
        return pager;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accCombOpenPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * The groups (id, name and number of persons), for building a combination.
     */
    @Override
    public ZKResultMsg getCombOpenJsonData() {
        return new ZKResultMsg(fill(getByCondition(new AccCombOpenPersonItem())).stream().map(group -> {
            // The LinkedHashMap keeps the keys in the order id, name, personCount for the JSON.
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", group.getId());
            data.put("name", group.getName());
            data.put("personCount", group.getPersonCount());
            return data;
        }).collect(Collectors.toList()));
    }

    @Override
    public ZKResultMsg checkPersonCount(String comOpenId) {
        return new ZKResultMsg(accPersonCombOpenPersonDao.countByAccCombOpenPerson_Id(comOpenId));
    }

    @Override
    public ZKResultMsg getPersonCount(String combOpenId, String groupId) {
        // groupId wins when it is not blank; otherwise combOpenId is counted.
        return checkPersonCount(StringUtils.defaultIfBlank(groupId, combOpenId));
    }

    @Override
    public List<SelectItem> getCombOpenList() {
        return accCombOpenPersonDao.findAll().stream().map(group -> new SelectItem(group.getName(), group.getId())).collect(Collectors.toList());
    }

    @Override
    public List<String> getExistPersonIds() {
        // Lists each person that is already in any group, which callers can use to offer only free
        // persons.
        return accPersonCombOpenPersonDao.findAll().stream().map(AccPersonCombOpenPerson::getPersPersonId).collect(Collectors.toList());
    }

    /**
     * The persons join the group; the devices of their levels learn their group.
     */
    @Override
    public ZKResultMsg addPerson(String comOpenId, List<String> personIds) {
        AccCombOpenPerson group = accCombOpenPersonDao.findById(comOpenId).orElse(null);
        if (group == null) {
            return ZKResultMsg.getFailMsg("common_prompt_exception_datanoexists");
        }
        if (personIds == null || personIds.isEmpty()) {
            return ZKResultMsg.successMsg();
        }
        // Persons already in any group, not only this one, are left where they are, so that a
        // person never sits in two groups.
        Set<String> inGroups = accPersonCombOpenPersonDao.findByPersPersonIdIn(personIds).stream().map(AccPersonCombOpenPerson::getPersPersonId)
            .collect(Collectors.toSet());
        // Duplicates are dropped first, for example [a, b, a] with b already grouped leaves [a].
        List<String> added = personIds.stream().distinct().filter(personId -> !inGroups.contains(personId)).collect(Collectors.toList());
        accPersonCombOpenPersonDao.saveAll(added.stream().map(personId -> new AccPersonCombOpenPerson().setPersPersonId(personId)
            .setAccCombOpenPerson(group)).collect(Collectors.toList()));
        // Only the persons actually added are synced.
        accLevelServiceImpl.syncPersonsOfTheirLevels(added);
        return ZKResultMsg.successMsg();
    }

    /**
     * The persons (the second argument) leave the group (the first).
     */
    @Override
    public ZKResultMsg delPerson(String pin, String comOpenId) {
        List<String> personIds = StrUtil.strToList(comOpenId);
        if (personIds.isEmpty()) {
            return ZKResultMsg.successMsg();
        }
        // Only links belonging to the group whose id is pin are removed, while every listed id is
        // synced afterwards.
        accPersonCombOpenPersonDao.deleteAll(accPersonCombOpenPersonDao.findByAccCombOpenPerson_IdAndPersPersonIdIn(pin, personIds));
        accLevelServiceImpl.syncPersonsOfTheirLevels(personIds);
        return ZKResultMsg.successMsg();
    }

    /**
     * Deletes the groups that no combination uses; their persons leave them.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Stops at the first group still used by a combination. The exception is unchecked, so the
        // class-level transaction rolls back groups already deleted in this call.
        for (AccCombOpenPerson group : accCombOpenPersonDao.findAllById(StrUtil.strToList(ids))) {
            if (!accCombOpenCombDao.findByAccCombOpenPerson_Id(group.getId()).isEmpty()) {
                throw ZKBusinessException.warnException("common_prompt_existDependence");
            }
            List<AccPersonCombOpenPerson> members = accPersonCombOpenPersonDao.findByAccCombOpenPerson_Id(group.getId());
            // The links go before the group they point to, so none refers to a deleted group.
            accPersonCombOpenPersonDao.deleteAll(members);
            accCombOpenPersonDao.delete(group);
            // The former members are synced after the delete, so their devices learn that they
            // have no group.
            accLevelServiceImpl.syncPersonsOfTheirLevels(members.stream().map(AccPersonCombOpenPerson::getPersPersonId).collect(Collectors.toList()));
        }
        return true;
    }

    @Override
    public void handlerTransfer(List<AccCombOpenPersonItem> items) {
        // Each item goes through saveItem, so a name already owned by another group aborts the
        // transfer.
        items.forEach(this::saveItem);
    }
}
