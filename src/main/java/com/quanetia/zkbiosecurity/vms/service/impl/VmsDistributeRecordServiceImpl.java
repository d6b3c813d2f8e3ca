/*
 * Keeps distribution records through VmsDistributeRecordDao, with no state beyond that DAO. List
 * and paged queries use SQL that SQLUtil builds from a condition item. Rows can be removed by id
 * or all at once.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vms.dao.VmsDistributeRecordDao;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsDistributeRecordService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDistributeRecordItem;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * The module's VmsDistributeRecordService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsDistributeRecordServiceImpl implements VmsDistributeRecordService {

    @Autowired
    private VmsDistributeRecordDao vmsDistributeRecordDao;

    @Override
    public void clearAllData() {
        // deleteAllInBatch removes every record in one bulk delete without loading the entities
        // first, so entity lifecycle callbacks do not run.
        vmsDistributeRecordDao.deleteAllInBatch();
    }

    @Override
    public VmsDistributeRecordItem saveItem(VmsDistributeRecordItem item) {
        throw new UnsupportedOperationException("VmsDistributeRecordService.saveItem");
    }

    @Override
    public List<VmsDistributeRecordItem> getByCondition(VmsDistributeRecordItem condition) {
        // Rows are mapped to VmsDistributeRecordItem, whatever the class of the condition.
        return vmsDistributeRecordDao.getItemsBySql(VmsDistributeRecordItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public VmsDistributeRecordItem getItemById(String id) {
        throw new UnsupportedOperationException("VmsDistributeRecordService.getItemById");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are split by StrUtil.strToList and deleted by id. The answer is true whenever no
        // exception is raised.
        vmsDistributeRecordDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows take the condition's runtime class, so the caller picks the row type through the
        // condition it passes.
        return vmsDistributeRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
