/*
 * Keeps the attendance record of each pers person: whether he attends, his device rights and
 * verify mode, and his group. It answers lookups by id, personId, pin and department through SQL
 * built from item conditions. Each write that changes these values (saveItem, group changes,
 * transfers, verify mode) also pushes them to the pers person cache under the module "att", where
 * getByPinsFromPersonCache reads them back with the same five keys. It parses the person and
 * template lines that devices upload, builds the line a device needs for remote verification, and
 * sends persons to the devices of their areas. Most list queries pass through limitToAuthDepts so
 * that a non-superuser only sees the departments the session allows.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.bean.AttConditionBean;
import com.quanetia.zkbiosecurity.att.bean.AttPersPersonInfoBean;
import com.quanetia.zkbiosecurity.att.dao.AttPersonDao;
import com.quanetia.zkbiosecurity.att.model.AttPerson;
import com.quanetia.zkbiosecurity.att.service.AttAreaPersonService;
import com.quanetia.zkbiosecurity.att.service.AttDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.service.AttTransactionService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttDeviceItem;
import com.quanetia.zkbiosecurity.att.vo.AttGroupPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttManualCalculationItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonAreaItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonVerifyModeItem;
import com.quanetia.zkbiosecurity.att.vo.AttTransactionItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.constants.BaseConstants;
import com.quanetia.zkbiosecurity.base.utils.ZKDesensitizedUtil;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiBioTemplateItem;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersLeavePersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonCacheExtParamsService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonCacheService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonCacheItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The attendance persons (ATT_PERSON): one a person of pers, with what attendance keeps of him
 * (whether he attends, his rights and verify mode on the devices, his group, his annual leave).
 * Pers keeps them up to date through the person hooks (AttPersonExtServiceImpl); what they keep
 * is also handed to the person cache of pers under the module "att".
 */
@Service
@Transactional
public class AttPersonServiceImpl implements AttPersonService, PersPersonCacheExtParamsService {

    /** the name the person cache keeps the attendance values under */
    static final String MODULE = "att";

    @Autowired
    private AttPersonDao attPersonDao;
    @Autowired
    private AuthSessionServcie authSessionServcie;
    @Autowired
    private AuthDepartmentService authDepartmentService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersPersonCacheService persPersonCacheService;
    @Autowired
    private PersLeavePersonService persLeavePersonService;
    @Autowired
    private PersBioTemplateService persBioTemplateService;
    @Autowired
    private PersCardService persCardService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AttParamService attParamService;
    @Autowired
    private AttDeviceService attDeviceService;
    @Autowired
    private AttAreaPersonService attAreaPersonService;
    @Autowired
    private AttTransactionService attTransactionService;

    @Override
    public AttPersonItem saveItem(AttPersonItem item) {
        // The existing row is found by its own id first and then by the pers personId, so a caller
        // that knows only the personId updates that person's row instead of inserting a duplicate.
        AttPerson person = StringUtils.isNotBlank(item.getId()) ? attPersonDao.findById(item.getId()).orElse(null) : null;
        if (person == null && StringUtils.isNotBlank(item.getPersonId())) {
            person = attPersonDao.findFirstByPersonId(item.getPersonId());
        }
        if (person == null) {
            person = new AttPerson();
        }
        // The entity's id is saved before copying and put back after, so an id in the item can
        // never re-key an existing row, and a new row gets its id from the save.
        String id = person.getId();
        ModelUtil.copyPropertiesIgnoreNull(item, person);
        person.setId(id);
        attPersonDao.save(person);
        item.setId(person.getId());
        // The cache is refreshed from the saved entity, not from the item, so it carries every
        // stored value, including ones the item left null.
        updatePersonCacheExtParams(toItem(person));
        return item;
    }

    @Override
    public List<AttPersonItem> getByCondition(AttPersonItem item) {
        return attPersonDao.getItemsBySql(AttPersonItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * @return the members of the group (condition's groupId), with their pin and department
     */
    @Override
    public Pager loadPagerByAuthFilterByGroup(String authFilter, BaseItem condition, int pageIndex, int pageSize) {
        // Other condition types are paged as they are; only group member rows are completed below.
        Pager pager = attPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), pageIndex, pageSize);
        List<?> rows = pager.getData();
        // Rows are completed only when the first row is an AttGroupPersonItem; an empty page skips
        // the extra query.
        if (!rows.isEmpty() && rows.get(0) instanceof AttGroupPersonItem) {
            List<AttGroupPersonItem> members = (List<AttGroupPersonItem>)rows;
            // A member's id is used as the attendance person's id, and all the members of the page
            // are fetched in one query.
            Map<String, AttPerson> persons = attPersonDao.findAllById(members.stream().map(AttGroupPersonItem::getId)
                .collect(Collectors.toList())).stream().collect(Collectors.toMap(AttPerson::getId, Function.identity()));
            for (AttGroupPersonItem member : members) {
                AttPerson person = persons.get(member.getId());
                // Members without a stored attendance person keep the values the SQL gave them.
                if (person != null) {
                    member.setPersonPin(person.getPersonPin()).setPersonLastName(person.getPersonLastName())
                        .setDeptCode(person.getDeptCode()).setDeptName(person.getDeptName());
                }
            }
        }
        return pager;
    }

    @Override
    public AttPersonItem getItemById(String id) {
        // Several matches give the first one only; no match gives null.
        return StringUtils.isBlank(id) ? null : first(new AttPersonItem().setInId(id));
    }

    @Override
    public List<AttPersonItem> getItemByIds(String personIds) {
        // A blank id list gives an empty list instead of running an unfiltered query that would
        // return every person.
        return StringUtils.isBlank(personIds) ? new ArrayList<>() : getByCondition(new AttPersonItem().setInId(personIds));
    }

    @Override
    public List<AttPersonItem> getItemByDeptIds(String deptIds) {
        return StringUtils.isBlank(deptIds) ? new ArrayList<>() : getByCondition(new AttPersonItem().setInDeptId(deptIds));
    }

    @Override
    public AttPersonItem getItemByPersonId(String personId) {
        // A single personId goes through the same "in" condition as a list.
        return StringUtils.isBlank(personId) ? null : first(new AttPersonItem().setPersonIdIn(personId));
    }

    @Override
    public List<AttPersonItem> getItemByPersonIds(Collection<String> personIds) {
        // An empty or null collection gives an empty list instead of an unfiltered query.
        return personIds == null || personIds.isEmpty() ? new ArrayList<>()
            : getByCondition(new AttPersonItem().setPersonIdIn(StrUtil.collectionToStr(personIds)));
    }

    @Override
    public AttPersonItem getItemByPersonPin(String pin) {
        return StringUtils.isBlank(pin) ? null : first(new AttPersonItem().setPersonPinIn(pin));
    }

    @Override
    public List<AttPersonItem> getItemByPersonPins(Collection<String> pins) {
        return pins == null || pins.isEmpty() ? new ArrayList<>()
            : getByCondition(new AttPersonItem().setPersonPinIn(StrUtil.collectionToStr(pins)));
    }

    private AttPersonItem first(AttPersonItem condition) {
        // Returns null when nothing matches.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * @return the persons of pers that the user of the session may see, for choosing
     */
    @Override
    public Pager getAttPersonSelectByPage(String authFilter, AttPersonSelectItem item, int offset, int pageSize) {
        // When lower departments are included, the single deptId is replaced by the list of its
        // children and cleared, so the SQL does not filter on both at once.
        if (StringUtils.isNotBlank(item.getDeptId()) && "true".equals(item.getIsIncludeLower())) {
            item.setInDeptId(StrUtil.collectionToStr(getAllChildDeptById(item.getDeptId())));
            item.setDeptId(null);
        }
        // The department list is then cut to what the session may see; see limitToAuthDepts.
        item.setInDeptId(limitToAuthDepts(authFilter, item.getInDeptId()));
        return attPersonDao.getItemsBySql(AttPersonSelectItem.class, SQLUtil.getSqlByItem(item), offset, pageSize);
    }

    /**
     * @return the attendance persons that the user may see, as the manual calculation lists them (by
     *         the id of the person)
     */
    @Override
    public Pager getItemsByPageForAttCal(String authFilter, AttManualCalculationItem item, int offset, int pageSize) {
        AttPersonItem condition = new AttPersonItem();
        // The name filter is lowercased here, so the SQL condition can compare it against
        // lowercased names.
        condition.setLikeName(StringUtils.lowerCase(item.getLikeName()));
        condition.setPersonPin(item.getPin());
        condition.setDeptCode(item.getDeptCode());
        condition.setDeptName(item.getDeptName());
        String deptIds = item.getDeptId();
        // Sub-departments are looked up only when isIncludeLower is the literal "true".
        if (StringUtils.isNotBlank(deptIds) && "true".equals(item.getIsIncludeLower())) {
            deptIds = StrUtil.collectionToStr(getAllChildDeptById(deptIds));
        }
        condition.setInDeptId(limitToAuthDepts(authFilter, deptIds));
        Pager pager = attPersonDao.getItemsBySql(AttPersonItem.class, SQLUtil.getSqlByItem(condition), offset, pageSize);
        List<AttManualCalculationItem> rows = new ArrayList<>();
        // The page keeps its total while its rows are swapped for manual calculation items keyed
        // by the pers personId, not by the attendance row id.
        for (Object row : pager.getData()) {
            AttPersonItem person = (AttPersonItem)row;
            rows.add(new AttManualCalculationItem(person.getPersonId(), person.getPersonPin(), person.getPersonName(),
                person.getPersonLastName()).setDeptId(person.getDeptId()).setDeptCode(person.getDeptCode())
                    .setDeptName(person.getDeptName()));
        }
        pager.setData(rows);
        return pager;
    }

    /**
     * @return the persons that the user may see and that are not in the area yet (the item's linkId)
     */
    @Override
    public Pager getNoExistPerson(String authFilter, AttPersonSelectItem item, String doorName, int offset, int pagerSize) {
        // Delegates to the person selection page, so it applies the same department and authority
        // filter.
        return getAttPersonSelectByPage(authFilter, item, offset, pagerSize);
    }

    /**
     * Takes the persons a device reports (lines "USER PIN=..\tName=..\tCard=..\tPri=..\tVerify=.."): a
     * person known to pers keeps what pers holds; an unknown one is added to pers, in the device's
     * area, unless att.device.receivePersonOnlyDb says to take only the persons of the database.
     */
    @Override
    public void analysisUserData(String sn, String data) {
        // Persons are received only from the database unless the parameter is exactly "0"; a null
        // parameter also counts as only-database.
        boolean onlyDb = !"0".equals(attParamService.getReceivePersonOnlyDb());
        // Without a known device, persons are still added but without an area.
        AttDeviceItem device = StringUtils.isBlank(sn) ? null : attDeviceService.getItemBySn(sn);
        // Each line is one person record; blank lines and lines without a PIN are skipped.
        for (String line : StringUtils.defaultString(data).split("\n")) {
            // The "USER" prefix is removed before splitting, so the first field reads "PIN=.."
            // rather than "USER PIN=..".
            Map<String, String> fields = fields(StringUtils.removeStart(line.trim(), "USER").trim());
            String pin = fields.get("PIN");
            if (StringUtils.isBlank(pin)) {
                continue;
            }
            // A pin already known to pers is left untouched; only unknown pins create a person, so
            // a device cannot overwrite what pers holds.
            if (!onlyDb && persPersonService.getItemByPin(pin) == null) {
                PersPersonItem person = new PersPersonItem().setPin(pin).setName(fields.get("Name"));
                // A blank card becomes null so no empty card number is saved.
                person.setCardNos(StringUtils.defaultIfBlank(fields.get("Card"), null));
                Map<String, String> extParams = new HashMap<>();
                // A missing or non-numeric Pri or Verify value becomes 0: "Pri=x" is stored as
                // "0".
                extParams.put("att.perDevAuth", String.valueOf(NumberUtils.toShort(fields.get("Pri"), (short)0)));
                extParams.put("att.verifyMode", String.valueOf(NumberUtils.toShort(fields.get("Verify"), (short)0)));
                if (device != null && StringUtils.isNotBlank(device.getAreaId())) {
                    // The new person is placed in the area of the device that reported him.
                    extParams.put("attPersonAreas", device.getAreaId());
                }
                persPersonService.saveItem(person, null, null, extParams);
            }
        }
    }

    /**
     * Takes the templates a device reports ("BIODATA Pin=..\tNo=..\tIndex=..\tValid=..\tType=..\t
     * MajorVer=..\tTmp=..", or the older "FP PIN=..\tFID=..\tValid=..\tTMP=.." and "FACE ..") into
     * the biometric templates of pers; those of unknown persons are left.
     */
    @Override
    public void handlerBioData(String sn, String data) {
        for (String line : StringUtils.defaultString(data).split("\n")) {
            String record = line.trim();
            // The table name is the text before the first space, and the fields are everything
            // after it.
            String table = StringUtils.substringBefore(record, " ");
            Map<String, String> fields = fields(StringUtils.substringAfter(record, " "));
            PersApiBioTemplateItem template = new PersApiBioTemplateItem();
            if ("BIODATA".equals(table)) {
                template.setPin(fields.get("Pin"));
                template.setTemplateNo(fields.get("No"));
                // BIODATA lines carry their own index, which defaults to 0 when missing or not a
                // number; the bio type defaults to fingerprint.
                template.setTemplateNoIndex(NumberUtils.toShort(fields.get("Index"), (short)0));
                template.setValidType(fields.get("Valid"));
                template.setBioType(NumberUtils.toShort(fields.get("Type"), BaseConstants.BaseBioType.FP_BIO_TYPE));
                template.setVersion(fields.get("MajorVer"));
                template.setTemplate(fields.get("Tmp"));
            } else if ("FP".equals(table) || "FACE".equals(table)) {
                template.setPin(fields.get("PIN"));
                template.setTemplateNo(fields.get("FID"));
                template.setTemplateNoIndex((short)0);
                // Some devices send "Valid" and others "VALID"; the former is used when it is
                // present and the latter only when it is absent.
                template.setValidType(StringUtils.defaultString(fields.get("Valid"), fields.get("VALID")));
                template.setBioType("FP".equals(table) ? BaseConstants.BaseBioType.FP_BIO_TYPE : BaseConstants.BaseBioType.FACE_BIO_TYPE);
                template.setTemplate(fields.get("TMP"));
            } else {
                // Lines from any other table are skipped.
                continue;
            }
            // Records without a pin or template data are not stored.
            if (StringUtils.isNotBlank(template.getPin()) && StringUtils.isNotBlank(template.getTemplate())) {
                persBioTemplateService.addBioTemplateService(template);
            }
        }
    }

    /**
     * @return the "key=value" fields of a record, split at tabs
     */
    private static Map<String, String> fields(String record) {
        // Only the first '=' of a field splits it, so a value holding '=' stays whole: "Tmp=ab=c"
        // gives Tmp → "ab=c". Keys are trimmed and values are not; pieces without '=' are dropped,
        // and a repeated key keeps its last value.
        Map<String, String> fields = new HashMap<>();
        for (String field : StringUtils.defaultString(record).split("\t")) {
            if (field.contains("=")) {
                fields.put(StringUtils.substringBefore(field, "=").trim(), StringUtils.substringAfter(field, "="));
            }
        }
        return fields;
    }

    /**
     * Puts the persons (personIds, else all those of the departments deptIds) into the group.
     */
    @Override
    public void updateAttPerson(String groupId, String personIds, String deptIds) {
        // personIds win over deptIds; with neither, nothing changes. A blank groupId stores null,
        // which takes the persons out of any group.
        List<AttPerson> persons = StringUtils.isNotBlank(personIds) ? attPersonDao.findByPersonIdIn(StrUtil.strToList(personIds))
            : StringUtils.isNotBlank(deptIds) ? attPersonDao.findByDeptIdIn(StrUtil.strToList(deptIds)) : new ArrayList<>();
        for (AttPerson person : persons) {
            attPersonDao.save(person.setGroupId(StringUtils.defaultIfBlank(groupId, null)));
        }
        // The cache is refreshed for every person moved so the cached groupId follows the stored
        // one.
        updatePersonCacheExtParams(persons.stream().map(this::toItem).collect(Collectors.toList()));
    }

    /**
     * Takes the attendance persons (their ids) out of the group.
     */
    @Override
    public void deleteByIds(String personIds, String groupId) {
        // With a groupId only the members of that group are taken out, so ids in other groups are
        // kept; a blank groupId clears the group of every listed person.
        List<AttPerson> persons = attPersonDao.findAllById(StrUtil.strToList(personIds)).stream()
            .filter(person -> StringUtils.isBlank(groupId) || groupId.equals(person.getGroupId())).collect(Collectors.toList());
        for (AttPerson person : persons) {
            attPersonDao.save(person.setGroupId(null));
        }
        updatePersonCacheExtParams(persons.stream().map(this::toItem).collect(Collectors.toList()));
    }

    /**
     * @return the person as a device of the person's areas takes him for a remote verification
     *         ("PIN=..\tName=..\tPasswd=..\tCard=..\tPri=..\tVerify=.."), null when he may not attend
     *         there
     */
    @Override
    public String getRemoteAttPersonData(String sn, String pin) {
        AttPerson person = StringUtils.isBlank(pin) ? null : attPersonDao.findFirstByPersonPin(pin);
        AttDeviceItem device = StringUtils.isBlank(sn) ? null : attDeviceService.getItemBySn(sn);
        // Null for an unknown pin or device, for a person whose isAttendance is false (null counts
        // as attending), or when the device's area is not one of the person's areas.
        if (person == null || device == null || Boolean.FALSE.equals(person.getIsAttendance())
            || !StrUtil.strToList(attAreaPersonService.getAreaIdsByPersonId(person.getPersonId())).contains(device.getAreaId())) {
            return null;
        }
        // Only the master card is sent; without one, the card field is empty.
        PersCardItem card = persCardService.getMasterCardByPersonId(person.getPersonId());
        // The password field is sent empty, and a null right or verify mode is sent as 0.
        return String.format("PIN=%s\tName=%s\tPasswd=%s\tCard=%s\tPri=%s\tVerify=%s", pin, StringUtils.defaultString(person.getPersonName()),
            "", card == null ? "" : StringUtils.defaultString(card.getCardNo()), person.getPerDevAuth() == null ? 0 : person.getPerDevAuth(),
            person.getVerifyMode() == null ? 0 : person.getVerifyMode());
    }

    /**
     * Takes over persons from another installation: by pin, each replaces what is kept of it.
     */
    @Override
    public void handlerTransfer(List<AttPersonItem> personList) {
        // Existing rows are matched by pin in one query, and the first row wins when a pin
        // repeats.
        Map<String, AttPerson> existing = attPersonDao.findByPersonPinIn(personList.stream().map(AttPersonItem::getPersonPin)
            .filter(Objects::nonNull).collect(Collectors.toList())).stream()
            .collect(Collectors.toMap(AttPerson::getPersonPin, Function.identity(), (first, second) -> first));
        for (AttPersonItem item : personList) {
            // An unmatched pin gets a new entity, so it is inserted.
            AttPerson person = existing.getOrDefault(item.getPersonPin(), new AttPerson());
            // The local id is kept so the other installation's id never becomes this row's id; the
            // item's other non-null values overwrite the row.
            String id = person.getId();
            ModelUtil.copyPropertiesIgnoreNull(item, person);
            person.setId(id);
            attPersonDao.save(person);
            updatePersonCacheExtParams(toItem(person));
        }
    }

    @Override
    public List<String> getAllChildDeptById(String id) {
        // A blank id gives an empty list instead of asking the department service.
        return StringUtils.isBlank(id) ? new ArrayList<>() : authDepartmentService.getChildDeptIdsByDeptIds(id);
    }

    /**
     * @return the pin of the person logged in on the session (a person's login), null for a user's
     */
    @Override
    public String getPinByLoginType(String loginPerson) {
        // Null for a blank or unknown session.
        SecuritySubject subject = StringUtils.isBlank(loginPerson) ? null : authSessionServcie.getSecuritySubject(loginPerson);
        // Only a session whose login type is "PERS" yields a pin (its user code); a user login
        // gives null.
        return subject != null && "PERS".equals(subject.getLoginType()) ? subject.getUserCode() : null;
    }

    @Override
    public Pager getPersonAreaItemsByPage(String filter, AttPersonAreaItem item, int offset, int pageSize) {
        // The department filter is cut to the session's departments before the page is read.
        item.setInDeptId(limitToAuthDepts(filter, item.getInDeptId()));
        return attPersonDao.getItemsBySql(AttPersonAreaItem.class, SQLUtil.getSqlByItem(item), offset, pageSize);
    }

    /**
     * @param startDate the persons (their ids of pers); none names all
     * @param endDate the departments whose persons are taken
     * @param date the first day counted
     * @param workDay whether those who left on or after that day are counted too
     * @return the pins of the attendance persons to calculate
     */
    @Override
    public List<String> filterPinList(String startDate, String endDate, Date date, boolean workDay) {
        // The parameters are renamed to what they carry: startDate holds personIds and endDate
        // holds deptIds.
        String personIds = startDate;
        String deptIds = endDate;
        // The LinkedHashSet keeps the query order and drops a pin that appears both as current and
        // as left.
        Set<String> pins = new LinkedHashSet<>();
        // personIds win over deptIds, and with neither every attendance person is taken.
        List<AttPerson> persons = StringUtils.isNotBlank(personIds) ? attPersonDao.findByPersonIdIn(StrUtil.strToList(personIds))
            : StringUtils.isNotBlank(deptIds) ? attPersonDao.findByDeptIdIn(StrUtil.strToList(deptIds)) : attPersonDao.findAll();
        // Persons marked as not attending are skipped; a null isAttendance counts as attending,
        // and blank pins are dropped.
        persons.stream().filter(person -> !Boolean.FALSE.equals(person.getIsAttendance())).map(AttPerson::getPersonPin)
            .filter(StringUtils::isNotBlank).forEach(pins::add);
        // Persons who left are added only when the list is not limited to given person ids.
        if (workDay && StringUtils.isBlank(personIds)) {
            PersLeavePersonItem condition = new PersLeavePersonItem();
            if (StringUtils.isNotBlank(deptIds)) {
                condition.setInDeptId(deptIds);
            }
            persLeavePersonService.getByCondition(condition).stream()
                .filter(leave -> !Boolean.FALSE.equals(leave.getIsAttendance()))
                .filter(leave -> date == null || leave.getLeaveDate() == null || !leave.getLeaveDate().before(AttDateUtils.getMinOfDay(date)))
                .map(PersLeavePersonItem::getPin).filter(StringUtils::isNotBlank).forEach(pins::add);
        }
        return new ArrayList<>(pins);
    }

    /**
     * @return the pins, joined, of the persons the user may see whose name holds the value
     */
    @Override
    public String getPinsByLikeName(String filter, String value) {
        AttPersonItem condition = new AttPersonItem();
        condition.setLikeName(StringUtils.lowerCase(value));
        // Passing null departments means: all departments the session may see, or no limit for a
        // superuser or an unknown session.
        condition.setInDeptId(limitToAuthDepts(filter, null));
        // Pins are de-duplicated and joined by commas; no match gives an empty string.
        return getByCondition(condition).stream().map(AttPersonItem::getPersonPin).filter(StringUtils::isNotBlank).distinct()
            .collect(Collectors.joining(","));
    }

    @Override
    public Map<String, AttPersPersonInfoBean> getPersonInfoByPinList(Collection<String> pins) {
        Map<String, AttPersPersonInfoBean> infos = new LinkedHashMap<>();
        if (pins != null && !pins.isEmpty()) {
            // Every stored pin gets an empty info bean; pins without an attendance person are
            // absent from the map.
            attPersonDao.findByPersonPinIn(pins).forEach(person -> infos.put(person.getPersonPin(), new AttPersPersonInfoBean()));
        }
        return infos;
    }

    /**
     * Fills the condition's inDeptId (its department, with those below it when isIncludeLower is
     * "true", within those the user may see) and inPersonPin (the persons whose name holds likeName).
     */
    @Override
    public void getConditionBySessionId(String sessionId, AttConditionBean conditionBean) {
        String deptIds = conditionBean.getInDeptId();
        // A single deptId overrides any inDeptId already in the condition; with lower departments
        // it becomes that department's children.
        if (StringUtils.isNotBlank(conditionBean.getDeptId())) {
            deptIds = "true".equals(conditionBean.getIsIncludeLower())
                ? StrUtil.collectionToStr(getAllChildDeptById(conditionBean.getDeptId())) : conditionBean.getDeptId();
        }
        conditionBean.setInDeptId(limitToAuthDepts(sessionId, deptIds));
        if (StringUtils.isNotBlank(conditionBean.getLikeName())) {
            // When no visible person's name matches, inPersonPin becomes "-1", a pin that no
            // person has, so the query returns nothing instead of ignoring the name filter.
            conditionBean.setInPersonPin(StringUtils.defaultIfBlank(getPinsByLikeName(sessionId, conditionBean.getLikeName()), "-1"));
        }
    }

    @Override
    public void updatePersonCacheExtParams(AttPersonItem attPersonItem) {
        // Null items and blank pins are skipped, since the cache is keyed by pin.
        if (attPersonItem != null && StringUtils.isNotBlank(attPersonItem.getPersonPin())) {
            // Only the "att" entry of the person's ext params is handed over, built by
            // buildPersonCacheExtParams.
            persPersonCacheService.updatePersonCacheExtParamsMap(attPersonItem.getPersonPin(),
                Collections.singletonMap(MODULE, buildPersonCacheExtParams(attPersonItem)));
        }
    }

    @Override
    public void updatePersonCacheExtParams(List<AttPersonItem> personList) {
        // Each person is updated separately, one cache call per person.
        personList.forEach(this::updatePersonCacheExtParams);
    }

    /**
     * @return what attendance keeps of the person, for the person cache
     */
    @Override
    public Map<String, Object> buildPersonCacheExtParams(AttPersonItem attPersonItem) {
        // These five keys are the ones getByPinsFromPersonCache reads back; a key renamed here
        // must be renamed there too.
        Map<String, Object> params = new HashMap<>();
        params.put("id", attPersonItem.getId());
        params.put("isAttendance", attPersonItem.getIsAttendance());
        params.put("perDevAuth", attPersonItem.getPerDevAuth());
        params.put("verifyMode", attPersonItem.getVerifyMode());
        params.put("groupId", attPersonItem.getGroupId());
        return params;
    }

    @Override
    public String getModule() {
        return MODULE;
    }

    @Override
    public Map<String, Map<String, Object>> getExtParamsMapByPins(Collection<String> pins) {
        Map<String, Map<String, Object>> params = new HashMap<>();
        if (pins != null && !pins.isEmpty()) {
            // Built from the stored rows rather than from the cache; pins without an attendance
            // person are left out of the map.
            attPersonDao.findByPersonPinIn(pins).forEach(person -> params.put(person.getPersonPin(), buildPersonCacheExtParams(toItem(person))));
        }
        return params;
    }

    @Override
    public List<AttPersonItem> getByPinsFromPersonCache(List<String> pins) {
        List<AttPersonItem> items = new ArrayList<>();
        // An empty or null pin list gives an empty list without asking the cache.
        if (pins == null || pins.isEmpty()) {
            return items;
        }
        for (PersPersonCacheItem cached : persPersonCacheService.getPersonCacheByPins(pins)) {
            // Name and department values come from the pers cache entry, whose id is the pers
            // personId.
            AttPersonItem item = new AttPersonItem().setPersonId(cached.getId()).setPersonPin(cached.getPin())
                .setPersonName(cached.getName()).setPersonLastName(cached.getLastName()).setDeptId(cached.getDeptId())
                .setDeptCode(cached.getDeptCode()).setDeptName(cached.getDeptName());
            // A cached person without an "att" entry is still returned, with only the pers values
            // set and the attendance values null.
            Map<String, Object> att = cached.getExtParamsMap() == null ? null : cached.getExtParamsMap().get(MODULE);
            if (att != null) {
                item.setId((String)att.get("id"));
                item.setIsAttendance((Boolean)att.get("isAttendance"));
                // Rights and verify mode are read as any Number and narrowed to short, so the
                // conversion works whatever numeric type the map holds.
                item.setPerDevAuth(att.get("perDevAuth") == null ? null : ((Number)att.get("perDevAuth")).shortValue());
                item.setVerifyMode(att.get("verifyMode") == null ? null : ((Number)att.get("verifyMode")).shortValue());
                item.setGroupId((String)att.get("groupId"));
            }
            items.add(item);
        }
        return items;
    }

    @Override
    public AttPersonItem getByPinFromPersonCache(String pin) {
        // A blank pin gives null, as does a pin not in the cache.
        return StringUtils.isBlank(pin) ? null : getByPinsFromPersonCache(Collections.singletonList(pin)).stream().findFirst().orElse(null);
    }

    @Override
    public Map<String, AttPersonItem> getPersonIdAndAttPersonItemMap(Collection<String> ids) {
        // Keyed by the pers personId; when two rows share one, the first is kept.
        return getItemByPersonIds(ids).stream()
            .collect(Collectors.toMap(AttPersonItem::getPersonId, Function.identity(), (first, second) -> first));
    }

    @Override
    public Pager verifyModeList(String authFilter, AttPersonVerifyModeItem item, int offset, int pageSize) {
        // Only a non-superuser session limits the list to its user id; a superuser or an unknown
        // session sees all rows.
        SecuritySubject subject = StringUtils.isBlank(authFilter) ? null : authSessionServcie.getSecuritySubject(authFilter);
        if (subject != null && !Boolean.TRUE.equals(subject.getIsSuperuser())) {
            item.setUserId(subject.getUserId());
        }
        // The name filter is lowercased, as in the other name searches.
        item.setLikeName(StringUtils.lowerCase(item.getLikeName()));
        return attPersonDao.getItemsBySql(AttPersonVerifyModeItem.class, SQLUtil.getSqlByItem(item), offset, pageSize);
    }

    /**
     * Sets the verify mode of the attendance persons (attPersonIds) and hands them to their devices
     * again.
     */
    @Override
    public void saveVerifyMode(AttPersonVerifyModeItem item) {
        // Ids that are not found are skipped.
        List<AttPerson> persons = attPersonDao.findAllById(StrUtil.strToList(item.getAttPersonIds()));
        for (AttPerson person : persons) {
            // The same verify mode is stored for every listed person, and each is saved one by
            // one.
            attPersonDao.save(person.setVerifyMode(item.getVerifyMode()));
        }
        // The cache is refreshed before the persons are sent to devices, so both carry the new
        // mode.
        updatePersonCacheExtParams(persons.stream().map(this::toItem).collect(Collectors.toList()));
        // Devices are reached by the pers personIds of the saved persons.
        setPersonsToDevices(persons.stream().map(AttPerson::getPersonId).collect(Collectors.toList()));
    }

    /**
     * Hands the persons (their ids of pers) to the devices of their areas.
     */
    public void setPersonsToDevices(Collection<String> personIds) {
        // An empty collection returns at once; a null one would throw here.
        if (personIds.isEmpty()) {
            return;
        }
        Map<String, List<String>> pinsByArea = new HashMap<>();
        // Persons without a pin in pers are skipped below, since a device needs the pin.
        Map<String, String> pins = persPersonService.getPinsByPersonIds(personIds);
        attAreaPersonService.getAreaPersonByPersonIds(personIds).forEach(areaPerson -> {
            String pin = pins.get(areaPerson.getPersonId());
            if (pin != null) {
                // Pins are grouped by area, so a person in two areas is sent to the devices of
                // both.
                pinsByArea.computeIfAbsent(areaPerson.getAreaId(), areaId -> new ArrayList<>()).add(pin);
            }
        });
        pinsByArea.forEach((areaId, areaPins) -> {
            List<String> sns = attDeviceService.getByAreaId(areaId).stream().map(AttDeviceItem::getDevSn).collect(Collectors.toList());
            // Areas with no devices are skipped.
            if (!sns.isEmpty()) {
                attDeviceService.setPersonToDev(sns, areaPins);
            }
        });
    }

    /**
     * Masks in the rows the person values that the system parameter sensitiveInformation names.
     */
    @Override
    public <T> List<T> getAttDesensitizationInfo(List<T> items, Class<T> itemClass) {
        String sensitive = baseSysParamService.getValByName("sensitiveInformation");
        // The parameter is a comma list of the values to mask; a blank one passes an empty list.
        return ZKDesensitizedUtil.desensitized(items, itemClass,
            StringUtils.isBlank(sensitive) ? new ArrayList<>() : Arrays.asList(sensitive.split(",")));
    }

    /**
     * @return up to max attendance persons without a punch from the start of the first day to the
     *         end of the last
     */
    @Override
    public List<AttPersonItem> getPersonsNotClockIn(String startDate, String endDate, int max) {
        // Every attendance person with a pin is considered, except those whose isAttendance is
        // false.
        List<AttPersonItem> persons = getByCondition(new AttPersonItem()).stream()
            .filter(person -> !Boolean.FALSE.equals(person.getIsAttendance()) && StringUtils.isNotBlank(person.getPersonPin()))
            .collect(Collectors.toList());
        // Returning early avoids a transaction query with an empty pin list.
        if (persons.isEmpty()) {
            return persons;
        }
        // Punches are searched from midnight of the first day to the end of the last day; any
        // punch in that range counts.
        Set<String> punched = attTransactionService.getItemListByTimeAndPersPins(AttDateUtils.getMinOfDay(startDate),
            AttDateUtils.getMaxOfDay(endDate), persons.stream().map(AttPersonItem::getPersonPin).collect(Collectors.toList()))
            .stream().map(AttTransactionItem::getPersonPin).collect(Collectors.toSet());
        // A negative max is treated as 0, so the result is empty; otherwise it holds the first max
        // persons in query order.
        return persons.stream().filter(person -> !punched.contains(person.getPersonPin())).limit(Math.max(max, 0))
            .collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that are not found are skipped, and the method answers true either way.
        attPersonDao.deleteAll(attPersonDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The SQL and the result rows both take the condition's own class.
        return attPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * @return the pin of the attendance person of the person (his id of pers), as the H5 routes name
     *         him (customerId)
     */
    public String getPinByPersonId(String personId) {
        // A blank personId is treated like an unknown one.
        AttPerson person = StringUtils.isBlank(personId) ? null : attPersonDao.findFirstByPersonId(personId);
        if (person == null) {
            // Unknown persons raise a business error with the key att_h5_pers_personIdNull instead
            // of returning null.
            throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
        }
        return person.getPersonPin();
    }

    public AttPersonItem toItem(AttPerson person) {
        // Copies the stored properties into a new item.
        return ModelUtil.copyProperties(person, new AttPersonItem());
    }

    /**
     * @return the departments (joined) among those given (all when none) that the user of the
     *         session may see; "-1", which none has, when he may see none of them
     */
    public String limitToAuthDepts(String sessionId, String deptIds) {
        // A blank or unknown session, like a superuser, gets the departments back unchanged.
        SecuritySubject subject = StringUtils.isBlank(sessionId) ? null : authSessionServcie.getSecuritySubject(sessionId);
        if (subject == null || Boolean.TRUE.equals(subject.getIsSuperuser())) {
            return deptIds;
        }
        // The departments the session may see come from AuthDepartmentService as a comma list.
        List<String> authDeptIds = StrUtil.strToList(authDepartmentService.getDeptIdsByAuthFilter(sessionId));
        // For a user who may see A and B: "B,C" gives "B", a blank list gives "A,B", and "C" gives
        // nothing, which becomes "-1".
        String limited = StringUtils.isBlank(deptIds) ? StrUtil.collectionToStr(authDeptIds)
            : StrUtil.strToList(deptIds).stream().filter(authDeptIds::contains).collect(Collectors.joining(","));
        return StringUtils.defaultIfBlank(limited, "-1");
    }
}
