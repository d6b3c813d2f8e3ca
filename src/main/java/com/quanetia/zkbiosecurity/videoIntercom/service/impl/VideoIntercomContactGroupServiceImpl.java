/*
 * Manages video intercom contact groups and their two kinds of dependent rows through their DAOs:
 * members, each pointing at a person or an indoor monitor, and call-order entries. Group lists and
 * pickers narrow their query conditions to the area ids that AuthAreaService returns for a session
 * or filter, and SQLUtil then turns the condition into SQL. A blank area string leaves the area
 * unrestricted. Member listings are built in memory by resolving each member row against the
 * person service or the indoor monitor DAO, then cut into a page. Deleting a group removes its
 * members and call-order entries before the group itself.
 */
package com.quanetia.zkbiosecurity.videoIntercom.service.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomIndoorMonitorDao;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomContactGroupSequenceCall;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupMemberItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomGroupSelectSequencePersonItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorSelectGroupItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonLevelOptItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonListItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomContactGroupDao;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomContactGroupMemberDao;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomContactGroupSequenceCallDao;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomContactGroup;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomContactGroupMember;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupSequenceCallItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectContactGroupItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectIndoorMonitorItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectPersonItem;

import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomContactGroupService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VideoIntercomContactGroupServiceImpl implements VideoIntercomContactGroupService {

    @Autowired
    private VideoIntercomContactGroupDao videoIntercomContactGroupDao;

    @Autowired
    private VideoIntercomContactGroupMemberDao videoIntercomContactGroupMemberDao;

    @Autowired
    private VideoIntercomContactGroupSequenceCallDao videoIntercomContactGroupSequenceCallDao;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private PersPersonService persPersonService;

    /**
     * Resolves indoor monitor members when a group's members are listed, and pages the indoor
     * monitor picker.
     */
    @Autowired
    private VideoIntercomIndoorMonitorDao videoIntercomIndoorMonitorDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Each id is handled in turn: its member rows and call-order rows go first, then the
        // group, so no member or call-order row is left referring to a removed group; true is
        // returned whatever the ids matched.
        for (String id : StrUtil.strToList(ids)) {
            videoIntercomContactGroupMemberDao.deleteByVideoIntercomContactGroup_Id(id);
            videoIntercomContactGroupSequenceCallDao.deleteByVideoIntercomContactGroup_Id(id);
            videoIntercomContactGroupDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The SQL and the result row type both come from the condition's runtime class, so a
        // subclass of BaseItem pages as that subclass.
        return videoIntercomContactGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public VideoIntercomContactGroupItem saveItem(VideoIntercomContactGroupItem t) {
        // A blank id, or an id with no stored group, starts a new model; otherwise the stored
        // group is updated.
        VideoIntercomContactGroup model = StringUtils.isNotBlank(t.getId())
            ? videoIntercomContactGroupDao.findById(t.getId()).orElse(new VideoIntercomContactGroup()) : new VideoIntercomContactGroup();
        ModelUtil.copyPropertiesIgnoreNull(t, model);
        videoIntercomContactGroupDao.save(model);
        // The saved model is copied back into the caller's own item, so the argument and the
        // return value are the same object.
        return ModelUtil.copyProperties(model, t);
    }

    @Override
    public VideoIntercomContactGroupItem getItemById(String id) {
        // Returns null, not an exception, when no group has the id.
        return videoIntercomContactGroupDao.findById(id)
            .map(model -> ModelUtil.copyProperties(model, new VideoIntercomContactGroupItem())).orElse(null);
    }

    @Override
    public List<VideoIntercomContactGroupItem> getItemByIds(String ids) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getItemByIds");
    }

    @Override
    public List<VideoIntercomContactGroupItem> getByCondition(VideoIntercomContactGroupItem relation) {
        // Unpaged: every matching group is returned in one list.
        return videoIntercomContactGroupDao.getItemsBySql(VideoIntercomContactGroupItem.class, SQLUtil.getSqlByItem(relation));
    }

    @Override
    public Pager loadPagerByAuthFilter(String filter, VideoIntercomContactGroupItem condition, int orderIdx, int orderType) {
        // A blank area string leaves the condition's areaIds as the caller set it; orderIdx and
        // orderType are passed on as page and size.
        String areaIds = authAreaService.getAreaIdsByAuthFilter(filter);
        if (StringUtils.isNotBlank(areaIds)) {
            condition.setAreaIds(areaIds);
        }
        return getItemsByPage(condition, orderIdx, orderType);
    }

    @Override
    public VideoIntercomContactGroupItem getItemByGroupNo(String groupNo) {
        // When several groups share the number, only the first one the DAO finds is used; null
        // when none has it.
        VideoIntercomContactGroup model = videoIntercomContactGroupDao.findFirstByGroupNo(groupNo);
        return model == null ? null : ModelUtil.copyProperties(model, new VideoIntercomContactGroupItem());
    }

    @Override
    public VideoIntercomContactGroupItem getItemByGroupName(String groupName) {
        VideoIntercomContactGroup model = videoIntercomContactGroupDao.findFirstByGroupName(groupName);
        return model == null ? null : ModelUtil.copyProperties(model, new VideoIntercomContactGroupItem());
    }

    @Override
    public ZKResultMsg delVideoIntercomContactGroups(String idGroup) {
        // Answers with a new default ZKResultMsg once deleteByIds has returned.
        deleteByIds(idGroup);
        return new ZKResultMsg();
    }

    @Override
    public JSONArray getAllContactGroupList(String sessionId) {
        // the groups of the areas that the session's user manages: id, number and name
        VideoIntercomContactGroupItem condition = new VideoIntercomContactGroupItem();
        // The session id serves as the auth filter here, the same way filter does in the paged
        // methods.
        String areaIds = authAreaService.getAreaIdsByAuthFilter(sessionId);
        if (StringUtils.isNotBlank(areaIds)) {
            condition.setAreaIds(areaIds);
        }
        JSONArray groups = new JSONArray();
        // Only the id, number and name go out for each group, in the order getByCondition returns
        // them.
        for (VideoIntercomContactGroupItem group : getByCondition(condition)) {
            JSONObject json = new JSONObject();
            json.put("id", group.getId());
            json.put("groupNo", group.getGroupNo());
            json.put("groupName", group.getGroupName());
            groups.add(json);
        }
        return groups;
    }

    @Override
    public Pager getPersonItemList(String filter, VideoIntercomPersonListItem condition, int orderIdx, int orderType) {
        // the members of the group condition.linkId, persons and indoor monitors (memberType), one page of them
        List<VideoIntercomPersonListItem> items = new ArrayList<>();
        // Each member row is resolved one by one: a person id that the person service finds wins,
        // otherwise an indoor monitor id found by the DAO is used; a member whose target neither
        // finds is left out of both the list and the total.
        for (VideoIntercomContactGroupMember member : videoIntercomContactGroupMemberDao.findByVideoIntercomContactGroup_Id(condition.getLinkId())) {
            VideoIntercomPersonListItem item = new VideoIntercomPersonListItem();
            PersPersonItem person = member.getPersonId() == null ? null : persPersonService.getItemById(member.getPersonId());
            if (person != null) {
                item.setId(person.getId());
                item.setPersonPin(person.getPin());
                item.setPersonName(person.getName());
                item.setPersonLastName(person.getLastName());
                item.setDeptName(person.getDeptName());
                item.setMobilePhone(person.getMobilePhone());
                item.setMemberType("person");
                items.add(item);
            } else if (member.getIndoorMonitorId() != null) {
                videoIntercomIndoorMonitorDao.findById(member.getIndoorMonitorId()).ifPresent(monitor -> {
                    item.setId(monitor.getId());
                    item.setDeviceName(monitor.getName());
                    item.setMemberType("indoorMonitor");
                    items.add(item);
                });
            }
        }
        // orderIdx works as a zero-based page index and orderType as the page size: with 25
        // members, orderIdx 1 and orderType 10 give items 10 to 19, orderIdx 2 gives 20 to 24, and
        // orderIdx 3 gives an empty page, since both subList bounds are capped at the list size.
        Pager pager = new Pager(orderIdx, orderType);
        // The total counts all resolved members, not just those on the page.
        pager.setTotal(items.size());
        pager.setData(items.subList(Math.min(orderIdx * orderType, items.size()), Math.min((orderIdx + 1) * orderType, items.size())));
        return pager;
    }

    @Override
    public Pager getNoExistPerson(String filter, VideoIntercomSelectPersonItem condition, int orderIdx, int orderType) {
        // the persons that the picker has not chosen (selectId)
        if (StringUtils.isNotBlank(condition.getSelectId())) {
            // The chosen ids become an exclusion on the query; with nothing chosen, no exclusion
            // is set.
            condition.setNotInId(condition.getSelectId());
        }
        // The row type and the SQL come from the person picker condition, even though the group
        // DAO runs the query.
        return videoIntercomContactGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), orderIdx, orderType);
    }

    @Override
    public Pager getNoExistIndoorMonitor(String filter, VideoIntercomSelectIndoorMonitorItem condition, int orderIdx, int orderType) {
        // the indoor monitors of the areas of the session's user (filter) that the picker has not chosen (selectId)
        if (StringUtils.isNotBlank(condition.getSelectId())) {
            condition.setNotInId(condition.getSelectId());
        }
        // defaultIfBlank turns a blank area string into null, which replaces any areaIdIn the
        // caller set rather than keeping it.
        condition.setAreaIdIn(StringUtils.defaultIfBlank(authAreaService.getAreaIdsByAuthFilter(filter), null));
        return videoIntercomIndoorMonitorDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), orderIdx, orderType);
    }

    @Override
    public void addMember(List<String> DevMonitorIds, String userGroupId, String userIds, String deleteIds) {
        // the persons (ids DevMonitorIds), or the indoor monitors where the type (userIds) is "indoorMonitor", that the group (userGroupId) does not hold yet
        VideoIntercomContactGroup group = videoIntercomContactGroupDao.findById(userGroupId).orElse(null);
        // An unknown group id makes the call return without saving anything and without an error.
        if (group == null) {
            return;
        }
        // Any userIds value other than exactly "indoorMonitor" adds the ids as persons.
        boolean monitors = "indoorMonitor".equals(userIds);
        // held collects only the id column that matches the kind being added, so a person id is
        // checked against person members and a monitor id against monitor members.
        Set<String> held = videoIntercomContactGroupMemberDao.findByVideoIntercomContactGroup_Id(userGroupId).stream()
            .map(member -> monitors ? member.getIndoorMonitorId() : member.getPersonId()).collect(Collectors.toSet());
        // distinct drops repeated input ids and the filter drops ids already held, so with held
        // {p1} and input [p1, p2, p2] a single member for p2 is saved; each new member carries the
        // id in the person or monitor slot and null in the other.
        DevMonitorIds.stream().distinct().filter(id -> !held.contains(id)).forEach(id -> videoIntercomContactGroupMemberDao
            .save(new VideoIntercomContactGroupMember(group, monitors ? null : id, monitors ? id : null)));
    }

    @Override
    public ZKResultMsg delMember(String idGroup, String userId) {
        // the members of the group (idGroup) that are the persons or indoor monitors (ids userId)
        List<String> ids = StrUtil.strToList(userId);
        // A member is removed when either its person id or its indoor monitor id is in the list,
        // so one id list serves both kinds; only matches from this group reach deleteAll.
        videoIntercomContactGroupMemberDao.deleteAll(videoIntercomContactGroupMemberDao.findByVideoIntercomContactGroup_Id(idGroup).stream()
            .filter(member -> ids.contains(member.getPersonId()) || ids.contains(member.getIndoorMonitorId())).collect(Collectors.toList()));
        return new ZKResultMsg();
    }

    @Override
    public Pager loadGroupSelectByConditionFilter(String filter, VideoIntercomIndoorMonitorSelectGroupItem condition, int orderIdx, int orderType) {
        // the groups of the areas that the user of the session (filter) manages, as the picker asks for them
        String areaIds = authAreaService.getAreaIdsByAuthFilter(filter);
        // As in loadPagerByAuthFilter, a blank area string leaves the condition's areaIds as
        // given.
        if (StringUtils.isNotBlank(areaIds)) {
            condition.setAreaIds(areaIds);
        }
        // Rows are mapped into the picker item class, whatever the condition's runtime class is.
        return videoIntercomContactGroupDao.getItemsBySql(VideoIntercomIndoorMonitorSelectGroupItem.class, SQLUtil.getSqlByItem(condition), orderIdx, orderType);
    }

    @Override
    public List<VideoIntercomContactGroupMemberItem> getItemByIndoorMonitorIdIn(String monitorIdsBox) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getItemByIndoorMonitorIdIn");
    }

    @Override
    public void saveMemberToDBByGroupId(String insertGroupId, List<String> insertUserIds, String monitorIdsBox) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.saveMemberToDBByGroupId");
    }

    @Override
    public Pager getNoExistContactGroup(String filter, VideoIntercomSelectContactGroupItem condition, int orderIdx, int orderType) {
        // the groups of the areas of the session's user (filter) that the picker has not chosen (selectId)
        if (StringUtils.isNotBlank(condition.getSelectId())) {
            condition.setNotInId(condition.getSelectId());
        }
        // A blank area string becomes null and clears any areaIdIn the caller set before the
        // query.
        condition.setAreaIdIn(StringUtils.defaultIfBlank(authAreaService.getAreaIdsByAuthFilter(filter), null));
        return videoIntercomContactGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), orderIdx, orderType);
    }

    @Override
    public Pager getNoExistSequencePerson(String filter, VideoIntercomGroupSelectSequencePersonItem condition, int orderIdx, int orderType) {
        // the persons of the group (condition.contactGroupId) that its call order does not hold yet
        Set<String> called = videoIntercomContactGroupSequenceCallDao.findByVideoIntercomContactGroup_Id(condition.getContactGroupId()).stream()
            .map(VideoIntercomContactGroupSequenceCall::getMemberId).collect(Collectors.toSet());
        // called holds the member ids already in the group's call order; only person members not
        // in it are joined. With members p1, p2 and one indoor monitor, and p1 already called,
        // persons is "p2".
        String persons = videoIntercomContactGroupMemberDao.findByVideoIntercomContactGroup_Id(condition.getContactGroupId()).stream()
            .map(VideoIntercomContactGroupMember::getPersonId).filter(id -> id != null && !called.contains(id)).collect(Collectors.joining(","));
        // When no person is left, or the group has no person members, "-1" is set in place of a
        // blank list, so the IN condition still gets a value.
        condition.setInId(StringUtils.defaultIfBlank(persons, "-1"));
        return videoIntercomContactGroupDao.getItemsBySql(VideoIntercomGroupSelectSequencePersonItem.class, SQLUtil.getSqlByItem(condition), orderIdx, orderType);
    }

    @Override
    public List<VideoIntercomContactGroupSequenceCallItem> getSequenceCallItemListByGroupId(String userGroupId) {
        // Each call-order model is copied into a new item, and the chained setter stamps it with
        // the group id from the argument; the order is the one the DAO returns.
        return videoIntercomContactGroupSequenceCallDao.findByVideoIntercomContactGroup_Id(userGroupId).stream()
            .map(model -> ModelUtil.copyProperties(model, new VideoIntercomContactGroupSequenceCallItem()).setContactGroupId(userGroupId))
            .collect(Collectors.toList());
    }

    @Override
    public List<VideoIntercomPersonLevelOptItem> getMemberLevelOptByParam(String selDevId) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getMemberLevelOptByParam");
    }

    @Override
    public void addContactGroupLevelToDev(String pLevelId, List<String> contactBookLevelGroupIds) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.addContactGroupLevelToDev");
    }

    @Override
    public void delContactGroupForBookToDevice(String contactBookId, String deviceId) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.delContactGroupForBookToDevice");
    }

    @Override
    public void insertMemberForGroupToDevice(String levelsId, List<String> myltSelectLevels) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.insertMemberForGroupToDevice");
    }

    @Override
    public void delPersonOrIndoorMonitorForGroup(String groupId, List<String> memberIds) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.delPersonOrIndoorMonitorForGroup");
    }

    @Override
    public void removeMemberToDevice(List<String> memberIds, String pLevelDevIds) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.removeMemberToDevice");
    }

    @Override
    public void removeContactGroupRelationToDevice(String pLevelId, List<String> contactBookLevelGroupIds, String pLevelDevIds) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.removeContactGroupRelationToDevice");
    }
}
