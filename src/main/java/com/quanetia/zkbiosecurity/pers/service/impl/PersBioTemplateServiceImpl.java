/*
 * Stores, looks up, counts and deletes persons' biometric template rows through the template DAO,
 * finding persons by id or pin through the person DAO. The JSON saves, the import, the transfer,
 * the batch update and the API adds all pass their rows through saveItem. saveItem picks the row
 * to overwrite by id, or else by the person's bio type, version, template number and index, and
 * fills in defaults. Reads turn entities into items with toItem and mostly drop the two face types
 * through notFace, so faces are reached only through the face method and the unfiltered reads. The
 * counting methods all start from one map per person of bio type to template count.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.constants.BaseConstants;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiBioDataCountItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiBioTemplateItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiFaceTemplateItem;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;
import com.quanetia.zkbiosecurity.pers.dao.PersBioPhotoDao;
import com.quanetia.zkbiosecurity.pers.dao.PersBioTemplateDao;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersBioTemplate;
import com.quanetia.zkbiosecurity.pers.model.PersPerson;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.vo.PersBioTemplateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The biometric templates of persons (PERS_BIOTEMPLATE: fingerprints, veins, faces, palms), as the
 * devices send them through their modules, the persons screen enrolls them, the open interface
 * adds them or a file imports them. A person holds one template for each bio type, version,
 * template number and index; saving one of these again replaces it.
 */
@Service
@Transactional
public class PersBioTemplateServiceImpl implements PersBioTemplateService {

    /** the face templates: near-infrared (2) and visible light (9) */
    private static final List<Short> FACE_TYPES = Arrays.asList(BaseConstants.BaseBioType.FACE_BIO_TYPE, BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE);

    @Autowired
    private PersBioTemplateDao persBioTemplateDao;
    @Autowired
    private PersBioPhotoDao persBioPhotoDao;
    @Autowired
    private PersPersonDao persPersonDao;
    @Autowired
    private SessionManager sessionManager;

    @Override
    public PersBioTemplateItem saveItem(PersBioTemplateItem item) {
        // The person is found by id when one is given, and by pin only when the id is blank; an id
        // that matches no one gives null and does not fall back to the pin.
        PersPerson person = StringUtils.isNotBlank(item.getPersonId()) ? persPersonDao.findById(item.getPersonId()).orElse(null)
            : StringUtils.isNotBlank(item.getPersonPin()) ? persPersonDao.findByPin(item.getPersonPin()) : null;
        // An explicit template id wins; otherwise a stored row of the same person and bio type
        // with equal version, template number and index is reused, so saving the same slot again
        // replaces it instead of adding a row.
        PersBioTemplate template = StringUtils.isNotBlank(item.getId()) ? persBioTemplateDao.findById(item.getId()).orElse(null) : null;
        if (template == null && person != null) {
            template = persBioTemplateDao.findByPersonIdAndBioType(person.getId(), item.getBioType()).stream()
                .filter(stored -> Objects.equals(stored.getVersion(), item.getVersion()) && Objects.equals(stored.getTemplateNo(), item.getTemplateNo())
                    && Objects.equals(stored.getTemplateNoIndex(), defaultShort(item.getTemplateNoIndex(), (short) 0)))
                .findFirst().orElse(null);
        }
        template = template != null ? template : new PersBioTemplate();
        ModelUtil.copyPropertiesIgnoreNull(item, template);
        // A blank id copied over from the item is cleared, so a blank string is never stored as
        // the row's key.
        if (StringUtils.isBlank(template.getId())) {
            template.setId(null);
        }
        // The resolved person's id and pin overwrite whatever the item carried, keeping the two in
        // step.
        if (person != null) {
            template.setPersonId(person.getId()).setPersonPin(person.getPin());
        }
        // Defaults for missing values: valid type 1, duress false, template number 0 and index 0;
        // an item with no number and no index is therefore stored in slot 0/0.
        template.setValidType(defaultShort(template.getValidType(), (short) 1)).setDuress(template.getDuress() != null && template.getDuress())
            .setTemplateNo(defaultShort(template.getTemplateNo(), (short) 0))
            .setTemplateNoIndex(defaultShort(template.getTemplateNoIndex(), (short) 0));
        // The row returned by the save is converted back, so the caller sees the id of a newly
        // inserted row.
        return toItem(persBioTemplateDao.save(template));
    }

    /**
     * @param bioTemplateJson the templates, as getItemMapByPersonId gives them (an object of
     *        templates, or an array)
     */
    @Override
    public void saveBioTemplateJson(String bioTemplateJson, String personnelId) {
        // An object, as getItemMapByPersonId produces, yields its values as the templates;
        // anything else is cast to a collection, so a JSON scalar throws ClassCastException.
        Object parsed = JSON.parse(bioTemplateJson);
        Collection<?> templates = parsed instanceof JSONObject ? ((JSONObject) parsed).values() : (Collection<?>) parsed;
        for (Object template : templates) {
            // Each entry is bound to an item by a round trip through JSON text. Its id is cleared,
            // so saveItem matches by slot, and the owner is forced to the given person.
            saveItem(JSON.parseObject(JSON.toJSONString(template), PersBioTemplateItem.class).setId(null).setPersonId(personnelId));
        }
    }

    /**
     * The person's templates that the screen shows (all but the faces) become the ones given.
     */
    @Override
    public void updateBioTemplateJson(String bioTemplateJson, String personnelId) {
        // Only non-face rows are removed, so faces survive the replacement.
        persBioTemplateDao.deleteAll(persBioTemplateDao.findByPersonIdOrderByBioTypeAscTemplateNoAscTemplateNoIndexAsc(personnelId).stream()
            .filter(notFace()).collect(Collectors.toList()));
        // The flush sends the deletions to the database before the saves query and insert rows for
        // the same person.
        persBioTemplateDao.flush();
        saveBioTemplateJson(bioTemplateJson, personnelId);
    }

    @Override
    public List<PersBioTemplateItem> getByCondition(PersBioTemplateItem persBioTemplate) {
        return persBioTemplateDao.getItemsBySql(PersBioTemplateItem.class, SQLUtil.getSqlByItem(persBioTemplate));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type, so the pager holds objects of that class.
        return persBioTemplateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Reports true whatever the ids match.
        persBioTemplateDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public PersBioTemplateItem getItemById(String id) {
        // A blank id returns null without a query, and so does an id with no row.
        return StringUtils.isBlank(id) ? null : persBioTemplateDao.findById(id).map(this::toItem).orElse(null);
    }

    /**
     * @return the person's templates but the faces
     */
    @Override
    public List<PersBioTemplateItem> getItemByPersonId(String personId) {
        // Rows come ordered by bio type, template number and index, with faces left out.
        return toItems(persBioTemplateDao.findByPersonIdOrderByBioTypeAscTemplateNoAscTemplateNoIndexAsc(personId), notFace());
    }

    @Override
    public List<PersBioTemplateItem> getItemByPersonIds(String personIds) {
        // Drops faces, unlike getItemByPersonIdList, which keeps every type.
        return toItems(persBioTemplateDao.findByPersonIdIn(StrUtil.strToList(personIds)), notFace());
    }

    @Override
    public List<PersBioTemplateItem> getItemByPersonIdList(List<String> persIds) {
        return toItems(persBioTemplateDao.findByPersonIdIn(persIds), template -> true);
    }

    /**
     * @return for each person, the number of his templates of each bio type
     */
    @Override
    public Map<String, Map<Short, Integer>> getBioTemplateCountByPersonIdList(Collection<String> personIds) {
        Map<String, Map<Short, Integer>> counts = new HashMap<>();
        // Tallies templates per person and type. For example, two fingerprints and one vein for
        // person P give {P: {FP: 2, VEIN: 1}}; persons without templates get no entry.
        persBioTemplateDao.findByPersonIdIn(personIds).forEach(template -> counts.computeIfAbsent(template.getPersonId(), id -> new HashMap<>())
            .merge(template.getBioType(), 1, Integer::sum));
        return counts;
    }

    /**
     * @return for each bio type, the number of the persons that have templates of it
     */
    @Override
    public Map<Short, Integer> countBioTemplateCountByPersonIdList(Collection<String> personIds) {
        Map<Short, Integer> counts = new HashMap<>();
        // Each person adds 1 for every type he has, however many templates of it. P {FP: 2, VEIN:
        // 1} and Q {FP: 1} give {FP: 2, VEIN: 1}.
        getBioTemplateCountByPersonIdList(personIds).values().forEach(types -> types.keySet().forEach(type -> counts.merge(type, 1, Integer::sum)));
        return counts;
    }

    /**
     * @return the person's templates but the faces, by "bioType_templateNo_templateNoIndex", as
     *         the persons screen enrolls them and saveBioTemplateJson takes them back
     */
    @Override
    public Map<String, Object> getItemMapByPersonId(String personnelId) {
        Map<String, Object> templates = new LinkedHashMap<>();
        // The key joins type, number and index, so bio type 7, number 3, index 0 becomes "7_3_0".
        // The linked map keeps the query's order, and a repeated key keeps the last item.
        getItemByPersonId(personnelId).forEach(item -> templates.put(item.getBioType() + "_" + item.getTemplateNo() + "_" + item.getTemplateNoIndex(), item));
        return templates;
    }

    @Override
    public Map<String, Map<String, Integer>> getBioTypeAndCountByPersonIdList(Collection<String> personIds) {
        Map<String, Map<String, Integer>> counts = new HashMap<>();
        getBioTemplateCountByPersonIdList(personIds).forEach((personId, types) -> {
            Map<String, Integer> byType = new HashMap<>();
            // The same per-person counts with the type keys turned into strings.
            types.forEach((type, count) -> byType.put(String.valueOf(type), count));
            counts.put(personId, byType);
        });
        return counts;
    }

    /**
     * Saves each template of a person (by pin) that is there.
     *
     * @return the number saved (data), and the pins that no person has (msg)
     */
    @Override
    public ZKResultMsg importData(List<PersBioTemplateItem> bioTemplates) {
        int saved = 0;
        List<String> unknown = new ArrayList<>();
        for (PersBioTemplateItem item : bioTemplates) {
            // Rows that carry only bioTypeVal, as toItem fills it, still get their type, so
            // exported rows can be imported again.
            if (item.getBioType() == null && item.getBioTypeVal() != null) {
                item.setBioType(item.getBioTypeVal());
            }
            // Blank or unknown pins are collected and skipped; a null pin joins the list and later
            // prints as "null".
            if (StringUtils.isBlank(item.getPersonPin()) || persPersonDao.findByPin(item.getPersonPin()) == null) {
                unknown.add(item.getPersonPin());
                continue;
            }
            // Clearing id and personId makes saveItem find the person by pin and match an existing
            // slot, replacing it rather than adding a duplicate.
            saveItem(item.setId(null).setPersonId(null));
            saved++;
        }
        // Any unknown pin makes the result a failure even when other rows were saved. The data is
        // always the saved count: three items with one unknown pin "X" fail with "X" and data 2.
        ZKResultMsg result = unknown.isEmpty() ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("pers_api_personNotExist", String.join(",", unknown));
        result.setData(saved);
        return result;
    }

    /**
     * @param ids the session of the user whose departments' persons are exported (the export's
     *        caller hands it on)
     * @return the rows pageIndex to pageSize (both counted from 0)
     */
    @Override
    public List<PersBioTemplateItem> getItemData(PersBioTemplateItem searchPersBioTemplateItem, String ids, int pageIndex, int pageSize) {
        // A superuser, or a session with no subject, gets no user restriction; anyone else is
        // limited by userId.
        SecuritySubject user = sessionManager.getCurrentSubject(ids);
        if (user != null && !Boolean.TRUE.equals(user.getIsSuperuser())) {
            searchPersBioTemplateItem.setUserId(user.getUserId());
        }
        // Page 0 is fetched with pageSize + 1 rows and the part from pageIndex on is returned.
        // Indexes 100 to 199 fetch 200 rows and return rows 100 to 199; a pageIndex past the end
        // gives an empty list.
        List<PersBioTemplateItem> rows = persBioTemplateDao.getItemsBySql(PersBioTemplateItem.class,
            SQLUtil.getSqlByItem(searchPersBioTemplateItem), 0, pageSize + 1).getData();
        return rows.subList(Math.min(pageIndex, rows.size()), rows.size());
    }

    /**
     * Removes the visible light face templates (bio type 9).
     */
    @Override
    public void initUpgradeData() {
        // Removes the type-9 rows of every person.
        persBioTemplateDao.deleteAll(persBioTemplateDao.findByBioType(BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE));
    }

    @Override
    public void handlerTransfer(List<PersBioTemplateItem> bioTemplates) {
        // Each item is saved as saveItem does, keeping any ids it carries.
        bioTemplates.forEach(this::saveItem);
    }

    @Override
    public int deleteBioTemplateByPinAndTemplateNo(String personPin, Short bioTemplateNo) {
        // Across all non-face types of the pin's person, every template with that number is
        // removed, whatever its index; the count removed is returned.
        return delete(persBioTemplateDao.findByPersonPin(personPin), template -> notFace().test(template)
            && Objects.equals(template.getTemplateNo(), bioTemplateNo));
    }

    /**
     * @return 0, or the code of what is wrong: -22 no person has the pin, -32 the validity is
     *         neither 0 nor 1, -33 the template number is out of 0 to 9, -31 the person has a
     *         template of that number
     */
    @Override
    public int addBioTemplate(PersApiBioTemplateItem persApiBioTemplate) {
        if (persApiBioTemplate.getBioType() == null) {
            persApiBioTemplate.setBioType(BaseConstants.BaseBioType.FP_BIO_TYPE);
        }
        return add(persApiBioTemplate, false);
    }

    private int add(PersApiBioTemplateItem api, boolean replace) {
        // Checks run in a fixed order, so an unknown pin reports -22 even when other fields are
        // wrong too.
        PersPerson person = StringUtils.isBlank(api.getPin()) ? null : persPersonDao.findByPin(api.getPin());
        if (person == null) {
            return PersConstants.PERSONID_NOTEXIST;
        }
        if (StringUtils.isNotBlank(api.getValidType()) && !"0".equals(api.getValidType()) && !"1".equals(api.getValidType())) {
            return PersConstants.PERSONID_VALIDTYPE_INCORRECT;
        }
        // isNumeric rejects null, empty and signed text, so only plain digits pass; a digit string
        // beyond int range makes parseInt throw NumberFormatException.
        if (!StringUtils.isNumeric(api.getTemplateNo()) || Integer.parseInt(api.getTemplateNo()) > 9) {
            return PersConstants.TEMPLATENO_NO_RANGE_0_9;
        }
        Short templateNo = Short.valueOf(api.getTemplateNo());
        // Without replace, any template of that type and number refuses the add, whatever its
        // version or index. With replace, saveItem matches on version and index too, so a
        // different version adds a row instead of replacing.
        if (!replace && persBioTemplateDao.findByPersonIdAndBioType(person.getId(), api.getBioType()).stream()
            .anyMatch(template -> templateNo.equals(template.getTemplateNo()))) {
            return PersConstants.PERSONID_FINGER_EXIST;
        }
        // A blank validity is passed as null and becomes 1 in saveItem.
        saveItem(new PersBioTemplateItem().setPersonId(person.getId()).setBioType(api.getBioType()).setVersion(api.getVersion())
            .setTemplate(api.getTemplate()).setTemplateNo(templateNo).setTemplateNoIndex(api.getTemplateNoIndex())
            .setValidType(StringUtils.isBlank(api.getValidType()) ? null : Short.valueOf(api.getValidType())));
        return 0;
    }

    @Override
    public void deleteByPersonPin(String personPin) {
        persBioTemplateDao.deleteAll(persBioTemplateDao.findByPersonPin(personPin));
    }

    @Override
    public void deleteByPersonPinAndBioType(String personPin, Short bioType) {
        deleteByPersonPinsAndBioType(Collections.singletonList(personPin), bioType);
    }

    @Override
    public void deleteByPersonPinsAndBioType(List<String> personPins, Short bioTypes) {
        // The single type is wrapped as a one-element list for the IN query.
        persBioTemplateDao.deleteAll(persBioTemplateDao.findByPersonPinInAndBioTypeIn(personPins, Collections.singletonList(bioTypes)));
    }

    @Override
    public void deleteByPersonPinsAndBioTypes(List<String> personPins, List<String> pinList, List<Short> bioType) {
        // Both pin lists are merged into one query; a pin in both lists is harmless in the IN
        // clause.
        List<String> pins = new ArrayList<>(personPins);
        pins.addAll(pinList);
        persBioTemplateDao.deleteAll(persBioTemplateDao.findByPersonPinInAndBioTypeIn(pins, bioType));
    }

    @Override
    public void updateBioTemplate(List<PersBioTemplateItem> biolist) {
        biolist.forEach(this::saveItem);
    }

    @Override
    public int deleteBioTemplateByCondition(PersPersonItem personItem, Short bioType, Short templateNo) {
        // Removes templates of that number, of any index, for the person's id and type; faces are
        // included when the type is a face type.
        return delete(persBioTemplateDao.findByPersonIdAndBioType(personItem.getId(), bioType),
            template -> Objects.equals(template.getTemplateNo(), templateNo));
    }

    @Override
    public List<PersBioTemplateItem> getItemByPersonIdAndBioType(String personId, Short bioType) {
        return toItems(persBioTemplateDao.findByPersonIdAndBioType(personId, bioType), template -> true);
    }

    @Override
    public int deleteBioTemplateByPinAndBioTypeAndTemplateNo(String personPin, Short bioType, Short templateNo) {
        return delete(persBioTemplateDao.findByPersonPin(personPin), template -> Objects.equals(template.getBioType(), bioType)
            && Objects.equals(template.getTemplateNo(), templateNo));
    }

    /**
     * Like addBioTemplate, for the bio type given (-35 without one); a template of that number is
     * replaced.
     */
    @Override
    public int addBioTemplateService(PersApiBioTemplateItem persApiBioTemplate) {
        // With replace set, a template in the same slot is overwritten instead of refused.
        return persApiBioTemplate.getBioType() == null ? -35 : add(persApiBioTemplate, true);
    }

    /**
     * @return the person's face templates, with his photo
     */
    @Override
    public List<PersApiFaceTemplateItem> getFaceItemByPersonId(PersPersonItem personItem) {
        List<PersApiFaceTemplateItem> faces = new ArrayList<>();
        // Keeps the query's order and only the two face types.
        for (PersBioTemplate template : persBioTemplateDao.findByPersonIdOrderByBioTypeAscTemplateNoAscTemplateNoIndexAsc(personItem.getId())) {
            if (FACE_TYPES.contains(template.getBioType())) {
                PersApiFaceTemplateItem face = new PersApiFaceTemplateItem();
                face.setId(template.getId());
                face.setPin(personItem.getPin());
                // The Short is boxed, so a null validity would give the text "null"; rows saved
                // through saveItem always have one.
                face.setValidType(String.valueOf(template.getValidType()));
                face.setBioType(template.getBioType());
                face.setVersion(template.getVersion());
                face.setTemplate(template.getTemplate());
                // The photo is the person item's photo path, the same for every face.
                face.setPhotoPath(personItem.getPhotoPath());
                faces.add(face);
            }
        }
        return faces;
    }

    /**
     * @return the number of persons with an avatar and with templates of each kind
     */
    @Override
    public PersApiBioDataCountItem getBioDataCount() {
        // Loads every template row to collect the distinct person ids, then counts persons per
        // type, faces included.
        Map<Short, Integer> persons = countBioTemplateCountByPersonIdList(
            persBioTemplateDao.findAll().stream().map(PersBioTemplate::getPersonId).collect(Collectors.toSet()));
        PersApiBioDataCountItem count = new PersApiBioDataCountItem();
        // The avatar count comes from the photo DAO, not from templates.
        count.setPersonAvatarCount(String.valueOf(persBioPhotoDao.countPersonsWithPhoto()));
        count.setFpCount(String.valueOf(persons.getOrDefault(BaseConstants.BaseBioType.FP_BIO_TYPE, 0)));
        count.setFvCount(String.valueOf(persons.getOrDefault(BaseConstants.BaseBioType.VEIN_BIO_TYPE, 0)));
        count.setFaceCount(String.valueOf(persons.getOrDefault(BaseConstants.BaseBioType.FACE_BIO_TYPE, 0)));
        count.setPalmCount(String.valueOf(persons.getOrDefault(BaseConstants.BaseBioType.PALM_BIO_TYPE, 0)));
        count.setVislightCount(String.valueOf(persons.getOrDefault(BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE, 0)));
        count.setVislightPlamCount(String.valueOf(persons.getOrDefault(BaseConstants.BaseBioType.BIOPALM_BIO_TYPE, 0)));
        return count;
    }

    /**
     * Removes the matching rows and returns how many there were, which the delete-by-condition
     * methods pass on.
     */
    private int delete(List<PersBioTemplate> templates, Predicate<PersBioTemplate> filter) {
        List<PersBioTemplate> deleted = templates.stream().filter(filter).collect(Collectors.toList());
        persBioTemplateDao.deleteAll(deleted);
        return deleted.size();
    }

    private static Predicate<PersBioTemplate> notFace() {
        return template -> !FACE_TYPES.contains(template.getBioType());
    }

    private static Short defaultShort(Short value, short defaultValue) {
        return value != null ? value : defaultValue;
    }

    private List<PersBioTemplateItem> toItems(List<PersBioTemplate> templates, Predicate<PersBioTemplate> filter) {
        return templates.stream().filter(filter).map(this::toItem).collect(Collectors.toList());
    }

    private PersBioTemplateItem toItem(PersBioTemplate template) {
        // bioTypeVal mirrors bioType, which importData reads back when bioType is missing.
        return ModelUtil.copyProperties(template, new PersBioTemplateItem()).setBioTypeVal(template.getBioType());
    }
}
