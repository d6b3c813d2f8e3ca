/*
 * Stores the groups that make up a multi-person door-opening combination. Each group links a
 * person group to a combination, with an opener count and a sort order. Items are read either by
 * SQL from a condition item or, for one combination, from the repository in sort order. In the
 * second case toItem turns the rows into items, and the door-combination service uses it too.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccCombOpenCombDao;
import com.quanetia.zkbiosecurity.acc.model.AccCombOpenComb;
import com.quanetia.zkbiosecurity.acc.model.AccCombOpenDoor;
import com.quanetia.zkbiosecurity.acc.model.AccCombOpenPerson;
import com.quanetia.zkbiosecurity.acc.service.AccCombOpenCombService;
import com.quanetia.zkbiosecurity.acc.vo.AccCombOpenCombItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 多人开门组合: one group of a combination, how many of its persons open (openerNumber) and in
 * which order (sort).
 */
@Service
@Transactional
public class AccCombOpenCombServiceImpl implements AccCombOpenCombService {

    @Autowired
    private AccCombOpenCombDao accCombOpenCombDao;
    @Autowired
    private EntityManager entityManager;

    @Override
    public AccCombOpenCombItem saveItem(AccCombOpenCombItem item) {
        // A missing id, or one that finds no record, gives a new group.
        AccCombOpenComb comb = StringUtils.isBlank(item.getId()) ? new AccCombOpenComb()
            : accCombOpenCombDao.findById(item.getId()).orElseGet(AccCombOpenComb::new);
        // The person group and the combination are replaced only when their ids are given; an id
        // that entityManager.find cannot resolve sets the link to null.
        if (StringUtils.isNotBlank(item.getAccCombOpenPersonId())) {
            comb.setAccCombOpenPerson(entityManager.find(AccCombOpenPerson.class, item.getAccCombOpenPersonId()));
        }
        if (StringUtils.isNotBlank(item.getAccCombOpenDoorId())) {
            comb.setAccCombOpenDoor(entityManager.find(AccCombOpenDoor.class, item.getAccCombOpenDoorId()));
        }
        // openerNumber and sort are always overwritten from the item, null included.
        accCombOpenCombDao.save(comb.setOpenerNumber(item.getOpenerNumber()).setSort(item.getSort()));
        // The id is read from the entity after save, which sets it for a new record.
        item.setId(comb.getId());
        return item;
    }

    @Override
    public List<AccCombOpenCombItem> getByCondition(AccCombOpenCombItem item) {
        // A combination id takes over: the other fields of the condition are ignored, and the
        // groups come sorted by sort.
        if (StringUtils.isNotBlank(item.getAccCombOpenDoorId())) {
            return getItemsByCombOpenDoorId(item.getAccCombOpenDoorId());
        }
        return accCombOpenCombDao.getItemsBySql(AccCombOpenCombItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccCombOpenCombItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : accCombOpenCombDao.findById(id).map(AccCombOpenCombServiceImpl::toItem).orElse(null);
    }

    @Override
    public List<AccCombOpenCombItem> getItemsByCombOpenDoorId(String combOpenDoorId) {
        return accCombOpenCombDao.findByAccCombOpenDoor_IdOrderBySortAsc(combOpenDoorId).stream().map(AccCombOpenCombServiceImpl::toItem)
            .collect(Collectors.toList());
    }

    /**
     * Both the person group and the combination must be set, because their ids and names are read
     * without null checks.
     */
    static AccCombOpenCombItem toItem(AccCombOpenComb comb) {
        AccCombOpenCombItem item = new AccCombOpenCombItem();
        item.setId(comb.getId());
        item.setAccCombOpenPersonId(comb.getAccCombOpenPerson().getId());
        item.setAccCombOpenPersonName(comb.getAccCombOpenPerson().getName());
        item.setCombOpenPersonBId(comb.getAccCombOpenPerson().getBusinessId());
        item.setAccCombOpenDoorId(comb.getAccCombOpenDoor().getId());
        item.setOpenerNumber(comb.getOpenerNumber());
        item.setSort(comb.getSort());
        return item;
    }

    @Override
    public boolean deleteByIds(String ids) {
        accCombOpenCombDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accCombOpenCombDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handlerTransfer(List<AccCombOpenCombItem> items) {
        // Each item is saved on its own through saveItem, so ids that match no record become new
        // groups.
        items.forEach(this::saveItem);
    }
}
