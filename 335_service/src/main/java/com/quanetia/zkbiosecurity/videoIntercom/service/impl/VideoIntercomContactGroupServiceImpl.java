package com.quanetia.zkbiosecurity.videoIntercom.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomContactGroupService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VideoIntercomContactGroupServiceImpl implements VideoIntercomContactGroupService {

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getItemsByPage");
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem saveItem(com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.saveItem");
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getItemById");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem> getItemByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getItemByIds");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem> getByCondition(com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.loadPagerByAuthFilter");
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem getItemByGroupNo(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getItemByGroupNo");
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem getItemByGroupName(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getItemByGroupName");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg delVideoIntercomContactGroups(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.delVideoIntercomContactGroups");
    }

    @Override
    public com.alibaba.fastjson.JSONArray getAllContactGroupList(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getAllContactGroupList");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getPersonItemList(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonListItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getPersonItemList");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoExistPerson(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectPersonItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getNoExistPerson");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoExistIndoorMonitor(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectIndoorMonitorItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getNoExistIndoorMonitor");
    }

    @Override
    public void addMember(java.util.List<java.lang.String> arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.addMember");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg delMember(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.delMember");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadGroupSelectByConditionFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorSelectGroupItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.loadGroupSelectByConditionFilter");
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
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getNoExistContactGroup");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoExistSequencePerson(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomGroupSelectSequencePersonItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getNoExistSequencePerson");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupSequenceCallItem> getSequenceCallItemListByGroupId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactGroupService.getSequenceCallItemListByGroupId");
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
