/*
 * Stores named batch times, each with a code, start and end times and a validity flag, and serves
 * them as select lists and queries. initData seeds batches with codes "1", "2" and so on through
 * saveItem, skipping any code already stored, so running it again adds nothing twice. checkTimeseg
 * compares a proposed time range against the stored valid batches so the caller can refuse an
 * overlapping one.
 */
package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosBatchTimeDao;
import com.quanetia.zkbiosecurity.pos.model.PosBatchTime;
import com.quanetia.zkbiosecurity.pos.service.PosBatchTimeService;
import com.quanetia.zkbiosecurity.pos.vo.PosBatchTimeItem;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosBatchTimeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosBatchTimeServiceImpl implements PosBatchTimeService {

    /**
     * Source of every batch time that is read, saved or deleted here.
     */
    @Autowired
    private PosBatchTimeDao posBatchTimeDao;

    @Override
    public ZKResultMsg checkTimeseg(String startTime, String endTime, String id, boolean available, String code) {
        // The controller passes whether the batch is in use: one in use may not overlap another in
        // use (times as HH:mm); the answer names those it overlaps.
        if (!available || StringUtils.isAnyBlank(startTime, endTime)) {
            // A batch that is not in use, or one lacking either time, is accepted at once with an
            // empty result, and no overlap check runs.
            return new ZKResultMsg();
        }
        // Times compare as strings, which orders correctly only for zero-padded HH:mm such as
        // "08:00". Two ranges overlap when each starts no later than the other ends, so touching
        // ends count: 08:00-09:00 against 09:00-10:00 overlaps. Only batches whose isValid is TRUE
        // are compared, the batch's own id is excluded, and batches missing a time are skipped.
        String names = posBatchTimeDao.getItemsBySql(PosBatchTimeItem.class, SQLUtil.getSqlByItem(new PosBatchTimeItem())).stream()
            .filter(other -> Boolean.TRUE.equals(other.getIsValid()) && !other.getId().equals(id) && other.getStartTime() != null && other.getEndTime() != null
                && other.getStartTime().compareTo(endTime) <= 0 && startTime.compareTo(other.getEndTime()) <= 0)
            .map(PosBatchTimeItem::getName).collect(Collectors.joining(", "));
        // The overlapping names, joined with ", ", become the failure message; no overlap gives a
        // bare result.
        return names.isEmpty() ? new ZKResultMsg() : ZKResultMsg.getFailMsg(names);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // findAllById returns only existing records, so unknown ids are skipped and true is still
        // returned.
        posBatchTimeDao.deleteAll(posBatchTimeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<SelectItem> getBatchTimeList() {
        // Each batch becomes a SelectItem built from its name and id, in the order findAll gives.
        return posBatchTimeDao.findAll().stream().map(batch -> new SelectItem(batch.getName(), batch.getId())).collect(Collectors.toList());
    }

    @Override
    public List<PosBatchTimeItem> getByCondition(PosBatchTimeItem item) {
        return posBatchTimeDao.getItemsBySql(PosBatchTimeItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * Returns every batch matching the code as a list, so an empty list means the code is free;
     * initData relies on that.
     */
    @Override
    public List<PosBatchTimeItem> getItemByCode(String code) {
        PosBatchTimeItem condition = new PosBatchTimeItem(true);
        condition.setCode(code);
        return posBatchTimeDao.getItemsBySql(PosBatchTimeItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public PosBatchTimeItem getItemById(String id) {
        // A blank id gives null without a query, and an unknown id also gives null.
        return StringUtils.isBlank(id) ? null : posBatchTimeDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosBatchTimeItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posBatchTimeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handlerTransfer(List<PosBatchTimeItem> posBatchTimeItems) {
        throw new UnsupportedOperationException("PosBatchTimeService.handlerTransfer");
    }

    @Override
    public void initData(String[] batchNumber, String[] startTime, String[] endTime) {
        // One batch time per name, numbered from 1; the names past the given times are kept unused.
        for (int i = 0; i < batchNumber.length; i++) {
            // Codes follow the position in batchNumber, so index 0 gets code "1".
            String code = String.valueOf(i + 1);
            // An existing code is left untouched, so a rerun does not update a stored batch's name
            // or times.
            if (getItemByCode(code).isEmpty()) {
                // Only the first startTime.length names get times and true as the last constructor
                // argument; the rest get null times and false. endTime is read at the same index,
                // so it needs at least as many entries as startTime.
                boolean timed = i < startTime.length;
                PosBatchTimeItem item = new PosBatchTimeItem(batchNumber[i], timed ? startTime[i] : null, timed ? endTime[i] : null, timed);
                item.setCode(code);
                // The item has no id, so saveItem creates a new record.
                saveItem(item, true);
            }
        }
    }

    @Override
    public PosBatchTimeItem saveItem(PosBatchTimeItem item, boolean isNew) {
        // A blank id starts a new model; an unknown id also starts one, but the copy below gives
        // it that id.
        PosBatchTime model = StringUtils.isBlank(item.getId()) ? new PosBatchTime() : posBatchTimeDao.findById(item.getId()).orElseGet(PosBatchTime::new);
        // Null fields of the item keep the model's values, so a partial item overwrites only what
        // it carries.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // Blank covers both null and an empty string; an empty string is reset to null so it is
        // not kept as the key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posBatchTimeDao.save(model);
        // The model's id is copied back onto the caller's item, which is then returned itself.
        item.setId(model.getId());
        return item;
    }
}
