package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccAdvancedCacheKeyConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccAdvancedConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonLimitDao;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonLimitZoneDao;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonPersonLimitDao;
import com.quanetia.zkbiosecurity.acc.dao.AccReaderZoneDao;
import com.quanetia.zkbiosecurity.acc.dao.AccZoneDao;
import com.quanetia.zkbiosecurity.acc.model.AccPersonLimit;
import com.quanetia.zkbiosecurity.acc.model.AccPersonLimitZone;
import com.quanetia.zkbiosecurity.acc.model.AccPersonPersonLimit;
import com.quanetia.zkbiosecurity.acc.model.AccReaderZone;
import com.quanetia.zkbiosecurity.acc.service.Acc4AccPersonLimitService;
import com.quanetia.zkbiosecurity.acc.service.AccGetAccPersonLimitService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLimitService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLimitZoneService;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLimitItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Person limits (the zone properties): until a date (valid type 1), for a number of days from the
 * first pass (2) or for a number of passes (3). What each person has used is kept in Redis, under
 * the rule and the person: the day of his first pass (acc:availabilityPerson:zoneDate:rule_person)
 * and the number of his passes (acc:availabilityPerson:zoneCount:rule_person).
 */
@Service
@Transactional
public class AccPersonLimitServiceImpl implements AccPersonLimitService, Acc4AccPersonLimitService, AccGetAccPersonLimitService {

    @Autowired
    private AccPersonLimitDao accPersonLimitDao;

    @Autowired
    private AccPersonPersonLimitDao accPersonPersonLimitDao;

    @Autowired
    private AccPersonLimitZoneDao accPersonLimitZoneDao;

    @Autowired
    private AccZoneDao accZoneDao;

    @Autowired
    private AccReaderZoneDao accReaderZoneDao;

    @Autowired
    @Lazy
    private AccPersonLimitZoneService accPersonLimitZoneService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public AccPersonLimitItem saveItem(AccPersonLimitItem item) {
        AccPersonLimit limit = StringUtils.isBlank(item.getId()) ? null : accPersonLimitDao.findById(item.getId()).orElse(null);
        if (limit == null) {
            limit = new AccPersonLimit();
        }
        limit.setName(item.getName()).setValidType(item.getValidType()).setValidDate(item.getValidDate()).setValidDays(item.getValidDays())
            .setValidTimes(item.getValidTimes()).setRemark(item.getRemark())
            .setAccZone(StringUtils.isBlank(item.getZoneId()) ? null : accZoneDao.findById(item.getZoneId()).orElse(null));
        accPersonLimitDao.save(limit);
        item.setId(limit.getId());
        accPersonLimitZoneService.updateData();
        return item;
    }

    @Override
    public List<AccPersonLimitItem> getByCondition(AccPersonLimitItem item) {
        return accPersonLimitDao.getItemsBySql(AccPersonLimitItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccPersonLimitItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AccPersonLimitItem condition = new AccPersonLimitItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * @param zoneId the zone chosen (0 for none)
     * @param ruleId the rule the form has (0 for none), which stays on the list
     * @param tempZoneId the zone the form had
     * @return the rules that may be chosen: those of no zone or of that zone
     */
    @Override
    public List<SelectItem> getPersonLimitList(String zoneId, String ruleId, String tempZoneId) {
        return accPersonLimitDao.findAll().stream()
            .filter(limit -> limit.getId().equals(ruleId) || limit.getAccZone() == null || limit.getAccZone().getId().equals(zoneId)
                || limit.getAccZone().getId().equals(tempZoneId))
            .map(limit -> new SelectItem(limit.getName(), limit.getId())).collect(Collectors.toList());
    }

    @Override
    public AccPersonLimitItem getItemByName(String name) {
        AccPersonLimit limit = accPersonLimitDao.findByName(name);
        return limit == null ? null : getItemById(limit.getId());
    }

    @Override
    public void addPerson(String limitId, List<String> personIds) {
        AccPersonLimit limit = accPersonLimitDao.findById(limitId).orElse(null);
        if (limit == null || personIds == null) {
            return;
        }
        Set<String> present = accPersonPersonLimitDao.findByAccPersonLimit_IdAndPersPersonIdIn(limitId, personIds).stream()
            .map(AccPersonPersonLimit::getPersPersonId).collect(Collectors.toSet());
        personIds.stream().filter(StringUtils::isNotBlank).distinct().filter(id -> !present.contains(id))
            .forEach(id -> accPersonPersonLimitDao.save(new AccPersonPersonLimit().setAccPersonLimit(limit).setPersPersonId(id)));
    }

    @Override
    public void delPerson(String limitId, String idListStr) {
        List<String> personIds = StrUtil.strToList(idListStr);
        accPersonPersonLimitDao.deleteAll(accPersonPersonLimitDao.findByAccPersonLimit_IdAndPersPersonIdIn(limitId, personIds));
        personIds.forEach(personId -> resetUse(limitId, personId));
    }

    @Override
    public boolean isUsedZoneId(String zoneId) {
        return StrUtil.strToList(zoneId).stream().anyMatch(id -> !accPersonLimitDao.findByAccZone_Id(id).isEmpty());
    }

    /**
     * @return true when the rule still lets the person pass on that day
     */
    @Override
    public boolean checkPersonAvailability(String limitId, String personId, Date toDay) {
        AccPersonLimit limit = accPersonLimitDao.findById(limitId).orElse(null);
        return limit == null || isAvailable(stringRedisTemplate, limit, limitId, personId, toDay);
    }

    /**
     * @return the persons that a person limit holds
     */
    @Override
    public List<String> getExistPersonIds() {
        return accPersonPersonLimitDao.findAll().stream().map(AccPersonPersonLimit::getPersPersonId).distinct().collect(Collectors.toList());
    }

    /**
     * Everything the persons of the rule have used is forgotten.
     */
    @Override
    public void resetDaysOrTimes(String id) {
        accPersonPersonLimitDao.findByAccPersonLimit_Id(id).forEach(person -> {
            resetUse(id, person.getPersPersonId());
            accPersonLimitZoneDao.findByAccPersonLimit_Id(id).forEach(zone -> resetUse(zone.getId(), person.getPersPersonId()));
        });
    }

    /**
     * @param id the person, whose use of every rule is forgotten
     */
    @Override
    public void resetPersonDaysOrTimes(String id) {
        accPersonLimitDao.findAll().forEach(limit -> resetUse(limit.getId(), id));
        accPersonLimitZoneDao.findAll().forEach(zone -> resetUse(zone.getId(), id));
    }

    /**
     * The rules go with their persons; the person limit zones that use them lose them.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (AccPersonLimit limit : accPersonLimitDao.findAllById(StrUtil.strToList(ids))) {
            resetDaysOrTimes(limit.getId());
            accPersonPersonLimitDao.deleteAll(accPersonPersonLimitDao.findByAccPersonLimit_Id(limit.getId()));
            accPersonLimitZoneDao.findByAccPersonLimit_Id(limit.getId()).forEach(zone -> accPersonLimitZoneDao.save(zone.setAccPersonLimit(null)));
            accPersonLimitDao.delete(limit);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accPersonLimitDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void deleteAccPersonPersonLimitByPersPersonIdIn(List<String> persPersonIds) {
        if (persPersonIds != null && !persPersonIds.isEmpty()) {
            accPersonPersonLimitDao.deleteAll(accPersonPersonLimitDao.findByPersPersonIdIn(persPersonIds));
        }
    }

    /**
     * @return the names of the person limit zones on the zones that the readers lead into
     */
    @Override
    public List<String> getPersonLimitZoneNameByReaderId(List<String> readerIdList) {
        if (readerIdList == null || readerIdList.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> zoneIds = accReaderZoneDao.findByAccReaderIdIn(readerIdList).stream().map(AccReaderZone::getToZoneId)
            .filter(Objects::nonNull).distinct().collect(Collectors.toList());
        return zoneIds.isEmpty() ? new ArrayList<>()
            : accPersonLimitZoneDao.findByAccZone_IdIn(zoneIds).stream().map(AccPersonLimitZone::getName).distinct().collect(Collectors.toList());
    }

    /**
     * @param key the rule or person limit zone whose use is counted
     * @return true when the rule still lets the person pass on that day
     */
    static boolean isAvailable(StringRedisTemplate redis, AccPersonLimit limit, String key, String personId, Date toDay) {
        String type = String.valueOf(limit.getValidType());
        if (AccAdvancedConstants.AVAILABILITY_VALIDTYPE_DATE.equals(type)) {
            return limit.getValidDate() == null || !toDay.after(limit.getValidDate());
        }
        if (AccAdvancedConstants.AVAILABILITY_VALIDTYPE_DAYS.equals(type)) {
            String first = redis.opsForValue().get(dateKey(key, personId));
            return first == null || limit.getValidDays() == null
                || ChronoUnit.DAYS.between(LocalDate.parse(first), toLocalDate(toDay)) < limit.getValidDays();
        }
        if (AccAdvancedConstants.AVAILABILITY_VALIDTYPE_TIMES.equals(type)) {
            String count = redis.opsForValue().get(countKey(key, personId));
            return limit.getValidTimes() == null || count == null || Integer.parseInt(count) < limit.getValidTimes();
        }
        return true;
    }

    /**
     * Counts a pass of the person: his first day and one more pass.
     */
    static void use(StringRedisTemplate redis, String key, String personId, Date toDay) {
        redis.opsForValue().setIfAbsent(dateKey(key, personId), toLocalDate(toDay).toString());
        redis.opsForValue().increment(countKey(key, personId));
    }

    static String dateKey(String key, String personId) {
        return String.format(AccAdvancedCacheKeyConstants.AVAILABILITY_PERSON_ZONE_DATE, key, personId);
    }

    static String countKey(String key, String personId) {
        return String.format(AccAdvancedCacheKeyConstants.AVAILABILITY_PERSON_ZONE_COUNT, key, personId);
    }

    private void resetUse(String key, String personId) {
        resetUse(stringRedisTemplate, key, personId);
    }

    /**
     * Forgets what the person has used under the rule or person limit zone.
     */
    static void resetUse(StringRedisTemplate redis, String key, String personId) {
        redis.delete(dateKey(key, personId));
        redis.delete(countKey(key, personId));
    }

    private static LocalDate toLocalDate(Date date) {
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
