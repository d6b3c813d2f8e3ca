/*
 * Stores which doors belong to which global interlock group and answers lookups on those links;
 * nothing here sends commands to devices. saveItem creates or updates a single link, and queries
 * build their SQL from item conditions through SQLUtil, with the row class taken from the
 * condition. The paged queries first limit rows to the areas that the session allows, through
 * AccAdvancedPersonServiceImpl.filterAreaIds.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccGlobalInterlockDoorDao;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalInterlockGroupDao;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalInterlockDoor;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockDoorService;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockGroupSelectDoorItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The doors of the global interlock groups.
 */
@Service
@Transactional
public class AccGlobalInterlockDoorServiceImpl implements AccGlobalInterlockDoorService {

    @Autowired
    private AccGlobalInterlockDoorDao accGlobalInterlockDoorDao;

    @Autowired
    private AccGlobalInterlockGroupDao accGlobalInterlockGroupDao;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Override
    public AccGlobalInterlockDoorItem saveItem(AccGlobalInterlockDoorItem item) {
        // A blank id, or an id with no stored row, gives a new link.
        AccGlobalInterlockDoor door = StringUtils.isBlank(item.getId()) ? null : accGlobalInterlockDoorDao.findById(item.getId()).orElse(null);
        if (door == null) {
            door = new AccGlobalInterlockDoor();
        }
        // A blank door id or group id keeps the link's current value.
        if (StringUtils.isNotBlank(item.getDoorId())) {
            door.setDoorId(item.getDoorId());
        }
        if (StringUtils.isNotBlank(item.getGroupId())) {
            // A group id that matches no stored group sets the link's group to null.
            door.setAccGlobalInterlockGroup(accGlobalInterlockGroupDao.findById(item.getGroupId()).orElse(null));
        }
        accGlobalInterlockDoorDao.save(door);
        item.setId(door.getId());
        return item;
    }

    @Override
    public List<AccGlobalInterlockDoorItem> getByCondition(AccGlobalInterlockDoorItem item) {
        return accGlobalInterlockDoorDao.getItemsBySql(AccGlobalInterlockDoorItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccGlobalInterlockDoorItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AccGlobalInterlockDoorItem condition = new AccGlobalInterlockDoorItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public String getDoorIdsByGroupId(String groupId) {
        // Example: doors d1 and d2 give "d1,d2", and a group with no doors gives an empty string.
        return String.join(",", getDoorIdListByGroupId(groupId));
    }

    @Override
    public Long getDoorCount(String groupId) {
        return accGlobalInterlockDoorDao.countByAccGlobalInterlockGroup_Id(groupId);
    }

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, AccGlobalInterlockDoorItem item, int page, int pageSize) {
        // Both paged queries set the allowed area ids on the condition before paging.
        item.setAreaIdIn(AccAdvancedPersonServiceImpl.filterAreaIds(authSessionServcie, sessionId));
        return getItemsByPage(item, page, pageSize);
    }

    @Override
    public Pager getSelectDoorItemsByAuth(String sessionId, AccGlobalInterlockGroupSelectDoorItem item, int page, int pageSize) {
        item.setAreaIdIn(AccAdvancedPersonServiceImpl.filterAreaIds(authSessionServcie, sessionId));
        return getItemsByPage(item, page, pageSize);
    }

    @Override
    public List<String> getDoorIdListByGroupId(String id) {
        return accGlobalInterlockDoorDao.findByAccGlobalInterlockGroup_Id(id).stream().map(AccGlobalInterlockDoor::getDoorId)
            .collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are skipped, and true is returned in every case.
        accGlobalInterlockDoorDao.deleteAll(accGlobalInterlockDoorDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row class comes from the condition, so door items and door choices share this
        // method.
        return accGlobalInterlockDoorDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
