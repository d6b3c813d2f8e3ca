/*
 * Keeps the time zones as rows through IvsTimeSegDao; each zone is a start and an end time of day
 * held as "HH:mm" text. initData makes the all-day zone with the init flag set, and that flag then
 * keeps it out of deleteByIds. isInThisTime checks a timestamp's time of day against a zone's span
 * by comparing the text.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsTimeSegDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsTimeSeg;
import com.quanetia.zkbiosecurity.ivs.service.IvsTimeSegService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTimeSegItem;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The time zones of intelligent video: a daily span each; the all-day one is made at start.
 */
@Service
@Transactional
public class IvsTimeSegServiceImpl implements IvsTimeSegService {

    @Autowired
    private IvsTimeSegDao ivsTimeSegDao;

    @Override
    public IvsTimeSegItem saveItem(IvsTimeSegItem item) {
        // A blank id, or one with no row, starts a new zone.
        IvsTimeSeg timeSeg = StringUtils.isBlank(item.getId()) ? new IvsTimeSeg()
            : ivsTimeSegDao.findById(item.getId()).orElseGet(IvsTimeSeg::new);
        // All four values are copied even when they are null, so an edit that leaves one out
        // clears it.
        timeSeg.setName(item.getName());
        timeSeg.setStartTime(item.getStartTime());
        timeSeg.setEndTime(item.getEndTime());
        timeSeg.setRemark(item.getRemark());
        // Only a new zone takes the flag, with null read as false; a stored zone keeps its own
        // flag, so an edit cannot set or clear it.
        if (timeSeg.getInitFlag() == null) {
            timeSeg.setInitFlag(Boolean.TRUE.equals(item.getInitFlag()));
        }
        ivsTimeSegDao.save(timeSeg);
        item.setId(timeSeg.getId());
        return item;
    }

    @Override
    public IvsTimeSegItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null
            : ivsTimeSegDao.findById(id).map(seg -> ModelUtil.copyProperties(seg, new IvsTimeSegItem())).orElse(null);
    }

    @Override
    public List<IvsTimeSegItem> getByCondition(IvsTimeSegItem cond) {
        return ivsTimeSegDao.getItemsBySql(IvsTimeSegItem.class, SQLUtil.getSqlByItem(cond));
    }

    @Override
    public String validName(String name) {
        // Gives the text "true" when no zone has this name and "false" when one does.
        return String.valueOf(ivsTimeSegDao.findByName(name) == null);
    }

    /**
     * The all-day time zone, once.
     */
    @Override
    public void initData() {
        // Keyed by name, so repeated start-ups make no second all-day zone.
        if (ivsTimeSegDao.findByName("common_timeSeg_24h") == null) {
            IvsTimeSegItem item = new IvsTimeSegItem();
            item.setName("common_timeSeg_24h");
            item.setStartTime("00:00");
            item.setEndTime("23:59");
            item.setInitFlag(true);
            saveItem(item);
        }
    }

    /**
     * Whether the time of day of createdTime lies in the zone's span (ends included).
     */
    @Override
    public boolean isInThisTime(String id, Date createdTime) {
        IvsTimeSeg timeSeg = StringUtils.isBlank(id) ? null : ivsTimeSegDao.findById(id).orElse(null);
        if (timeSeg == null || createdTime == null) {
            return false;
        }
        String time = DateUtil.dateToString(createdTime, "HH:mm");
        // Fixed-width, zero-padded text orders the same way as time, so 08:30 falls in 08:00 to
        // 17:59 because "08:30" >= "08:00" and "08:30" <= "17:59". Seconds are dropped, so
        // 23:59:40 reads as "23:59" and lies in the all-day zone. A span whose start is after its
        // end matches no time.
        return time.compareTo(timeSeg.getStartTime()) >= 0 && time.compareTo(timeSeg.getEndTime()) <= 0;
    }

    /**
     * Deletes the zones given, except the one made at start.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (IvsTimeSeg timeSeg : ivsTimeSegDao.findAllById(StrUtil.strToList(ids))) {
            // Zones with the init flag are passed over without notice, and the answer is still
            // true.
            if (!Boolean.TRUE.equals(timeSeg.getInitFlag())) {
                ivsTimeSegDao.delete(timeSeg);
            }
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsTimeSegDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
