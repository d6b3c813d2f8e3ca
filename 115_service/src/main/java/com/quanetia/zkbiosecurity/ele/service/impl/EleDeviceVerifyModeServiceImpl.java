package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleDeviceVerifyModeDao;
import com.quanetia.zkbiosecurity.ele.model.EleDeviceVerifyMode;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceVerifyModeService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceVerifyModeItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The verification modes that each lift device offers.
 */
@Service
@Transactional
public class EleDeviceVerifyModeServiceImpl implements EleDeviceVerifyModeService {

    @Autowired
    private EleDeviceVerifyModeDao eleDeviceVerifyModeDao;

    @Override
    public EleDeviceVerifyModeItem saveItem(EleDeviceVerifyModeItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        EleDeviceVerifyMode model = edit ? eleDeviceVerifyModeDao.findById(item.getId()).orElse(new EleDeviceVerifyMode()) : new EleDeviceVerifyMode();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        model.setId(edit ? item.getId() : null);
        eleDeviceVerifyModeDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<EleDeviceVerifyModeItem> getByCondition(EleDeviceVerifyModeItem item) {
        return eleDeviceVerifyModeDao.getItemsBySql(EleDeviceVerifyModeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleDeviceVerifyModeItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new EleDeviceVerifyModeItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public String getVerifyMode(String vfStyles, String language) {
        throw new UnsupportedOperationException("getVerifyMode");
    }

    @Override
    public List<SelectItem> getVerifyModeList(String language) {
        throw new UnsupportedOperationException("getVerifyModeList");
    }

    @Override
    public void handlerTransfer(List<EleDeviceVerifyModeItem> items) {
        items.forEach(this::saveItem);
    }

    @Override
    public List<EleDeviceVerifyModeItem> getVerifyModeByDeviceId(String id) {
        throw new UnsupportedOperationException("getVerifyModeByDeviceId");
    }

    @Override
    public String getVerifyModeNosByNewVFStyles(String vfStyles) {
        throw new UnsupportedOperationException("getVerifyModeNosByNewVFStyles");
    }

    @Override
    public String getVerityModeNamesByNewVFStyles(String vfStyles) {
        throw new UnsupportedOperationException("getVerityModeNamesByNewVFStyles");
    }

    @Override
    public List<Short> getVerifyNoListBySn(String serialNumber) {
        throw new UnsupportedOperationException("getVerifyNoListBySn");
    }

    @Override
    public List<EleDeviceVerifyModeItem> getItemsByDevSns(List<String> eleDevIds) {
        throw new UnsupportedOperationException("getItemsByDevSns");
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            eleDeviceVerifyModeDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleDeviceVerifyModeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
