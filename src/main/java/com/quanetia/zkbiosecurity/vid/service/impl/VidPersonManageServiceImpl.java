/*
 * Keeps the rows that tie people to person-library groups in one table, with a source code on each
 * row telling which kind of person it holds. Pers persons arrive by id or pin through
 * PersPersonService and pass through addPerson, and visitors pass through
 * saveVisitorToPersonGroup. Both skip a group and pers id pair that already has a row, while photo
 * people are saved without such a check. Rows are removed by row id, by pers id across groups, by
 * group, or by pers ids inside one group. Queries turn an item's annotations into SQL through
 * SQLUtil and map the rows back to the item's class.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.vid.dao.VidPersonnalManageDao;
import com.quanetia.zkbiosecurity.vid.model.VidPersonnalManage;
import com.quanetia.zkbiosecurity.vid.service.VidPersonManageService;
import com.quanetia.zkbiosecurity.vid.vo.VidGroupManageItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPersonGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPersonnalManageItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The people of the person libraries (groups): persons of pers (source 0), visitors (source 1)
 * and people given by name and photo (source 2). A person is in a group once.
 */
@Service
@Transactional
public class VidPersonManageServiceImpl implements VidPersonManageService {

    /**
     * Source codes stored on each row: person rows carry pers id, pin and last name; visitor rows
     * carry only the visitor id in persId; photo rows carry a name, photo URL and vcmId with no
     * persId.
     */
    private static final int SOURCE_PERSON = 0;
    private static final int SOURCE_VISITOR = 1;
    private static final int SOURCE_PHOTO = 2;

    @Autowired
    private VidPersonnalManageDao vidPersonnalManageDao;

    @Autowired
    private PersPersonService persPersonService;

    /**
     * Adds a person given by name and photo to the group (ownGroup).
     */
    @Override
    public ZKResultMsg savePeople(String peopleName, String photoUrl, String ownGroup, VidGroupManageItem groupItem) {
        // There is no duplicate check here, so saving the same name and photo twice gives two
        // rows.
        VidPersonnalManage person = new VidPersonnalManage();
        person.setName(peopleName);
        person.setPersonPhotoUrl(photoUrl);
        person.setGroupId(ownGroup);
        // A null group item leaves vcmId null instead of failing.
        person.setVcmId(groupItem == null ? null : groupItem.getVcmId());
        person.setSource(SOURCE_PHOTO);
        vidPersonnalManageDao.save(person);
        // The id is read from the same object after save, so the result carries the id assigned on
        // saving.
        return new ZKResultMsg(person.getId());
    }

    /**
     * Adds the persons (ids) to each group.
     */
    @Override
    public ZKResultMsg batchAddPeople(String ids, List<String> groupId) {
        // The persons are fetched again for every group: with 3 groups and ids "a,b" that is 3
        // lookups and up to 6 addPerson calls. An empty group list writes nothing and still
        // reports success.
        for (String group : groupId) {
            // Ids that getItemsByIds does not return are skipped without notice.
            for (PersPersonItem person : persPersonService.getItemsByIds(StrUtil.strToList(ids))) {
                addPerson(group, person);
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg batchAddVisitorPeople(String ids, List<String> groupId) {
        for (String group : groupId) {
            for (String visitorId : StrUtil.strToList(ids)) {
                // The result of each call is not checked, so the batch returns success whatever
                // each call returned.
                saveVisitorToPersonGroup(group, visitorId);
            }
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Adds the persons to the group, as the person screen gives them.
     *
     * @param personId the group
     * @param vcmId the persons' numbers (pins)
     */
    @Override
    public ZKResultMsg save(String personId, String vcmId) {
        // Persons are looked up before the group is checked, and pins with no person are dropped.
        // The call fails only when the group is blank or no pin matched, so "p1,pX" with only p1
        // known adds p1 and succeeds.
        List<PersPersonItem> persons = persPersonService.getItemsByPins(StrUtil.strToList(vcmId));
        if (StringUtils.isBlank(personId) || persons.isEmpty()) {
            return ZKResultMsg.failMsg("common_prompt_selectObj");
        }
        persons.forEach(person -> addPerson(personId, person));
        return ZKResultMsg.successMsg();
    }

    /**
     * Inserts only when the group has no row for this pers id. An existing row is left as it is,
     * so a changed pin or last name is not carried into it.
     */
    private void addPerson(String groupId, PersPersonItem person) {
        if (vidPersonnalManageDao.findByGroupIdAndPersId(groupId, person.getId()).isEmpty()) {
            VidPersonnalManage member = new VidPersonnalManage();
            member.setPersId(person.getId());
            // Pin and last name are copied at add time and are not kept in step with later changes
            // to the person.
            member.setPersPin(person.getPin());
            member.setLastName(person.getLastName());
            member.setGroupId(groupId);
            member.setSource(SOURCE_PERSON);
            vidPersonnalManageDao.save(member);
        }
    }

    /**
     * Adds the visitor to the group.
     *
     * @param visitorId the group
     * @param vcmId the visitor
     */
    @Override
    public ZKResultMsg saveVisitorToPersonGroup(String visitorId, String vcmId) {
        // With either argument blank, nothing is written and the failure key is returned.
        if (StringUtils.isAnyBlank(visitorId, vcmId)) {
            return ZKResultMsg.failMsg("common_prompt_selectObj");
        }
        // The check ignores the source, so any row in the group with this id counts as present,
        // whichever kind of person added it.
        if (vidPersonnalManageDao.findByGroupIdAndPersId(visitorId, vcmId).isEmpty()) {
            VidPersonnalManage member = new VidPersonnalManage();
            member.setPersId(vcmId);
            member.setGroupId(visitorId);
            member.setSource(SOURCE_VISITOR);
            vidPersonnalManageDao.save(member);
        }
        // Success covers both a new row and one that was already there.
        return ZKResultMsg.successMsg();
    }

    /**
     * @param deviceId the group
     * @return the persons (ids) of the group
     */
    @Override
    public String getEntityIdsByGroupIdAndCamraId(String deviceId) {
        // An empty group gives an empty string; ids come in the order the DAO returns the rows.
        return vidPersonnalManageDao.findByGroupId(deviceId).stream().map(VidPersonnalManage::getPersId).collect(Collectors.joining(","));
    }

    /**
     * Takes the people (personId: ids of the library's rows) out of the group.
     */
    @Override
    public ZKResultMsg delPersonByPersIdAndGroupId(String personId, String groupId) {
        // Row ids not found are skipped.
        for (VidPersonnalManage member : vidPersonnalManageDao.findAllById(StrUtil.strToList(personId))) {
            // A blank group removes every found row whatever its group; otherwise rows of other
            // groups are kept.
            if (StringUtils.isBlank(groupId) || groupId.equals(member.getGroupId())) {
                vidPersonnalManageDao.delete(member);
            }
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Takes the persons (personId: pers ids) out of every group.
     */
    @Override
    public ZKResultMsg delPersonByPersId(String personId) {
        // Matches on persId alone, so rows of every group and every source with these ids are
        // removed.
        vidPersonnalManageDao.deleteAll(vidPersonnalManageDao.findByPersIdIn(StrUtil.strToList(personId)));
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg delPersonToVcmByVcmIdAndGroupId(String vcmId, String personId, String groupId) {
        // All rows of the group are loaded, and only those whose persId is in the comma list
        // personId are deleted; rows of other groups are not touched.
        for (VidPersonnalManage member : vidPersonnalManageDao.findByGroupId(groupId)) {
            if (StrUtil.strToList(personId).contains(member.getPersId())) {
                vidPersonnalManageDao.delete(member);
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg delPersonByGroupID(String groupId) {
        // Removes every row of the group, of all three sources.
        vidPersonnalManageDao.deleteAll(vidPersonnalManageDao.findByGroupId(groupId));
        return ZKResultMsg.successMsg();
    }

    @Override
    public Pager getPagerListByItem(VidPersonnalManageItem vidPersonnalManageItem, int i, int rows) {
        return getItemsByPage(vidPersonnalManageItem, i, rows);
    }

    @Override
    public VidPersonnalManageItem getItemById(String id) {
        VidPersonnalManageItem condition = new VidPersonnalManageItem();
        condition.setIdIn(id);
        // A blank id returns null before any query; otherwise the first matching row is returned,
        // or null when none matches.
        return StringUtils.isBlank(id) ? null : getItemByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<VidPersonnalManageItem> getItemByCondition(VidPersonnalManageItem item) {
        return vidPersonnalManageDao.getItemsBySql(VidPersonnalManageItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<VidPersonGroupItem> getItemByCondition(VidPersonGroupItem item) {
        return vidPersonnalManageDao.getItemsBySql(VidPersonGroupItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true whenever the delete returns without an exception.
        vidPersonnalManageDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type, so rows map to whatever item class the caller
        // passes.
        return vidPersonnalManageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
