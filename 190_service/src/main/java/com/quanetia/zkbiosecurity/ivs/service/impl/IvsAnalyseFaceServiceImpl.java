package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsAnalyseFaceDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsAnalyseFace;
import com.quanetia.zkbiosecurity.ivs.service.IvsAnalyseFaceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAnalyseFaceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceReportChartItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceReportExportItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceStatisticExportItem;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsAnalyseFaceService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsAnalyseFaceServiceImpl implements IvsAnalyseFaceService {

    @Autowired
    private IvsAnalyseFaceDao ivsAnalyseFaceDao;

    @Override
    public IvsAnalyseFaceItem saveItem(IvsAnalyseFaceItem entity) {
        IvsAnalyseFace model = StringUtils.isBlank(entity.getId()) ? new IvsAnalyseFace() : ivsAnalyseFaceDao.findById(entity.getId()).orElseGet(IvsAnalyseFace::new);
        ModelUtil.copyPropertiesIgnoreNull(entity, model);
        ivsAnalyseFaceDao.save(model);
        entity.setId(model.getId());
        return entity;
    }

    @Override
    public List<IvsAnalyseFaceItem> getByCondition(IvsAnalyseFaceItem entity) {
        return ivsAnalyseFaceDao.getItemsBySql(IvsAnalyseFaceItem.class, SQLUtil.getSqlByItem(entity));
    }

    @Override
    public IvsAnalyseFaceItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : ivsAnalyseFaceDao.findById(id).map(m -> ModelUtil.copyProperties(m, new IvsAnalyseFaceItem())).orElse(null);
    }

    @Override
    public Long getCount() {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.getCount");
    }

    @Override
    public List<IvsAnalyseFaceItem> getItemData(IvsAnalyseFaceItem item, int start, int rows) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.getItemData");
    }

    @Override
    public JSONObject getAgePieData(IvsAnalyseFaceItem item) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.getAgePieData");
    }

    @Override
    public JSONObject getSexPieData(IvsAnalyseFaceItem item) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.getSexPieData");
    }

    @Override
    public int getAllAmountByDoMainCodeAndChannelCode(IvsAnalyseFaceItem item) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.getAllAmountByDoMainCodeAndChannelCode");
    }

    @Override
    public String getProportion(int male, int total) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.getProportion");
    }

    @Override
    public JSONObject getFaceStatisticHistogramData(IvsAnalyseFaceItem item) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.getFaceStatisticHistogramData");
    }

    @Override
    public JSONObject getFaceStatisticPieData(IvsAnalyseFaceItem item) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.getFaceStatisticPieData");
    }

    @Override
    public ZKResultMsg clearData() {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.clearData");
    }

    @Override
    public List<SelectItem> getVidExtDeviceSelectData(String isFirst, String domainCode, boolean isStatis) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.getVidExtDeviceSelectData");
    }

    @Override
    public List<SelectItem> getVidExtIvsDeviceSelectData(String isFirst) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.getVidExtIvsDeviceSelectData");
    }

    @Override
    public List<SelectItem> getVidExtChannelSelectData(String isFirst, String domainCode) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.getVidExtChannelSelectData");
    }

    @Override
    public List<SelectItem> getVidExtChannelCodeSelectData(String isFirst, String domainCode) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.getVidExtChannelCodeSelectData");
    }

    @Override
    public List<IvsFaceStatisticExportItem> getExportData(IvsAnalyseFaceItem item) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.getExportData");
    }

    @Override
    public List<IvsFaceReportChartItem> getAgeGroupDataList(IvsAnalyseFaceItem item) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.getAgeGroupDataList");
    }

    @Override
    public List<IvsFaceReportChartItem> getSexGroupDataList(IvsAnalyseFaceItem item) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.getSexGroupDataList");
    }

    @Override
    public IvsFaceReportExportItem getCatchPieData(IvsAnalyseFaceItem item) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.getCatchPieData");
    }

    @Override
    public ZKResultMsg updateDomainCode(String oldDomainCode, String newDomainCode) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.updateDomainCode");
    }

    @Override
    public void clearBeforeTimeData(Date beforeDate) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.clearBeforeTimeData");
    }

    @Override
    public boolean deleteByIds(String ids) {
        ivsAnalyseFaceDao.deleteAll(ivsAnalyseFaceDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsAnalyseFaceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
