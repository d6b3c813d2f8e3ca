/*
 * Lists allowance logs page by page and deletes them by id, each call running in its own
 * transaction through AdmsPosAllowLogDao.
 */
package com.quanetia.zkbiosecurity.adms.service.impl;

import com.quanetia.zkbiosecurity.adms.dao.AdmsPosAllowLogDao;
import com.quanetia.zkbiosecurity.adms.service.AdmsPosAllowLogService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AdmsPosAllowLogServiceImpl implements AdmsPosAllowLogService {

    @Autowired
    private AdmsPosAllowLogDao admsPosAllowLogDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true whenever the delete call does not throw, even if none of the ids existed.
        admsPosAllowLogDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type, so the page holds objects of the same kind as
        // the filter.
        return admsPosAllowLogDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
