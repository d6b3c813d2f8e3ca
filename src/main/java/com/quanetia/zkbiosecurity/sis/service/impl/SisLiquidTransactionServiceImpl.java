/*
 * Serves the stored results of liquid analysers: paged row reads, deletes, and a lookup of each
 * analyser's latest result keyed by serial number. Every read builds a condition item, turns it
 * into SQL with SQLUtil.getSqlByItem and passes it to the one injected DAO. The class-level
 * @Transactional runs each public method in a Spring transaction.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisLiquidTransactionDao;
import com.quanetia.zkbiosecurity.sis.service.SisLiquidTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisLiquidTransactionItem;
import java.util.Date;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisLiquidTransactionServiceImpl implements SisLiquidTransactionService {

    @Autowired
    private SisLiquidTransactionDao sisLiquidTransactionDao;

    @Override
    public void saveItem(String devId, String sns) {
        throw new UnsupportedOperationException("SisLiquidTransactionService.saveItem");
    }

    @Override
    public List getItemData(Class c, BaseItem item, int startIndex, int pageIndex) {
        // The class c decides the row type mapped from the SQL; startIndex and pageIndex go to the
        // DAO unchanged.
        return sisLiquidTransactionDao.getRowsBySql(c, SQLUtil.getSqlByItem(item), startIndex, pageIndex);
    }

    @Override
    public Integer findFluidTransactionCountByDevId(String devId, String sn) {
        throw new UnsupportedOperationException("SisLiquidTransactionService.findFluidTransactionCountByDevId");
    }

    @Override
    public SisLiquidTransactionItem findMaxItemByDevId(String devId) {
        throw new UnsupportedOperationException("SisLiquidTransactionService.findMaxItemByDevId");
    }

    @Override
    public Boolean saveLiquid(String devId, String sn) {
        throw new UnsupportedOperationException("SisLiquidTransactionService.saveLiquid");
    }

    @Override
    public void saveLiquidItem(SisLiquidTransactionItem unique) {
        throw new UnsupportedOperationException("SisLiquidTransactionService.saveLiquidItem");
    }

    @Override
    public JSONObject getLiquidTransactionBySns(String sns) {
        // each analyser's latest result, by its serial number
        JSONObject latest = new JSONObject();
        // One one-row query is made per serial number. A serial with no stored result gets no key
        // in the returned object, and a repeated serial just writes the same key again.
        for (String sn : StrUtil.strToList(sns)) {
            // setDeviceSn returns the item, so it chains, while the equals flag is set by a
            // separate statement before the SQL is built.
            SisLiquidTransactionItem condition = new SisLiquidTransactionItem().setDeviceSn(sn);
            condition.setEquals(true);
            ((List<SisLiquidTransactionItem>) sisLiquidTransactionDao.getItemsBySql(SisLiquidTransactionItem.class,
                SQLUtil.getSqlByItem(condition), 0, 1).getData()).stream().findFirst().ifPresent(record -> latest.put(sn, record));
        }
        // An empty serial list yields an empty JSON object, never null.
        return latest;
    }

    @Override
    public void saveLiquidWaring(SisLiquidTransactionItem unique, String message) {
        throw new UnsupportedOperationException("SisLiquidTransactionService.saveLiquidWaring");
    }

    @Override
    public List getItemAfterTime(Date recentTime, int int1, int int2) {
        throw new UnsupportedOperationException("SisLiquidTransactionService.getItemAfterTime");
    }

    @Override
    public JSONObject getSendLiquidData(String devId, String startTime, String endTime) {
        throw new UnsupportedOperationException("SisLiquidTransactionService.getSendLiquidData");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // strToList splits the id string into the list for one bulk delete, and true is returned
        // once that call comes back.
        sisLiquidTransactionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is the row type of the returned page.
        return sisLiquidTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
