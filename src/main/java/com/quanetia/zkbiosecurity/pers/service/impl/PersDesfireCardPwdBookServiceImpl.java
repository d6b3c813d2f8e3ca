/*
 * Reads the keys (pwd book) of DESFire card applications that match a condition item; a condition
 * holding only an application id gives that application's keys.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersDesfireCardPwdBookDao;
import com.quanetia.zkbiosecurity.pers.service.PersDesfireCardPwdBookService;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardPwdBookItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PersDesfireCardPwdBookServiceImpl implements PersDesfireCardPwdBookService {

    @Autowired
    private PersDesfireCardPwdBookDao persDesfireCardPwdBookDao;

    @Override
    public List<PersDesfireCardPwdBookItem> getByCondition(PersDesfireCardPwdBookItem condition) {
        return persDesfireCardPwdBookDao.getItemsBySql(PersDesfireCardPwdBookItem.class, SQLUtil.getSqlByItem(condition));
    }
}
