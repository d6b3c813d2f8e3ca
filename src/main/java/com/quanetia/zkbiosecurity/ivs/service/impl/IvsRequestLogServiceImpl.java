/*
 * Keeps the logged requests as rows through IvsRequestLogDao, storing the request time as text and
 * turning it back into a Date when one log is read by id. Lists come from a query that SQLUtil
 * builds from a condition item, and getItemData cuts an index range out of that full list in
 * memory.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsRequestLogDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsRequestLog;
import com.quanetia.zkbiosecurity.ivs.service.IvsRequestLogService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsRequestLogItem;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The requests between the platform and the video servers that it logs.
 */
@Service
@Transactional
public class IvsRequestLogServiceImpl implements IvsRequestLogService {

    @Autowired
    private IvsRequestLogDao ivsRequestLogDao;

    @Override
    public void clearData() {
        // Removes every log row in one bulk delete, without loading the rows first.
        ivsRequestLogDao.deleteAllInBatch();
    }

    /**
     * Saves the log; its request time is kept as text (yyyy-MM-dd HH:mm:ss), now when none is given.
     */
    @Override
    public IvsRequestLogItem saveItem(IvsRequestLogItem item) {
        // A blank id, or one with no row, starts a new log; an existing one is updated in place.
        IvsRequestLog log = StringUtils.isBlank(item.getId()) ? new IvsRequestLog()
            : ivsRequestLogDao.findById(item.getId()).orElseGet(IvsRequestLog::new);
        ModelUtil.copyPropertiesIgnoreNull(item, log);
        // Set after the copy, so the stored time is this formatted text whatever the copy put
        // there.
        Date requestTime = item.getRequestTime() == null ? new Date() : item.getRequestTime();
        log.setRequestTime(DateUtil.dateToString(requestTime, "yyyy-MM-dd HH:mm:ss"));
        ivsRequestLogDao.save(log);
        item.setId(log.getId());
        return item;
    }

    @Override
    public List<IvsRequestLogItem> getByCondition(IvsRequestLogItem cond) {
        return ivsRequestLogDao.getItemsBySql(IvsRequestLogItem.class, SQLUtil.getSqlByItem(cond));
    }

    @Override
    public IvsRequestLogItem getItemById(String id) {
        IvsRequestLog log = StringUtils.isBlank(id) ? null : ivsRequestLogDao.findById(id).orElse(null);
        if (log == null) {
            return null;
        }
        IvsRequestLogItem item = ModelUtil.copyProperties(log, new IvsRequestLogItem());
        // The stored text is parsed back with the same pattern that saveItem wrote it with.
        item.setRequestTime(DateUtil.stringToDate(log.getRequestTime(), "yyyy-MM-dd HH:mm:ss"));
        return item;
    }

    /**
     * The rows from startIndex to endIndex (both counted from 0) of the condition's query.
     */
    @Override
    public List<IvsRequestLogItem> getItemData(IvsRequestLogItem item, int startIndex, int endIndex) {
        List<IvsRequestLogItem> items = getByCondition(item);
        // Both bounds are clamped to the list's size. With 10 rows, 2 to 4 gives subList(2, 5),
        // which is rows 2, 3 and 4. With 3 rows the same bounds give subList(2, 3), one row, and
        // startIndex 5 gives subList(3, 3), which is empty. startIndex must not pass endIndex + 1.
        return items.subList(Math.min(startIndex, items.size()), Math.min(endIndex + 1, items.size()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are passed over; the answer is true in every case.
        ivsRequestLogDao.deleteAll(ivsRequestLogDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The page's rows take the condition's own class as their type.
        return ivsRequestLogDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * The page of the grid; the limit of the rows that an export takes is not applied.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }
}
