/*
 * Lists full logs page by page and deletes them by id, each call running in its own transaction
 * through AdmsPosFullLogDao.
 */
package com.quanetia.zkbiosecurity.adms.service.impl;

import com.quanetia.zkbiosecurity.adms.dao.AdmsPosFullLogDao;
import com.quanetia.zkbiosecurity.adms.service.AdmsPosFullLogService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AdmsPosFullLogServiceImpl implements AdmsPosFullLogService {

    @Autowired
    private AdmsPosFullLogDao admsPosFullLogDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true whenever the delete call does not throw, whether or not any of the ids
        // existed.
        admsPosFullLogDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row type comes from the condition's class, and the SQL is built from that condition.
        return admsPosFullLogDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
