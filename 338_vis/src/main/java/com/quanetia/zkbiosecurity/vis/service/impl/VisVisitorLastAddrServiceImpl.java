package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorLastAddrDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitorLastAddr;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorLastAddrItem;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisVisitorLastAddrServiceImpl implements VisVisitorLastAddrService {

    @Autowired
    private VisVisitorLastAddrDao visVisitorLastAddrDao;

    @Override
    public List<VisVisitorLastAddrItem> getItemData(Class<VisVisitorLastAddrItem> itemClzz, BaseItem condition, int pageNo, int pageSize) {
        List itemRows = visVisitorLastAddrDao.getItemsBySql(itemClzz, SQLUtil.getSqlByItem(condition));
        return itemRows.subList(Math.min(pageNo, itemRows.size()), Math.min(pageSize + 1, itemRows.size()));
    }

    @Override
    public VisVisitorLastAddrItem saveItem(VisVisitorLastAddrItem visUserLastAddr) {
        VisVisitorLastAddr model = StringUtils.isBlank(visUserLastAddr.getId()) ? new VisVisitorLastAddr() : visVisitorLastAddrDao.findById(visUserLastAddr.getId()).orElseGet(VisVisitorLastAddr::new);
        ModelUtil.copyPropertiesIgnoreNull(visUserLastAddr, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visVisitorLastAddrDao.save(model);
        visUserLastAddr.setId(model.getId());
        return visUserLastAddr;
    }

    @Override
    public VisVisitorLastAddrItem saveAndAutoExitItem(VisVisitorLastAddrItem visu) {
        throw new UnsupportedOperationException("VisVisitorLastAddrService.saveAndAutoExitItem");
    }

    @Override
    public Integer countByZoneId(String zoneId) {
        throw new UnsupportedOperationException("VisVisitorLastAddrService.countByZoneId");
    }

    @Override
    public VisVisitorLastAddrItem getItemByPin(String pin) {
        throw new UnsupportedOperationException("VisVisitorLastAddrService.getItemByPin");
    }

    @Override
    public Pager loadTransactionByAuthUserFilter(String tableAuthUserId, VisVisitorLastAddrItem condition, int pageNo, int pageSize) {
        return getItemsByPage(condition, pageNo, pageSize);
    }

    @Override
    public Pager loadTransactionByAuthUserFilter(String tableAuthUserId, VisVisitorLastAddrItem condition, int pageNo, int pageSize, long lastLoadDataTime) {
        return getItemsByPage(condition, pageNo, pageSize);
    }

    @Override
    public void updateLastAddrData() {
        throw new UnsupportedOperationException("VisVisitorLastAddrService.updateLastAddrData");
    }

    @Override
    public List<VisVisitorLastAddrItem> getByCondition(VisVisitorLastAddrItem item) {
        return visVisitorLastAddrDao.getItemsBySql(VisVisitorLastAddrItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public boolean deleteByIds(String ids) {
        visVisitorLastAddrDao.deleteAll(visVisitorLastAddrDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return visVisitorLastAddrDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }
}
