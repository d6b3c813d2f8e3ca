package com.quanetia.zkbiosecurity.videoIntercom.service.impl;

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
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomGroupSelectSequencePersonItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorSelectGroupItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonListItem;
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

    @Autowired
    private VideoIntercomIndoorMonitorDao videoIntercomIndoorMonitorDao;

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        for (String id : StrUtil.strToList(arg0)) {
            videoIntercomContactGroupMemberDao.deleteByVideoIntercomContactGroup_Id(id);
            videoIntercomContactGroupSequenceCallDao.deleteByVideoIntercomContactGroup_Id(id);
            videoIntercomContactGroupDao.deleteById(id);
        }
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return videoIntercomContactGroupDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem saveItem(com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem arg0) {
        VideoIntercomContactGroup model = StringUtils.isNotBlank(arg0.getId())
            ? videoIntercomContactGroupDao.findById(arg0.getId()).orElse(new VideoIntercomContactGroup()) : new VideoIntercomContactGroup();
        ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        videoIntercomContactGroupDao.save(model);
        return ModelUtil.copyProperties(model, arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem getItemById(java.lang.String arg0) {
        return videoIntercomContactGroupDao.findById(arg0)
            .map(model -> ModelUtil.copyProperties(model, new VideoIntercomContactGroupItem())).orElse(null);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem> getItemByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getItemByIds");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem> getByCondition(com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem arg0) {
        return videoIntercomContactGroupDao.getItemsBySql(VideoIntercomContactGroupItem.class, SQLUtil.getSqlByItem(arg0));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem arg1, int arg2, int arg3) {
        String areaIds = authAreaService.getAreaIdsByAuthFilter(arg0);
        if (StringUtils.isNotBlank(areaIds)) {
            arg1.setAreaIds(areaIds);
        }
        return getItemsByPage(arg1, arg2, arg3);
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem getItemByGroupNo(java.lang.String arg0) {
        VideoIntercomContactGroup model = videoIntercomContactGroupDao.findFirstByGroupNo(arg0);
        return model == null ? null : ModelUtil.copyProperties(model, new VideoIntercomContactGroupItem());
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem getItemByGroupName(java.lang.String arg0) {
        VideoIntercomContactGroup model = videoIntercomContactGroupDao.findFirstByGroupName(arg0);
        return model == null ? null : ModelUtil.copyProperties(model, new VideoIntercomContactGroupItem());
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg delVideoIntercomContactGroups(java.lang.String arg0) {
        deleteByIds(arg0);
        return new ZKResultMsg();
    }

    @Override
    public com.alibaba.fastjson.JSONArray getAllContactGroupList(java.lang.String arg0) {
        // the groups of the areas that the user of the session (arg0) manages: id, number and name
        VideoIntercomContactGroupItem condition = new VideoIntercomContactGroupItem();
        String areaIds = authAreaService.getAreaIdsByAuthFilter(arg0);
        if (StringUtils.isNotBlank(areaIds)) {
            condition.setAreaIds(areaIds);
        }
        JSONArray groups = new JSONArray();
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
    public com.quanetia.zkbiosecurity.base.bean.Pager getPersonItemList(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonListItem arg1, int arg2, int arg3) {
        // the members of the group arg1.linkId, persons and indoor monitors (memberType), one page of them
        List<VideoIntercomPersonListItem> items = new java.util.ArrayList<>();
        for (VideoIntercomContactGroupMember member : videoIntercomContactGroupMemberDao.findByVideoIntercomContactGroup_Id(arg1.getLinkId())) {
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
        Pager pager = new Pager(arg2, arg3);
        pager.setTotal(items.size());
        pager.setData(items.subList(Math.min(arg2 * arg3, items.size()), Math.min((arg2 + 1) * arg3, items.size())));
        return pager;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoExistPerson(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectPersonItem arg1, int arg2, int arg3) {
        // the persons that the picker has not chosen (selectId)
        if (StringUtils.isNotBlank(arg1.getSelectId())) {
            arg1.setNotInId(arg1.getSelectId());
        }
        return videoIntercomContactGroupDao.getItemsBySql(arg1.getClass(), SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoExistIndoorMonitor(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectIndoorMonitorItem arg1, int arg2, int arg3) {
        // the indoor monitors of the areas of the session's user (arg0) that the picker has not chosen (selectId)
        if (StringUtils.isNotBlank(arg1.getSelectId())) {
            arg1.setNotInId(arg1.getSelectId());
        }
        arg1.setAreaIdIn(StringUtils.defaultIfBlank(authAreaService.getAreaIdsByAuthFilter(arg0), null));
        return videoIntercomIndoorMonitorDao.getItemsBySql(arg1.getClass(), SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public void addMember(java.util.List<java.lang.String> arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3) {
        // the persons (ids arg0), or the indoor monitors where the type (arg2) is "indoorMonitor", that the group (arg1) does not hold yet
        VideoIntercomContactGroup group = videoIntercomContactGroupDao.findById(arg1).orElse(null);
        if (group == null) {
            return;
        }
        boolean monitors = "indoorMonitor".equals(arg2);
        Set<String> held = videoIntercomContactGroupMemberDao.findByVideoIntercomContactGroup_Id(arg1).stream()
            .map(member -> monitors ? member.getIndoorMonitorId() : member.getPersonId()).collect(Collectors.toSet());
        arg0.stream().distinct().filter(id -> !held.contains(id)).forEach(id -> videoIntercomContactGroupMemberDao
            .save(new VideoIntercomContactGroupMember(group, monitors ? null : id, monitors ? id : null)));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg delMember(java.lang.String arg0, java.lang.String arg1) {
        // the members of the group (arg0) that are the persons or indoor monitors (ids arg1)
        List<String> ids = StrUtil.strToList(arg1);
        videoIntercomContactGroupMemberDao.deleteAll(videoIntercomContactGroupMemberDao.findByVideoIntercomContactGroup_Id(arg0).stream()
            .filter(member -> ids.contains(member.getPersonId()) || ids.contains(member.getIndoorMonitorId())).collect(Collectors.toList()));
        return new ZKResultMsg();
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadGroupSelectByConditionFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorSelectGroupItem arg1, int arg2, int arg3) {
        // the groups of the areas that the user of the session (arg0) manages, as the picker asks for them
        String areaIds = authAreaService.getAreaIdsByAuthFilter(arg0);
        if (StringUtils.isNotBlank(areaIds)) {
            arg1.setAreaIds(areaIds);
        }
        return videoIntercomContactGroupDao.getItemsBySql(VideoIntercomIndoorMonitorSelectGroupItem.class, SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupMemberItem> getItemByIndoorMonitorIdIn(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getItemByIndoorMonitorIdIn");
    }

    @Override
    public void saveMemberToDBByGroupId(java.lang.String arg0, java.util.List<java.lang.String> arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.saveMemberToDBByGroupId");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoExistContactGroup(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectContactGroupItem arg1, int arg2, int arg3) {
        // the groups of the areas of the session's user (arg0) that the picker has not chosen (selectId)
        if (StringUtils.isNotBlank(arg1.getSelectId())) {
            arg1.setNotInId(arg1.getSelectId());
        }
        arg1.setAreaIdIn(StringUtils.defaultIfBlank(authAreaService.getAreaIdsByAuthFilter(arg0), null));
        return videoIntercomContactGroupDao.getItemsBySql(arg1.getClass(), SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoExistSequencePerson(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomGroupSelectSequencePersonItem arg1, int arg2, int arg3) {
        // the persons of the group (arg1.contactGroupId) that its call order does not hold yet
        Set<String> called = videoIntercomContactGroupSequenceCallDao.findByVideoIntercomContactGroup_Id(arg1.getContactGroupId()).stream()
            .map(VideoIntercomContactGroupSequenceCall::getMemberId).collect(Collectors.toSet());
        String persons = videoIntercomContactGroupMemberDao.findByVideoIntercomContactGroup_Id(arg1.getContactGroupId()).stream()
            .map(VideoIntercomContactGroupMember::getPersonId).filter(id -> id != null && !called.contains(id)).collect(Collectors.joining(","));
        arg1.setInId(StringUtils.defaultIfBlank(persons, "-1"));
        return videoIntercomContactGroupDao.getItemsBySql(VideoIntercomGroupSelectSequencePersonItem.class, SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupSequenceCallItem> getSequenceCallItemListByGroupId(java.lang.String arg0) {
        return videoIntercomContactGroupSequenceCallDao.findByVideoIntercomContactGroup_Id(arg0).stream()
            .map(model -> ModelUtil.copyProperties(model, new VideoIntercomContactGroupSequenceCallItem()).setContactGroupId(arg0))
            .collect(Collectors.toList());
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonLevelOptItem> getMemberLevelOptByParam(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getMemberLevelOptByParam");
    }

    @Override
    public void addContactGroupLevelToDev(java.lang.String arg0, java.util.List<java.lang.String> arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.addContactGroupLevelToDev");
    }

    @Override
    public void delContactGroupForBookToDevice(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.delContactGroupForBookToDevice");
    }

    @Override
    public void insertMemberForGroupToDevice(java.lang.String arg0, java.util.List<java.lang.String> arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.insertMemberForGroupToDevice");
    }

    @Override
    public void delPersonOrIndoorMonitorForGroup(java.lang.String arg0, java.util.List<java.lang.String> arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.delPersonOrIndoorMonitorForGroup");
    }

    @Override
    public void removeMemberToDevice(java.util.List<java.lang.String> arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.removeMemberToDevice");
    }

    @Override
    public void removeContactGroupRelationToDevice(java.lang.String arg0, java.util.List<java.lang.String> arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.removeContactGroupRelationToDevice");
    }
}
