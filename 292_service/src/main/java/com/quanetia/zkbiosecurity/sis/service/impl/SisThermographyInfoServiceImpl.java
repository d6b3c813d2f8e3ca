package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisThermographyInfoDao;
import com.quanetia.zkbiosecurity.sis.service.SisThermographyInfoService;
import com.quanetia.zkbiosecurity.sis.vo.SisThermographyInfoItem;
import java.util.Date;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisThermographyInfoServiceImpl implements SisThermographyInfoService {

    @Autowired
    private SisThermographyInfoDao sisThermographyInfoDao;

    @Override
    public SisThermographyInfoItem save(SisThermographyInfoItem temperature) {
        throw new UnsupportedOperationException("SisThermographyInfoService.save");
    }

    @Override
    public String getPhoto(String photoPath, String photoName) {
        throw new UnsupportedOperationException("SisThermographyInfoService.getPhoto");
    }

    @Override
    public void jsonAnalysis(String devId, String info) {
        throw new UnsupportedOperationException("SisThermographyInfoService.jsonAnalysis");
    }

    @Override
    public JSONObject getTherInfo(SisThermographyInfoItem item) {
        throw new UnsupportedOperationException("SisThermographyInfoService.getTherInfo");
    }

    @Override
    public JSONObject getTherInfoBySns(String sns) {
        throw new UnsupportedOperationException("SisThermographyInfoService.getTherInfoBySns");
    }

    @Override
    public List getItemData(Class c, BaseItem item, int startIndex, int pageIndex) {
        throw new UnsupportedOperationException("SisThermographyInfoService.getItemData");
    }

    @Override
    public JSONObject getTherInfoById(String id) {
        throw new UnsupportedOperationException("SisThermographyInfoService.getTherInfoById");
    }

    @Override
    public JSONObject getTherInfoAndPackagesById(String id) {
        throw new UnsupportedOperationException("SisThermographyInfoService.getTherInfoAndPackagesById");
    }

    @Override
    public List<SisThermographyInfoItem> getThermographyPhotoFilePathList(SisThermographyInfoItem item) {
        throw new UnsupportedOperationException("SisThermographyInfoService.getThermographyPhotoFilePathList");
    }

    @Override
    public List<SisThermographyInfoItem> getByCondition(SisThermographyInfoItem item) {
        return sisThermographyInfoDao.getItemsBySql(SisThermographyInfoItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getVmsPlayBackList(String areaId) {
        throw new UnsupportedOperationException("SisThermographyInfoService.getVmsPlayBackList");
    }

    @Override
    public boolean deletePhotoByIds(String ids) {
        throw new UnsupportedOperationException("SisThermographyInfoService.deletePhotoByIds");
    }

    @Override
    public Integer getRecodeCount(Date startime, Date endtime) {
        throw new UnsupportedOperationException("SisThermographyInfoService.getRecodeCount");
    }

    @Override
    public JSONObject getThermCountToday() {
        throw new UnsupportedOperationException("SisThermographyInfoService.getThermCountToday");
    }

    @Override
    public List getItemAfterTime(Date recentTime, int int1, int int2) {
        throw new UnsupportedOperationException("SisThermographyInfoService.getItemAfterTime");
    }

    @Override
    public JSONObject getSendThermographyData(String devId, String startTime, String endTime) {
        throw new UnsupportedOperationException("SisThermographyInfoService.getSendThermographyData");
    }

    @Override
    public Pager getVidPlayBackListForTher(String areaId) {
        throw new UnsupportedOperationException("SisThermographyInfoService.getVidPlayBackListForTher");
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisThermographyInfoDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisThermographyInfoDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
