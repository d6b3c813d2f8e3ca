package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisAutoExitDao;
import com.quanetia.zkbiosecurity.vis.model.VisAutoExit;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitItem;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitSelectReaderItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorLastAddrItem;
import java.util.*;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisAutoExitServiceImpl implements VisAutoExitService {

    @Autowired
    private VisAutoExitDao visAutoExitDao;

    @Override
    public VisAutoExitItem saveItem(VisAutoExitItem visAutoExitItem) {
        VisAutoExit model = StringUtils.isBlank(visAutoExitItem.getId()) ? new VisAutoExit() : visAutoExitDao.findById(visAutoExitItem.getId()).orElseGet(VisAutoExit::new);
        ModelUtil.copyPropertiesIgnoreNull(visAutoExitItem, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visAutoExitDao.save(model);
        visAutoExitItem.setId(model.getId());
        return visAutoExitItem;
    }

    @Override
    public List<VisAutoExitItem> getByCondition(VisAutoExitItem visAutoExitItem) {
        return visAutoExitDao.getItemsBySql(VisAutoExitItem.class, SQLUtil.getSqlByItem(visAutoExitItem));
    }

    @Override
    public VisAutoExitItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : visAutoExitDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisAutoExitItem())).orElse(null);
    }

    @Override
    public List<VisAutoExitItem> synchronousReaders() {
        throw new UnsupportedOperationException("VisAutoExitService.synchronousReaders");
    }

    @Override
    public Pager getNoExistAutoExit(VisAutoExitSelectReaderItem visAutoExitSelectReaderItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAutoExitService.getNoExistAutoExit");
    }

    @Override
    public Pager getNoExistAutoExitFilterArea(String areaId, VisAutoExitSelectReaderItem visAutoExitSelectReaderItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAutoExitService.getNoExistAutoExitFilterArea");
    }

    @Override
    public void savePoint(String readerId, String areaId, String readerName) {
        throw new UnsupportedOperationException("VisAutoExitService.savePoint");
    }

    @Override
    public void savePoint(String pointId, String readerName) {
        throw new UnsupportedOperationException("VisAutoExitService.savePoint");
    }

    @Override
    public void autoExit() {
        throw new UnsupportedOperationException("VisAutoExitService.autoExit");
    }

    @Override
    public void autoExit(VisVisitorLastAddrItem visitorLastAddrItem) {
        throw new UnsupportedOperationException("VisAutoExitService.autoExit");
    }

    @Override
    public Map<String, String> getAutoExitPin() {
        throw new UnsupportedOperationException("VisAutoExitService.getAutoExitPin");
    }

    @Override
    public boolean isExitAutoExistDev() {
        throw new UnsupportedOperationException("VisAutoExitService.isExitAutoExistDev");
    }

    @Override
    public Map<String, String> getExitedVisitorPinList(Date date) {
        throw new UnsupportedOperationException("VisAutoExitService.getExitedVisitorPinList");
    }

    @Override
    public List<VisAutoExitItem> synchronousExitPoint(String url) {
        throw new UnsupportedOperationException("VisAutoExitService.synchronousExitPoint");
    }

    @Override
    public void savePoint(String pointId, String areaId, String readerName, String deviceName) {
        throw new UnsupportedOperationException("VisAutoExitService.savePoint");
    }

    @Override
    public Pager getParkNoExistAutoExit(VisAutoExitSelectReaderItem visAutoExitSelectReaderItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAutoExitService.getParkNoExistAutoExit");
    }

    @Override
    public List<VisAutoExitItem> synchronousPsgReaders() {
        throw new UnsupportedOperationException("VisAutoExitService.synchronousPsgReaders");
    }

    @Override
    public Pager getPsgNoExistAutoExit(String pointId, VisAutoExitSelectReaderItem selectReaderItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAutoExitService.getPsgNoExistAutoExit");
    }

    @Override
    public List<VisAutoExitItem> synchronousAutoExitDevices(String url) {
        throw new UnsupportedOperationException("VisAutoExitService.synchronousAutoExitDevices");
    }

    @Override
    public Pager getPidNoExistAutoExit(String url, VisAutoExitSelectReaderItem selectReaderItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAutoExitService.getPidNoExistAutoExit");
    }

    @Override
    public boolean deleteByIds(String ids) {
        visAutoExitDao.deleteAll(visAutoExitDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return visAutoExitDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
