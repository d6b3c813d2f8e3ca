/*
 * Keeps the batch time rows (a name, start and end times as HH:mm text, a code and an in-use flag)
 * through one DAO and turns them into items for the pages. checkTimeseg reads every row and
 * reports the in-use rows whose span meets the candidate's. initData seeds rows by code through
 * getItemByCode and saveItem, so running it again adds only the codes still missing.
 * handlerTransfer is not supported and throws.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDBatchTimeDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDBatchTime;
import com.quanetia.zkbiosecurity.posid.service.PosIDBatchTimeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDBatchTimeItem;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDBatchTimeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDBatchTimeServiceImpl implements PosIDBatchTimeService {

    @Autowired
    private PosIDBatchTimeDao posIDBatchTimeDao;

    @Override
    public ZKResultMsg checkTimeseg(String startTime, String endTime, String id, boolean available, String remark) {
        // The controller passes whether the batch is in use: one in use may not overlap another in
        // use (times as HH:mm); the answer names those it overlaps.
        if (!available || StringUtils.isAnyBlank(startTime, endTime)) {
            // A batch not in use, or one with a missing time, needs no check: a default
            // ZKResultMsg is returned, the same as when no overlap is found.
            return new ZKResultMsg();
        }
        // An empty condition item loads every row, and the times are compared as strings, which
        // orders zero-padded HH:mm correctly. Two spans overlap when each starts no later than the
        // other ends, and equal ends count, so 11:00-12:00 against 12:00-13:00 overlaps. Example:
        // candidate 11:00-13:00 and row 12:30-14:00 give 12:30 <= 13:00 and 11:00 <= 14:00, so
        // that row's name is reported. The candidate's own row is skipped by id, and so is a row
        // with a missing time.
        String names = posIDBatchTimeDao.getItemsBySql(PosIDBatchTimeItem.class, SQLUtil.getSqlByItem(new PosIDBatchTimeItem())).stream()
            .filter(other -> Boolean.TRUE.equals(other.getAvailable()) && !other.getId().equals(id) && other.getStartTime() != null && other.getEndTime() != null
                && other.getStartTime().compareTo(endTime) <= 0 && startTime.compareTo(other.getEndTime()) <= 0)
            .map(PosIDBatchTimeItem::getName).collect(Collectors.joining(", "));
        // When several rows overlap, their names are joined with ", " into the fail message.
        return names.isEmpty() ? new ZKResultMsg() : ZKResultMsg.getFailMsg(names);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // findAllById returns only the rows that exist, so unknown ids are passed over, and the
        // answer is true either way.
        posIDBatchTimeDao.deleteAll(posIDBatchTimeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<SelectItem> getBatchTimeList() {
        // Every row becomes a select entry with the name first and the id second.
        return posIDBatchTimeDao.findAll().stream().map(batch -> new SelectItem(batch.getName(), batch.getId())).collect(Collectors.toList());
    }

    @Override
    public List<PosIDBatchTimeItem> getByCondition(PosIDBatchTimeItem posIDBatchTimeItem) {
        return posIDBatchTimeDao.getItemsBySql(PosIDBatchTimeItem.class, SQLUtil.getSqlByItem(posIDBatchTimeItem));
    }

    @Override
    public List<PosIDBatchTimeItem> getItemByCode(String code) {
        // The condition holds only the code. initData reads an empty result as meaning the code is
        // still free.
        PosIDBatchTimeItem condition = new PosIDBatchTimeItem(true);
        condition.setCode(code);
        return posIDBatchTimeDao.getItemsBySql(PosIDBatchTimeItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public PosIDBatchTimeItem getItemById(String id) {
        // A blank id gives null without a query, and so does an id with no row. A found row is
        // copied into a new item.
        return StringUtils.isBlank(id) ? null : posIDBatchTimeDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDBatchTimeItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class decides both the query and the type of the rows in the
        // page.
        return posIDBatchTimeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handlerTransfer(List<PosIDBatchTimeItem> posIDBatchTimeItems) {
        throw new UnsupportedOperationException("PosIDBatchTimeService.handlerTransfer");
    }

    @Override
    public void initData(String[] address_name, String[] address_beginTime, String[] address_endTime) {
        // One batch time per name, numbered from 1; the names past the given times are kept unused.
        for (int i = 0; i < address_name.length; i++) {
            // Codes follow the position in the name array, so the first name gets code 1.
            String code = String.valueOf(i + 1);
            // An existing code is left as it is, so a second run adds nothing and never overwrites
            // a row that was edited.
            if (getItemByCode(code).isEmpty()) {
                // Example: with names A, B, C and begin times for only two of them, codes 1 and 2
                // get their times and are in use, and code 3 gets no times.
                boolean timed = i < address_beginTime.length;
                PosIDBatchTimeItem item = new PosIDBatchTimeItem(address_name[i], timed ? address_beginTime[i] : null,
                    timed ? address_endTime[i] : null, timed);
                item.setCode(code);
                // The new item carries no id, so saveItem creates a row.
                saveItem(item, true);
            }
        }
    }

    @Override
    public PosIDBatchTimeItem saveItem(PosIDBatchTimeItem posIDBatchTimeItem, boolean isAdd) {
        // A blank id, or an id with no row, starts a new model, so saving an item whose row was
        // deleted creates that row again.
        PosIDBatchTime model = StringUtils.isBlank(posIDBatchTimeItem.getId()) ? new PosIDBatchTime() : posIDBatchTimeDao.findById(posIDBatchTimeItem.getId()).orElseGet(PosIDBatchTime::new);
        // Only the item's non-null fields are copied, so a null field leaves the stored value as
        // it was.
        ModelUtil.copyPropertiesIgnoreNull(posIDBatchTimeItem, model);
        // A blank id copied over from the item is cleared to null, so the row is saved as new.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDBatchTimeDao.save(model);
        // The id known after the save is written back into the caller's item, and that same object
        // is returned.
        posIDBatchTimeItem.setId(model.getId());
        return posIDBatchTimeItem;
    }
}
