/*
 * Stores, finds and pages video intercom indoor monitors through their DAO, using SQLUtil to turn
 * item conditions into SQL. Paged and picker queries narrow the condition to the area ids that
 * AuthAreaService returns for an auth filter. validAddressOrAccountFromSoftware checks that an
 * address or account name is not held by a different monitor.
 */
package com.quanetia.zkbiosecurity.videoIntercom.service.impl;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomIndoorMonitorDao;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomIndoorMonitor;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectIndoorMonitorItem;

import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomIndoorMonitorService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VideoIntercomIndoorMonitorServiceImpl implements VideoIntercomIndoorMonitorService {

    @Autowired
    private VideoIntercomIndoorMonitorDao videoIntercomIndoorMonitorDao;

    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes each listed id on its own and returns true whatever the ids matched.
        StrUtil.strToList(ids).forEach(videoIntercomIndoorMonitorDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return videoIntercomIndoorMonitorDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public VideoIntercomIndoorMonitorItem saveItem(VideoIntercomIndoorMonitorItem t) {
        // A blank id, or one not stored, starts a new monitor; the item's values are copied on,
        // and after the save the same item object is filled from the model and returned.
        VideoIntercomIndoorMonitor model = StringUtils.isNotBlank(t.getId())
            ? videoIntercomIndoorMonitorDao.findById(t.getId()).orElse(new VideoIntercomIndoorMonitor()) : new VideoIntercomIndoorMonitor();
        ModelUtil.copyPropertiesIgnoreNull(t, model);
        videoIntercomIndoorMonitorDao.save(model);
        return ModelUtil.copyProperties(model, t);
    }

    @Override
    public List<VideoIntercomIndoorMonitorItem> getByCondition(VideoIntercomIndoorMonitorItem condition) {
        return videoIntercomIndoorMonitorDao.getItemsBySql(VideoIntercomIndoorMonitorItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public ZKResultMsg del(String idsStr) {
        deleteByIds(idsStr);
        return new ZKResultMsg();
    }

    @Override
    public VideoIntercomIndoorMonitorItem getItemById(String id) {
        // Returns null when no monitor has the id.
        return videoIntercomIndoorMonitorDao.findById(id)
            .map(model -> ModelUtil.copyProperties(model, new VideoIntercomIndoorMonitorItem())).orElse(null);
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, VideoIntercomIndoorMonitorItem condition, int orderIdx, int orderType) {
        // Goes through this class's own getAreaIdsByAuthFilter. A blank result sets no area filter
        // and keeps whatever areaIdIn the condition carries; orderIdx and orderType are used as
        // page and size.
        String areaIds = getAreaIdsByAuthFilter(authFilter);
        if (StringUtils.isNotBlank(areaIds)) {
            condition.setAreaIdIn(areaIds);
        }
        return getItemsByPage(condition, orderIdx, orderType);
    }

    @Override
    public boolean existByName(String name) {
        // Delegates the name check to the DAO's existence query.
        return videoIntercomIndoorMonitorDao.existsByName(name);
    }

    @Override
    public ZKResultMsg checkIndoorStationLicense() {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.checkIndoorStationLicense");
    }

    @Override
    public int getBeforeLicensedCount() {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.getBeforeLicensedCount");
    }

    @Override
    public Pager getNoExistIndoorMonitor(String filter, VideoIntercomSelectIndoorMonitorItem condition, int orderIdx, int orderType) {
        // the indoor monitors of the areas of the session's user (filter) that the picker has not chosen (selectId)
        if (StringUtils.isNotBlank(condition.getSelectId())) {
            condition.setNotInId(condition.getSelectId());
        }
        // A blank area string becomes null and clears any areaIdIn the caller set.
        condition.setAreaIdIn(StringUtils.defaultIfBlank(authAreaService.getAreaIdsByAuthFilter(filter), null));
        return videoIntercomIndoorMonitorDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), orderIdx, orderType);
    }

    @Override
    public String getAreaIdsByAuthFilter(String authFilter) {
        // Passes the filter straight to AuthAreaService, so paging and pickers share one area
        // lookup.
        return authAreaService.getAreaIdsByAuthFilter(authFilter);
    }

    @Override
    public List<VideoIntercomIndoorMonitorItem> getItemsByInOutdoorMonitorIds(String monitorIds) {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.getItemsByInOutdoorMonitorIds");
    }

    /**
     * A blank name is always accepted. Otherwise the DAO fetches the monitors whose address or pin
     * equals the name, and the name is free only if every one of them has the given id: with id
     * m1, a match list of [m1] gives true and [m2] gives false, and with a null id any match gives
     * false.
     */
    @Override
    public boolean validAddressOrAccountFromSoftware(String id, String addressOrAccountName) {
        // the address or account is free when no indoor monitor other than this one (its id) holds it
        return StringUtils.isBlank(addressOrAccountName) || videoIntercomIndoorMonitorDao.findByAddressOrIndoorMonitorPin(addressOrAccountName, addressOrAccountName).stream()
            .allMatch(monitor -> monitor.getId().equals(id));
    }
}
