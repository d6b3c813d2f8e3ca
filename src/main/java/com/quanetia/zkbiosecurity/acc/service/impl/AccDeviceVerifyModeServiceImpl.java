/*
 * Keeps each device's verify modes (number and name) through the DAO and turns a new-style verify
 * bitmask into mode numbers or names. Every write goes through saveItem; handlerTransfer and
 * saveAccDeviceVerifyModeList call it once per item, and handlerTransfer first points the item at
 * any existing row for the same device and number. Reads use DAO finders by device id or serial
 * number, and getCommonVerifyModeByDevId intersects the mode maps of several devices. The class is
 * @Transactional, so each public call runs inside a Spring transaction.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccDeviceVerifyModeDao;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.acc.model.AccDeviceVerifyMode;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceVerifyModeService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceVerifyModeItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The verify modes that each device offers (number and name), as the devices report them. The
 * devices of the new verify styles report them as a number whose bits are the modes of
 * AccConstants.NEW_VERIFY_MODE.
 */
@Service
@Transactional
public class AccDeviceVerifyModeServiceImpl implements AccDeviceVerifyModeService {

    @Autowired
    private AccDeviceVerifyModeDao accDeviceVerifyModeDao;
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public AccDeviceVerifyModeItem saveItem(AccDeviceVerifyModeItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        // If the id finds no row, a fresh model is used, and it still keeps the given id
        // afterwards.
        AccDeviceVerifyMode model = edit ? accDeviceVerifyModeDao.findById(item.getId()).orElse(new AccDeviceVerifyMode())
            : new AccDeviceVerifyMode();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // The id is forced after the copy, so a new item is saved with a null id even if the copy
        // brought over a blank one.
        model.setId(edit ? item.getId() : null);
        if (StringUtils.isNotBlank(item.getDeviceId())) {
            // getReference links the device by id without loading it. With no device id, the model
            // keeps whatever device it already had, which is none for a new one.
            model.setAccDevice(entityManager.getReference(AccDevice.class, item.getDeviceId()));
        }
        accDeviceVerifyModeDao.save(model);
        // Reads the id back from the model so the caller gets the id of a newly inserted row.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<AccDeviceVerifyModeItem> getByCondition(AccDeviceVerifyModeItem item) {
        return accDeviceVerifyModeDao.getItemsBySql(AccDeviceVerifyModeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccDeviceVerifyModeItem getItemById(String id) {
        // A blank id returns null without a query. Otherwise this takes the first row matching a
        // condition that carries only the id.
        return StringUtils.isBlank(id) ? null : getByCondition(new AccDeviceVerifyModeItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return the name of the device's verify mode of that number
     */
    @Override
    public String getVerifyMode(String devID, String verifyModel) {
        // isNumeric is false for empty text, signs and decimals, so such input gives null instead
        // of failing in Short.valueOf.
        AccDeviceVerifyMode mode = StringUtils.isNumeric(verifyModel)
            ? accDeviceVerifyModeDao.findFirstByAccDevice_IdAndVerifyNo(devID, Short.valueOf(verifyModel)) : null;
        return mode == null ? null : mode.getName();
    }

    @Override
    public List<Short> getVerifyNoBySN(String devSn) {
        return accDeviceVerifyModeDao.findByAccDevice_SnOrderByVerifyNoAsc(devSn).stream().map(AccDeviceVerifyMode::getVerifyNo)
            .collect(Collectors.toList());
    }

    /**
     * Takes over the verify modes of another version: each is saved onto the mode of its device and number.
     */
    @Override
    public void handlerTransfer(List<AccDeviceVerifyModeItem> list) {
        for (AccDeviceVerifyModeItem item : list) {
            // The device and number decide the row. An id already on the item is replaced, and
            // null makes saveItem insert.
            AccDeviceVerifyMode exist = accDeviceVerifyModeDao.findFirstByAccDevice_IdAndVerifyNo(item.getDeviceId(), item.getVerifyNo());
            item.setId(exist == null ? null : exist.getId());
            saveItem(item);
        }
    }

    @Override
    public List<AccDeviceVerifyModeItem> getVerifyModeByDeviceId(String id) {
        // Items come in ascending number order. The serial number and comm type are read from each
        // mode's linked device.
        return accDeviceVerifyModeDao.findByAccDevice_IdOrderByVerifyNoAsc(id).stream().map(mode -> {
            AccDeviceVerifyModeItem item = new AccDeviceVerifyModeItem(mode.getId(), mode.getVerifyNo(), mode.getName());
            item.setDeviceId(id);
            item.setDeviceSn(mode.getAccDevice().getSn());
            item.setCommType(mode.getAccDevice().getCommType());
            return item;
        }).collect(Collectors.toList());
    }

    /**
     * @param styles the verify styles as a number, such as "2066" (bits 1, 4 and 11)
     * @return the numbers of the modes whose bits are set, such as "1,4,11"
     */
    @Override
    public String getVerifyModeNosByNewVFStyles(String styles) {
        // Numbers come out in ascending order because the map keeps the order of the upward loop.
        return StrUtil.collectionToStr(newVerifyModes(styles).keySet());
    }

    /**
     * @return the names of the modes whose bits are set, comma-separated
     */
    @Override
    public String getVerityModeNamesByNewVFStyles(String styles) {
        // Names are translated first. distinct then drops repeats when two modes translate to the
        // same text.
        return newVerifyModes(styles).values().stream().map(I18nUtil::i18nCode).distinct().collect(Collectors.joining(","));
    }

    private static Map<Integer, String> newVerifyModes(String styles) {
        Map<Integer, String> modes = new LinkedHashMap<>();
        if (StringUtils.isNumeric(styles)) {
            // Non-numeric or empty input leaves the map empty, so both callers return empty
            // results.
            long bits = Long.parseLong(styles);
            for (int no = 1; no <= AccConstants.NEW_VERIFY_MODE_IDNUM; no++) {
                // The shift binds tighter than the mask. For 2066 (2048+16+2), 2066>>1=1033,
                // 2066>>4=129 and 2066>>11=1 are odd, so modes 1, 4 and 11 are set. Bit 0 is never
                // read.
                if ((bits >> no & 1) == 1) {
                    modes.put(no, AccConstants.NEW_VERIFY_MODE.get(no));
                }
            }
        }
        return modes;
    }

    /**
     * @return the modes of the new verify styles (number and name)
     */
    @Override
    public List<AccDeviceVerifyModeItem> getSupportNewVerifyModeTree() {
        List<AccDeviceVerifyModeItem> items = new ArrayList<>();
        for (int no = 1; no <= AccConstants.NEW_VERIFY_MODE_IDNUM; no++) {
            // Lists every number from 1 to NEW_VERIFY_MODE_IDNUM with its constant name, without
            // checking any device.
            items.add(new AccDeviceVerifyModeItem(null, (short) no, AccConstants.NEW_VERIFY_MODE.get(no)));
        }
        return items;
    }

    @Override
    public void saveAccDeviceVerifyModeList(List<AccDeviceVerifyModeItem> newVFList) {
        newVFList.forEach(this::saveItem);
    }

    /**
     * @return the modes (number and name) that all the devices offer
     */
    @Override
    public Set<Object[]> getCommonVerifyModeByDevId(List<String> devIds) {
        // Stays null until the first device is read, so an empty list gives an empty set. The
        // first device's names are the ones kept.
        Map<Short, String> common = null;
        for (String devId : devIds) {
            Map<Short, String> modes = accDeviceVerifyModeDao.findByAccDevice_IdOrderByVerifyNoAsc(devId).stream()
                .collect(Collectors.toMap(AccDeviceVerifyMode::getVerifyNo, AccDeviceVerifyMode::getName, (a, b) -> a, LinkedHashMap::new));
            if (common == null) {
                common = modes;
            } else {
                common.keySet().retainAll(modes.keySet());
            }
        }
        Set<Object[]> set = new LinkedHashSet<>();
        if (common != null) {
            common.forEach((no, name) -> set.add(new Object[] {no, name}));
        }
        return set;
    }

    @Override
    public String getVerifyModeNameByDevSnAndVerifyModeNo(String sn, String verifyNo) {
        // Same lookup as getVerifyMode, but the device is found by serial number.
        AccDeviceVerifyMode mode = StringUtils.isNumeric(verifyNo)
            ? accDeviceVerifyModeDao.findFirstByAccDevice_SnAndVerifyNo(sn, Short.valueOf(verifyNo)) : null;
        return mode == null ? null : mode.getName();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match no row are skipped by findAllById, and the method returns true whatever
        // was deleted.
        accDeviceVerifyModeDao.deleteAll(accDeviceVerifyModeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class sets both the query and the type of the returned items.
        return accDeviceVerifyModeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
