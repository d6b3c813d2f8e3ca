/*
 * Reads and deletes the stored first-entry and last-exit rows, while its two calculation hooks do
 * nothing. Export and paging both build SQL from the item's set fields through SQLUtil, and export
 * then cuts the full result to a row range with PsgDeviceServiceImpl.rows. The auth-filtered page
 * uses only the item, the page and the size.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgFirstInLastOutDao;
import com.quanetia.zkbiosecurity.psg.service.PsgFirstInLastOutService;
import com.quanetia.zkbiosecurity.psg.vo.PsgFirstInLastOutItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons' first entries and last exits by day.
 */
@Service
@Transactional
public class PsgFirstInLastOutServiceImpl implements PsgFirstInLastOutService {

    @Autowired
    private PsgFirstInLastOutDao psgFirstInLastOutDao;

    /**
     * Nothing in the module starts this calculation (no timed job calls it): the rows stay as they are.
     */
    @Override
    public void saveFirstInLastOutByCacheTime() {
    }

    /**
     * Nothing in the module starts this calculation (no timed job calls it).
     */
    @Override
    public void savePersonPassageByCacheTime() {
    }

    @Override
    public List<PsgFirstInLastOutItem> getExportItemData(String areaIds, PsgFirstInLastOutItem item, int beginIndex, int endIndex) {
        // The whole matching result is loaded first and only then cut to beginIndex..endIndex, so
        // the range does not limit the query itself.
        return PsgDeviceServiceImpl.rows(psgFirstInLastOutDao.getItemsBySql(PsgFirstInLastOutItem.class, SQLUtil.getSqlByItem(item)), beginIndex, endIndex);
    }

    @Override
    public Pager loadTransactionByAuthUserFilter(String areaIds, PsgFirstInLastOutItem item, int page, int size, long authUserId) {
        return getItemsByPage(item, page, size);
    }

    @Override
    public void deleteAllData() {
        // deleteAllInBatch removes every row in one bulk statement without loading entities.
        // deleteByIds, by contrast, loads the rows by id and deletes them through the repository.
        psgFirstInLastOutDao.deleteAllInBatch();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids arrive as one string that StrUtil.strToList splits. findAllById skips ids that
        // have no row, and the method returns true whenever nothing throws.
        psgFirstInLastOutDao.deleteAll(psgFirstInLastOutDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return psgFirstInLastOutDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
