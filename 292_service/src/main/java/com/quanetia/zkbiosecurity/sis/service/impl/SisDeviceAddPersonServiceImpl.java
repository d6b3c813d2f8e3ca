package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisDeviceDao;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceAddPersonService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceAddPersonItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceSelectPersonItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonInDeviceItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SisDeviceAddPersonServiceImpl implements SisDeviceAddPersonService {

    @Autowired
    private SisDeviceDao sisDeviceDao;

    @Override
    public Pager loadPagerBySisDeviceFilter(String sisDeviceId, SisDeviceAddPersonItem filter, int pageIndex, int pageSize) {
        return getItemsByPage(filter, pageIndex, pageSize);
    }

    @Override
    public Pager getPersonItemList(String sisDeviceId, SisPersonInDeviceItem filter, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("SisDeviceAddPersonService.getPersonItemList");
    }

    @Override
    public boolean removePerson(String sisUserIds, String sisDeviceId) {
        throw new UnsupportedOperationException("SisDeviceAddPersonService.removePerson");
    }

    @Override
    public Pager getNoExistPerson(String sisDeviceId, SisDeviceSelectPersonItem filter, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("SisDeviceAddPersonService.getNoExistPerson");
    }

    @Override
    public List<String> splitPersonIds(String userIds, int pieceLength) {
        throw new UnsupportedOperationException("SisDeviceAddPersonService.splitPersonIds");
    }

    @Override
    public long getPersonCountByDept(String dept) {
        throw new UnsupportedOperationException("SisDeviceAddPersonService.getPersonCountByDept");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisDeviceAddPersonService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
