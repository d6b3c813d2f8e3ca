/*
 * Records the requests of video clients and reads them back through one DAO. The request time is a
 * Date on the item but text on the stored model: saveItem formats it and getItemById parses it
 * with the same pattern, so the two must change together. Queries take SQL that SQLUtil builds
 * from a condition item, and getItemData fetches the whole result and then slices it in memory.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsClientRequestLogDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsClientRequestLog;
import com.quanetia.zkbiosecurity.ivs.service.IvsClientRequestLogService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsClientRequestLogItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The requests of the video clients that the platform logs.
 */
@Service
@Transactional
public class IvsClientRequestLogServiceImpl implements IvsClientRequestLogService {

    @Autowired
    private IvsClientRequestLogDao ivsClientRequestLogDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public void clearData() {
        // Spring Data's deleteAllInBatch removes every row with one bulk delete, without loading
        // the rows first.
        ivsClientRequestLogDao.deleteAllInBatch();
    }

    /**
     * Saves the log; its request time is kept as text (yyyy-MM-dd HH:mm:ss), now when none is given.
     */
    @Override
    public IvsClientRequestLogItem saveItem(IvsClientRequestLogItem item) {
        // A blank id, or an id with no saved row, starts a new log, so saving with an unknown id
        // inserts a row instead of failing.
        IvsClientRequestLog log = StringUtils.isBlank(item.getId()) ? new IvsClientRequestLog()
            : ivsClientRequestLogDao.findById(item.getId()).orElseGet(IvsClientRequestLog::new);
        ModelUtil.copyPropertiesIgnoreNull(item, log);
        Date requestTime = item.getRequestTime() == null ? new Date() : item.getRequestTime();
        // The text keeps whole seconds only: a time with 250 milliseconds is stored without them,
        // and getItemById later gives it back with 0 milliseconds.
        log.setRequestTime(DateUtil.dateToString(requestTime, "yyyy-MM-dd HH:mm:ss"));
        ivsClientRequestLogDao.save(log);
        item.setId(log.getId());
        return item;
    }

    @Override
    public List<IvsClientRequestLogItem> getByCondition(IvsClientRequestLogItem cond) {
        return ivsClientRequestLogDao.getItemsBySql(IvsClientRequestLogItem.class, SQLUtil.getSqlByItem(cond));
    }

    @Override
    public IvsClientRequestLogItem getItemById(String id) {
        IvsClientRequestLog log = StringUtils.isBlank(id) ? null : ivsClientRequestLogDao.findById(id).orElse(null);
        if (log == null) {
            return null;
        }
        IvsClientRequestLogItem item = ModelUtil.copyProperties(log, new IvsClientRequestLogItem());
        item.setRequestTime(DateUtil.stringToDate(log.getRequestTime(), "yyyy-MM-dd HH:mm:ss"));
        return item;
    }

    /**
     * The rows from startIndex to endIndex (both counted from 0) of the condition's query.
     */
    @Override
    public List<IvsClientRequestLogItem> getItemData(IvsClientRequestLogItem item, int startIndex, int endIndex) {
        List<IvsClientRequestLogItem> items = getByCondition(item);
        // With 10 rows, startIndex 3 and endIndex 5 give subList(3, 6), which is three rows, and
        // startIndex 12 gives subList(10, 10), an empty list. startIndex must not be negative or
        // above endIndex + 1, or subList throws.
        return items.subList(Math.min(startIndex, items.size()), Math.min(endIndex + 1, items.size()));
    }

    /**
     * Whether the requests of the video clients are logged (parameter ivs.enableLog).
     */
    @Override
    public boolean isEnableLog() {
        // Only the exact text "true" turns logging on; "TRUE", any other value or no value at all
        // counts as off.
        return "true".equals(baseSysParamService.getValByName("ivs.enableLog"));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // findAllById skips ids with no row, and true comes back whenever nothing is thrown.
        ivsClientRequestLogDao.deleteAll(ivsClientRequestLogDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsClientRequestLogDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * The page of the grid; the limit of the rows that an export takes is not applied.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }
}
