package com.quanetia.zkbiosecurity.videoIntercom.service.impl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomContactBookPersonDao;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomPersonDao;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomPerson;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonItem;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomContactBookPerson;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonListItem;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomPersonService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VideoIntercomPersonServiceImpl implements VideoIntercomPersonService {

    @Autowired
    private VideoIntercomContactBookPersonDao videoIntercomContactBookPersonDao;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private VideoIntercomPersonDao videoIntercomPersonDao;


    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getItemsByPage");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonItem> getByCondition(com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonItem arg0) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonItem getItemByPersonId(java.lang.String arg0) {
        VideoIntercomPerson person = videoIntercomPersonDao.findFirstByPersonId(arg0);
        return person == null ? null : ModelUtil.copyProperties(person, new VideoIntercomPersonItem());
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomAccountItem getAccountItemByPersonId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getAccountItemByPersonId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomAccountItem> getAccountItemsByPersonIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getAccountItemsByPersonIds");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonItem> getItemsByPersPersonIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getItemsByPersPersonIds");
    }

    @Override
    public java.lang.String getSipCallSetting(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getSipCallSetting");
    }

    @Override
    public java.util.List<java.lang.String> splitPersonIds(java.lang.String arg0, int arg1) {
        // the ids (comma separated) in groups of arg1, each comma separated
        List<String> groups = new ArrayList<>();
        splitPersonIdList(StrUtil.strToList(arg0), arg1).forEach(group -> groups.add(String.join(",", group)));
        return groups;
    }

    @Override
    public <T> java.util.List<java.util.List<T>> splitPersonIdList(java.util.Collection<T> arg0, int arg1) {
        List<T> ids = new ArrayList<>(arg0);
        List<List<T>> groups = new ArrayList<>();
        for (int from = 0; from < ids.size(); from += arg1) {
            groups.add(new ArrayList<>(ids.subList(from, Math.min(from + arg1, ids.size()))));
        }
        return groups;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonOptItem> getVideoIntercomOptByParam(java.util.List<java.lang.Object> arg0) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getVideoIntercomOptByParam");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getPersonItemList(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonListItem arg1, int arg2, int arg3) {
        // The persons of the contact book arg1.linkId, one page of them.
        List<VideoIntercomPersonListItem> items = new ArrayList<>();
        for (VideoIntercomContactBookPerson member : videoIntercomContactBookPersonDao.findByVideoIntercomContactBook_Id(arg1.getLinkId())) {
            PersPersonItem person = persPersonService.getItemById(member.getPersPersonId());
            if (person != null) {
                VideoIntercomPersonListItem item = new VideoIntercomPersonListItem();
                item.setId(person.getId());
                item.setPersonPin(person.getPin());
                item.setPersonName(person.getName());
                item.setPersonLastName(person.getLastName());
                item.setDeptName(person.getDeptName());
                item.setMobilePhone(person.getMobilePhone());
                item.setIsAdmin(member.getIsAdmin());
                items.add(item);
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
        return videoIntercomPersonDao.getItemsBySql(arg1.getClass(), SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg validUserNameFromPlatform(java.lang.String arg0, java.lang.String arg1) {
        // the intercom platform that keeps the accounts is an outside server that nothing here reaches
        return ZKResultMsg.failMsg("common_linkIO_fail");
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonItem getItemByVideoIntercomUserName(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getItemByVideoIntercomUserName");
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonItem getItemByOldVideoIntercomUserName(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getItemByOldVideoIntercomUserName");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg validUserNameFromSoftware(java.lang.String arg0, java.lang.String arg1) {
        // the user name is free here when no other person (pin arg1) of the intercom holds it
        VideoIntercomPerson holder = StringUtils.isBlank(arg0) ? null : videoIntercomPersonDao.findFirstByVideoIntercomUserName(arg0);
        return holder == null || StringUtils.equals(holder.getPersonPin(), arg1) ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("common_api_objectExist");
    }

    @Override
    public int getBeforeLicensedCount() {
        // the persons that the intercom holds already
        return (int) videoIntercomPersonDao.count();
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonItem getItemByPersonPin(java.lang.String arg0) {
        VideoIntercomPerson person = videoIntercomPersonDao.findFirstByPersonPin(arg0);
        return person == null ? null : ModelUtil.copyProperties(person, new VideoIntercomPersonItem());
    }

    @Override
    public void saveAllItem(java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonItem> arg0) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.saveAllItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookPersonItem> getContactBookPersonByCondition(com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookPersonItem arg0) {
        throw new UnsupportedOperationException("VideoIntercomPersonService.getContactBookPersonByCondition");
    }
}
