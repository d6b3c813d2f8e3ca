/*
 * Reads and removes the link rows between global interlocks and interlock groups; links are
 * created by the interlock service's addGroup, not here.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccGlobalInterlockMidDao;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockMidService;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockMidItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Which interlock groups each global interlock holds.
 */
@Service
@Transactional
public class AccGlobalInterlockMidServiceImpl implements AccGlobalInterlockMidService {

    @Autowired
    private AccGlobalInterlockMidDao accGlobalInterlockMidDao;

    @Override
    public String getGroupIdsByInterlockId(String id) {
        // Gives the group ids of the interlock's links in query order, joined by commas; an
        // interlock with no links gives "".
        return accGlobalInterlockMidDao.findByAccGlobalInterlock_Id(id).stream().map(mid -> mid.getAccGlobalInterlockGroup().getId())
            .collect(Collectors.joining(","));
    }

    @Override
    public List<AccGlobalInterlockMidItem> getByCondition(AccGlobalInterlockMidItem item) {
        return accGlobalInterlockMidDao.getItemsBySql(AccGlobalInterlockMidItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are skipped; only the link rows are deleted, and caches and
        // point-to-point records are not touched here.
        accGlobalInterlockMidDao.deleteAll(accGlobalInterlockMidDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's class is the row type of the page.
        return accGlobalInterlockMidDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
