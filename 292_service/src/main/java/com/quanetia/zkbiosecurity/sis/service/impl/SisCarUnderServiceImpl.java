package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisCarUnderDao;
import com.quanetia.zkbiosecurity.sis.model.SisCarUnder;
import com.quanetia.zkbiosecurity.sis.service.SisCarUnderService;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderInfoItem;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.resultMsg.StatusResultMsg;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisCarUnderServiceImpl implements SisCarUnderService {

    @Autowired
    private SisCarUnderDao sisCarUnderDao;

    @Override
    public SisCarUnderItem findById(String id) {
        throw new UnsupportedOperationException("SisCarUnderService.findById");
    }

    @Override
    public SisCarUnderItem saveItem(SisCarUnderItem sisCarUnderItem) {
        SisCarUnder model = StringUtils.isNotBlank(sisCarUnderItem.getId()) ? sisCarUnderDao.findById(sisCarUnderItem.getId()).orElse(new SisCarUnder()) : new SisCarUnder();
        ModelUtil.copyPropertiesIgnoreNull(sisCarUnderItem, model);
        sisCarUnderDao.save(model);
        sisCarUnderItem.setId(model.getId());
        return sisCarUnderItem;
    }

    @Override
    public void queryHistory(SisCarUnderInfoItem sisCarUnderInfoItem) {
        throw new UnsupportedOperationException("SisCarUnderService.queryHistory");
    }

    @Override
    public StatusResultMsg getStatusResultMsg(SisDeviceItem device) throws Exception {
        throw new UnsupportedOperationException("SisCarUnderService.getStatusResultMsg");
    }

    @Override
    public List<SisCarUnderItem> getByCondition(SisCarUnderItem sisCarUnderItem) {
        return sisCarUnderDao.getItemsBySql(SisCarUnderItem.class, SQLUtil.getSqlByItem(sisCarUnderItem));
    }

    @Override
    public ZKResultMsg enable(String gatesId) {
        throw new UnsupportedOperationException("SisCarUnderService.enable");
    }

    @Override
    public ZKResultMsg disable(String gatesId) {
        throw new UnsupportedOperationException("SisCarUnderService.disable");
    }

    @Override
    public ZKResultMsg manualCleaning() {
        throw new UnsupportedOperationException("SisCarUnderService.manualCleaning");
    }

    @Override
    public SisCarUnderItem findBySbbm(String sbbm) {
        throw new UnsupportedOperationException("SisCarUnderService.findBySbbm");
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisCarUnderDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisCarUnderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
