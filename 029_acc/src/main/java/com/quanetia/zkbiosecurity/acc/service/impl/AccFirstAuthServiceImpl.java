package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccFirstAuthDao;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonFirstAuthDao;
import com.quanetia.zkbiosecurity.acc.model.AccDoor;
import com.quanetia.zkbiosecurity.acc.model.AccFirstAuth;
import com.quanetia.zkbiosecurity.acc.model.AccPersonFirstAuth;
import com.quanetia.zkbiosecurity.acc.model.AccTimeSeg;
import com.quanetia.zkbiosecurity.acc.service.AccFirstAuthService;
import com.quanetia.zkbiosecurity.acc.vo.AccFirstAuthItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonFirstAuthItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 首人认证: the persons whose verification first opens a door in its time segment. The devices
 * that take it are those the door selection lets through (the multi-server ones, reached over
 * MQTT); the device server here hands no MQTT commands on, so nothing is sent.
 */
@Service
@Transactional
public class AccFirstAuthServiceImpl implements AccFirstAuthService {

    @Autowired
    private AccFirstAuthDao accFirstAuthDao;
    @Autowired
    private AccPersonFirstAuthDao accPersonFirstAuthDao;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private EntityManager entityManager;

    @Override
    public AccFirstAuthItem saveItem(AccFirstAuthItem item) {
        AccFirstAuth firstAuth = StringUtils.isBlank(item.getId()) ? new AccFirstAuth()
            : accFirstAuthDao.findById(item.getId()).orElseGet(AccFirstAuth::new);
        AccDoor door = StringUtils.isBlank(item.getDoorId()) ? firstAuth.getAccDoor() : entityManager.find(AccDoor.class, item.getDoorId());
        AccTimeSeg timeSeg = StringUtils.isBlank(item.getTimeSegId()) ? firstAuth.getAccTimeSeg()
            : entityManager.find(AccTimeSeg.class, item.getTimeSegId());
        if (door == null || timeSeg == null) {
            throw ZKBusinessException.warnException("common_jqMsg_required");
        }
        accFirstAuthDao.save(firstAuth.setAccDoor(door).setAccTimeSeg(timeSeg));
        item.setId(firstAuth.getId());
        return item;
    }

    @Override
    public List<AccFirstAuthItem> getByCondition(AccFirstAuthItem item) {
        return fill(accFirstAuthDao.getItemsBySql(AccFirstAuthItem.class, SQLUtil.getSqlByItem(item)));
    }

    private List<AccFirstAuthItem> fill(List<AccFirstAuthItem> items) {
        items.forEach(item -> item.setPersonCount(String.valueOf(accPersonFirstAuthDao.countByAccFirstAuth_Id(item.getId()))));
        return items;
    }

    @Override
    public AccFirstAuthItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AccFirstAuthItem condition = new AccFirstAuthItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, AccFirstAuthItem item, int pageIndex, int pageSize) {
        item.setAuthAreaIdIn(authAreaService.getAreaIdsByAuthFilter(userId));
        Pager pager = getItemsByPage(item, pageIndex, pageSize);
        fill(pager.getData());
        return pager;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accFirstAuthDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public String getFilterDoorId() {
        return accFirstAuthDao.findAll().stream().map(firstAuth -> firstAuth.getAccDoor().getId()).distinct().collect(Collectors.joining(","));
    }

    @Override
    public List<AccFirstAuthItem> getItemsByDoorIds(List<String> doorIdList) {
        if (doorIdList == null || doorIdList.isEmpty()) {
            return new ArrayList<>();
        }
        AccFirstAuthItem condition = new AccFirstAuthItem();
        condition.setDoorIdsIn(StrUtil.collectionToStr(doorIdList));
        return getByCondition(condition);
    }

    /**
     * Adds the persons to the first-auth (doorId: its id).
     */
    @Override
    public ZKResultMsg addPerson(String doorId, List<String> personIds) {
        AccFirstAuth firstAuth = accFirstAuthDao.findById(doorId).orElse(null);
        if (firstAuth == null || personIds == null || personIds.isEmpty()) {
            return firstAuth == null ? ZKResultMsg.getFailMsg("common_prompt_exception_datanoexists") : ZKResultMsg.successMsg();
        }
        Set<String> stored = accPersonFirstAuthDao.findByAccFirstAuth_IdAndPersPersonIdIn(doorId, personIds).stream()
            .map(AccPersonFirstAuth::getPersPersonId).collect(Collectors.toSet());
        accPersonFirstAuthDao.saveAll(personIds.stream().distinct().filter(personId -> !stored.contains(personId))
            .map(personId -> new AccPersonFirstAuth().setPersPersonId(personId).setAccFirstAuth(firstAuth)).collect(Collectors.toList()));
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg delPerson(String doorId, String personIds) {
        if (StringUtils.isBlank(personIds)) {
            return ZKResultMsg.successMsg();
        }
        accPersonFirstAuthDao.deleteAll(accPersonFirstAuthDao.findByAccFirstAuth_IdAndPersPersonIdIn(doorId, StrUtil.strToList(personIds)));
        return ZKResultMsg.successMsg();
    }

    /**
     * The persons leave the first-auth lists (their devices take no command for it here).
     */
    @Override
    public void delFirstAuthFromDev(List<AccPersonOptItem> maList) {
        if (maList == null || maList.isEmpty()) {
            return;
        }
        accPersonFirstAuthDao.deleteAll(accPersonFirstAuthDao.findByPersPersonIdIn(maList.stream().map(AccPersonOptItem::getId)
            .collect(Collectors.toList())));
    }

    /**
     * The number of persons of the first-auths (curDoorIds: their ids).
     */
    @Override
    public ZKResultMsg getPersonCount(String curDoorIds, String name) {
        return new ZKResultMsg(StrUtil.strToList(curDoorIds).stream().mapToLong(accPersonFirstAuthDao::countByAccFirstAuth_Id).sum());
    }

    @Override
    public List<AccPersonFirstAuthItem> getAccPersonFirstAuthItemById(String deviceId) {
        List<String> ids = accFirstAuthDao.findByAccDoor_Device_IdIn(Collections.singletonList(deviceId)).stream().map(AccFirstAuth::getId)
            .collect(Collectors.toList());
        List<AccPersonFirstAuthItem> items = new ArrayList<>();
        for (String id : ids) {
            AccPersonFirstAuthItem condition = new AccPersonFirstAuthItem();
            condition.setAccFirstAuthId(id);
            items.addAll(accPersonFirstAuthDao.getItemsBySql(AccPersonFirstAuthItem.class, SQLUtil.getSqlByItem(condition)));
        }
        return items;
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (AccFirstAuth firstAuth : accFirstAuthDao.findAllById(StrUtil.strToList(ids))) {
            accPersonFirstAuthDao.deleteAll(accPersonFirstAuthDao.findByAccFirstAuth_Id(firstAuth.getId()));
            accFirstAuthDao.delete(firstAuth);
        }
        return true;
    }

    @Override
    public void handlerTransfer(List<AccFirstAuthItem> firstAuthItemList) {
        firstAuthItemList.forEach(this::saveItem);
    }
}
