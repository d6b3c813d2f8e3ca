/*
 * Reads the DESFire card files that match a condition item; a condition holding only an
 * application id lists that application's files, the way templates are loaded.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersDesfireCardFileDao;
import com.quanetia.zkbiosecurity.pers.service.PersDesfireCardFileService;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardFileItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PersDesfireCardFileServiceImpl implements PersDesfireCardFileService {

    @Autowired
    private PersDesfireCardFileDao persDesfireCardFileDao;

    @Override
    public List<PersDesfireCardFileItem> getByCondition(PersDesfireCardFileItem condition) {
        return persDesfireCardFileDao.getItemsBySql(PersDesfireCardFileItem.class, SQLUtil.getSqlByItem(condition));
    }
}
