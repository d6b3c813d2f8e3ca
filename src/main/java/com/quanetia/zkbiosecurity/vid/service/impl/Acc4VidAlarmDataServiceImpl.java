/*
 * Serves the access-control module's video alarm calls by forwarding each one to the video
 * module's IVS alarm service or querying the video DAOs directly. Items are converted between the
 * access and video item types with ModelUtil. Two stores are read. The IVS alarm notifications go
 * through vidIvsAlarmNotifyService and vidIvsAlarmNotifyDao. The alerts alarms go through
 * vidAlertsAlarmDao and feed the last three methods: the filtered list, its single-page wrapper
 * and the per-level counts.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.acc.service.Acc4VidAlarmDataService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4VidAlarmCountItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4VidAlarmItem;
import com.quanetia.zkbiosecurity.acc.vo.AccIvsAlarmNotifyGridItem;
import com.quanetia.zkbiosecurity.acc.vo.AccIvsAlarmNotifyItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidAlertsAlarmDao;
import com.quanetia.zkbiosecurity.vid.dao.VidIvsAlarmNotifyDao;
import com.quanetia.zkbiosecurity.vid.service.VidIvsAlarmNotifyService;
import com.quanetia.zkbiosecurity.vid.vo.VidAlertsAlarmItem;
import com.quanetia.zkbiosecurity.vid.vo.VidIvsAlarmNotifyItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Access control's hook: the video alarms (of the video server and entered by hand) that its
 * alarm screens show and add to.
 */
@Service
public class Acc4VidAlarmDataServiceImpl implements Acc4VidAlarmDataService {

    @Autowired
    private VidIvsAlarmNotifyService vidIvsAlarmNotifyService;

    /**
     * Used where a query is built straight from an item's set fields rather than through the
     * service's own paging.
     */
    @Autowired
    private VidIvsAlarmNotifyDao vidIvsAlarmNotifyDao;

    /**
     * The alerts alarm store, which only the last three methods read.
     */
    @Autowired
    private VidAlertsAlarmDao vidAlertsAlarmDao;

    @Override
    public ZKResultMsg getAllDataNum() {
        return vidIvsAlarmNotifyService.getAllDataNum();
    }

    @Override
    public List<?> getItemData(Class clazz, BaseItem baseItem, int page, int pageSize) {
        // SQLUtil turns the item's set fields into the query, and getItemsBySql gives back a Pager
        // of clazz rows for the page. Only its data list is returned, so the caller gets no total.
        return vidIvsAlarmNotifyDao.getItemsBySql(clazz, SQLUtil.getSqlByItem(baseItem), page, pageSize).getData();
    }

    @Override
    public Pager getItemsByPage(AccIvsAlarmNotifyItem condition, int page, int pageSize) {
        return vidIvsAlarmNotifyService.getItemsByPage(condition, page, pageSize);
    }

    @Override
    public Pager getGridItemsByPage(AccIvsAlarmNotifyGridItem condition, int page, int pageSize) {
        // The grid item goes to the same service method that getItemsByPage uses for the plain
        // condition.
        return vidIvsAlarmNotifyService.getItemsByPage(condition, page, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        return vidIvsAlarmNotifyService.deleteByIds(ids);
    }

    @Override
    public ZKResultMsg save(AccIvsAlarmNotifyItem item) {
        // The access item is copied into a new video item, because the video service takes only
        // its own item type.
        return vidIvsAlarmNotifyService.save(ModelUtil.copyProperties(item, new VidIvsAlarmNotifyItem()));
    }

    @Override
    public ZKResultMsg addManualAlarmData(AccIvsAlarmNotifyItem item) {
        return vidIvsAlarmNotifyService.addManualAlarmData(ModelUtil.copyProperties(item, new VidIvsAlarmNotifyItem()));
    }

    @Override
    public List<AccIvsAlarmNotifyItem> getByCondition(AccIvsAlarmNotifyItem condition) {
        // Unpaged, so every row matching the condition's set fields comes back, mapped straight to
        // the access item class.
        return vidIvsAlarmNotifyDao.getItemsBySql(AccIvsAlarmNotifyItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public AccIvsAlarmNotifyItem getOneByDeviceSn(String sn) {
        VidIvsAlarmNotifyItem alarm = vidIvsAlarmNotifyService.getOneByDeviceSn(sn);
        // A missing alarm stays null instead of being copied into an empty access item.
        return alarm == null ? null : ModelUtil.copyProperties(alarm, new AccIvsAlarmNotifyItem());
    }

    @Override
    public List<Map<String, String>> getIvsUnprocessedAlarmLevel(List<String> areaIds) {
        return vidIvsAlarmNotifyService.getIvsUnprocessedAlarmLevel(areaIds);
    }

    /**
     * @return the video alarms waiting to be confirmed, of the camera and kind asked for
     */
    @Override
    public List<Acc4VidAlarmItem> listAlarmItemByPage(Acc4VidAlarmItem condition) {
        // Only the camera id and the alarm type of the condition reach the query, so any other
        // field set on it does not filter.
        VidAlertsAlarmItem alarm = new VidAlertsAlarmItem();
        alarm.setCameraId(condition.getCameraId());
        alarm.setAlarmType(condition.getAlarmType());
        return ModelUtil.copyListProperties(vidAlertsAlarmDao.getItemsBySql(VidAlertsAlarmItem.class, SQLUtil.getSqlByItem(alarm)),
            Acc4VidAlarmItem.class);
    }

    /**
     * @return per level: the number of video alarms waiting to be confirmed
     */
    @Override
    public List<Acc4VidAlarmCountItem> totalAlarmLevelCount(String userName, List<String> areaIds) {
        List<Acc4VidAlarmCountItem> counts = new ArrayList<>();
        // Each row is a pair of level and count from the DAO's grouping.
        for (Object[] row : vidAlertsAlarmDao.countByAlarmLevel()) {
            Acc4VidAlarmCountItem count = new Acc4VidAlarmCountItem();
            // The level goes through text so that any column type converts, and a null or
            // non-numeric level becomes 0. For example, "2" gives 2 and null gives 0.
            count.setAlarmLevel(NumberUtils.toInt(String.valueOf(row[0]), 0));
            // The count is read as any Number, which covers the Long that a JPA count returns.
            count.setAlarmLevelCount(((Number) row[1]).intValue());
            counts.add(count);
        }
        return counts;
    }

    @Override
    public Pager getAlarmItemByPage(Acc4VidAlarmItem condition) {
        // One page sized Integer.MAX_VALUE holds every match.
        Pager pager = new Pager(0, Integer.MAX_VALUE);
        pager.setData(listAlarmItemByPage(condition));
        // The total is set after the data, so it equals the list size: for example, 7 alarms give
        // a total of 7.
        pager.setTotal(pager.getData().size());
        return pager;
    }
}
