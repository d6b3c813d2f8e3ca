package com.quanetia.zkbiosecurity.adms.service.impl;

import com.quanetia.zkbiosecurity.adms.dao.AdmsPosBuyLogDao;
import com.quanetia.zkbiosecurity.adms.service.AdmsPosBuyLogService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AdmsPosBuyLogServiceImpl implements AdmsPosBuyLogService {

    @Autowired
    private AdmsPosBuyLogDao admsPosBuyLogDao;

    @Override
    public boolean deleteByIds(String ids) {
        admsPosBuyLogDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return admsPosBuyLogDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
