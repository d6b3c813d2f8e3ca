/*
 * Records data-conflict handling entries and returns them as item lists or pages, each page coming
 * from one SQL built from the query item.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.ConflictProcessLogsDao;
import com.quanetia.zkbiosecurity.system.model.ConflictProcessLogs;
import com.quanetia.zkbiosecurity.system.service.ConflictProcessLogsService;
import com.quanetia.zkbiosecurity.system.vo.ConflictProcessLogsItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据冲突处理操作记录
 */
@Service
@Transactional
public class ConflictProcessLogsServiceImpl implements ConflictProcessLogsService {

    @Autowired
    private ConflictProcessLogsDao conflictProcessLogsDao;

    @Override
    public ConflictProcessLogsItem saveItem(ConflictProcessLogsItem item) {
        // A new model is always built from the item rather than loaded, and the generated id is
        // written back to the item.
        ConflictProcessLogs model = ModelUtil.copyProperties(item, new ConflictProcessLogs());
        conflictProcessLogsDao.save(model);
        return item.setId(model.getId());
    }

    /**
     * @return the rows from pageIndex to pageSize (row indexes from 0, both included)
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ConflictProcessLogsItem> getItemData(Class<ConflictProcessLogsItem> itemClass, ConflictProcessLogsItem queryItem,
        int pageIndex, int pageSize) {
        // Pager.rows is given a function that fetches page p of size s through getItemsByPage with
        // the same query item.
        return Pager.rows((p, s) -> getItemsByPage(queryItem, p, s), pageIndex, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are removed one by one, and the result is true whatever was deleted.
        StrUtil.strToList(ids).forEach(conflictProcessLogsDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's own class, and SQLUtil builds the query from that
        // same item.
        return conflictProcessLogsDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
