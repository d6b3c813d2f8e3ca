/*
 * Keeps the passage's own person rows (PsgPerson) and builds the person lists of the passage
 * screens from pers. Pers persons are read through PersPersonService with the auth filter, then
 * mapped by mapPage into the passage's select or list items. The level membership used to include
 * or exclude persons comes from PsgLevelPersonDao. Card lookups and card assignment go to
 * PersCardService.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersNoCardPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.psg.dao.PsgLevelPersonDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgPersonDao;
import com.quanetia.zkbiosecurity.psg.model.PsgLevelPerson;
import com.quanetia.zkbiosecurity.psg.model.PsgPerson;
import com.quanetia.zkbiosecurity.psg.service.PsgPersonService;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonListItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonOptItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgSelectPersonItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgSelectPersonRadioItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The passage settings of the persons of pers (super user, privilege), and the person selections of the
 * passage screens.
 */
@Service
@Transactional
public class PsgPersonServiceImpl implements PsgPersonService {

    @Autowired
    private PsgPersonDao psgPersonDao;
    @Autowired
    private PsgLevelPersonDao psgLevelPersonDao;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersCardService persCardService;

    @Override
    public PsgPersonItem saveItem(PsgPersonItem item) {
        // A row is looked up first by personId, so each pers person keeps one passage row even
        // when the item carries another id. The item's id, or a new entity, is used only when no
        // such row exists.
        PsgPerson model = StringUtils.isNotBlank(item.getPersonId()) ? psgPersonDao.findByPersonId(item.getPersonId()) : null;
        if (model == null) {
            model = StringUtils.isBlank(item.getId()) ? new PsgPerson() : psgPersonDao.findById(item.getId()).orElse(new PsgPerson());
        }
        // Keeps the row's id across the null-ignoring copy. Example: for an item with id x and
        // personId p, where p's row has id r, row r is updated and the item comes back with id r.
        String id = model.getId();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        model.setId(id);
        psgPersonDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public PsgPersonItem getItemByPersonId(String personId) {
        PsgPerson person = StringUtils.isBlank(personId) ? null : psgPersonDao.findByPersonId(personId);
        // A second query turns the entity into a PsgPersonItem through getItemById.
        return person == null ? null : getItemById(person.getId());
    }

    /**
     * @return the persons of pers of the items' ids, as the rows of the person selections
     */
    @Override
    public Map<String, PsgSelectPersonItem> getPersonItemMap(Collection<? extends BaseItem> items) {
        // Blank ids are dropped. The map is keyed by person id in the order pers returns the
        // persons, and a duplicate id keeps its first row.
        List<String> ids = items.stream().map(BaseItem::getId).filter(StringUtils::isNotBlank).collect(Collectors.toList());
        return persPersonService.getItemsByIds(ids).stream().collect(Collectors.toMap(PersPersonItem::getId, PsgPersonServiceImpl::toSelectItem,
            (a, b) -> a, LinkedHashMap::new));
    }

    private static PsgSelectPersonItem toSelectItem(PersPersonItem person) {
        PsgSelectPersonItem row = new PsgSelectPersonItem();
        // Both id and personId are the pers person's id.
        row.setId(person.getId());
        row.setPersonId(person.getId());
        row.setPersonPin(person.getPin());
        row.setPersonName(person.getName());
        row.setPersonLastName(person.getLastName());
        row.setCardNo(person.getCardNos());
        row.setGender(person.getGender());
        row.setDeptName(person.getDeptName());
        return row;
    }

    @Override
    public List<PsgPersonItem> getItemsByIds(List<String> ids) {
        // Null or empty ids give a new mutable list without a query.
        return ids == null || ids.isEmpty() ? new ArrayList<>() : ModelUtil.copyListProperties(psgPersonDao.findAllById(ids), PsgPersonItem.class);
    }

    /**
     * The persons to choose from: those the user sees, without the chosen ones and those of the level
     * (levelId) or the link (linkId).
     */
    @Override
    public Pager getNoExistPerson(String authFilter, PsgSelectPersonItem item, int pageIndex, int pageSize) {
        // Example: a selectId of a and b, with level persons b and c, excludes a, b and c. The
        // linked set drops the second b and keeps the order.
        Set<String> excluded = new LinkedHashSet<>(StrUtil.strToList(item.getSelectId()));
        // levelId wins; linkId is used only when levelId is blank.
        excluded.addAll(levelPersonIds(StringUtils.defaultIfBlank(item.getLevelId(), item.getLinkId())));
        PersPersonItem condition = new PersPersonItem();
        // With nothing to exclude, notInId stays null, so no not-in list is set.
        condition.setNotInId(excluded.isEmpty() ? null : StrUtil.collectionToStr(excluded));
        condition.setPin(item.getPersonPin());
        condition.setName(item.getPersonName());
        condition.setLastName(item.getPersonLastName());
        condition.setLikeName(item.getLikeName());
        condition.setDeptName(item.getDeptName());
        return mapPage(persPersonService.loadPagerByAuthUserFilter(authFilter, condition, pageIndex, pageSize), PsgPersonServiceImpl::toSelectItem);
    }

    private List<String> levelPersonIds(String levelId) {
        // A blank level id gives an empty list without a query; otherwise the answer is the pers
        // ids of the level's rows.
        return StringUtils.isBlank(levelId) ? new ArrayList<>()
            : psgLevelPersonDao.findByPsgLevel_Id(levelId).stream().map(PsgLevelPerson::getPersPersonId).collect(Collectors.toList());
    }

    private static <T> Pager mapPage(Pager pager, Function<PersPersonItem, T> mapper) {
        // Replaces the pager's data in place; the cast holds only when pers filled it with
        // PersPersonItem rows.
        pager.setData(((List<PersPersonItem>)pager.getData()).stream().map(mapper).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public List<PsgPersonOptItem> getPersonPinAndPersonIdByParam(String pins, List<Object> values) {
        // Each person found by pin becomes one option row with id, pin, name and last name.
        return persPersonService.getItemsByPins(pins).stream().map(person -> {
            PsgPersonOptItem opt = new PsgPersonOptItem();
            opt.setId(person.getId());
            opt.setPin(person.getPin());
            opt.setName(person.getName());
            opt.setLastName(person.getLastName());
            return opt;
        }).collect(Collectors.toList());
    }

    /**
     * The users that a device reports are not taken over by the passage module: nothing is counted.
     */
    @Override
    public Map<String, Integer> dealPersonInfo(String biodataType, String pin, String deviceId, String areaId) {
        return new HashMap<>();
    }

    @Override
    public String getPersonIdsByDeptIds(String deptIds) {
        // Splits the department ids, asks pers for their persons, and joins the ids back into one
        // string.
        return StrUtil.collectionToStr(persPersonService.getPersonIdsByDeptIds(StrUtil.strToList(deptIds)));
    }

    @Override
    public List<PsgPersonListItem> getExportPersonItemList(String authFilter, PsgPersonListItem item, int start, int limit) {
        // Loads every row with page 0 and size Integer.MAX_VALUE, then treats limit as an
        // inclusive end index: start 10 and limit 19 give rows 10 to 19, ten rows. A negative
        // start skips nothing, and a limit below start gives nothing.
        return (List<PsgPersonListItem>)getPersonItemList(authFilter, item, 0, Integer.MAX_VALUE).getData().stream()
            .skip(Math.max(start, 0)).limit(Math.max(0, limit - start + 1)).collect(Collectors.toList());
    }

    /**
     * The biometric data that a device reports are not taken over by the passage module.
     */
    @Override
    public Map<String, String> addPersonBiodataRecord(Short biodataType, String pin, String biodataData) {
        return new HashMap<>();
    }

    @Override
    public Map<String, Integer> dealPersonTemplateInfo(String templateData, String size, String bioType) {
        return new HashMap<>();
    }

    @Override
    public void sendTemplateToDevs(String template, String id, Short bioType, String modNo) {
    }

    @Override
    public Map<String, String> addPersonBiophotoRecord(Short formatType, String pin, String photoData) {
        return new HashMap<>();
    }

    @Override
    public int getBiophotoCount(String tenantId) {
        return 0;
    }

    /**
     * The persons of the level (modelType PSG_LEVEL, linkId the level) that the user sees.
     */
    @Override
    public Pager getPersonItemList(String authFilter, PsgPersonListItem item, int pageIndex, int pageSize) {
        List<String> ids = levelPersonIds(item.getLinkId());
        PersPersonItem condition = new PersPersonItem();
        // An empty level gives the in-list "-1" instead of an empty string, which keeps an
        // in-condition on the query.
        condition.setInId(ids.isEmpty() ? "-1" : StrUtil.collectionToStr(ids));
        condition.setPin(item.getPersonPin());
        // When blank, the exact name falls back to likeName and the last name falls back to
        // likeLastName.
        condition.setName(StringUtils.defaultIfBlank(item.getPersonName(), item.getLikeName()));
        condition.setLastName(StringUtils.defaultIfBlank(item.getPersonLastName(), item.getLikeLastName()));
        condition.setDeptName(item.getDeptName());
        return mapPage(persPersonService.loadPagerByAuthUserFilter(authFilter, condition, pageIndex, pageSize), person -> {
            PsgPersonListItem row = new PsgPersonListItem();
            row.setId(person.getId());
            row.setPersonPin(person.getPin());
            row.setPersonName(person.getName());
            row.setPersonLastName(person.getLastName());
            row.setCardNo(person.getCardNos());
            row.setDeptName(person.getDeptName());
            return row;
        });
    }

    @Override
    public List<String> splitPersonIds(String personIds, int sliceSize) {
        // A sliceSize of 0 or less is raised to 1, and each slice is joined back into one id
        // string.
        return CollectionUtil.split(StrUtil.strToList(personIds), Math.max(1, sliceSize)).stream().map(StrUtil::collectionToStr)
            .collect(Collectors.toList());
    }

    @Override
    public long getPersonCountByDept(String deptId) {
        // The count is the size of the id list pers returns for the one department.
        return persPersonService.getPersonIdsByDeptIds(StrUtil.strToList(deptId)).size();
    }

    /**
     * @return whether a card of that number exists (cardNoExist) and whose it is (personPin)
     */
    @Override
    public Map<String, String> filterPersonByVaildCard(String cardNo) {
        Map<String, String> result = new HashMap<>();
        // A blank number is not looked up and answers cardNoExist "false". personPin is put only
        // when a card is found.
        PersCardItem card = StringUtils.isBlank(cardNo) ? null : persCardService.getItemByCardNo(cardNo);
        result.put("cardNoExist", String.valueOf(card != null));
        if (card != null) {
            result.put("personPin", card.getPersonPin());
        }
        return result;
    }

    @Override
    public Pager getNoCardPerson(String authFilter, PsgSelectPersonRadioItem item, int pageIndex, int pageSize) {
        PersNoCardPersonItem condition = new PersNoCardPersonItem();
        condition.setPersonPin(item.getPersonPin());
        condition.setPersonName(item.getPersonName());
        condition.setDeptName(item.getDeptName());
        // Pers selects the persons without a card, and each row becomes a radio-select item whose
        // id and personId are both the person's id.
        Pager pager = persPersonService.findNoCardPerson(authFilter, condition, pageIndex, pageSize);
        pager.setData(((List<PersNoCardPersonItem>)pager.getData()).stream().map(person -> {
            PsgSelectPersonRadioItem row = new PsgSelectPersonRadioItem();
            row.setId(person.getId());
            row.setPersonId(person.getId());
            row.setPersonPin(person.getPersonPin());
            row.setPersonName(person.getPersonName());
            row.setPersonLastName(person.getPersonLastName());
            row.setDeptName(person.getDeptName());
            return row;
        }).collect(Collectors.toList()));
        return pager;
    }

    /**
     * Gives the person (id) the card of that number.
     */
    @Override
    public void setCardNoToPerson(String personId, String cardNo) {
        // The card item carries only the person id and the number; the rest is left to
        // PersCardService.saveItem.
        PersCardItem card = new PersCardItem();
        card.setPersonId(personId);
        card.setCardNo(cardNo);
        persCardService.saveItem(card);
    }

    @Override
    public void saveParamSet(PsgPersonItem item) {
        // Takes the same path as saveItem, so the row is matched by personId first.
        saveItem(item);
    }

    /**
     * A photo that the monitor takes is kept by pers with the person; the passage module keeps none.
     */
    @Override
    public void savePersonPhoto(String photoFile) {
    }

    @Override
    public void saveIdentityCardInfo(Map<String, String> formZone, String idValue) {
    }

    @Override
    public Map<String, String> dealMulCardUserInfo(Short cardInfoType, Long cardInfoId, String func, String hostId) {
        return new HashMap<>();
    }

    @Override
    public String getPersPersonPhotoPathByPin(String pin) {
        // Delegates the pin lookup to pers.
        return persPersonService.getPersonPhotoPathByPin(pin);
    }

    @Override
    public void sendPersToDevs(String persons, String deviceIds, Short type, String uid) {
    }

    @Override
    public List<PsgPersonItem> getByCondition(PsgPersonItem item) {
        return psgPersonDao.getItemsBySql(PsgPersonItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgPersonItem getItemById(String id) {
        // A blank id gives null without a query; otherwise the answer is the first match.
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgPersonItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are skipped by findAllById; the answer is always true.
        psgPersonDao.deleteAll(psgPersonDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class decides the row type.
        return psgPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
