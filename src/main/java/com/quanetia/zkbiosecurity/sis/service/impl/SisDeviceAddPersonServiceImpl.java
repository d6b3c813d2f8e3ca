/*
 * Serves the device side of the person-device links. Pages of links are filled with pin, names and
 * department from the person service in one batch lookup. The people still free to bind come from
 * a paged person query that excludes the ids already linked to the device. Deletes and id
 * splitting are handed to SisPersonAddDeviceService, so links removed from either side go through
 * the same code.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.sis.dao.SisDeviceDao;
import com.quanetia.zkbiosecurity.sis.dao.SisPersonDeviceDao;
import com.quanetia.zkbiosecurity.sis.model.SisPersonDevice;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceAddPersonService;
import com.quanetia.zkbiosecurity.sis.service.SisPersonAddDeviceService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceAddPersonItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceSelectPersonItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonInDeviceItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * People bound to inspection devices (SIS_PERSON_DEVICE), seen from the device.
 */
@Service
@Transactional
public class SisDeviceAddPersonServiceImpl implements SisDeviceAddPersonService {

    @Autowired
    private SisDeviceDao sisDeviceDao;
    @Autowired
    private SisPersonDeviceDao sisPersonDeviceDao;
    @Autowired
    private SisPersonAddDeviceService sisPersonAddDeviceService;
    @Autowired
    private PersPersonService persPersonService;

    @Override
    public Pager loadPagerBySisDeviceFilter(String sisDeviceId, SisDeviceAddPersonItem filter, int pageIndex, int pageSize) {
        // The rows come from filter alone, through getItemsByPage on the device DAO.
        return getItemsByPage(filter, pageIndex, pageSize);
    }

    /** The persons of a device (filter.sisDeviceId), their pin, names and department read from pers. */
    @Override
    public Pager getPersonItemList(String sisDeviceId, SisPersonInDeviceItem filter, int pageIndex, int pageSize) {
        Pager pager = sisPersonDeviceDao.getItemsBySql(SisPersonInDeviceItem.class, SQLUtil.getSqlByItem(filter), pageIndex, pageSize);
        List<SisPersonInDeviceItem> links = pager.getData();
        // One lookup for the page's distinct person ids, indexed by id; an empty page skips the
        // call and uses an empty map.
        Map<String, PersPersonItem> persons = links.isEmpty() ? Map.of() : persPersonService.getItemsByIds(links.stream()
            .map(SisPersonInDeviceItem::getPersonId).collect(Collectors.toSet())).stream().collect(Collectors.toMap(PersPersonItem::getId, Function.identity()));
        for (SisPersonInDeviceItem link : links) {
            PersPersonItem person = persons.get(link.getPersonId());
            // A link whose person is no longer found keeps its row, with pin and names left as the
            // query returned them.
            if (person != null) {
                link.setPersonPin(person.getPin()).setPersonName(person.getName()).setPersonLastName(person.getLastName()).setDeptName(person.getDeptName());
            }
        }
        return pager;
    }

    /** The controller passes the device's serial number and the checked links' ids. */
    @Override
    public boolean removePerson(String deviceSn, String ids) {
        return deleteByIds(ids);
    }

    /** The persons not bound yet to the device filter.linkId. */
    @Override
    public Pager getNoExistPerson(String sisDeviceId, SisDeviceSelectPersonItem filter, int pageIndex, int pageSize) {
        PersPersonItem condition = new PersPersonItem();
        // defaultIfBlank turns a blank name into null, so the condition carries no name.
        condition.setLikeName(StringUtils.defaultIfBlank(filter.getLikeName(), null));
        // The device's linked person ids are joined with commas, as in "p1,p2"; a device with no
        // links gives null rather than an empty string.
        condition.setNotInId(StringUtils.defaultIfBlank(sisPersonDeviceDao.findBySisDeviceId(filter.getLinkId()).stream()
            .map(SisPersonDevice::getPersonId).collect(Collectors.joining(",")), null));
        Pager pager = persPersonService.getItemsByPage(condition, pageIndex, pageSize);
        List<SisDeviceSelectPersonItem> rows = new ArrayList<>();
        for (Object row : pager.getData()) {
            PersPersonItem person = (PersPersonItem)row;
            // Both id and personId hold the person's id, since these rows are persons, not links.
            rows.add(new SisDeviceSelectPersonItem().setId(person.getId()).setPersonId(person.getId()).setPersonPin(person.getPin())
                .setPersonName(person.getName()).setPersonLastName(person.getLastName()).setCardNo(person.getCardNos())
                .setGender(person.getGender()).setDeptName(person.getDeptName()));
        }
        // The page keeps the person query's total and paging; only its rows are swapped for
        // selection items.
        pager.setData(rows);
        return pager;
    }

    @Override
    public List<String> splitPersonIds(String userIds, int pieceLength) {
        return sisPersonAddDeviceService.splitIds(userIds, pieceLength);
    }

    @Override
    public long getPersonCountByDept(String dept) {
        // A blank department answers 0 without asking the person service.
        return StringUtils.isBlank(dept) ? 0 : persPersonService.getPersonCountByDeptIds(dept);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes link rows by their ids through the person-side service.
        return sisPersonAddDeviceService.deleteByIds(ids);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The page is read with the device DAO, its rows typed by the condition's runtime class.
        return sisDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
