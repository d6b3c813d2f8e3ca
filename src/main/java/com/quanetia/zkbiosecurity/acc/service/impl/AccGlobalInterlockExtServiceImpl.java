/*
 * Stores one verification extension per global interlock (its rule and two trigger groups) and
 * hands interlock groups to devices in point-to-point mode. When groups are added, the interlock
 * service links them first, and then each group id goes to the point-to-point service. When links
 * are removed, each link goes in turn: it is deleted and flushed, the interlock's cache entries
 * are cleared, and the point-to-point work is redone for what remains. Trigger updates run from
 * doors to their groups, from groups to the interlocks that hold them, and from those interlocks
 * to their extensions.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccGlobalInterlockDoorDao;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalInterlockExtDao;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalInterlockMidDao;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalInterlockDoor;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalInterlockExt;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalInterlockMid;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockExtService;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockGroupService;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockService;
import com.quanetia.zkbiosecurity.acc.service.AccP2PNetGroupService;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockExtItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The verification extension of the global interlocks (their verification rule and trigger
 * groups), and the hand-over of their groups to the devices: a device in point-to-point mode is
 * networked for each interlock whose doors it has.
 */
@Service
@Transactional
public class AccGlobalInterlockExtServiceImpl implements AccGlobalInterlockExtService {

    @Autowired
    private AccGlobalInterlockExtDao accGlobalInterlockExtDao;

    @Autowired
    private AccGlobalInterlockMidDao accGlobalInterlockMidDao;

    @Autowired
    private AccGlobalInterlockDoorDao accGlobalInterlockDoorDao;

    @Autowired
    private AccGlobalInterlockService accGlobalInterlockService;

    @Autowired
    private AccGlobalInterlockGroupService accGlobalInterlockGroupService;

    @Autowired
    private AccP2PNetGroupService accP2PNetGroupService;

    @Override
    public AccGlobalInterlockExtItem saveItem(AccGlobalInterlockExtItem item) {
        // A blank id, or an id with no stored row, gives a new extension; otherwise the stored row
        // is overwritten.
        AccGlobalInterlockExt ext = StringUtils.isBlank(item.getId()) ? null : accGlobalInterlockExtDao.findById(item.getId()).orElse(null);
        if (ext == null) {
            ext = new AccGlobalInterlockExt();
        }
        // Every field is replaced from the item, so a null in the item clears the stored value
        // rather than keeping it.
        ext.setAccGlobalInterlockId(item.getAccGlobalInterlockId()).setVerificationRule(item.getVerificationRule())
            .setTriggerGroup1(item.getTriggerGroup1Id()).setTriggerGroup2(item.getTriggerGroup2Id()).setBussinessId(item.getBussinessId());
        accGlobalInterlockExtDao.save(ext);
        // The id is read once the row is saved, so a new row's id reaches the caller on the same
        // item.
        item.setId(ext.getId());
        return item;
    }

    @Override
    public AccGlobalInterlockExtItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AccGlobalInterlockExtItem condition = new AccGlobalInterlockExtItem();
        condition.setId(id);
        // The lookup reuses the generic condition query, so the result is mapped the same way as
        // list results; only the first match is kept.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<AccGlobalInterlockExtItem> getByCondition(AccGlobalInterlockExtItem item) {
        return accGlobalInterlockExtDao.getItemsBySql(AccGlobalInterlockExtItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccGlobalInterlockExtItem getItemByGlobalInterlockId(String globalInterlockId) {
        // Only the interlock's first extension is used, and it is read again through getItemById
        // to get the item form; an interlock with none gives null.
        return accGlobalInterlockExtDao.findByAccGlobalInterlockId(globalInterlockId).stream().findFirst()
            .map(ext -> getItemById(ext.getId())).orElse(null);
    }

    /**
     * The groups join the global interlock and its doors' devices in point-to-point mode are
     * networked for it.
     *
     * @param id the global interlock
     * @param groupIds the groups to add
     */
    @Override
    public ZKResultMsg setVerificationRuleToDev(String id, String groupIds) {
        // Groups are linked before any point-to-point call, so each call runs after the link rows
        // are saved.
        accGlobalInterlockService.addGroup(id, groupIds);
        // groupIds is split on commas, and each group goes to the point-to-point service with a
        // null door list.
        StrUtil.strToList(groupIds).forEach(groupId -> accP2PNetGroupService.addDoorSetP2P(null, groupId));
        return ZKResultMsg.successMsg();
    }

    /**
     * @param midIds the links of groups to global interlocks that are taken away
     */
    @Override
    public void delVerificationRuleToDev(String midIds) {
        // Links are handled one at a time, so each step sees only the links that the steps before
        // it left.
        for (AccGlobalInterlockMid mid : accGlobalInterlockMidDao.findAllById(StrUtil.strToList(midIds))) {
            // The interlock id is taken before the delete, while the link still leads to its
            // interlock.
            String interlockId = mid.getAccGlobalInterlock().getId();
            // Taking the link out of the interlock's loaded set keeps that collection in step with
            // the delete within this transaction.
            mid.getAccGlobalInterlock().getAccGlobalInterlockMidSet().remove(mid);
            accGlobalInterlockMidDao.delete(mid);
            // The flush writes the delete out before the queries below, so they no longer return
            // this link.
            accGlobalInterlockMidDao.flush();
            // The interlock id is passed as the cache field to clear in both hashes.
            accGlobalInterlockService.delRedisInterlock(interlockId);
            // If any link remains, the first remaining group is handed back to the point-to-point
            // service with a null door list.
            accGlobalInterlockMidDao.findByAccGlobalInterlock_Id(interlockId).stream().findFirst()
                .ifPresent(other -> accP2PNetGroupService.addDoorSetP2P(null, other.getAccGlobalInterlockGroup().getId()));
            // Only when no link is left are the interlock's point-to-point records removed, one
            // device serial at a time; those records use the interlock id as their group id.
            if (accGlobalInterlockMidDao.findByAccGlobalInterlock_Id(interlockId).isEmpty()) {
                accP2PNetGroupService.getItemsByGroupId(interlockId)
                    .forEach(netGroup -> accP2PNetGroupService.delP2PNetGroup(interlockId, netGroup.getSn(), null, null, null, null));
            }
        }
    }

    /**
     * The extensions of the global interlocks that hold the door take the main trigger group.
     */
    @Override
    public void updateTrigger(String mainTrigger, List<String> deviceIds, String doorId) {
        // doorId may list several comma-separated doors; distinct keeps each group once even when
        // several of its doors match.
        List<String> groupIds = accGlobalInterlockDoorDao.findByDoorIdIn(StrUtil.strToList(doorId)).stream()
            .map(door -> door.getAccGlobalInterlockGroup().getId()).distinct().collect(Collectors.toList());
        // With no group holding the doors nothing changes, and the IN query below never runs with
        // an empty list.
        if (groupIds.isEmpty()) {
            return;
        }
        // Each interlock is visited once even when several of its groups hold the doors; each of
        // its extensions gets mainTrigger as trigger group 1 and is saved.
        accGlobalInterlockMidDao.findByAccGlobalInterlockGroup_IdIn(groupIds).stream().map(mid -> mid.getAccGlobalInterlock().getId()).distinct()
            .flatMap(interlockId -> accGlobalInterlockExtDao.findByAccGlobalInterlockId(interlockId).stream())
            .forEach(ext -> accGlobalInterlockExtDao.save(ext.setTriggerGroup1(mainTrigger)));
    }

    /**
     * Networks the device for each of the global interlocks.
     */
    @Override
    public void updateP2PInterlock(List<String> uidList, String sn) {
        // Each id in uidList is used as the point-to-point group id for the device serial sn.
        uidList.forEach(interlockId -> accP2PNetGroupService.setP2PNetGroup(interlockId, sn, null));
    }

    /**
     * @param groupIds the interlock groups to check
     * @return the names of the devices of their doors that do not verify in the background
     */
    @Override
    public String checkDevIssueVerify(String groupIds) {
        // Doors are gathered across all the given groups, each door once; for example, groups A
        // {d1,d2} and B {d2,d3} give "d1,d2,d3".
        String doorIds = StrUtil.strToList(groupIds).stream().flatMap(groupId -> accGlobalInterlockDoorDao.findByAccGlobalInterlockGroup_Id(groupId).stream())
            .map(AccGlobalInterlockDoor::getDoorId).distinct().collect(Collectors.joining(","));
        // An empty door list returns "" without asking the group service.
        return doorIds.isEmpty() ? "" : accGlobalInterlockGroupService.checkDevIssueVerify(doorIds);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are skipped, and the result is true whatever was found.
        accGlobalInterlockExtDao.deleteAll(accGlobalInterlockExtDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type, so callers choose the returned item class
        // through the condition they pass.
        return accGlobalInterlockExtDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
