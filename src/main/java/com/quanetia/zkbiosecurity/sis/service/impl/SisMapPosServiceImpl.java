/*
 * Reads, pages and deletes the positions of entities on maps through one injected DAO. Each query
 * turns a condition item into SQL with SQLUtil.getSqlByItem, and @Transactional wraps every public
 * method in a Spring transaction.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisMapPosDao;
import com.quanetia.zkbiosecurity.sis.service.SisMapPosService;
import com.quanetia.zkbiosecurity.sis.vo.SisMapPosItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisMapPosServiceImpl implements SisMapPosService {

    @Autowired
    private SisMapPosDao sisMapPosDao;

    @Override
    public List<SisMapPosItem> getByCondition(SisMapPosItem condition) {
        // Returns every matching position without paging.
        return sisMapPosDao.getItemsBySql(SisMapPosItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The id string is split into a list for one bulk delete, and the method reports true once
        // that call returns.
        sisMapPosDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisMapPosDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
