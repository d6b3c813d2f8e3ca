/*
 * Keeps track of who is inside each access zone as AccZonePerson rows and mirrors each zone's
 * headcount into Redis under countKey. movePersons writes the rows for the manual, card-based and
 * real-time paths, deleting a person's earlier rows before saving one row in the target zone.
 * Every change to rows ends with refreshCount on each affected zone, which recounts from the table
 * instead of incrementing. Deletions go through deleteRows, which flushes before that recount.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccAdvancedCacheKeyConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccReaderZoneDao;
import com.quanetia.zkbiosecurity.acc.dao.AccZoneDao;
import com.quanetia.zkbiosecurity.acc.dao.AccZonePersonDao;
import com.quanetia.zkbiosecurity.acc.model.AccReaderZone;
import com.quanetia.zkbiosecurity.acc.model.AccZone;
import com.quanetia.zkbiosecurity.acc.model.AccZonePerson;
import com.quanetia.zkbiosecurity.acc.service.Acc4AccZonePersonService;
import com.quanetia.zkbiosecurity.acc.service.AccAdvancedPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccApiZonePersonService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceEventService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.service.AccZonePersonService;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiZonePersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionInfo;
import com.quanetia.zkbiosecurity.acc.vo.AccZonePersonItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.utils.ZKDesensitizedUtil;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Who is inside each zone: a person is in the zone that the last reader he passed leads into, or in
 * the one he was put in by hand. The rows are kept in ACC_ZONE_PERSON; the number of persons in
 * each zone is kept beside them in Redis (acc:occupancy:zoneId) for the occupancy rules.
 */
@Service
@Transactional
public class AccZonePersonServiceImpl implements AccZonePersonService, Acc4AccZonePersonService, AccApiZonePersonService {

    @Autowired
    private AccZonePersonDao accZonePersonDao;

    @Autowired
    private AccZoneDao accZoneDao;

    @Autowired
    private AccReaderZoneDao accReaderZoneDao;

    @Autowired
    private AccReaderService accReaderService;

    @Autowired
    private AccDeviceEventService accDeviceEventService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private PersCardService persCardService;

    /**
     * Injected lazily, so the bean is resolved on first use rather than when this service is
     * built.
     */
    @Autowired
    @Lazy
    private AccAdvancedPersonService accAdvancedPersonService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Holds the per-zone counts as strings, under the keys countKey builds.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Updates the stored row when the id matches one, otherwise inserts; null fields of the item
     * leave the stored values. Moving a row from zone A to B recounts B, then A.
     */
    @Override
    public AccZonePersonItem saveItem(AccZonePersonItem item) {
        AccZonePerson zonePerson = StringUtils.isBlank(item.getId()) ? null : accZonePersonDao.findById(item.getId()).orElse(null);
        // The old zone has to be read before the copy below overwrites zoneId.
        String oldZoneId = zonePerson == null ? null : zonePerson.getZoneId();
        zonePerson = ModelUtil.copyPropertiesIgnoreNull(item, zonePerson == null ? new AccZonePerson() : zonePerson);
        accZonePersonDao.save(zonePerson);
        // For a new row, the generated id is written back to the caller's item.
        item.setId(zonePerson.getId());
        refreshCount(zonePerson.getZoneId());
        if (oldZoneId != null && !oldZoneId.equals(zonePerson.getZoneId())) {
            refreshCount(oldZoneId);
        }
        return item;
    }

    @Override
    public List<AccZonePersonItem> getByCondition(AccZonePersonItem item) {
        return accZonePersonDao.getItemsBySql(AccZonePersonItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccZonePersonItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AccZonePersonItem condition = new AccZonePersonItem();
        condition.setInId(id);
        // The id goes in as the inId condition; the first matching row is returned, or null.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<String> getAllAccPersonId() {
        // A person with several rows is listed once.
        return accZonePersonDao.findAll().stream().map(AccZonePerson::getAccPersonId).distinct().collect(Collectors.toList());
    }

    /**
     * Puts the persons (or, when departments are given, all persons of those departments) into the
     * zone, as if they had passed the reader.
     */
    @Override
    public void addPerson(String zoneId, String readerId, String personIds, String deptIds) {
        // Departments take precedence: any personIds passed in are replaced by all persons of
        // those departments.
        if (StringUtils.isNotBlank(deptIds)) {
            personIds = accAdvancedPersonService.getPersonIdsByDeptIds(deptIds);
        }
        AccZone zone = StringUtils.isBlank(zoneId) ? null : accZoneDao.findById(zoneId).orElse(null);
        // A blank or unknown zone, or no persons, makes this a no-op.
        if (zone == null || StringUtils.isBlank(personIds)) {
            return;
        }
        AccReaderItem reader = StringUtils.isBlank(readerId) ? null : accReaderService.getItemById(readerId);
        // The reader only supplies the last-access reader name, null for a blank or unknown
        // readerId; the access time is now.
        movePersons(StrUtil.strToList(personIds), zone, reader == null ? null : reader.getName(), new Date());
    }

    @Override
    public void deleteByZoneIds(String zoneIds) {
        List<String> ids = StrUtil.strToList(zoneIds);
        // The rows are removed and their zones recounted first; deleting the keys afterwards
        // leaves no Redis entry for these zones, rather than a zero.
        deleteRows(accZonePersonDao.findByZoneIdIn(ids));
        ids.forEach(id -> stringRedisTemplate.delete(countKey(id)));
    }

    /**
     * Brings the counts of the zones in line with the persons inside them.
     */
    @Override
    public void updatePersonInsideData(String areaId, String[] areaZones, String curDateStr, String pushServerIP, Date dbTime) {
        // With no zones given, every zone is recounted; the other parameters play no part.
        List<String> zoneIds = areaZones == null || areaZones.length == 0
            ? accZoneDao.findAll().stream().map(AccZone::getId).collect(Collectors.toList()) : Arrays.asList(areaZones);
        zoneIds.forEach(this::refreshCount);
    }

    @Override
    public Map<String, Integer> getPersonCountMap() {
        Map<String, Integer> counts = new HashMap<>();
        // Zones with nobody inside do not appear in the map.
        accZonePersonDao.findAll().forEach(row -> counts.merge(row.getZoneId(), 1, Integer::sum));
        return counts;
    }

    /**
     * The rows are written as persons pass; this brings every zone's count in line with them.
     */
    @Override
    public void saveAccZonePersonToDB() {
        // Every zone's key is rewritten, to 0 for an empty zone.
        accZoneDao.findAll().forEach(zone -> refreshCount(zone.getId()));
    }

    @Override
    public List<AccZonePersonItem> getItemData(Class<AccZonePersonItem> clazz, BaseItem item, int page, int rows) {
        return accZonePersonDao.getRowsBySql(clazz, SQLUtil.getSqlByItem(item), page, rows);
    }

    /**
     * @return the persons of the department inside those zones
     */
    @Override
    public Integer getDeptPersonCountByZoneId(String deptId, List<String> zIdForCount) {
        // A null or empty zone list gives 0 without a query; the long count is cut to int.
        return zIdForCount == null || zIdForCount.isEmpty() ? 0 : (int) accZonePersonDao.countByDeptIdAndZoneIdIn(deptId, zIdForCount);
    }

    @Override
    public Integer getPersonCountByZoneId(String zoneId) {
        return (int) accZonePersonDao.countByZoneId(zoneId);
    }

    @Override
    public List<AccZonePersonItem> getZonePersonByZoneId(String zoneId) {
        AccZonePersonItem condition = new AccZonePersonItem();
        condition.setZoneId(zoneId);
        condition.setEquals(true);
        return getByCondition(condition);
    }

    @Override
    public void deletePersonByIds(String ids) {
        deleteRows(accZonePersonDao.findAllById(StrUtil.strToList(ids)));
    }

    /**
     * @return the number of persons inside the zone (total) and per department name
     */
    @Override
    public Map<String, String> getZonePersonAllCountById(String zoneId) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        List<AccZonePerson> rows = accZonePersonDao.findByZoneId(zoneId);
        // total is put first, so it heads the ordered map; rows without a department name are
        // counted under the empty string.
        counts.put("total", rows.size());
        rows.forEach(row -> counts.merge(StringUtils.defaultString(row.getDeptName()), 1, Integer::sum));
        // Values turn into strings in the same order; the keys are already unique, so the merge
        // function never runs.
        return counts.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> String.valueOf(e.getValue()), (a, b) -> a,
            LinkedHashMap::new));
    }

    /**
     * Empties the zone: nobody is counted inside it any more.
     */
    @Override
    public void clearZonePersonCountByZoneId(String zoneId) {
        // The zone's rows are deleted and its Redis key removed, not set to zero.
        deleteByZoneIds(zoneId);
    }

    /**
     * Puts the persons who hold those cards into the zone.
     *
     * @param personZoneCardId the zone
     * @param cardsWithZone the card numbers
     */
    @Override
    public void updatePersonInsideDataToCache(String personZoneCardId, String sessionId, String[] cardsWithZone) {
        AccZone zone = StringUtils.isBlank(personZoneCardId) ? null : accZoneDao.findById(personZoneCardId).orElse(null);
        if (zone == null || cardsWithZone == null || cardsWithZone.length == 0) {
            return;
        }
        // Card numbers resolve to person ids; a person holding several of the cards moves once,
        // and numbers with no card drop out. No reader name is recorded.
        List<String> personIds = persCardService.getCardByCardNos(Arrays.asList(cardsWithZone)).stream().map(PersCardItem::getPersonId)
            .distinct().collect(Collectors.toList());
        movePersons(personIds, zone, null, new Date());
    }

    @Override
    public void recoverPersonInsideDataToCache(String zoneId) {
        // The count is rebuilt from the table; nothing is restored from the cache.
        refreshCount(zoneId);
    }

    @Override
    public void delPerson(String personPins) {
        // Rows are matched by pin, deleted, and their zones recounted.
        deleteRows(accZonePersonDao.findByPinIn(StrUtil.strToList(personPins)));
    }

    /**
     * Masks the person columns that the parameter sensitiveInformation names.
     */
    @Override
    public <T> List<T> getDesensitizedInfo(List<T> items, Class<T> itemClass) {
        String sensitiveInfo = baseSysParamService.getValByName("sensitiveInformation");
        // The parameter is split on commas as it stands, so "a,b" gives two names; a blank value
        // masks nothing.
        List<String> names = StringUtils.isBlank(sensitiveInfo) ? new ArrayList<>() : Arrays.asList(sensitiveInfo.split(","));
        return ZKDesensitizedUtil.desensitized(items, itemClass, names);
    }

    /**
     * A person who passes a reader normally (an event of the normal type, with a person) is then
     * inside the zone the reader leads into.
     */
    @Override
    public void rtUpdatePersonInsideData(AccTransactionInfo transactionInfo) {
        if (transactionInfo == null || StringUtils.isBlank(transactionInfo.getReaderId()) || transactionInfo.getEventNo() == null
            || (StringUtils.isBlank(transactionInfo.getPin()) && StringUtils.isBlank(transactionInfo.getPersPersonId()))
            || accDeviceEventService.getDefaultEventTypeById(transactionInfo.getEventNo()) != AccConstants.EVENT_NORMAL) {
            return;
        }
        // Only the reader's first zone link counts; a reader with no link, no target zone, or a
        // target zone that no longer exists changes nothing.
        AccReaderZone readerZone = accReaderZoneDao.findByAccReaderId(transactionInfo.getReaderId()).stream().findFirst().orElse(null);
        AccZone zone = readerZone == null || readerZone.getToZoneId() == null ? null : accZoneDao.findById(readerZone.getToZoneId()).orElse(null);
        if (zone == null) {
            return;
        }
        String personId = transactionInfo.getPersPersonId();
        if (StringUtils.isBlank(personId)) {
            // The pin is only used when the event has no person id; a pin that matches no person
            // leaves the zone data unchanged.
            PersPersonItem person = persPersonService.getItemByPin(transactionInfo.getPin());
            personId = person == null ? null : person.getId();
        }
        if (personId != null) {
            // The event time becomes the last access time, or now when the event has none.
            movePersons(Arrays.asList(personId), zone, transactionInfo.getReaderName(),
                transactionInfo.getEventTime() == null ? new Date() : transactionInfo.getEventTime());
        }
    }

    @Override
    public void deleteAccZonePersonByPersPersonIdIn(List<String> persPersonIds) {
        // A null or empty list returns without a query.
        if (persPersonIds != null && !persPersonIds.isEmpty()) {
            deleteRows(accZonePersonDao.findByAccPersonIdIn(persPersonIds));
        }
    }

    /**
     * @param zoneIdString the zone's code (or name)
     */
    @Override
    public ApiResultMessage getWhoIsInsideByZone(String zoneIdString) {
        // The zone is looked up by code, then by name; an unknown zone still gives a success, with
        // an empty list.
        AccZone zone = accZoneDao.findByCode(zoneIdString);
        if (zone == null) {
            zone = accZoneDao.findByName(zoneIdString);
        }
        List<AccZonePersonItem> persons = zone == null ? new ArrayList<>() : getZonePersonByZoneId(zone.getId());
        return ApiResultMessage.successMessage(persons.stream().map(AccApiZonePersonItem::createApiZonePerson).collect(Collectors.toList()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        deletePersonByIds(ids);
        // True is returned however many rows matched.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is both the row type of the page and the source of the SQL.
        return accZonePersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Each person leaves the zone he was in and is inside this one.
     */
    private void movePersons(Collection<String> personIds, AccZone zone, String readerName, Date accessTime) {
        // An id with no person gets no new row, though its old rows are still deleted below, so
        // that person only leaves their zone.
        List<PersPersonItem> persons = persPersonService.getItemsByIds(personIds);
        // When several master cards come back for a person, the first is kept; a person with none
        // gets null card fields.
        Map<String, PersCardItem> cards = persCardService.getMasterCardByPersonIdList(personIds).stream()
            .collect(Collectors.toMap(PersCardItem::getPersonId, Function.identity(), (a, b) -> a));
        // Old rows go, and their zones are recounted, before the new rows are saved, so a person
        // moving from A to B is never counted in both.
        deleteRows(accZonePersonDao.findByAccPersonIdIn(personIds));
        for (PersPersonItem person : persons) {
            PersCardItem card = cards.get(person.getId());
            accZonePersonDao.save(new AccZonePerson().setAccPersonId(person.getId()).setPin(person.getPin()).setPersonName(person.getName())
                .setLastName(person.getLastName()).setDeptId(person.getDeptId()).setDeptName(person.getDeptName())
                .setCardNo(card == null ? null : card.getCardNo()).setBitCount(card == null ? null : card.getBitCount())
                .setSiteCode(card == null ? null : card.getSiteCode()).setZoneId(zone.getId()).setZoneName(zone.getName())
                .setLastAccessTime(accessTime).setLastAccessReader(readerName));
        }
        // The target zone is recounted once, after all the saves.
        refreshCount(zone.getId());
    }

    private void deleteRows(List<AccZonePerson> rows) {
        accZonePersonDao.deleteAll(rows);
        // The flush sends the deletes to the database before the count queries below.
        accZonePersonDao.flush();
        rows.stream().map(AccZonePerson::getZoneId).distinct().forEach(this::refreshCount);
    }

    /**
     * The count is read from the table and overwritten, never incremented, so repeated calls
     * agree; a blank zone id is skipped.
     */
    private void refreshCount(String zoneId) {
        if (StringUtils.isNotBlank(zoneId)) {
            stringRedisTemplate.opsForValue().set(countKey(zoneId), String.valueOf(accZonePersonDao.countByZoneId(zoneId)));
        }
    }

    /**
     * The zone id fills the single placeholder of the occupancy key pattern.
     */
    static String countKey(String zoneId) {
        return String.format(AccAdvancedCacheKeyConstants.ACC_OCCUPANCY_ZONE, zoneId);
    }
}
