package com.quanetia.zkbiosecurity.videoIntercom.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomPersonByContactBookService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VideoIntercomPersonByContactBookServiceImpl implements VideoIntercomPersonByContactBookService {

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomPersonByContactBookService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VideoIntercomPersonByContactBookService.getItemsByPage");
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
        throw new UnsupportedOperationException("VideoIntercomPersonByContactBookService.delPerson");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonByContactBookItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VideoIntercomPersonByContactBookService.loadPagerByAuthFilter");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg adminTabIconManage(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4) {
        throw new UnsupportedOperationException("VideoIntercomPersonByContactBookService.adminTabIconManage");
    }

    @Override
    public java.lang.Boolean isExistContactBookAdmin(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomPersonByContactBookService.isExistContactBookAdmin");
    }
}
