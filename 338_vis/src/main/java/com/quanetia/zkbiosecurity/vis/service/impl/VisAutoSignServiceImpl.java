package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisAutoSignDao;
import com.quanetia.zkbiosecurity.vis.model.VisAutoSign;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitSelectReaderItem;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoSignItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorLastAddrItem;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisAutoSignServiceImpl implements VisAutoSignService {

    @Autowired
    private VisAutoSignDao visAutoSignDao;

    @Override
    public List<VisAutoSignItem> synchronousChennel() {
        throw new UnsupportedOperationException("VisAutoSignService.synchronousChennel");
    }

    @Override
    public List<VisAutoSignItem> synchronousChennelByAutoType(String type) {
        throw new UnsupportedOperationException("VisAutoSignService.synchronousChennelByAutoType");
    }

    @Override
    public List<VisAutoSignItem> synchronousReaders() {
        throw new UnsupportedOperationException("VisAutoSignService.synchronousReaders");
    }

    @Override
    public VisAutoSignItem saveItem(VisAutoSignItem visAutoSignItem) {
        VisAutoSign model = StringUtils.isBlank(visAutoSignItem.getId()) ? new VisAutoSign() : visAutoSignDao.findById(visAutoSignItem.getId()).orElseGet(VisAutoSign::new);
        ModelUtil.copyPropertiesIgnoreNull(visAutoSignItem, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visAutoSignDao.save(model);
        visAutoSignItem.setId(model.getId());
        return visAutoSignItem;
    }

    @Override
    public List<VisAutoSignItem> getByCondition(VisAutoSignItem visAutoSignItem) {
        return visAutoSignDao.getItemsBySql(VisAutoSignItem.class, SQLUtil.getSqlByItem(visAutoSignItem));
    }

    @Override
    public Pager getParkNoExistAutoSign(VisAutoExitSelectReaderItem visVisitorItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAutoSignService.getParkNoExistAutoSign");
    }

    @Override
    public Pager getAccNoExistAutoSign(VisAutoExitSelectReaderItem visVisitorItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAutoSignService.getAccNoExistAutoSign");
    }

    @Override
    public void savePoint(String url, String pointId, String deviceId, String areaId) {
        throw new UnsupportedOperationException("VisAutoSignService.savePoint");
    }

    @Override
    public boolean isSignAutoExistDev() {
        throw new UnsupportedOperationException("VisAutoSignService.isSignAutoExistDev");
    }

    @Override
    public VisAutoSignItem findByPointId(String pointId) {
        throw new UnsupportedOperationException("VisAutoSignService.findByPointId");
    }

    @Override
    public String getParkAutoSign() {
        throw new UnsupportedOperationException("VisAutoSignService.getParkAutoSign");
    }

    @Override
    public void setParkAutoSign(String pointId) {
        throw new UnsupportedOperationException("VisAutoSignService.setParkAutoSign");
    }

    @Override
    public void autoSign(VisVisitorLastAddrItem visitorLastAddrItem) {
        throw new UnsupportedOperationException("VisAutoSignService.autoSign");
    }

    @Override
    public List<VisAutoSignItem> synchronousPsgReaders() {
        throw new UnsupportedOperationException("VisAutoSignService.synchronousPsgReaders");
    }

    @Override
    public Pager getPsgNoExistAutoSign(String addr, VisAutoExitSelectReaderItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAutoSignService.getPsgNoExistAutoSign");
    }

    @Override
    public List<VisAutoSignItem> synchronousAutoSignDevices(String url) {
        throw new UnsupportedOperationException("VisAutoSignService.synchronousAutoSignDevices");
    }

    @Override
    public Pager getPidNoExistAutoSign(String addr, VisAutoExitSelectReaderItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAutoSignService.getPidNoExistAutoSign");
    }
}
