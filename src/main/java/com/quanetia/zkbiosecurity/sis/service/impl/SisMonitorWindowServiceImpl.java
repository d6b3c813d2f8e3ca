/*
 * Pages and deletes monitor windows through one injected DAO, with paging limited to the areas a
 * user may see. loadPagerByAuthFilter asks the device service for the user's area ids, writes them
 * into the filter and hands it to getItemsByPage. getItemsByPage turns the condition into SQL with
 * SQLUtil.getSqlByItem.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisMonitorWindowDao;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisMonitorWindowService;
import com.quanetia.zkbiosecurity.sis.vo.SisMonitorWindowItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisMonitorWindowServiceImpl implements SisMonitorWindowService {

    @Autowired
    private SisMonitorWindowDao sisMonitorWindowDao;
    @Autowired
    private SisDeviceService sisDeviceService;

    @Override
    public Pager loadPagerByAuthFilter(String userId, SisMonitorWindowItem filter, int pageIndex, int pageSize) {
        // the windows of the user's areas (all of them for one whom no area limits)
        filter.setAreaIdIn(sisDeviceService.getAreaIdsByAuthFilter(userId));
        // The filter passed in is changed in place, so its area ids remain set for the caller
        // afterwards.
        return getItemsByPage(filter, pageIndex, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The id string is split into a list for one bulk delete, and true comes back once that
        // call returns.
        sisMonitorWindowDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisMonitorWindowDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
