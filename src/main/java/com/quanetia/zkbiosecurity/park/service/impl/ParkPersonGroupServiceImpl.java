/*
 * Keeps the links between a car's number and the platform persons who share it, each link one
 * ParkPersonGroup row written through the DAO. Paging builds its SQL from the condition item's
 * filled fields. Deleting loads the rows for a comma-separated list of ids and removes those
 * found. Adding checks each person against the car before saving, so a person already linked to
 * the car is passed over.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkPersonGroupDao;
import com.quanetia.zkbiosecurity.park.model.ParkPersonGroup;
import com.quanetia.zkbiosecurity.park.service.ParkPersonGroupService;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonGroupItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons who share a car: each row a person of the platform with the car.
 */
@Service
@Transactional
public class ParkPersonGroupServiceImpl implements ParkPersonGroupService {

    /**
     * The class's only state; every method reads or writes the links through it, inside the
     * transaction the class annotation opens.
     */
    @Autowired
    private ParkPersonGroupDao parkPersonGroupDao;

    @Override
    public Pager getItemsByPage(ParkPersonGroupItem condition, int pageNo, int pageSize) {
        return parkPersonGroupDao.getItemsBySql(ParkPersonGroupItem.class, SQLUtil.getSqlByItem(condition), pageNo, pageSize);
    }

    @Override
    public void deleteByIds(String ids) {
        // Only the rows that findAllById returns are deleted, so an id with no row removes
        // nothing.
        parkPersonGroupDao.deleteAll(parkPersonGroupDao.findAllById(StrUtil.strToList(ids)));
    }

    /** The persons (their ids of the platform) join the group of the car, each once. */
    @Override
    public void addPersonCarNumber(String parkCarNumberId, String personIds) {
        for (String personId : StrUtil.strToList(personIds)) {
            // The check runs once for each person in the list before that person's save, so each
            // save depends only on the rows present at that moment.
            if (!parkPersonGroupDao.existsByCarNumberIdAndPersPersonId(parkCarNumberId, personId)) {
                parkPersonGroupDao.save(new ParkPersonGroup().setCarNumberId(parkCarNumberId).setPersPersonId(personId));
            }
        }
    }
}
