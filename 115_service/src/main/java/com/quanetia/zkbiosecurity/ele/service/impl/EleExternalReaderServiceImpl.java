package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleExternalReaderDao;
import com.quanetia.zkbiosecurity.ele.integration.vo.EleCacheExternalReaderItem;
import com.quanetia.zkbiosecurity.ele.model.EleExternalReader;
import com.quanetia.zkbiosecurity.ele.service.EleExternalReaderService;
import com.quanetia.zkbiosecurity.ele.service.EleServiceConfigService;
import com.quanetia.zkbiosecurity.ele.vo.EleServiceConfigItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalReaderItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The readers at the landings (outside the cars).
 */
@Service
@Transactional
public class EleExternalReaderServiceImpl implements EleExternalReaderService {

    @Autowired
    @Lazy
    private EleServiceConfigService eleServiceConfigService;

    @Autowired
    private EleExternalReaderDao eleExternalReaderDao;

    @Override
    public List<EleExternalReaderItem> getByCondition(EleExternalReaderItem item) {
        return eleExternalReaderDao.getItemsBySql(EleExternalReaderItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleExternalReaderItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new EleExternalReaderItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public EleExternalReaderItem getItemByDeviceReaderId(String readerId) {
        return StringUtils.isBlank(readerId) ? null : getByCondition(new EleExternalReaderItem().setDeviceReaderId(readerId)).stream().findFirst().orElse(null);
    }

    @Override
    public EleExternalReaderItem saveItem(EleExternalReaderItem readerItem) {
        boolean edit = StringUtils.isNotBlank(readerItem.getId());
        EleExternalReader model = edit ? eleExternalReaderDao.findById(readerItem.getId()).orElse(new EleExternalReader()) : new EleExternalReader();
        ModelUtil.copyPropertiesIgnoreNull(readerItem, model);
        model.setId(edit ? readerItem.getId() : null);
        eleExternalReaderDao.save(model);
        readerItem.setId(model.getId());
        return readerItem;
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, EleExternalReaderItem item, int pageIndex, int pageSize) {
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    /** @return the call types of the system's maker (the system given by its id, or its maker's name) */
    public List<SelectItem> getCallTypeList(String serviceConfigId) {
        EleServiceConfigItem config = StringUtils.isBlank(serviceConfigId) ? null : eleServiceConfigService.getItemById(serviceConfigId);
        return eleServiceConfigService.getCallTypeByManufacturer(config == null ? serviceConfigId : config.getManufacturer());
    }

    @Override
    public boolean isExistReaderName(String readerName) {
        return eleExternalReaderDao.findAll().stream().anyMatch(reader -> Objects.equals(reader.getReaderName(), readerName));
    }

    @Override
    public List<SelectItem> getIntegrationDeviceList(String serviceConfigId) {
        throw new UnsupportedOperationException("getIntegrationDeviceList");
    }

    @Override
    public List<SelectItem> getDeviceReaderList(EleExternalReaderItem readerItem) {
        throw new UnsupportedOperationException("getDeviceReaderList");
    }

    @Override
    public List<SelectItem> getExternalReaderFloorList(String serviceConfigId, String callType, String elevatorNo, String elevatorGroupId) {
        throw new UnsupportedOperationException("getExternalReaderFloorList");
    }

    @Override
    public ZKResultMsg isExistTerminalId(String serviceConfigId, String terminalId) {
        throw new UnsupportedOperationException("isExistTerminalId");
    }

    @Override
    public void deleteByServiceConfigId(String serviceConfigId) {
        throw new UnsupportedOperationException("deleteByServiceConfigId");
    }

    @Override
    public void deleteByIntegrationDeviceId(String integrationDeviceId) {
        deleteByIds(getItemByDeviceId(integrationDeviceId).stream().map(EleExternalReaderItem::getId).collect(Collectors.joining(",")));
    }

    @Override
    public EleCacheExternalReaderItem getCacheExternalReaderItem(String id) {
        throw new UnsupportedOperationException("getCacheExternalReaderItem");
    }

    @Override
    public boolean isExistExternalReader(String id) {
        return StringUtils.isNotBlank(id) && eleExternalReaderDao.existsById(id);
    }

    @Override
    public EleExternalReaderItem getItemByFloorNoAndTerminalId(String serviceConfigId, Short floorNo, String readerNo) {
        throw new UnsupportedOperationException("getItemByFloorNoAndTerminalId");
    }

    @Override
    public void deleteByElevatorGroupIds(List<String> elevatorGroupIds) {
        throw new UnsupportedOperationException("deleteByElevatorGroupIds");
    }

    @Override
    public List<EleExternalReaderItem> getItemByDeviceId(String devId) {
        return StringUtils.isBlank(devId) ? new ArrayList<>() : getByCondition(new EleExternalReaderItem().setDeviceId(devId));
    }

    @Override
    public boolean isShowTemplate(EleExternalReaderItem item) {
        throw new UnsupportedOperationException("isShowTemplate");
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            eleExternalReaderDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleExternalReaderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
