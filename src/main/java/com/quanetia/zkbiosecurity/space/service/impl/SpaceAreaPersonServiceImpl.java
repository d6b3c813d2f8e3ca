/*
 * Links persons to areas through SPACE_AREA_PERSON rows and reads those links back. Each read goes
 * through getByCondition, which builds SQL from the fields set on a condition item; id lists go in
 * and out as one string joined by StrUtil. addPerson checks that the area exists, reads the
 * persons already linked, and saves a row for each person not yet linked; importAreaPerson
 * resolves each row's area code and pin, then hands the row to addPerson. setAreaPersonToDev
 * gathers the persons' data through the reservation service and sends one "setAreaPerson" command
 * to every device of the given areas.
 */
package com.quanetia.zkbiosecurity.space.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.space.dao.SpaceAreaPersonDao;
import com.quanetia.zkbiosecurity.space.model.SpaceAreaPerson;
import com.quanetia.zkbiosecurity.space.service.SpaceAreaPersonService;
import com.quanetia.zkbiosecurity.space.service.SpaceReservationService;
import com.quanetia.zkbiosecurity.space.vo.SpaceAreaPersonItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceDeviceItem;
import com.quanetia.zkbiosecurity.space.vo.SpacePersonInfoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons granted the spaces of an area (SPACE_AREA_PERSON). A user who is no superuser sees the persons of
 * his departments.
 */
@Service
@Transactional
public class SpaceAreaPersonServiceImpl implements SpaceAreaPersonService {

    @Autowired
    private SpaceAreaPersonDao spaceAreaPersonDao;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private SpaceDeviceServiceImpl spaceDeviceServiceImpl;
    @Autowired
    private SpaceReservationService spaceReservationService;

    /**
     * No paging here, so every matching row is returned.
     */
    private List<SpaceAreaPersonItem> getByCondition(SpaceAreaPersonItem condition) {
        return spaceAreaPersonDao.getItemsBySql(SpaceAreaPersonItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public String getAreaIdsByPersonId(String personId) {
        // A person with no rows gives the joined form of an empty list.
        return StrUtil.collectionToStr(getByCondition(new SpaceAreaPersonItem().setInPersPersonId(personId)).stream()
            .map(SpaceAreaPersonItem::getAreaId).collect(Collectors.toList()));
    }

    /**
     * This changes the caller's item in place. When the filter string is blank the condition stays
     * unrestricted; otherwise it is limited to those departments.
     */
    private void setAuthFilter(String sessionId, SpaceAreaPersonItem item) {
        String deptIds = persPersonService.getDeptIdsByAuthFilter(sessionId);
        if (StringUtils.isNotBlank(deptIds)) {
            item.setInDeptId(deptIds);
        }
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String sessionId, SpaceAreaPersonItem areaPersonItem, int pageIndex, int pageSize) {
        setAuthFilter(sessionId, areaPersonItem);
        return getItemsByPage(areaPersonItem, pageIndex, pageSize);
    }

    /**
     * @return the rows pageIndex to pageSize (both counted from 0, both included), as the export asks
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SpaceAreaPersonItem> getExportItemData(String sessionId, SpaceAreaPersonItem areaPersonItem, int pageIndex, int pageSize) {
        setAuthFilter(sessionId, areaPersonItem);
        // Uses getRowsBySql, so the two ints are row bounds, not a page number and size as in
        // getItemsByPage.
        return spaceAreaPersonDao.getRowsBySql(SpaceAreaPersonItem.class, SQLUtil.getSqlByItem(areaPersonItem), pageIndex, pageSize);
    }

    /**
     * Grants the spaces of the area to the persons of the pins, those not granted yet.
     */
    @Override
    public ZKResultMsg addPerson(String personPins, String areaId) {
        // A blank id is rejected before getItemById is called.
        if (StringUtils.isBlank(areaId) || authAreaService.getItemById(areaId) == null) {
            return ZKResultMsg.failMsg("common_api_objectNotExist");
        }
        // The existing links are read once, so a person already linked to the area gets no second
        // row.
        List<String> granted = StrUtil.strToList(getPersonIdsOfArea(areaId));
        // Pins that match no person are skipped without notice, and the result is success either
        // way.
        for (PersPersonItem person : persPersonService.getItemsByPins(personPins)) {
            if (!granted.contains(person.getId())) {
                SpaceAreaPerson areaPerson = new SpaceAreaPerson();
                areaPerson.setPersonId(person.getId());
                areaPerson.setAreaId(areaId);
                spaceAreaPersonDao.save(areaPerson);
            }
        }
        return ZKResultMsg.successMsg();
    }

    private String getPersonIdsOfArea(String areaId) {
        return StrUtil.collectionToStr(getByCondition(new SpaceAreaPersonItem().setInAreaId(areaId)).stream()
            .map(SpaceAreaPersonItem::getPersonId).collect(Collectors.toList()));
    }

    @Override
    public List<String> getAreaPersonPinsByPersonIds(List<String> personIds) {
        // A null or empty list returns an empty list without querying.
        if (personIds == null || personIds.isEmpty()) {
            return new ArrayList<>();
        }
        // distinct is needed because a person linked to several areas yields one row per area,
        // each with the same pin.
        return getByCondition(new SpaceAreaPersonItem().setInPersPersonId(StrUtil.collectionToStr(personIds))).stream()
            .map(SpaceAreaPersonItem::getPin).distinct().collect(Collectors.toList());
    }

    /**
     * Grants each row's person (by pin) the spaces of its area (by code); the rows whose person or area is
     * unknown are counted as faults.
     */
    @Override
    public ZKResultMsg importAreaPerson(List<SpaceAreaPersonItem> areaPersonItemList) {
        // Holds the pins of rejected rows; a missing pin is recorded as "".
        List<String> faults = new ArrayList<>();
        for (SpaceAreaPersonItem row : areaPersonItemList) {
            AuthAreaItem area = StringUtils.isBlank(row.getAuthAreaNo()) ? null : authAreaService.getItemByCode(row.getAuthAreaNo());
            // A row is rejected when its area code is unknown or blank, its pin is blank, or no
            // person has the pin; the loop then moves on.
            if (area == null || StringUtils.isBlank(row.getPin()) || persPersonService.getItemByPin(row.getPin()) == null) {
                faults.add(StringUtils.defaultString(row.getPin()));
                continue;
            }
            // addPerson's own check skips a person already linked to this area.
            addPerson(row.getPin(), area.getId());
        }
        // One rejected row makes the whole result fail, yet the valid rows are still linked.
        return faults.isEmpty() ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("common_prompt_dataError");
    }

    @Override
    public boolean deleteByIds(String ids) {
        spaceAreaPersonDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // condition.getClass() makes each row come back as the caller's item type.
        return spaceAreaPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    /**
     * Sends the persons of the pins, with their cards and templates, to the devices of the areas (groupIdList).
     */
    public void setAreaPersonToDev(List<String> groupIdList, List<String> pinList) {
        // If either list is null or empty, nothing is sent.
        if (groupIdList == null || groupIdList.isEmpty() || pinList == null || pinList.isEmpty()) {
            return;
        }
        // Pins are turned into person ids, and the reservation service builds the person list and
        // bio templates from those ids.
        SpacePersonInfoItem persons = spaceReservationService.getPersonByIds(persPersonService.getItemsByPins(pinList).stream()
            .map(PersPersonItem::getId).collect(Collectors.toList()));
        // The same params object goes to every device in the loop below.
        JSONObject params = new JSONObject().fluentPut("personList", persons.getPersonList())
            .fluentPut("bioTemplateList", persons.getSpaceBioTemplateItemList());
        for (SpaceDeviceItem device : spaceDeviceServiceImpl.getByCondition(new SpaceDeviceItem().setAreaIdIn(StrUtil.collectionToStr(groupIdList)))) {
            spaceDeviceServiceImpl.sendCmd(device.getSn(), "setAreaPerson", params);
        }
    }
}
