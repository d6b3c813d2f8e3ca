package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiVisitorHistoryItem;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import java.util.*;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorHistoryDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitorHistory;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisVisitorHistoryServiceImpl implements VisVisitorHistoryService {

    @Autowired
    private VisVisitorHistoryDao visVisitorHistoryDao;

    @Override
    public VisApiVisitorHistoryItem saveItem(VisApiVisitorHistoryItem visApiVisitorHistoryItem) {
        // one history a reservation: its history pin (the reservation's id) finds the one to update
        VisVisitorHistory model = visVisitorHistoryDao.findByHistoryPin(visApiVisitorHistoryItem.getHistoryPin());
        String id = model == null ? null : model.getId();
        model = ModelUtil.copyPropertiesIgnoreNull(visApiVisitorHistoryItem, model == null ? new VisVisitorHistory() : model);
        model.setId(id); // the item's id is the visitor's
        visVisitorHistoryDao.save(model);
        return visApiVisitorHistoryItem;
    }

    @Override
    public List<VisApiVisitorHistoryItem> getByCondition(VisApiVisitorHistoryItem visApiVisitorHistoryItem) {
        throw new UnsupportedOperationException("VisVisitorHistoryService.getByCondition");
    }

    @Override
    public ZKResultMsg getByStatus(String status) {
        throw new UnsupportedOperationException("VisVisitorHistoryService.getByStatus");
    }

    @Override
    public ZKResultMsg getByVisPin(String visPin) {
        throw new UnsupportedOperationException("VisVisitorHistoryService.getByVisPin");
    }

    @Override
    public ZKResultMsg getByPhone(String phone) {
        throw new UnsupportedOperationException("VisVisitorHistoryService.getByPhone");
    }

    @Override
    public ZKResultMsg getByCertTypeAndCertNumber(String certType, String certNumber) {
        throw new UnsupportedOperationException("VisVisitorHistoryService.getByCertTypeAndCertNumber");
    }

    @Override
    public ZKResultMsg updateStateToCheckIn(String visPin) {
        throw new UnsupportedOperationException("VisVisitorHistoryService.updateStateToCheckIn");
    }

    @Override
    public ZKResultMsg updateStateToCheckout(String visPin) {
        throw new UnsupportedOperationException("VisVisitorHistoryService.updateStateToCheckout");
    }

    @Override
    public ZKResultMsg delByHistoryPin(String visPin) {
        throw new UnsupportedOperationException("VisVisitorHistoryService.delByHistoryPin");
    }

    @Override
    public VisApiVisitorHistoryItem getByHistoryPin(String historyPin) {
        VisVisitorHistory model = visVisitorHistoryDao.findByHistoryPin(historyPin);
        return model == null ? null : ModelUtil.copyProperties(model, new VisApiVisitorHistoryItem());
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VisVisitorHistoryService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VisVisitorHistoryService.getItemsByPage");
    }
}
