/*
 * Keeps one row per reader that links the reader from one access zone into another, and answers
 * lookups by reader, by zone and by link. Saving and bulk adding both find the reader's existing
 * row or make a new one, then pass the saved links to accP2PNetGroupService. Removal by reader is
 * left to that same service. Zone queries collect reader ids from the links, then reach doors or
 * devices through the reader service. The device check names those whose options show no
 * background verification, and the select lists run SQLUtil-built item queries limited to the
 * session user's areas.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccReaderZoneDao;
import com.quanetia.zkbiosecurity.acc.model.AccReaderZone;
import com.quanetia.zkbiosecurity.acc.service.Acc4AccReaderZoneService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccP2PNetGroupService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderZoneService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderZoneItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Which zone each reader leads from and into. A reader has one such link at most.
 */
@Service
@Transactional
public class AccReaderZoneServiceImpl implements AccReaderZoneService, Acc4AccReaderZoneService {

    @Autowired
    private AccReaderZoneDao accReaderZoneDao;

    @Autowired
    private AccReaderService accReaderService;

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccDeviceOptionService accDeviceOptionService;

    @Autowired
    @Lazy
    private AccP2PNetGroupService accP2PNetGroupService;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    /**
     * A device takes part in the rules that span devices (global anti-passback and interlock) only
     * when it verifies in the background (its option bgVerifyMode set and not 0, or a device that
     * has the AutoServerMode parameter).
     *
     * @param devices serial number to name of the devices to check
     * @return the names of those that do not, joined by commas
     */
    static String devicesWithoutBgVerify(AccDeviceOptionService accDeviceOptionService, Map<String, String> devices) {
        // A device is kept when its bgVerifyMode is set and equals "0", or when the option is
        // blank and the device lacks AutoServerMode. For {A: "Gate", B: "Lobby"}, with A's mode
        // "0" and B's blank but supporting AutoServerMode, only "Gate" is returned. distinct drops
        // repeated names. The option service is an argument, so the method needs no instance of
        // this class.
        return devices.entrySet().stream().filter(dev -> {
            String mode = accDeviceOptionService.getOptVal(dev.getKey(), "bgVerifyMode");
            return StringUtils.isNotBlank(mode) ? "0".equals(mode) : !accDeviceOptionService.isSupportDevParam(dev.getKey(), "AutoServerMode");
        }).map(Map.Entry::getValue).distinct().collect(Collectors.joining(","));
    }

    @Override
    public AccReaderZoneItem saveItem(AccReaderZoneItem item) {
        // A blank or unknown id falls back to the reader's existing link, so saving for an already
        // linked reader overwrites that row instead of adding a second one.
        AccReaderZone readerZone = StringUtils.isBlank(item.getId()) ? null : accReaderZoneDao.findById(item.getId()).orElse(null);
        if (readerZone == null) {
            readerZone = accReaderZoneDao.findByAccReaderId(item.getReaderId()).stream().findFirst().orElse(new AccReaderZone());
        }
        readerZone.setAccReaderId(item.getReaderId()).setFromZoneId(item.getAccZoneFromId()).setToZoneId(item.getAccZoneToId());
        accReaderZoneDao.save(readerZone);
        // The id is read from the entity after save, so a new link hands its generated id back
        // through the item.
        item.setId(readerZone.getId());
        List<AccReaderZoneItem> saved = new ArrayList<>();
        saved.add(item);
        // The network-group service receives the link in a one-element list, the same shape
        // addReaders passes for many readers.
        accP2PNetGroupService.addReaderSetP2p(saved);
        return item;
    }

    @Override
    public List<AccReaderZoneItem> getByCondition(AccReaderZoneItem item) {
        return accReaderZoneDao.getItemsBySql(AccReaderZoneItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccReaderZoneItem getItemById(String id) {
        // A blank id gives null without a query. Otherwise the id is the only condition of the
        // item query, and the first match or null is returned.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AccReaderZoneItem condition = new AccReaderZoneItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * @return the names of the doors whose readers lead into or out of the zone
     */
    @Override
    public ZKResultMsg getDoorNameByZoneId(String zoneId) {
        List<String> doorIds = getDoorIdsByZoneId(zoneId);
        // With no doors the door service is not called, and the message holds an empty string.
        String names = doorIds.isEmpty() ? ""
            : accDoorService.getItemsByIds(doorIds).stream().map(AccDoorItem::getName).collect(Collectors.joining(","));
        return new ZKResultMsg(names);
    }

    @Override
    public List<String> getAllAccReaderId() {
        return accReaderZoneDao.findAll().stream().map(AccReaderZone::getAccReaderId).distinct().collect(Collectors.toList());
    }

    /**
     * Each reader leads from the first zone into the second.
     */
    @Override
    public void addReaders(String readerIds, String fromZoneId, String toZoneId) {
        List<AccReaderZoneItem> saved = new ArrayList<>();
        for (String readerId : StrUtil.strToList(readerIds)) {
            // This is the same find-or-create step as saveItem, so a reader already linked is
            // moved to the new zones, not duplicated. All items go to the network-group service in
            // one call after the loop.
            AccReaderZone readerZone = accReaderZoneDao.findByAccReaderId(readerId).stream().findFirst().orElse(new AccReaderZone());
            accReaderZoneDao.save(readerZone.setAccReaderId(readerId).setFromZoneId(fromZoneId).setToZoneId(toZoneId));
            AccReaderZoneItem item = new AccReaderZoneItem();
            item.setId(readerZone.getId());
            item.setReaderId(readerId);
            item.setAccZoneFromId(fromZoneId);
            item.setAccZoneToId(toZoneId);
            saved.add(item);
        }
        accP2PNetGroupService.addReaderSetP2p(saved);
    }

    @Override
    public boolean isUsedZoneId(String accZones) {
        List<String> zoneIds = StrUtil.strToList(accZones);
        // An empty list answers false before any query. A zone counts as used when any link leads
        // from it or into it.
        return !zoneIds.isEmpty() && !accReaderZoneDao.findByFromZoneIdInOrToZoneIdIn(zoneIds, zoneIds).isEmpty();
    }

    /**
     * @param readerId a reader to check with those of the zone (may be blank)
     * @return the names of the devices, of the readers into or out of the zone, that do not verify
     *         in the background
     */
    @Override
    public String checkDevIssueVerify(String zoneId, String readerId) {
        // The extra reader ids are appended to the zone's own. Duplicates do no harm, since the
        // device map below keeps one entry per serial.
        List<String> readerIds = getReaderIdByZoneId(zoneId);
        if (StringUtils.isNotBlank(readerId)) {
            readerIds.addAll(StrUtil.strToList(readerId));
        }
        return checkDevIssueVerify(String.join(",", readerIds));
    }

    @Override
    public String checkDevIssueVerify(String readerIds) {
        List<String> ids = StrUtil.strToList(readerIds);
        if (ids.isEmpty()) {
            return "";
        }
        // The LinkedHashMap keyed by serial checks each device once, in the readers' order.
        // Readers without a serial are left out, and a later reader of the same device replaces
        // the stored name.
        Map<String, String> devices = new LinkedHashMap<>();
        accReaderService.getItemsByIdList(ids).stream().filter(reader -> reader.getDeviceSn() != null)
            .forEach(reader -> devices.put(reader.getDeviceSn(), reader.getDeviceName()));
        return devicesWithoutBgVerify(accDeviceOptionService, devices);
    }

    /**
     * @return the zones, from and into, of those reader links
     */
    @Override
    public String getZoneIdsByIds(String ids) {
        // Both ends of each link are taken, blanks dropped and repeats removed. Links Z1→Z2 and
        // Z2→(blank) give "Z1,Z2", and ids with no row are skipped by findAllById.
        return accReaderZoneDao.findAllById(StrUtil.strToList(ids)).stream()
            .flatMap(readerZone -> Stream.of(readerZone.getFromZoneId(), readerZone.getToZoneId())).filter(StringUtils::isNotBlank)
            .distinct().collect(Collectors.joining(","));
    }

    /**
     * @param sessionId the user's session: only the readers of his areas
     * @param id the reader link being edited, whose reader stays on the list
     * @return the readers that lead into no zone yet
     */
    @Override
    public List<SelectItem> getAccReaderList(String sessionId, String id) {
        // Every linked reader counts as taken except the reader of link id, so the edit form still
        // offers its own reader. Readers outside the user's areas are excluded by the SQL
        // condition.
        Set<String> taken = accReaderZoneDao.findAll().stream().filter(readerZone -> !readerZone.getId().equals(id))
            .map(AccReaderZone::getAccReaderId).collect(Collectors.toSet());
        AccReaderSelectItem condition = new AccReaderSelectItem().setAuthAreaIdIn(AccAdvancedPersonServiceImpl.filterAreaIds(authSessionServcie, sessionId));
        return accReaderZoneDao.getItemsBySql(AccReaderSelectItem.class, SQLUtil.getSqlByItem(condition)).stream()
            .filter(reader -> !taken.contains(reader.getId())).map(reader -> new SelectItem(reader.getName(), reader.getId()))
            .collect(Collectors.toList());
    }

    @Override
    public AccReaderZoneItem findByAccReaderId(String accReaderId) {
        // The link found by reader is read again through getItemById to return it in item form. A
        // reader with no link gives null.
        return accReaderZoneDao.findByAccReaderId(accReaderId).stream().findFirst().map(readerZone -> getItemById(readerZone.getId()))
            .orElse(null);
    }

    @Override
    public List<String> getDoorIdsByZoneId(String zoneId) {
        List<String> readerIds = getReaderIdByZoneId(zoneId);
        // An empty reader list returns an empty list without calling the reader service. Readers
        // without a door are dropped, and a door reached by several readers appears once.
        return readerIds.isEmpty() ? new ArrayList<>()
            : accReaderService.getItemsByIdList(readerIds).stream().map(AccReaderItem::getDoorId).filter(StringUtils::isNotBlank).distinct()
                .collect(Collectors.toList());
    }

    /**
     * @return the zones that the readers into this zone lead from
     */
    @Override
    public List<String> getReaderZoneIdListByZoneId(String zoneId) {
        return accReaderZoneDao.findByToZoneId(zoneId).stream().map(AccReaderZone::getFromZoneId).filter(StringUtils::isNotBlank).distinct()
            .collect(Collectors.toList());
    }

    @Override
    public List<AccReaderZoneItem> getReaderZoneByFromIdOrAccZoneToId(String fromZoneId, String toZoneId) {
        // Links from the first zone or into the second are matched, then each is reloaded as an
        // item with one query per id.
        List<String> ids = accReaderZoneDao.findByFromZoneIdOrToZoneId(fromZoneId, toZoneId).stream().map(AccReaderZone::getId)
            .collect(Collectors.toList());
        return getItemsByIds(ids);
    }

    @Override
    public List<String> getReaderIdByFromZoneId(String fromZoneId) {
        return readerIds(accReaderZoneDao.findByFromZoneId(fromZoneId));
    }

    @Override
    public List<String> getReaderIdByToZoneId(String toZoneId) {
        return readerIds(accReaderZoneDao.findByToZoneId(toZoneId));
    }

    /**
     * @return the readers that lead into or out of the zone
     */
    @Override
    public List<String> getReaderIdByZoneId(String zoneId) {
        return readerIds(accReaderZoneDao.findByFromZoneIdOrToZoneId(zoneId, zoneId));
    }

    @Override
    public String checkDevIssueVerifyByZoneId(String zoneId) {
        return checkDevIssueVerify(String.join(",", getReaderIdByZoneId(zoneId)));
    }

    /**
     * @return the readers of the user's areas that the condition selects
     */
    @Override
    public Pager loadAccReaderSelectByFilter(String sessionId, AccReaderSelectItem condition, int pageNo, int pageSize) {
        // A null area filter leaves the condition without an area limit. The condition passed in
        // is changed in place.
        String areaIds = AccAdvancedPersonServiceImpl.filterAreaIds(authSessionServcie, sessionId);
        if (areaIds != null) {
            condition.setAuthAreaIdIn(areaIds);
        }
        return accReaderZoneDao.getItemsBySql(AccReaderSelectItem.class, SQLUtil.getSqlByItem(condition), pageNo, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are ignored, and true is returned in every case. Rows are removed
        // directly here, while delReaderZoneByReaderId hands each link to the network-group
        // service.
        accReaderZoneDao.deleteAll(accReaderZoneDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accReaderZoneDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * The readers' links into zones go, and the point-to-point networks of the global
     * anti-passbacks follow.
     */
    @Override
    public void delReaderZoneByReaderId(String readerIds) {
        List<String> ids = StrUtil.strToList(readerIds);
        if (!ids.isEmpty()) {
            // Removing each link is left to accP2PNetGroupService.delReaderZone, given the link's
            // id. An empty or blank list does nothing.
            accReaderZoneDao.findByAccReaderIdIn(ids).forEach(readerZone -> accP2PNetGroupService.delReaderZone(readerZone.getId()));
        }
    }

    private List<AccReaderZoneItem> getItemsByIds(Collection<String> ids) {
        return ids.stream().map(this::getItemById).collect(Collectors.toList());
    }

    private static List<String> readerIds(List<AccReaderZone> readerZones) {
        // Reader ids come back in link order, each once.
        return readerZones.stream().map(AccReaderZone::getAccReaderId).distinct().collect(Collectors.toList());
    }
}
