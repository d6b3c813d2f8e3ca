/*
 * Handles the persons of a video intercom contact book through the contact book person DAO:
 * removing chosen persons from a book, setting or clearing their admin flag, and telling whether a
 * book has an admin. Removing and flagging load every person row of the book and filter it in
 * memory by the comma-separated person ids, so ids not in the book are passed over. Paging goes
 * through the contact book DAO with SQL built from the condition.
 */
package com.quanetia.zkbiosecurity.videoIntercom.service.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomContactBookDao;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomContactBookPersonDao;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonByContactBookItem;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomPersonByContactBookService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VideoIntercomPersonByContactBookServiceImpl implements VideoIntercomPersonByContactBookService {

    @Autowired
    private VideoIntercomContactBookDao videoIntercomContactBookDao;

    @Autowired
    private VideoIntercomContactBookPersonDao videoIntercomContactBookPersonDao;


    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VideoIntercomPersonByContactBookService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row type and the SQL both follow the condition's runtime class.
        return videoIntercomContactBookDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<VideoIntercomPersonByContactBookItem> getByCondition(VideoIntercomPersonByContactBookItem relation) {
        throw new UnsupportedOperationException("VideoIntercomPersonByContactBookService.getByCondition");
    }

    @Override
    public VideoIntercomPersonByContactBookItem getItemById(String id) {
        throw new UnsupportedOperationException("VideoIntercomPersonByContactBookService.getItemById");
    }

    @Override
    public ZKResultMsg delPerson(String contactBookId, String personId) {
        // Only rows of this book whose person id is listed are deleted, one by one; a new default
        // result is returned whatever matched.
        List<String> personIds = StrUtil.strToList(personId);
        videoIntercomContactBookPersonDao.findByVideoIntercomContactBook_Id(contactBookId).stream().filter(p -> personIds.contains(p.getPersPersonId()))
            .forEach(videoIntercomContactBookPersonDao::delete);
        return new ZKResultMsg();
    }

    @Override
    public Pager loadPagerByAuthFilter(String filter, VideoIntercomPersonByContactBookItem condition, int orderIdx, int orderType) {
        // Delegates straight to getItemsByPage, with orderIdx and orderType as page and size.
        return getItemsByPage(condition, orderIdx, orderType);
    }

    @Override
    public ZKResultMsg adminTabIconManage(String contactBookId, String personIds, String videoIntercomDisplayTabName, String iconNameId, String personId) {
        // the book's persons given (personIds) are made its admins, or no longer (iconNameId, the flag: "1" or "true")
        boolean admin = "1".equals(iconNameId) || Boolean.parseBoolean(iconNameId);
        // admin is true for "1" or, through Boolean.parseBoolean, for "true" in any letter case;
        // "0", null or any other value clears the flag. setIsAdmin returns the row itself, so each
        // matching row is saved with the new value.
        List<String> personIdList = StrUtil.strToList(personIds);
        videoIntercomContactBookPersonDao.findByVideoIntercomContactBook_Id(contactBookId).stream().filter(person -> personIdList.contains(person.getPersPersonId()))
            .forEach(person -> videoIntercomContactBookPersonDao.save(person.setIsAdmin(admin)));
        return new ZKResultMsg();
    }

    @Override
    public Boolean isExistContactBookAdmin(String contactBookId) {
        // A null flag counts as not admin, and a book with no person rows gives false.
        return videoIntercomContactBookPersonDao.findByVideoIntercomContactBook_Id(contactBookId).stream().anyMatch(person -> Boolean.TRUE.equals(person.getIsAdmin()));
    }
}
