/*
 * Manages split-time records through PosSplitTimeDao: it checks a slot for overlap with the other
 * valid slots, and it reads, pages, deletes and saves records. saveItem is the only write path.
 * initData calls it to add a record only when none with the same code exists, and otherwise
 * returns the stored one. checkTimeseg reads the whole table on every call and compares times as
 * strings.
 */
package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosSplitTimeDao;
import com.quanetia.zkbiosecurity.pos.model.PosSplitTime;
import com.quanetia.zkbiosecurity.pos.service.PosSplitTimeService;
import com.quanetia.zkbiosecurity.pos.vo.PosSplitTimeItem;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosSplitTimeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosSplitTimeServiceImpl implements PosSplitTimeService {

    @Autowired
    private PosSplitTimeDao posSplitTimeDao;

    @Override
    public ZKResultMsg checkTimeseg(String id, String startTime, String endTime, boolean available) {
        // The controller passes whether the time slot is in use: one in use may not overlap another in
        // use (times as HH:mm); the answer names those it overlaps.
        if (!available || StringUtils.isAnyBlank(startTime, endTime)) {
            // A slot that is not in use, or that has a blank start or end, is never checked and
            // gets a plain success message.
            return new ZKResultMsg();
        }
        // A fresh PosSplitTimeItem with nothing set is the condition. The slot itself is excluded
        // by id, so an edited slot does not clash with its stored copy, and a null id (a new slot)
        // excludes nothing. The test includes both ends: 11:00-13:00 and 13:00-14:00 overlap
        // because "13:00".compareTo("13:00") is 0. String order matches time order only for
        // zero-padded times: "09:30" sorts before "10:00", but "9:30" sorts after it.
        String names = posSplitTimeDao.getItemsBySql(PosSplitTimeItem.class, SQLUtil.getSqlByItem(new PosSplitTimeItem())).stream()
            .filter(other -> Boolean.TRUE.equals(other.getIsValid()) && !other.getId().equals(id) && other.getStartTime() != null && other.getEndTime() != null
                && other.getStartTime().compareTo(endTime) <= 0 && startTime.compareTo(other.getEndTime()) <= 0)
            .map(PosSplitTimeItem::getName).collect(Collectors.joining(", "));
        // With no overlap the joined string is empty and success is returned. Otherwise the fail
        // message carries the names, e.g. "Lunch, Supper".
        return names.isEmpty() ? new ZKResultMsg() : ZKResultMsg.getFailMsg(names);
    }

    @Override
    public boolean deleteByIds(String ids) {
        posSplitTimeDao.deleteAll(posSplitTimeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosSplitTimeItem> getByCondition(PosSplitTimeItem queryItem) {
        return posSplitTimeDao.getItemsBySql(PosSplitTimeItem.class, SQLUtil.getSqlByItem(queryItem));
    }

    @Override
    public PosSplitTimeItem getItemById(String id) {
        // A blank id returns null without a query, and so does an id with no stored row. A found
        // model is copied into a new item.
        return StringUtils.isBlank(id) ? null : posSplitTimeDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosSplitTimeItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posSplitTimeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handlerTransfer(List<PosSplitTimeItem> items) {
        throw new UnsupportedOperationException("PosSplitTimeService.handlerTransfer");
    }

    @Override
    public PosSplitTimeItem initData(PosSplitTimeItem item) {
        PosSplitTimeItem condition = new PosSplitTimeItem(true);
        condition.setCode(item.getCode());
        List<PosSplitTimeItem> found = posSplitTimeDao.getItemsBySql(PosSplitTimeItem.class, SQLUtil.getSqlByItem(condition));
        // The look-up uses the code alone. The first match is returned as stored, and the passed
        // item is then neither saved nor merged into it.
        return found.isEmpty() ? saveItem(item, false) : found.get(0);
    }

    @Override
    public PosSplitTimeItem saveItem(PosSplitTimeItem item, boolean loadPosType) {
        // A blank id starts a new model, and so does an id that has no stored row, instead of
        // raising an error.
        PosSplitTime model = StringUtils.isBlank(item.getId()) ? new PosSplitTime() : posSplitTimeDao.findById(item.getId()).orElseGet(PosSplitTime::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id left on the model after the copy is reset to null, so an empty string is not
        // saved as the key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posSplitTimeDao.save(model);
        // The id that the save left on the model is written back to the caller's item, so the item
        // of a new record carries its key afterwards.
        item.setId(model.getId());
        return item;
    }
}
