/*
 * Reads and deletes persons' inspection settings through SisPersonDao, each call in a transaction.
 * Lookups build a query from a condition item with SQLUtil. The user-filtered pager is not
 * supported and throws UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisPersonDao;
import com.quanetia.zkbiosecurity.sis.service.SisPersonService;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisPersonServiceImpl implements SisPersonService {

    @Autowired
    private SisPersonDao sisPersonDao;

    @Override
    public Pager loadPagerByAuthUserFilter(String strUserId, SisPersonItem filter, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("SisPersonService.loadPagerByAuthUserFilter");
    }

    @Override
    public SisPersonItem getItemByPersonId(String strSisId) {
        // the inspection settings of the person (pers's id)
        SisPersonItem condition = new SisPersonItem().setPersonId(strSisId);
        condition.setEquals(true);
        // A blank person id returns null without a query; otherwise the first row matching the
        // person id, or null when none does.
        return StringUtils.isBlank(strSisId) ? null : sisPersonDao.getItemsBySql(SisPersonItem.class,
            SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<SisPersonItem> getByCondition(SisPersonItem cond) {
        // Every row matching the condition's fields, as SisPersonItem.
        return sisPersonDao.getItemsBySql(SisPersonItem.class, SQLUtil.getSqlByItem(cond));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The id string is split by StrUtil.strToList and those rows are removed; the result is
        // always true.
        sisPersonDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class sets the row type of the page.
        return sisPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
