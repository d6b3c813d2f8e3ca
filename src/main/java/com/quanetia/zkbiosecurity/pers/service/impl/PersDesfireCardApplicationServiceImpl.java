/*
 * Reads the DESFire card applications that match a condition item, each row mapped onto an
 * application item.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersDesfireCardApplicationDao;
import com.quanetia.zkbiosecurity.pers.service.PersDesfireCardApplicationService;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardApplicationItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PersDesfireCardApplicationServiceImpl implements PersDesfireCardApplicationService {

    @Autowired
    private PersDesfireCardApplicationDao persDesfireCardApplicationDao;

    @Override
    public List<PersDesfireCardApplicationItem> getByCondition(PersDesfireCardApplicationItem condition) {
        // Applications carry their template id, so a condition with only that id set lists one
        // template's applications.
        return persDesfireCardApplicationDao.getItemsBySql(PersDesfireCardApplicationItem.class, SQLUtil.getSqlByItem(condition));
    }
}
