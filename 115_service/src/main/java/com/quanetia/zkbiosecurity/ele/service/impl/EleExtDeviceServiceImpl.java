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
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleExtDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleExtDeviceItem;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The extension devices behind the lift devices (RS485 port and address).
 */
@Service
@Transactional
public class EleExtDeviceServiceImpl implements EleExtDeviceService {

    @Autowired
    @Lazy
    private EleDeviceService eleDeviceService;

    @Autowired
    private EleExtDeviceDao eleExtDeviceDao;

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, EleExtDeviceItem searchItem, int pageIndex, int pageSize) {
        searchItem.setAreaIdIn(eleDeviceService.getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(searchItem, pageIndex, pageSize);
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
        return eleExtDeviceDao.findAll().stream().anyMatch(dev -> Objects.equals(dev.getAlias(), name));
    }

    @Override
    public boolean isExistAddress(Short portType, String hostNo, String commAddr) {
        return eleExtDeviceDao.findAll().stream().anyMatch(dev -> Objects.equals(dev.getSerialPort(), portType)
            && Objects.equals(dev.getDevId(), hostNo) && String.valueOf(dev.getCommAddress()).equals(commAddr));
    }

    @Override
    public List<EleExtDeviceItem> getItemByIds(String bindMainDeviceId) {
        return StringUtils.isBlank(bindMainDeviceId) ? new ArrayList<>() : getByCondition(new EleExtDeviceItem().setIdIn(bindMainDeviceId));
    }

    @Override
    public Short getDevProtocolType(String id) {
        return StringUtils.isBlank(id) ? null : eleExtDeviceDao.findById(id).map(dev -> dev.getDevProtocolType()).orElse(null);
    }

    @Override
    public EleExtDeviceItem saveSimpleItem(EleExtDeviceItem eleExtDevice) {
        boolean edit = StringUtils.isNotBlank(eleExtDevice.getId());
        EleExtDevice model = edit ? eleExtDeviceDao.findById(eleExtDevice.getId()).orElse(new EleExtDevice()) : new EleExtDevice();
        ModelUtil.copyPropertiesIgnoreNull(eleExtDevice, model);
        model.setId(edit ? eleExtDevice.getId() : null);
        eleExtDeviceDao.save(model);
        eleExtDevice.setId(model.getId());
        return eleExtDevice;
    }

    @Override
    public List<Short> getExtBoardNoByDevId(String eleExtDevId) {
        return eleExtDeviceDao.findAll().stream().filter(dev -> Objects.equals(dev.getDevId(), eleExtDevId)).map(dev -> dev.getExtBoardNo())
            .filter(Objects::nonNull).collect(Collectors.toList());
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
        return eleExtDeviceDao.findAll().stream().anyMatch(dev -> !Objects.equals(dev.getId(), devId) && Objects.equals(dev.getSerialPort(), portNo)
            && Objects.equals(dev.getCommAddress(), hostNo));
    }
}
