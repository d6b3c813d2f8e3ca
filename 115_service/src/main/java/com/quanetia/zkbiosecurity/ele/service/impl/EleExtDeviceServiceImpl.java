package com.quanetia.zkbiosecurity.ele.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleExtDeviceDao;
import com.quanetia.zkbiosecurity.ele.model.EleExtDevice;
import com.quanetia.zkbiosecurity.ele.service.EleExtDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleExtDeviceItem;
import java.io.File;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The extension devices behind the lift devices (RS485 port and address).
 */
@Service
@Transactional
public class EleExtDeviceServiceImpl implements EleExtDeviceService {

    @Autowired
    private EleExtDeviceDao eleExtDeviceDao;

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, EleExtDeviceItem searchItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("loadPagerByAuthFilter");
    }

    @Override
    public EleExtDeviceItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new EleExtDeviceItem().setId(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<EleExtDeviceItem> getByCondition(EleExtDeviceItem condition) {
        return eleExtDeviceDao.getItemsBySql(EleExtDeviceItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public boolean isExistAlias(String name) {
        throw new UnsupportedOperationException("isExistAlias");
    }

    @Override
    public boolean isExistAddress(Short portType, String hostNo, String commAddr) {
        throw new UnsupportedOperationException("isExistAddress");
    }

    @Override
    public List<EleExtDeviceItem> getItemByIds(String bindMainDeviceId) {
        throw new UnsupportedOperationException("getItemByIds");
    }

    @Override
    public Short getDevProtocolType(String id) {
        throw new UnsupportedOperationException("getDevProtocolType");
    }

    @Override
    public EleExtDeviceItem saveSimpleItem(EleExtDeviceItem eleExtDevice) {
        throw new UnsupportedOperationException("saveSimpleItem");
    }

    @Override
    public List<Short> getExtBoardNoByDevId(String eleExtDevId) {
        throw new UnsupportedOperationException("getExtBoardNoByDevId");
    }

    @Override
    public EleExtDeviceItem setMqttExtBoard(EleExtDeviceItem eleExtDevice, int extCnt, int commMode) {
        throw new UnsupportedOperationException("setMqttExtBoard");
    }

    @Override
    public void initExtDeviceRelay(EleExtDeviceItem eleExtDevice, int adr, int maxRalayAdr) {
        throw new UnsupportedOperationException("initExtDeviceRelay");
    }

    @Override
    public void updateExtBoard(String extDevTempId, JSONArray devInfo) {
        throw new UnsupportedOperationException("updateExtBoard");
    }

    @Override
    public void getExtDeviceStatusForList(List<EleExtDeviceItem> retDevList) {
        throw new UnsupportedOperationException("getExtDeviceStatusForList");
    }

    @Override
    public Map<Long, EleExtDeviceItem> upgradeFirmware4ExtDevice(List<EleExtDeviceItem> eleExtDevs, File file, String localIp, int serverPort) {
        throw new UnsupportedOperationException("upgradeFirmware4ExtDevice");
    }

    @Override
    public boolean outOfExtDevLimit(EleExtDeviceItem eleExtDevice) {
        throw new UnsupportedOperationException("outOfExtDevLimit");
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            eleExtDeviceDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleExtDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean existByPortAndHost(String devId, Short hostNo, Short portNo, String revParam, String devCn) {
        throw new UnsupportedOperationException("existByPortAndHost");
    }
}
