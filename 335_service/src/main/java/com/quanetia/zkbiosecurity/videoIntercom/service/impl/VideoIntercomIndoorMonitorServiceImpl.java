package com.quanetia.zkbiosecurity.videoIntercom.service.impl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomIndoorMonitorDao;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomIndoorMonitor;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem;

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
    public boolean deleteByIds(java.lang.String arg0) {
        StrUtil.strToList(arg0).forEach(videoIntercomIndoorMonitorDao::deleteById);
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return videoIntercomIndoorMonitorDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem saveItem(com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem arg0) {
        VideoIntercomIndoorMonitor model = StringUtils.isNotBlank(arg0.getId())
            ? videoIntercomIndoorMonitorDao.findById(arg0.getId()).orElse(new VideoIntercomIndoorMonitor()) : new VideoIntercomIndoorMonitor();
        ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        videoIntercomIndoorMonitorDao.save(model);
        return ModelUtil.copyProperties(model, arg0);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem> getByCondition(com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem arg0) {
        return videoIntercomIndoorMonitorDao.getItemsBySql(VideoIntercomIndoorMonitorItem.class, SQLUtil.getSqlByItem(arg0));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg del(java.lang.String arg0) {
        deleteByIds(arg0);
        return new ZKResultMsg();
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem getItemById(java.lang.String arg0) {
        return videoIntercomIndoorMonitorDao.findById(arg0)
            .map(model -> ModelUtil.copyProperties(model, new VideoIntercomIndoorMonitorItem())).orElse(null);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem arg1, int arg2, int arg3) {
        String areaIds = getAreaIdsByAuthFilter(arg0);
        if (StringUtils.isNotBlank(areaIds)) {
            arg1.setAreaIdIn(areaIds);
        }
        return getItemsByPage(arg1, arg2, arg3);
    }

    @Override
    public boolean existByName(java.lang.String arg0) {
        return videoIntercomIndoorMonitorDao.existsByName(arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg checkIndoorStationLicense() {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.checkIndoorStationLicense");
    }

    @Override
    public int getBeforeLicensedCount() {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.getBeforeLicensedCount");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoExistIndoorMonitor(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectIndoorMonitorItem arg1, int arg2, int arg3) {
        // the indoor monitors of the areas of the session's user (arg0) that the picker has not chosen (selectId)
        if (StringUtils.isNotBlank(arg1.getSelectId())) {
            arg1.setNotInId(arg1.getSelectId());
        }
        arg1.setAreaIdIn(StringUtils.defaultIfBlank(authAreaService.getAreaIdsByAuthFilter(arg0), null));
        return videoIntercomIndoorMonitorDao.getItemsBySql(arg1.getClass(), SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public java.lang.String getAreaIdsByAuthFilter(java.lang.String arg0) {
        return authAreaService.getAreaIdsByAuthFilter(arg0);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem> getItemsByInOutdoorMonitorIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.getItemsByInOutdoorMonitorIds");
    }

    @Override
    public boolean validAddressOrAccountFromSoftware(java.lang.String arg0, java.lang.String arg1) {
        // the address or account (arg1) is free when no indoor monitor other than this one (id arg0) holds it
        return StringUtils.isBlank(arg1) || videoIntercomIndoorMonitorDao.findByAddressOrIndoorMonitorPin(arg1, arg1).stream()
            .allMatch(monitor -> monitor.getId().equals(arg0));
    }
}
