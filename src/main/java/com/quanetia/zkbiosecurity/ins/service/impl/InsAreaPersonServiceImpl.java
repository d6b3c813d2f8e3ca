/*
 * Keeps the links between areas and persons and keeps the devices in step with them. Adding
 * persons saves each person's record and, if missing, his link to the area, then asks the device
 * service to sync every device of the area, or one device chosen by serial. Removing links makes
 * the devices of the affected areas clear their persons and reload. Most lookups read the whole
 * table with findAll and filter in memory.
 */
package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ins.dao.InsAreaPersonDao;
import com.quanetia.zkbiosecurity.ins.dao.InsDeviceDao;
import com.quanetia.zkbiosecurity.ins.model.InsAreaPerson;
import com.quanetia.zkbiosecurity.ins.model.InsDevice;
import com.quanetia.zkbiosecurity.ins.service.InsAreaPersonService;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceService;
import com.quanetia.zkbiosecurity.ins.service.InsPersonService;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaPersonItem;
import com.quanetia.zkbiosecurity.ins.vo.InsPersonItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons of each area; the devices of an area hold its persons.
 */
@Service
@Transactional
public class InsAreaPersonServiceImpl implements InsAreaPersonService {

    @Autowired
    private InsAreaPersonDao insAreaPersonDao;
    @Autowired
    private InsDeviceDao insDeviceDao;
    @Autowired
    private InsPersonService insPersonService;
    @Autowired
    private InsDeviceService insDeviceService;
    @Autowired
    private AuthAreaService authAreaService;

    /**
     * Puts the person into the area, once.
     */
    @Override
    public void saveItem(InsAreaPersonItem item) {
        // The duplicate check scans every link; StringUtils.equals also counts two nulls as equal.
        // When a match is found nothing is saved and the item's id is left as it was.
        boolean known = insAreaPersonDao.findAll().stream().anyMatch(
            link -> StringUtils.equals(link.getAuthAreaId(), item.getAuthAreaId()) && StringUtils.equals(link.getPersonId(), item.getPersonId()));
        if (!known) {
            // The id is copied back after save, so the caller's item points at the new link.
            InsAreaPerson link = new InsAreaPerson().setAuthAreaId(item.getAuthAreaId()).setPersonId(item.getPersonId());
            insAreaPersonDao.save(link);
            item.setId(link.getId());
        }
    }

    @Override
    public List<InsAreaPersonItem> getByCondition(InsAreaPersonItem item) {
        return insAreaPersonDao.getItemsBySql(InsAreaPersonItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * Sends the persons of the area to its devices, or to the device deviceSn alone ("-1" for all).
     */
    @Override
    public void syncInsPersonToDevice(String personId, String deviceSn, String areaId) {
        // Collects the ids of the area's devices, comma-joined. A deviceSn of "-1" keeps them all;
        // otherwise only the serial that matches is kept. Example: area A with d1 (S1) and d2 (S2)
        // and deviceSn "S2" gives "d2".
        String deviceIds = insDeviceDao.findAll().stream()
            .filter(device -> StringUtils.equals(device.getAuthAreaId(), areaId))
            .filter(device -> "-1".equals(deviceSn) || StringUtils.equals(device.getSn(), deviceSn))
            .map(InsDevice::getId).collect(Collectors.joining(","));
        // An empty string means the area has no matching device, and no sync is asked for. The
        // null flag makes syncDev send the area's persons without clearing the devices first.
        if (!deviceIds.isEmpty()) {
            insDeviceService.syncDev(deviceIds, null);
        }
    }

    /**
     * Puts the persons (ids) into the area and sends them to its devices.
     */
    @Override
    public ZKResultMsg addPerson(String personIds, String areaId, String deviceSn) {
        // Both ids are required; otherwise the failure message key comes back and nothing is
        // saved.
        if (StringUtils.isBlank(personIds) || StringUtils.isBlank(areaId)) {
            return ZKResultMsg.failMsg("common_jqMsg_required");
        }
        // Every person first gets his person record, then his link to the area, which saveItem
        // writes only once.
        for (String personId : StrUtil.strToList(personIds)) {
            insPersonService.saveItem(new InsPersonItem().setPersonId(personId));
            saveItem(new InsAreaPersonItem(areaId, personId));
        }
        // One sync for the whole area after the loop, not one per person.
        syncInsPersonToDevice(personIds, deviceSn, areaId);
        return ZKResultMsg.successMsg();
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String account, InsAreaPersonItem filterItem, int start, int rowCount) {
        // The account's area ids are used only when the caller gave no inAreaId; a blank result
        // leaves the filter as the caller set it.
        String areaIds = authAreaService.getAreaIdsByAuthFilter(account);
        if (StringUtils.isNotBlank(areaIds) && StringUtils.isBlank(filterItem.getInAreaId())) {
            filterItem.setInAreaId(areaIds);
        }
        return getItemsByPage(filterItem, start, rowCount);
    }

    /**
     * Sends the persons of the areas (ids) to their devices.
     */
    @Override
    public ZKResultMsg syncPerToDev(String areaId, String ids) {
        // areaId is a comma list; each area is synced on all its devices.
        for (String id : StrUtil.strToList(areaId)) {
            syncInsPersonToDevice(ids, "-1", id);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public String getAreaIdsByPersonId(String personId) {
        // Joins the area ids of the person's links with commas; gives "" when he has none.
        return insAreaPersonDao.findAll().stream().filter(link -> StringUtils.equals(link.getPersonId(), personId))
            .map(InsAreaPerson::getAuthAreaId).collect(Collectors.joining(","));
    }

    @Override
    public String getRootAreaId() {
        return StrUtil.collectionToStr(authAreaService.findRootAreaId());
    }

    /**
     * Takes the persons out of the areas; the devices of those areas are cleared and given the persons
     * that stay.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // The links are loaded before they are deleted, so their areas are still known afterwards.
        List<InsAreaPerson> links = insAreaPersonDao.findAllById(StrUtil.strToList(ids));
        insAreaPersonDao.deleteAll(links);
        // distinct keeps an area with several removed links to one entry, so each of its devices
        // appears once in the list.
        List<String> areaIds = links.stream().map(InsAreaPerson::getAuthAreaId).distinct().collect(Collectors.toList());
        String deviceIds = insDeviceDao.findAll().stream().filter(device -> areaIds.contains(device.getAuthAreaId()))
            .map(InsDevice::getId).collect(Collectors.joining(","));
        // The "1" flag makes syncDev send each device a delete of all persons before the persons
        // linked to its area. Ids that match no link are simply skipped, and the result is always
        // true.
        if (!deviceIds.isEmpty()) {
            insDeviceService.syncDev(deviceIds, "1");
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return insAreaPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
