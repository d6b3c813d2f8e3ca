/*
 * Manages person limit zones, each of which binds a zone, a person limit (rule) and a list of
 * persons. Saving a zone, and updateData for all zones, copy the rule's valid type and formatted
 * valid date onto the zone row through fillRule. A pass check reuses the Redis usage keys of
 * AccPersonLimitServiceImpl, keyed by the person limit zone's id, and counts each pass it allows.
 * Resets and deletes clear those keys. Person lists are narrowed to the session user's
 * departments.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccAdvancedConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonLimitDao;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonLimitZoneDao;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonPersonLimitZoneDao;
import com.quanetia.zkbiosecurity.acc.dao.AccZoneDao;
import com.quanetia.zkbiosecurity.acc.model.AccPersonLimit;
import com.quanetia.zkbiosecurity.acc.model.AccPersonLimitZone;
import com.quanetia.zkbiosecurity.acc.model.AccPersonPersonLimitZone;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLimitZoneService;
import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedPersonSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLimitZoneItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonPersonLimitZoneItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Person limit zones: a person limit (rule) set on a zone for the persons listed. What each person
 * has used is counted under the person limit zone (see AccPersonLimitServiceImpl); the zone keeps
 * the valid type and date of its rule for its person list.
 */
@Service
@Transactional
public class AccPersonLimitZoneServiceImpl implements AccPersonLimitZoneService {

    /** The person may pass. */
    static final int AVAILABLE = 0;

    @Autowired
    private AccPersonLimitZoneDao accPersonLimitZoneDao;

    @Autowired
    private AccPersonPersonLimitZoneDao accPersonPersonLimitZoneDao;

    @Autowired
    private AccPersonLimitDao accPersonLimitDao;

    @Autowired
    private AccZoneDao accZoneDao;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Holds per-person usage under the person limit zone's id rather than the rule's id, so a
     * person's use is counted separately in each zone that shares a rule.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public AccPersonLimitZoneItem saveItem(AccPersonLimitZoneItem item) {
        // A blank id, or an id with no row, creates a new person limit zone.
        AccPersonLimitZone limitZone = StringUtils.isBlank(item.getId()) ? null : accPersonLimitZoneDao.findById(item.getId()).orElse(null);
        if (limitZone == null) {
            limitZone = new AccPersonLimitZone();
        }
        // A blank or unknown zone or rule id leaves that reference null.
        limitZone.setName(item.getName())
            .setAccZone(StringUtils.isBlank(item.getZoneId()) ? null : accZoneDao.findById(item.getZoneId()).orElse(null))
            .setAccPersonLimit(StringUtils.isBlank(item.getPersonLimitId()) ? null : accPersonLimitDao.findById(item.getPersonLimitId()).orElse(null));
        // fillRule runs before the save, so the stored valid type and date match the rule just
        // set.
        accPersonLimitZoneDao.save(fillRule(limitZone));
        // The id is read after the save, so a new row hands back its generated id.
        item.setId(limitZone.getId());
        return item;
    }

    @Override
    public List<AccPersonLimitZoneItem> getByCondition(AccPersonLimitZoneItem item) {
        return accPersonLimitZoneDao.getItemsBySql(AccPersonLimitZoneItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccPersonLimitZoneItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AccPersonLimitZoneItem condition = new AccPersonLimitZoneItem();
        condition.setId(id);
        // The first matching row is returned; no match gives null.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public AccPersonLimitZoneItem getItemByName(String name) {
        AccPersonLimitZone limitZone = accPersonLimitZoneDao.findByName(name);
        // The name is resolved to an id, and the item is then read again through the SQL
        // condition, so it carries the same fields as getItemById.
        return limitZone == null ? null : getItemById(limitZone.getId());
    }

    @Override
    public List<String> getPersLimitZoneNameByZoneId(String zoneId) {
        return accPersonLimitZoneDao.findByAccZone_Id(zoneId).stream().map(AccPersonLimitZone::getName).collect(Collectors.toList());
    }

    /**
     * @return the persons of the person limit zone, each with what he has used of its rule
     */
    @Override
    public Pager getPersonItemList(String sessionId, AccPersonPersonLimitZoneItem personItem, int page, int pageSize) {
        // The user filter is set before the query, so the page and its total only count persons
        // the user may see.
        personItem.setUserId(AccAdvancedPersonServiceImpl.filterUserId(authSessionServcie, sessionId));
        Pager pager = accPersonPersonLimitZoneDao.getItemsBySql(AccPersonPersonLimitZoneItem.class, SQLUtil.getSqlByItem(personItem), page, pageSize);
        // Usage details are filled only when the item names a person limit zone that has a rule;
        // otherwise the rows come back without detail.
        AccPersonLimitZone limitZone = StringUtils.isBlank(personItem.getPersonLimitZoneId()) ? null
            : accPersonLimitZoneDao.findById(personItem.getPersonLimitZoneId()).orElse(null);
        AccPersonLimit limit = limitZone == null ? null : limitZone.getAccPersonLimit();
        if (limit != null) {
            for (Object row : pager.getData()) {
                AccPersonPersonLimitZoneItem person = (AccPersonPersonLimitZoneItem) row;
                // detail reads the keys under the person limit zone's id, the same keys
                // checkPersonAvailability counts under.
                person.setDetail(detail(limit, limitZone.getId(), person.getPersPersonId()));
            }
        }
        return pager;
    }

    /**
     * @return the persons of the user's departments that no person limit zone of the item's zone
     *         holds
     */
    @Override
    public Pager getNoExistPersonFilterDept(String sessionId, AccAdvancedPersonSelectItem accAdvancePersonItem, int page, int pageSize) {
        accAdvancePersonItem.setUserId(AccAdvancedPersonServiceImpl.filterUserId(authSessionServcie, sessionId));
        // The user filter is set on the item before the SQL is built from it.
        return accPersonLimitZoneDao.getItemsBySql(AccAdvancedPersonSelectItem.class, SQLUtil.getSqlByItem(accAdvancePersonItem), page, pageSize);
    }

    /**
     * @param personId the session
     * @return the session's user when he sees only his departments, null for a superuser
     */
    @Override
    public String getUserIdBySessionId(String personId) {
        return AccAdvancedPersonServiceImpl.filterUserId(authSessionServcie, personId);
    }

    @Override
    public List<String> getExistPersonIdsByPersonLimitZoneId(String personLimitZoneId) {
        // Returns one id per membership row, in the order the DAO returns them.
        return accPersonPersonLimitZoneDao.findByAccPersonLimitZoneId(personLimitZoneId).stream().map(AccPersonPersonLimitZone::getPersPersonId)
            .collect(Collectors.toList());
    }

    @Override
    public void addPerson(String personLimitZoneId, List<String> idListStr) {
        // A blank zone id or a null list adds nothing.
        if (StringUtils.isBlank(personLimitZoneId) || idListStr == null) {
            return;
        }
        // Existing memberships are read once. Blank ids, repeated ids and ids already present are
        // skipped, so a repeated call adds no duplicates.
        Set<String> present = accPersonPersonLimitZoneDao.findByAccPersonLimitZoneIdAndPersPersonIdIn(personLimitZoneId, idListStr).stream()
            .map(AccPersonPersonLimitZone::getPersPersonId).collect(Collectors.toSet());
        idListStr.stream().filter(StringUtils::isNotBlank).distinct().filter(id -> !present.contains(id)).forEach(
            id -> accPersonPersonLimitZoneDao.save(new AccPersonPersonLimitZone().setAccPersonLimitZoneId(personLimitZoneId).setPersPersonId(id)));
    }

    /**
     * @param personIdStr the records of persons in the person limit zone
     */
    @Override
    public void delPerson(String personLimitZoneId, String personIdStr) {
        // The ids are membership record ids. Each record's own zone id is used for the reset, and
        // the usage keys are cleared before the record goes.
        for (AccPersonPersonLimitZone person : accPersonPersonLimitZoneDao.findAllById(StrUtil.strToList(personIdStr))) {
            resetUse(person.getAccPersonLimitZoneId(), person.getPersPersonId());
            accPersonPersonLimitZoneDao.delete(person);
        }
    }

    /**
     * Everything the persons of the person limit zone have used is forgotten.
     */
    @Override
    public void resetPersonLimitZone(String id) {
        // Only persons still listed in the zone are reset; usage keys of persons no longer listed
        // stay.
        accPersonPersonLimitZoneDao.findByAccPersonLimitZoneId(id).forEach(person -> resetUse(id, person.getPersPersonId()));
    }

    @Override
    public void resetPersonPersonLimitZone(String personId, String id, String sessionId) {
        // Clears the person's date and count keys under the given person limit zone id.
        resetUse(id, personId);
    }

    /**
     * A person of the zone may pass while its rule allows; each pass allowed is counted.
     *
     * @return 0 when the person may pass, else the valid type of the rule that stops him (1 the
     *         date is past, 2 the days, 3 the passes are used up)
     */
    @Override
    public Integer checkPersonAvailability(String id, String personId, Date toDay) {
        AccPersonLimitZone limitZone = accPersonLimitZoneDao.findById(id).orElse(null);
        AccPersonLimit limit = limitZone == null ? null : limitZone.getAccPersonLimit();
        // Without a rule, or when the person is not listed in the zone, the pass is allowed and
        // nothing is counted.
        if (limit == null || accPersonPersonLimitZoneDao.findByAccPersonLimitZoneIdAndPersPersonIdIn(id, StrUtil.strToList(personId)).isEmpty()) {
            return AVAILABLE;
        }
        // The check runs before the count, so a refused pass is not counted. With 3 valid times, a
        // stored count of "2" allows the pass and it becomes 3. The next check sees 3<3 as false
        // and returns 3.
        if (!AccPersonLimitServiceImpl.isAvailable(stringRedisTemplate, limit, id, personId, toDay)) {
            return (int) limit.getValidType();
        }
        // use stores the first day only if none is stored, and adds one to the pass count.
        AccPersonLimitServiceImpl.use(stringRedisTemplate, id, personId, toDay);
        return AVAILABLE;
    }

    /**
     * Every person limit zone takes again the valid type and date of its rule.
     */
    @Override
    public void updateData() {
        // Called from AccPersonLimitServiceImpl.saveItem after a rule is saved, so every zone
        // picks up the changed rule; each zone is saved separately.
        accPersonLimitZoneDao.findAll().forEach(limitZone -> accPersonLimitZoneDao.save(fillRule(limitZone)));
    }

    /**
     * @return the system's date and time format (parameters system.fmt.date and system.fmt.time)
     */
    @Override
    public String getSysDateTimeFmt() {
        // Both parameters are read on every call, so a changed format takes effect at once.
        String dateFmt = baseSysParamService.getValByName("system.fmt.date");
        String timeFmt = baseSysParamService.getValByName("system.fmt.time");
        // If either parameter is blank, the YYYY_MM_DD and HH_MM_SS styles are used. Otherwise
        // each value must be a CustomDateStyle constant name, or valueOf throws
        // IllegalArgumentException.
        if (StringUtils.isAnyBlank(dateFmt, timeFmt)) {
            return DateUtil.CustomDateStyle.YYYY_MM_DD.getJavaFmt() + " " + DateUtil.CustomDateStyle.HH_MM_SS.getJavaFmt();
        }
        return DateUtil.CustomDateStyle.valueOf(dateFmt).getJavaFmt() + " " + DateUtil.CustomDateStyle.valueOf(timeFmt).getJavaFmt();
    }

    /**
     * @return those of the persons that the person limit zone holds
     */
    @Override
    public List<String> getExistPersonIdsByCondition(String personLimitZoneId, String personIds) {
        // Returns only the given persons that the zone holds; the others are left out.
        return accPersonPersonLimitZoneDao.findByAccPersonLimitZoneIdAndPersPersonIdIn(personLimitZoneId, StrUtil.strToList(personIds)).stream()
            .map(AccPersonPersonLimitZone::getPersPersonId).collect(Collectors.toList());
    }

    @Override
    public void resetPersonPersonLimitZoneByPersonId(String id, String personId, String deviceId) {
        // Clears the person's usage keys under the given person limit zone id.
        resetUse(id, personId);
    }

    @Override
    public ZKResultMsg resetDaysOrTimesByPersonLimitZoneId(String id) {
        // Success is returned without any check of the outcome.
        resetPersonLimitZone(id);
        return ZKResultMsg.successMsg();
    }

    /**
     * The person limit zones go with their persons.
     */
    @Override
    public boolean deleteByIds(String ids) {
        List<String> idList = StrUtil.strToList(ids);
        // Usage keys are cleared first, because resetPersonLimitZone finds the persons through the
        // memberships; deleting those first would leave the Redis keys behind.
        idList.forEach(this::resetPersonLimitZone);
        // Memberships go before the person limit zones that they point to.
        accPersonPersonLimitZoneDao.deleteAll(accPersonPersonLimitZoneDao.findByAccPersonLimitZoneIdIn(idList));
        accPersonLimitZoneDao.deleteAll(accPersonLimitZoneDao.findAllById(idList));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accPersonLimitZoneDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * The valid type is always copied from the rule. The date text is set only for a date-type
     * rule that has a date, so a switch to a days or passes rule clears the old date. The same
     * entity is returned so the save call can take it directly.
     */
    private AccPersonLimitZone fillRule(AccPersonLimitZone limitZone) {
        AccPersonLimit limit = limitZone.getAccPersonLimit();
        boolean byDate = limit != null && AccAdvancedConstants.AVAILABILITY_VALIDTYPE_DATE.equals(String.valueOf(limit.getValidType()));
        return limitZone.setValidType(limit == null ? null : limit.getValidType()).setValidDateTime(
            byDate && limit.getValidDate() != null ? new SimpleDateFormat(getSysDateTimeFmt()).format(limit.getValidDate()) : null);
    }

    /**
     * @return what the person has used of the rule: the passes or the days since the first one, out
     *         of those it allows
     */
    private String detail(AccPersonLimit limit, String key, String personId) {
        // With passes, the result is used/allowed: a count of "2" with 5 valid times gives "2/5",
        // and no count gives "0/5". With days, the first pass day comes before the slash, or "-"
        // if there is none, as in "-/7". Any other type gives the formatted valid date, or "" if
        // none is set.
        String type = String.valueOf(limit.getValidType());
        if (AccAdvancedConstants.AVAILABILITY_VALIDTYPE_TIMES.equals(type)) {
            String count = stringRedisTemplate.opsForValue().get(AccPersonLimitServiceImpl.countKey(key, personId));
            return (count == null ? "0" : count) + "/" + limit.getValidTimes();
        }
        if (AccAdvancedConstants.AVAILABILITY_VALIDTYPE_DAYS.equals(type)) {
            String first = stringRedisTemplate.opsForValue().get(AccPersonLimitServiceImpl.dateKey(key, personId));
            return (first == null ? "-" : first) + "/" + limit.getValidDays();
        }
        return limit.getValidDate() == null ? "" : new SimpleDateFormat(getSysDateTimeFmt()).format(limit.getValidDate());
    }

    /**
     * Clears both usage keys through the shared helper, so keys are built the same way as in
     * AccPersonLimitServiceImpl.
     */
    private void resetUse(String key, String personId) {
        AccPersonLimitServiceImpl.resetUse(stringRedisTemplate, key, personId);
    }
}
