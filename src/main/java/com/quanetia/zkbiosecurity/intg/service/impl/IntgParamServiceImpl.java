package com.quanetia.zkbiosecurity.intg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.intg.dao.IntgBusinessLogDao;
import com.quanetia.zkbiosecurity.intg.service.IntgParamService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The integration parameters, kept as the system parameters named intg.* (IntgInit seeds them).
 */
@Service
@Transactional
public class IntgParamServiceImpl implements IntgParamService {

    private static final String PREFIX = "intg.";

    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private IntgBusinessLogDao intgBusinessLogDao;

    @Override
    public Map<String, String> getIntgParams() {
        return baseSysParamService.getParamsByModule(PREFIX);
    }

    /**
     * Saves the intg.* entries of the map; the others (the route's own parameters) are left out.
     */
    @Override
    public void save(Map<String, String> map) {
        baseSysParamService.saveParamsByModule(PREFIX, map);
    }

    /**
     * Deletes the log rows older than intg.logDataSaveTime months.
     */
    @Override
    public void cleanData() {
        int months = NumberUtils.toInt(baseSysParamService.getValByName("intg.logDataSaveTime"), 12);
        intgBusinessLogDao.deleteByCreateTimeBefore(DateUtils.addMonths(new Date(), -months));
    }

    @Override
    public boolean deleteByIds(String ids) {
        return baseSysParamService.deleteByIds(ids);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return baseSysParamService.getItemsByPage(condition, page, size);
    }
}
