package com.quanetia.zkbiosecurity.videoIntercom.service.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomContactBookDao;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomContactBookPersonDao;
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
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomPersonByContactBookService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return videoIntercomContactBookDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonByContactBookItem> getByCondition(com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonByContactBookItem arg0) {
        throw new UnsupportedOperationException("VideoIntercomPersonByContactBookService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonByContactBookItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomPersonByContactBookService.getItemById");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg delPerson(java.lang.String arg0, java.lang.String arg1) {
        List<String> personIds = StrUtil.strToList(arg1);
        videoIntercomContactBookPersonDao.findByVideoIntercomContactBook_Id(arg0).stream().filter(p -> personIds.contains(p.getPersPersonId()))
            .forEach(videoIntercomContactBookPersonDao::delete);
        return new ZKResultMsg();
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonByContactBookItem arg1, int arg2, int arg3) {
        return getItemsByPage(arg1, arg2, arg3);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg adminTabIconManage(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4) {
        // the book's persons given (arg1) are made its admins, or no longer (arg3, the flag: "1" or "true")
        boolean admin = "1".equals(arg3) || Boolean.parseBoolean(arg3);
        List<String> personIds = StrUtil.strToList(arg1);
        videoIntercomContactBookPersonDao.findByVideoIntercomContactBook_Id(arg0).stream().filter(person -> personIds.contains(person.getPersPersonId()))
            .forEach(person -> videoIntercomContactBookPersonDao.save(person.setIsAdmin(admin)));
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg();
    }

    @Override
    public java.lang.Boolean isExistContactBookAdmin(java.lang.String arg0) {
        return videoIntercomContactBookPersonDao.findByVideoIntercomContactBook_Id(arg0).stream().anyMatch(person -> Boolean.TRUE.equals(person.getIsAdmin()));
    }
}
