/*
 * Keeps the access side of a person in step with changes made in personnel. Saving a person reads
 * the acc.* entries of the form into his AccPerson record and then takes one of three level paths.
 * Leaving strips his levels and per-person door settings, and deleting also removes his AccPerson
 * record. Card, credential, picture and biometric events are reduced to a set of person ids handed
 * to syncPersonsOfTheirLevels. Removed biometric types are pushed as empty templates to the
 * devices of the persons' levels.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccDoorTimeByPersonDao;
import com.quanetia.zkbiosecurity.acc.dao.AccLevelDeptDao;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonCombOpenPersonDao;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonDao;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonFirstAuthDao;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonFirstOpenDao;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.acc.model.AccPerson;
import com.quanetia.zkbiosecurity.acc.service.AccDevCmdManagerService;
import com.quanetia.zkbiosecurity.acc.service.AccFirstOpenService;
import com.quanetia.zkbiosecurity.acc.vo.AccBioTemplateItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonExtService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersBioPhoto2OtherItem;
import com.quanetia.zkbiosecurity.pers.vo.PersBioTemplate2OtherItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonInfo2OtherItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersUserPic2OtherItem;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * What changes of persons in pers mean for access control: the person's acc settings and levels
 * from the acc part of his form (the acc.* parameters), the levels of his department when he comes
 * to acc or moves, and every change of his data, cards, credentials or biometric data handed on
 * to the devices of his levels; a deleted or leaving person loses his access everywhere.
 */
@Service
@Transactional
public class AccPersonExtServiceImpl implements PersPersonExtService {

    /** the levels that the person holds (comma-separated ids); absent: his levels stay */
    static final String PERSON_LEVEL_IDS = "acc.personLevelIds";
    /**
     * Each remaining acc.* key changes one AccPerson field, and only when the form carries the
     * key; an absent key leaves the stored value alone.
     */
    static final String SUPER_AUTH = "acc.superAuth";
    static final String PRIVILEGE = "acc.privilege";
    static final String DELAY_PASSAGE = "acc.delayPassage";
    static final String DISABLED = "acc.disabled";
    static final String IS_SET_VALID_TIME = "acc.isSetValidTime";
    static final String START_TIME = "acc.startTime";
    static final String END_TIME = "acc.endTime";

    @Autowired
    private AccPersonDao accPersonDao;
    @Autowired
    private AccLevelDeptDao accLevelDeptDao;
    @Autowired
    private AccPersonFirstOpenDao accPersonFirstOpenDao;
    @Autowired
    private AccPersonFirstAuthDao accPersonFirstAuthDao;
    @Autowired
    private AccPersonCombOpenPersonDao accPersonCombOpenPersonDao;
    @Autowired
    private AccDoorTimeByPersonDao accDoorTimeByPersonDao;
    @Autowired
    private AccLevelServiceImpl accLevelServiceImpl;
    @Autowired
    private AccFirstOpenService accFirstOpenService;
    @Autowired
    private AccDevCmdManagerService accDevCmdManagerService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersCardService persCardService;

    /**
     * The person was saved: his acc settings are kept from the form's acc parameters; his levels
     * become those of acc.personLevelIds when the form gives them, those of his department when
     * he comes to acc without; the devices of his levels take him as he is now.
     */
    @Override
    public void editPersonExt(PersPersonItem personItem, Map<String, String> extParams) {
        String personId = personItem.getId();
        // No AccPerson yet means the person is new to access control, which decides the level path
        // below.
        AccPerson accPerson = accPersonDao.findByPersonId(personId);
        boolean newToAcc = accPerson == null;
        accPerson = newToAcc ? new AccPerson(personId) : accPerson;
        if (extParams.containsKey(SUPER_AUTH)) {
            // NumberUtils.toInt gives 0 for a missing or non-numeric value, and the cast keeps the
            // low 16 bits: "abc" is stored as 0, "70000" as 4464.
            accPerson.setSuperAuth((short) NumberUtils.toInt(extParams.get(SUPER_AUTH)));
        }
        if (extParams.containsKey(PRIVILEGE)) {
            accPerson.setPrivilege((short) NumberUtils.toInt(extParams.get(PRIVILEGE)));
        }
        if (extParams.containsKey(DELAY_PASSAGE)) {
            // A word that BooleanUtils reads as true (such as "true", "yes" or "on") or the string
            // "1" turns the flag on; anything else, "0" included, turns it off.
            accPerson.setDelayPassage(BooleanUtils.toBoolean(extParams.get(DELAY_PASSAGE)) || "1".equals(extParams.get(DELAY_PASSAGE)));
        }
        if (extParams.containsKey(DISABLED)) {
            accPerson.setDisabled(BooleanUtils.toBoolean(extParams.get(DISABLED)) || "1".equals(extParams.get(DISABLED)));
        }
        if (extParams.containsKey(IS_SET_VALID_TIME)) {
            boolean validTime = BooleanUtils.toBoolean(extParams.get(IS_SET_VALID_TIME)) || "1".equals(extParams.get(IS_SET_VALID_TIME));
            // With the window off, both times are cleared; with it on, a missing time stays null.
            // A date that does not parse throws here, before the save below is reached.
            accPerson.setIsSetValidTime(validTime).setStartTime(validTime ? parseDate(extParams.get(START_TIME)) : null)
                .setEndTime(validTime ? parseDate(extParams.get(END_TIME)) : null);
        }
        accPersonDao.save(accPerson);
        if (extParams.containsKey(PERSON_LEVEL_IDS)) {
            // The form's level list is handed on as given; a present but empty value passes an
            // empty string, the same call that leavePersonExt makes.
            accLevelServiceImpl.immeUpdatePersonLevel(personId, extParams.get(PERSON_LEVEL_IDS));
        } else if (newToAcc && !deptLevelIds(personItem.getDeptId()).isEmpty()) {
            // Reached only for a person new to access control, without acc.personLevelIds, whose
            // department has at least one level; those levels are added.
            accLevelServiceImpl.addPersonLevel(StrUtil.collectionToStr(deptLevelIds(personItem.getDeptId())), personId);
        } else {
            // Otherwise his levels stay as they are, and only his current data is sent again to
            // the devices of those levels.
            accLevelServiceImpl.syncPersonsOfTheirLevels(Collections.singletonList(personId));
        }
    }

    private static Date parseDate(String date) {
        try {
            // The value is trimmed and tried against the patterns in order, from milliseconds down
            // to the day alone, and a day alone gives midnight. Blank gives null, so a missing
            // start or end time is no error.
            return StringUtils.isBlank(date) ? null : DateUtils.parseDate(date.trim(), "yyyy-MM-dd HH:mm:ss.S", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
        } catch (ParseException e) {
            // An unparseable value becomes a business warning with the message key
            // common_jqMsg_date.
            throw ZKBusinessException.warnException("common_jqMsg_date");
        }
    }

    private List<String> deptLevelIds(String deptId) {
        // A blank department gives an empty list; distinct drops a level linked to the department
        // more than once.
        return StringUtils.isBlank(deptId) ? new ArrayList<>()
            : accLevelDeptDao.findByDeptIdIn(Collections.singletonList(deptId)).stream().map(levelDept -> levelDept.getAccLevel().getId())
                .distinct().collect(Collectors.toList());
    }

    /**
     * The persons go from acc: from the devices, their levels, first-card, first-auth, group and
     * door-time settings, and their acc records.
     */
    @Override
    public void delPersonExt(String personIds) {
        // Everything that leavePersonExt does comes first; only then are the AccPerson records
        // themselves deleted.
        leavePersonExt(personIds);
        if (StringUtils.isNotBlank(personIds)) {
            accPersonDao.deleteAll(accPersonDao.findByPersonIdIn(StrUtil.strToList(personIds)));
        }
    }

    /**
     * The persons leave: they lose their access (their acc settings stay for a return).
     */
    @Override
    public void leavePersonExt(String personIds) {
        List<String> ids = StrUtil.strToList(personIds);
        if (ids.isEmpty()) {
            return;
        }
        // The persons' basic data is read before their levels and settings are removed below, and
        // the first-card removal on the devices works from it.
        List<AccPersonOptItem> persons = accLevelServiceImpl.getPersonBasicInfoByIds(ids).getPersonList();
        accFirstOpenService.delFirstOpenFromDev(persons);
        // This is the same call that editPersonExt uses for acc.personLevelIds, here with an empty
        // string as the new level list.
        accLevelServiceImpl.immeUpdatePersonLevel(personIds, "");
        // The persons' rows in first-card, first-auth, group-open and per-door time settings go
        // last, after the device-side removal above.
        accPersonFirstOpenDao.deleteAll(accPersonFirstOpenDao.findByPersPersonIdIn(ids));
        accPersonFirstAuthDao.deleteAll(accPersonFirstAuthDao.findByPersPersonIdIn(ids));
        accPersonCombOpenPersonDao.deleteAll(accPersonCombOpenPersonDao.findByPersPersonIdIn(ids));
        accDoorTimeByPersonDao.deleteAll(accDoorTimeByPersonDao.findByPersonIdIn(ids));
    }

    /**
     * The persons moved to the department: they get its levels.
     */
    @Override
    public void batchDeptChangePermissonExt(List<String> personIds, String deptId) {
        List<String> levelIds = deptLevelIds(deptId);
        // Nothing happens when the department has no levels or no persons are given. Levels are
        // only added here; this method removes none of the levels the persons held before.
        if (!levelIds.isEmpty() && personIds != null && !personIds.isEmpty()) {
            accLevelServiceImpl.addPersonLevel(StrUtil.collectionToStr(levelIds), StrUtil.collectionToStr(personIds));
        }
    }

    /**
     * Imported persons that came to acc get the levels of their departments.
     */
    @Override
    public void batchImportPersonExt(List<PersPersonItem> items) {
        for (PersPersonItem item : items) {
            // Persons with a blank id or already in access control are skipped. The rest pass
            // through editPersonExt with no acc keys, so each gets a default AccPerson and, if his
            // department has levels, those levels.
            if (StringUtils.isNotBlank(item.getId()) && accPersonDao.findByPersonId(item.getId()) == null) {
                editPersonExt(item, Collections.emptyMap());
            }
        }
    }

    /**
     * The persons' biometric data of those types are gone: so they are on the devices.
     */
    @Override
    public void deletePersonBioTemplate(Collection<String> personIds, Collection<Short> typeList) {
        List<String> pins = new ArrayList<>(persPersonService.getPinsByPersonIds(personIds).values());
        List<AccBioTemplateItem> templates = new ArrayList<>();
        // One template per pin and type, without template data: 2 pins and 3 types give 6 entries.
        pins.forEach(pin -> typeList.forEach(type -> templates.add(new AccBioTemplateItem(pin, null, type))));
        if (!templates.isEmpty()) {
            // Every device of the persons' levels gets the whole list, with false as the last
            // argument; no devices are looked up when there is no pin or no type.
            for (AccDevice device : accLevelServiceImpl.devicesOfPersons(personIds)) {
                accDevCmdManagerService.setPersonBioTemplateToDev(device.getSn(), templates, false);
            }
        }
    }

    private static boolean forAcc(String module) {
        // A blank module counts as access control; otherwise the module must be acc in any case,
        // so "ACC" passes and "pers" does not.
        return StringUtils.isBlank(module) || "acc".equalsIgnoreCase(module);
    }

    private void resend(Collection<String> personIds) {
        // Blank ids are dropped and duplicates collapse in the set: p1, a blank and p1 again give
        // one resend of p1.
        accLevelServiceImpl.syncPersonsOfTheirLevels(personIds.stream().filter(StringUtils::isNotBlank).collect(Collectors.toSet()));
    }

    @Override
    public void setOtherPersonInfo2Dev(Collection<PersPersonInfo2OtherItem> personList, String module) {
        if (forAcc(module)) {
            resend(personList.stream().map(PersPersonInfo2OtherItem::getPersonId).collect(Collectors.toList()));
        }
    }

    @Override
    public void setOtherBioTemplate2Dev(Collection<PersBioTemplate2OtherItem> templateList, String module) {
        if (forAcc(module)) {
            resend(templateList.stream().map(PersBioTemplate2OtherItem::getPersonId).collect(Collectors.toList()));
        }
    }

    @Override
    public void setOtherBioPhoto2Dev(Collection<PersBioPhoto2OtherItem> bioPhotoList, String module) {
        if (forAcc(module)) {
            // The push methods below take no module and resend in every case; the setOther methods
            // put the module check in front of them.
            pushBioPhoto2Devs(bioPhotoList);
        }
    }

    @Override
    public void setOtherUserPic2Dev(Collection<PersUserPic2OtherItem> userPicList, String module) {
        if (forAcc(module)) {
            pushUserPic2Devs(userPicList);
        }
    }

    @Override
    public void pushBioPhoto2Devs(Collection<PersBioPhoto2OtherItem> bioPhotoList) {
        resend(bioPhotoList.stream().map(PersBioPhoto2OtherItem::getPersonId).collect(Collectors.toList()));
    }

    @Override
    public void pushUserPic2Devs(Collection<PersUserPic2OtherItem> userPicList) {
        resend(userPicList.stream().map(PersUserPic2OtherItem::getPersonId).collect(Collectors.toList()));
    }

    @Override
    public void issuedCard(List<PersCardItem> cardItemList) {
        // The holders of all issued cards are resent, each once.
        resend(cardItemList.stream().map(PersCardItem::getPersonId).collect(Collectors.toList()));
    }

    @Override
    public void lossCard(String cardNos) {
        // Loss and revert are handled alike: the card numbers are turned into their holders, who
        // are resent.
        resendCardHolders(cardNos);
    }

    @Override
    public void revertCard(String cardNos) {
        resendCardHolders(cardNos);
    }

    private void resendCardHolders(String cardNos) {
        // Several cards of one holder give one id in the set.
        Set<String> personIds = persCardService.getCardByCardNos(StrUtil.strToList(cardNos)).stream().map(PersCardItem::getPersonId)
            .collect(Collectors.toSet());
        resend(personIds);
    }

    @Override
    public void enabledCredential(String personIds) {
        // Enabling and disabling credentials both resend the persons as they now are.
        resend(StrUtil.strToList(personIds));
    }

    @Override
    public void disableCredential(String personIds) {
        resend(StrUtil.strToList(personIds));
    }
}
