package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccDoorTimeByPersonDao;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.acc.model.AccDoor;
import com.quanetia.zkbiosecurity.acc.model.AccDoorTimeByPerson;
import com.quanetia.zkbiosecurity.acc.service.AccDoorTimeByPersonService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorTimeByPersonItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 按人员设置开门时长: how long a door's lock is driven for one person.
 */
@Service
@Transactional
public class AccDoorTimeByPersonServiceImpl implements AccDoorTimeByPersonService {

    @Autowired
    private AccDoorTimeByPersonDao accDoorTimeByPersonDao;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private EntityManager entityManager;

    @Override
    public AccDoorTimeByPersonItem getItemById(String accDoorTimeByPersonId) {
        if (StringUtils.isBlank(accDoorTimeByPersonId)) {
            return null;
        }
        AccDoorTimeByPersonItem condition = new AccDoorTimeByPersonItem();
        condition.setId(accDoorTimeByPersonId);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<AccDoorTimeByPersonItem> getByCondition(AccDoorTimeByPersonItem item) {
        return fill(accDoorTimeByPersonDao.getItemsBySql(AccDoorTimeByPersonItem.class, SQLUtil.getSqlByItem(item)));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = accDoorTimeByPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        if (condition instanceof AccDoorTimeByPersonItem) {
            fill(pager.getData());
        }
        return pager;
    }

    /**
     * The person (pin, names) and the door (name, number, device) of each row.
     */
    private List<AccDoorTimeByPersonItem> fill(List<AccDoorTimeByPersonItem> items) {
        Map<String, PersPersonItem> persons = persPersonService.getItemsByIds(items.stream().map(AccDoorTimeByPersonItem::getPersonId)
            .collect(Collectors.toSet())).stream().collect(Collectors.toMap(PersPersonItem::getId, Function.identity(), (a, b) -> a));
        for (AccDoorTimeByPersonItem item : items) {
            PersPersonItem person = persons.get(item.getPersonId());
            if (person != null) {
                item.setPin(person.getPin());
                item.setName(person.getName());
                item.setLastName(person.getLastName());
            }
            AccDoor door = StringUtils.isBlank(item.getDoorId()) ? null : entityManager.find(AccDoor.class, item.getDoorId());
            if (door != null) {
                item.setDoorName(door.getName());
                item.setDoorNo(String.valueOf(door.getDoorNo()));
                AccDevice device = door.getDevice();
                item.setDeviceAlias(device == null ? null : device.getAlias());
                item.setDeviceSn(device == null ? null : device.getSn());
            }
        }
        return items;
    }

    /**
     * The number of the persons' doors among those given that already have a time.
     */
    @Override
    public ZKResultMsg getDoorTimeByPersonAndDoorCount(List<String> entryList, List<String> doorIdList) {
        return new ZKResultMsg(entryList.isEmpty() || doorIdList.isEmpty() ? 0
            : accDoorTimeByPersonDao.findByPersonIdInAndDoorIdIn(entryList, doorIdList).size());
    }

    /**
     * The times already set for the persons (personId) at the doors (doorId), both comma-separated.
     */
    @Override
    public ZKResultMsg getDoorTimeByPersonAndDoor(AccDoorTimeByPersonItem accDoorTimeByPerson) {
        AccDoorTimeByPersonItem condition = new AccDoorTimeByPersonItem();
        condition.setPersonIdIn(accDoorTimeByPerson.getPersonId());
        condition.setDoorIdsIn(accDoorTimeByPerson.getDoorId());
        return new ZKResultMsg(StringUtils.isAnyBlank(accDoorTimeByPerson.getPersonId(), accDoorTimeByPerson.getDoorId())
            ? new ArrayList<>() : getByCondition(condition));
    }

    /**
     * Sets the time (openTime) at the door for the persons (personId, comma-separated): a person
     * that had one there gets the new one.
     */
    @Override
    public String addPersonAndDoor(String doorTimeId, AccDoorTimeByPersonItem accDoorTimeByPerson) {
        List<String> personIds = StrUtil.strToList(accDoorTimeByPerson.getPersonId());
        if (personIds.isEmpty()) {
            return I18nUtil.i18nCode("common_prompt_selectObj");
        }
        Map<String, AccDoorTimeByPerson> stored = accDoorTimeByPersonDao.findByPersonIdInAndDoorIdIn(personIds, List.of(doorTimeId)).stream()
            .collect(Collectors.toMap(AccDoorTimeByPerson::getPersonId, Function.identity(), (a, b) -> a));
        for (String personId : personIds) {
            AccDoorTimeByPerson doorTime = stored.getOrDefault(personId, new AccDoorTimeByPerson().setPersonId(personId).setDoorId(doorTimeId));
            accDoorTimeByPersonDao.save(doorTime.setOpenTime(accDoorTimeByPerson.getOpenTime()));
        }
        return I18nUtil.i18nCode("common_op_succeed");
    }

    @Override
    public void delDoorTimeByDoorIds(String doorIds) {
        if (StringUtils.isNotBlank(doorIds)) {
            accDoorTimeByPersonDao.deleteAll(accDoorTimeByPersonDao.findByDoorIdIn(StrUtil.strToList(doorIds)));
        }
    }

    @Override
    public void deleteAccDoorTimeByIds(List<String> doorTimeList) {
        accDoorTimeByPersonDao.deleteAllById(doorTimeList);
    }

    @Override
    public boolean deleteByIds(String ids) {
        deleteAccDoorTimeByIds(StrUtil.strToList(ids));
        return true;
    }
}
