/*
 * Serves access-control devices and doors for binding to a place area, reading both through the
 * one DefencePlaceAreaControlDao with SQL that SQLUtil builds from a condition item. The two list
 * methods return a page of whatever item class they are handed. The two id-based lookups share the
 * private doors helper, which puts a comma-joined id string into an "in" condition on the door
 * table; they then join the doors' names or ids back into a comma-joined string.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.defence.dao.DefencePlaceAreaControlDao;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.service.DefenceToAccDeviceService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceAreaControlToAccDeviceItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceAreaControlToAccDoorItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceToAccDeviceServiceImpl implements DefenceToAccDeviceService {
    @Autowired
    private DefencePlaceAreaControlDao defencePlaceAreaControlDao;


    @Override
    public Pager listAccDevice(String orderBy, DefenceAreaControlToAccDeviceItem item, int currentPage, int pageSize) {
        // Paging is delegated to the DAO, and the runtime class of item is the row type of the
        // returned Pager.
        return defencePlaceAreaControlDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), currentPage, pageSize);
    }

    @Override
    public Pager listAccDoor(String orderBy, DefenceAreaControlToAccDoorItem item, int currentPage, int pageSize) {
        return defencePlaceAreaControlDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), currentPage, pageSize);
    }

    /**
     * Blank input yields an empty string, and names follow the order in which the query returns
     * the doors.
     */
    @Override
    public String getDoorNames(String doorIds) {
        return doors(doorIds).stream().map(DefenceAreaControlToAccDoorItem::getName).collect(Collectors.joining(","));
    }

    /**
     * Returns only those of the given ids that match a door row, so "d1,x9" with no door x9 gives
     * "d1"; blank input gives an empty string.
     */
    @Override
    public String accDoorItemExistByIds(String ids) {
        return doors(ids).stream().map(DefenceAreaControlToAccDoorItem::getId).collect(Collectors.joining(","));
    }

    private List<DefenceAreaControlToAccDoorItem> doors(String doorIds) {
        // A blank or null string short-circuits to an empty, mutable list, so no query with an
        // empty "in" set is built.
        if (StringUtils.isBlank(doorIds)) {
            return new java.util.ArrayList<>();
        }
        DefenceAreaControlToAccDoorItem condition = new DefenceAreaControlToAccDoorItem();
        condition.setInId(doorIds);
        // The door item class is passed as the row type, so the rows come back as
        // DefenceAreaControlToAccDoorItem objects.
        return defencePlaceAreaControlDao.getItemsBySql(DefenceAreaControlToAccDoorItem.class, SQLUtil.getSqlByItem(condition));
    }
}
