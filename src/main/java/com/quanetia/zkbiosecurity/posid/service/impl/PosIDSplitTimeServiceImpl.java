/*
 * Keeps meal split times: checks that slots in use do not overlap, reads them by condition, id or
 * page, deletes them and saves them. initData makes a slot for a code only when none exists, by
 * calling getByCondition and then saveItem. checkTimeseg loads every slot through the same
 * SQL-from-item path as the other reads and compares their times as text.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDSplitTimeDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDSplitTime;
import com.quanetia.zkbiosecurity.posid.service.PosIDSplitTimeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDSplitTimeItem;
import java.util.List;
import java.util.stream.Collectors;
import java.util.Set;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDSplitTimeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDSplitTimeServiceImpl implements PosIDSplitTimeService {

    @Autowired
    private PosIDSplitTimeDao posIDSplitTimeDao;

    @Override
    public void cacheSplitTime(Set<String> deviceIds) {
        throw new UnsupportedOperationException("PosIDSplitTimeService.cacheSplitTime");
    }

    @Override
    public void cacheSplitTimeAllDevice() {
        throw new UnsupportedOperationException("PosIDSplitTimeService.cacheSplitTimeAllDevice");
    }

    @Override
    public ZKResultMsg checkTimeseg(String startTime, String endTime, String id, boolean available) {
        // The controller passes whether the time slot is in use: one in use may not overlap another in
        // use (times as HH:mm); the answer names those it overlaps.
        if (!available || StringUtils.isAnyBlank(startTime, endTime)) {
            // A slot not in use, or one with a blank start or end time, is not checked and gets an
            // empty success message.
            return new ZKResultMsg();
        }
        // An empty item loads every slot. A slot is kept when it is in use, is not the slot being
        // edited, and has both times set and overlapping. Comparing HH:mm as text orders times
        // correctly because both parts are zero-padded. Touching ends count as overlap: editing
        // 11:00-13:00 against 13:00-14:00 gives 13:00 <= 13:00 and 11:00 <= 14:00, so the other
        // slot's name is reported. A null id excludes no slot.
        String names = posIDSplitTimeDao.getItemsBySql(PosIDSplitTimeItem.class, SQLUtil.getSqlByItem(new PosIDSplitTimeItem())).stream()
            .filter(other -> Boolean.TRUE.equals(other.getAvailable()) && !other.getId().equals(id) && other.getStartTime() != null && other.getEndTime() != null
                && other.getStartTime().compareTo(endTime) <= 0 && startTime.compareTo(other.getEndTime()) <= 0)
            .map(PosIDSplitTimeItem::getName).collect(Collectors.joining(", "));
        // No overlap gives an empty success message. Otherwise the failure message is the
        // overlapping names joined by comma and space, e.g. "Lunch, Dinner".
        return names.isEmpty() ? new ZKResultMsg() : ZKResultMsg.getFailMsg(names);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Only the rows findAllById returns are deleted; unknown ids are skipped and the answer is
        // still true.
        posIDSplitTimeDao.deleteAll(posIDSplitTimeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosIDSplitTimeItem> getByCondition(PosIDSplitTimeItem item) {
        // Returns every matching row, without paging.
        return posIDSplitTimeDao.getItemsBySql(PosIDSplitTimeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PosIDSplitTimeItem getItemById(String id) {
        // A blank id returns null without a query; an id with no row also gives null.
        return StringUtils.isBlank(id) ? null : posIDSplitTimeDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDSplitTimeItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are filled as the runtime class of the condition.
        return posIDSplitTimeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public int getMoneyByCurrentTime() {
        throw new UnsupportedOperationException("PosIDSplitTimeService.getMoneyByCurrentTime");
    }

    @Override
    public void handlerTransfer(List<PosIDSplitTimeItem> items) {
        throw new UnsupportedOperationException("PosIDSplitTimeService.handlerTransfer");
    }

    @Override
    public PosIDSplitTimeItem initData(PosIDSplitTimeItem item) {
        // The lookup is by code only; when several slots share the code, the first one returned
        // wins.
        PosIDSplitTimeItem condition = new PosIDSplitTimeItem(true);
        condition.setCode(item.getCode());
        List<PosIDSplitTimeItem> found = getByCondition(condition);
        // A slot is saved, with isSync false, only when no slot has the code, so repeated calls
        // with the same code leave one row.
        return found.isEmpty() ? saveItem(item, false) : found.get(0);
    }

    @Override
    public PosIDSplitTimeItem saveItem(PosIDSplitTimeItem item, boolean isSync) {
        // A blank id, or an id with no stored row, starts from a new model; otherwise the stored
        // row is updated.
        PosIDSplitTime model = StringUtils.isBlank(item.getId()) ? new PosIDSplitTime() : posIDSplitTimeDao.findById(item.getId()).orElseGet(PosIDSplitTime::new);
        // Null fields of the item leave the model's values as they were.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // An empty-string id copied from the item is cleared, so the DAO is handed a null id
        // rather than an empty one.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDSplitTimeDao.save(model);
        // The id the model holds after the save is written back to the caller's item, which is
        // then returned.
        item.setId(model.getId());
        return item;
    }
}
