package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleDSTimeDao;
import com.quanetia.zkbiosecurity.ele.model.EleDSTime;
import com.quanetia.zkbiosecurity.ele.service.EleDSTimeService;
import com.quanetia.zkbiosecurity.ele.vo.EleDSTimeItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The daylight saving times of the lift devices.
 */
@Service
@Transactional
public class EleDSTimeServiceImpl implements EleDSTimeService {

    @Autowired
    private EleDSTimeDao eleDSTimeDao;

    @Override
    public EleDSTimeItem saveItem(EleDSTimeItem eleDSTime) {
        boolean edit = StringUtils.isNotBlank(eleDSTime.getId());
        EleDSTime model = edit ? eleDSTimeDao.findById(eleDSTime.getId()).orElse(new EleDSTime()) : new EleDSTime();
        ModelUtil.copyPropertiesIgnoreNull(eleDSTime, model);
        model.setId(edit ? eleDSTime.getId() : null);
        eleDSTimeDao.save(model);
        eleDSTime.setId(model.getId());
        return eleDSTime;
    }

    @Override
    public List<EleDSTimeItem> getByCondition(EleDSTimeItem eleDSTime) {
        return eleDSTimeDao.getItemsBySql(EleDSTimeItem.class, SQLUtil.getSqlByItem(eleDSTime));
    }

    @Override
    public EleDSTimeItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new EleDSTimeItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public EleDSTimeItem initData(EleDSTimeItem dstimeItem) {
        throw new UnsupportedOperationException("initData");
    }

    @Override
    public boolean isExistName(String name) {
        throw new UnsupportedOperationException("isExistName");
    }

    @Override
    public List<EleDSTimeItem> getItemByInitFlag() {
        throw new UnsupportedOperationException("getItemByInitFlag");
    }

    @Override
    public String getDefaultTimeZone() {
        throw new UnsupportedOperationException("getDefaultTimeZone");
    }

    @Override
    public Object isExistByTimeZone(String timezone) {
        throw new UnsupportedOperationException("isExistByTimeZone");
    }

    @Override
    public Map<String, List<EleDSTimeItem>> getEleDSTimeMap(List<EleDeviceItem> devList) {
        throw new UnsupportedOperationException("getEleDSTimeMap");
    }

    @Override
    public String setDSTime(String timezone, String devSn) {
        throw new UnsupportedOperationException("setDSTime");
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            eleDSTimeDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleDSTimeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
