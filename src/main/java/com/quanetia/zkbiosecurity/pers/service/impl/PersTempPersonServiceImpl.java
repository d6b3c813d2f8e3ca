/*
 * Handles self-registrations of persons that wait for an audit before they become persons.
 * savePersonRegistrar stores a registration by pin with its photos in status to-audit. When
 * pers.tempPerson.audit is "1", it passes the registration straight to audit. audit either refuses
 * it, or turns it through toPersonItem into a person saved by PersPersonService, and then records
 * the verdict. syncPersonFromCloud takes the same person path but stores no registration. The
 * lookups by mobile, email and pins load every registration and filter in memory, while those by
 * id and pin filter in the query.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;
import com.quanetia.zkbiosecurity.pers.dao.PersTempPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersTempPerson;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPositionService;
import com.quanetia.zkbiosecurity.pers.service.PersTempPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPositionItem;
import com.quanetia.zkbiosecurity.pers.vo.PersTempPersonItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 临时人员 (PERS_TEMP_PERSON): a registration waits for its audit (status 0), unless the parameter
 * pers.tempPerson.audit is "1" and approves it at once; approving makes (or updates) the person of
 * that pin, refusing (status 2) keeps the registration only.
 */
@Service
@Transactional
public class PersTempPersonServiceImpl implements PersTempPersonService {

    /**
     * The refused status as a short, parsed once from the audited-failed constant so it compares
     * directly with the item's status.
     */
    private static final short STATUS_REFUSED = Short.parseShort(PersConstants.PERS_AUDITED_FAILED);

    @Autowired
    private PersTempPersonDao persTempPersonDao;

    @Autowired
    @Lazy
    private PersPersonService persPersonService;

    @Autowired
    private PersPositionService persPositionService;

    @Autowired
    private PersParamsService persParamsService;

    @Override
    public PersTempPersonItem saveItem(PersTempPersonItem item) {
        // A blank or unknown id gives a new registration; otherwise only the item's non-null
        // values overwrite the stored ones.
        PersTempPerson tempPerson = StringUtils.isBlank(item.getId()) ? null : persTempPersonDao.findById(item.getId()).orElse(null);
        if (tempPerson == null) {
            tempPerson = new PersTempPerson();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, tempPerson);
        persTempPersonDao.save(tempPerson);
        // The id is written back so callers such as savePersonRegistrar can pass it on to audit.
        item.setId(tempPerson.getId());
        return item;
    }

    @Override
    public List<PersTempPersonItem> getByCondition(PersTempPersonItem filterVo) {
        return persTempPersonDao.getItemsBySql(PersTempPersonItem.class, SQLUtil.getSqlByItem(filterVo));
    }

    @Override
    public PersTempPersonItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        PersTempPersonItem condition = new PersTempPersonItem();
        condition.setInId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * The item names the registration (id), its verdict (status 2 refuses, any other approves) and
     * the values the auditor changed (department, position, ...).
     */
    @Override
    public ZKResultMsg audit(PersTempPersonItem item) {
        PersTempPersonItem tempPerson = getItemById(item.getId());
        if (tempPerson == null) {
            return ZKResultMsg.failMsg("common_prompt_exception_datanoexists");
        }
        // A null status approves; only the refused value blocks making the person.
        boolean refused = item.getStatus() != null && item.getStatus() == STATUS_REFUSED;
        // The auditor's non-null changes go onto the stored registration before it becomes a
        // person, so the person gets the edited department, position and other values.
        ModelUtil.copyPropertiesIgnoreNull(item, tempPerson);
        if (!refused) {
            try {
                // On a false result or a business exception the method returns before the status
                // update below, so the registration keeps its previous status and can be audited
                // again.
                if (!persPersonService.saveItemByTempPerson(toPersonItem(tempPerson))) {
                    return ZKResultMsg.failMsg();
                }
            } catch (ZKBusinessException e) {
                return ZKResultMsg.failMsg(e.getMessage());
            }
        }
        tempPerson.setStatus(refused ? STATUS_REFUSED : PersConstants.TEMPPERSON_STATUS_APPROVED);
        // saveItem finds the registration by its id and stores the verdict with the copied
        // changes.
        saveItem(tempPerson);
        return ZKResultMsg.successMsg();
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String operateUserId, PersTempPersonItem filterVo, int currPage, int pageSize) {
        return getItemsByPage(filterVo, currPage, pageSize);
    }

    /**
     * Stores a registration (the one of the same pin is updated) with the photos it brings, then
     * approves it when the parameter says so.
     */
    @Override
    public ZKResultMsg savePersonRegistrar(PersTempPersonItem item) {
        PersTempPersonItem existing = getItemByPin(item.getPin());
        // A registration of the same pin is reused by taking its id, so any id the caller sent is
        // dropped; the status goes back to to-audit.
        item.setId(existing == null ? null : existing.getId());
        item.setStatus(PersConstants.TEMPPERSON_STATUS_TOAUDIT);
        // The uploaded photo wins over the cloud photo, and either is written under the pin plus
        // ".jpg", so a new registration of the same pin reuses the earlier file name.
        String photo = StringUtils.defaultIfBlank(item.getPhotoPathBase64(), item.getCloudImgBase64());
        if (StringUtils.isNotBlank(photo)) {
            item.setPhotoPath(FileUtil.saveFileToServer("pers", "tempPerson", item.getPin() + ".jpg", photo));
        }
        String cropPhoto = StringUtils.defaultIfBlank(item.getCropPhotoPathBase64(), item.getCloudCropImgBase64());
        if (StringUtils.isNotBlank(cropPhoto)) {
            item.setCropPhotoPath(FileUtil.saveFileToServer("pers", "tempPerson/crop", item.getPin() + ".jpg", cropPhoto));
        }
        saveItem(item);
        // Auto approval passes only the id, so audit approves the stored values; its result,
        // success or failure, is what the caller gets, while the registration is already saved.
        if ("1".equals(persParamsService.getValByName("pers.tempPerson.audit"))) {
            return audit(new PersTempPersonItem().setId(item.getId()));
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public PersTempPersonItem getItemByMobile(String mobile) {
        // Exact match against every registration; a blank mobile returns null without a query.
        return StringUtils.isBlank(mobile) ? null : getByCondition(new PersTempPersonItem()).stream()
            .filter(item -> mobile.equals(item.getMobilePhone())).findFirst().orElse(null);
    }

    @Override
    public PersTempPersonItem getItemByEmail(String email) {
        return StringUtils.isBlank(email) ? null : getByCondition(new PersTempPersonItem()).stream()
            .filter(item -> email.equals(item.getEmail())).findFirst().orElse(null);
    }

    @Override
    public PersTempPersonItem getItemByPin(String pin) {
        if (StringUtils.isBlank(pin)) {
            return null;
        }
        PersTempPersonItem condition = new PersTempPersonItem();
        condition.setEquals(true);
        condition.setPin(pin);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * The persons of the cloud come in as persons: each is made, or updated by pin.
     */
    @Override
    public ZKResultMsg syncPersonFromCloud(List<PersTempPersonItem> gridData) {
        // No registration is saved and the boolean result of saveItemByTempPerson is not checked:
        // success is returned once every item has been handed on, unless a call throws.
        for (PersTempPersonItem item : gridData) {
            if (StringUtils.isNotBlank(item.getCloudImgBase64())) {
                item.setPhotoPath(FileUtil.saveFileToServer("pers", "tempPerson", item.getPin() + ".jpg", item.getCloudImgBase64()));
            }
            persPersonService.saveItemByTempPerson(toPersonItem(item));
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<PersTempPersonItem> getItemByPins(List<String> pins) {
        List<PersTempPersonItem> items = new ArrayList<>();
        if (pins != null && !pins.isEmpty()) {
            // Null or empty pins give an empty list; otherwise every registration is loaded and
            // kept when its pin is in the list.
            getByCondition(new PersTempPersonItem()).stream().filter(item -> pins.contains(item.getPin())).forEach(items::add);
        }
        return items;
    }

    @Override
    public List<PersTempPersonItem> protectPin(List<PersTempPersonItem> list) {
        // Changes the pins of the given items in place and returns the same list.
        list.forEach(item -> item.setPin(PersLeavePersonServiceImpl.protectPinValue(item.getPin())));
        return list;
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Ids that match no registration are skipped.
            persTempPersonDao.findById(id).ifPresent(persTempPersonDao::delete);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row type follows the condition's class, so the attribute reset below applies only
        // when the condition is a registration item.
        Pager pager = persTempPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        if (condition instanceof PersTempPersonItem) {
            // a registration keeps no attribute values: the grid's health columns show their defaults
            ((List<PersTempPersonItem>) pager.getData()).forEach(item -> item.setAttrExtMap(new HashMap<>()));
        }
        return pager;
    }

    /**
     * @return the person that the registration gives: the one of its pin when there is one
     */
    private PersPersonItem toPersonItem(PersTempPersonItem tempPerson) {
        PersPersonItem person = ModelUtil.copyPropertiesIgnoreNull(tempPerson, new PersPersonItem());
        // A person with the registration's pin is updated rather than duplicated.
        PersPersonItem existing = persPersonService.getItemByPin(tempPerson.getPin());
        person.setId(existing == null ? null : existing.getId());
        // Status, times and inId of the registration are not carried onto the person.
        person.setStatus(null);
        person.setCreateTime(null);
        person.setUpdateTime(null);
        person.setInId(null);
        // The position is found by code; when none is found, positionId stays null.
        PersPositionItem position = persPositionService.getItemByCode(tempPerson.getPositionCode());
        person.setPositionId(position == null ? null : position.getId());
        return person;
    }
}
