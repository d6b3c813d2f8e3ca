/*
 * Keeps the readers set up at the landings, each bound to a reader on an integration device and to
 * a floor. Saving copies only the non-null fields of the item onto the stored row. The select-list
 * methods narrow their options step by step: integration devices by the caller's areas; a device's
 * readers, minus those other landing readers already hold; floors by area, then by system, then by
 * the group's building. Lookups take the first matching row, and blank ids give null or an empty
 * list without a query.
 */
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
import com.quanetia.zkbiosecurity.ele.dao.EleExternalTemplateDao;
import com.quanetia.zkbiosecurity.ele.integration.vo.EleCacheExternalReaderItem;
import com.quanetia.zkbiosecurity.ele.model.EleExternalReader;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorGroupService;
import com.quanetia.zkbiosecurity.ele.service.EleExternalReaderService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleIntegrationDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleServiceConfigService;
import com.quanetia.zkbiosecurity.ele.vo.EleServiceConfigItem;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorGroupItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExtGetAccReaderItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalReaderItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleIntegrationDeviceItem;
import java.util.ArrayList;
import java.util.Collections;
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
    @Autowired
    private EleExternalTemplateDao eleExternalTemplateDao;
    @Autowired
    @Lazy
    private EleIntegrationDeviceService eleIntegrationDeviceService;
    @Autowired
    @Lazy
    private EleDeviceService eleDeviceService;
    @Autowired
    @Lazy
    private EleFloorService eleFloorService;
    @Autowired
    @Lazy
    private EleElevatorGroupService eleElevatorGroupService;

    @Override
    public List<EleExternalReaderItem> getByCondition(EleExternalReaderItem item) {
        return eleExternalReaderDao.getItemsBySql(EleExternalReaderItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleExternalReaderItem getItemById(String id) {
        // A blank id gives null; otherwise the first matching row, or null.
        return StringUtils.isBlank(id) ? null : getByCondition(new EleExternalReaderItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public EleExternalReaderItem getItemByDeviceReaderId(String readerId) {
        // Looks a landing reader up by the device reader it is bound to; the first match wins.
        return StringUtils.isBlank(readerId) ? null : getByCondition(new EleExternalReaderItem().setDeviceReaderId(readerId)).stream().findFirst().orElse(null);
    }

    @Override
    public EleExternalReaderItem saveItem(EleExternalReaderItem readerItem) {
        // An edit whose id has no row fills a fresh model that keeps the given id.
        boolean edit = StringUtils.isNotBlank(readerItem.getId());
        EleExternalReader model = edit ? eleExternalReaderDao.findById(readerItem.getId()).orElse(new EleExternalReader()) : new EleExternalReader();
        ModelUtil.copyPropertiesIgnoreNull(readerItem, model);
        // A blank id copied over from the item is cleared, so a new reader is stored as a new row.
        model.setId(edit ? readerItem.getId() : null);
        eleExternalReaderDao.save(model);
        readerItem.setId(model.getId());
        return readerItem;
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, EleExternalReaderItem item, int pageIndex, int pageSize) {
        // The page uses only the conditions already on the item; no area filter is added here.
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    /** @return the call types of the system's maker (the system given by its id, or its maker's name) */
    public List<SelectItem> getCallTypeList(String serviceConfigId) {
        EleServiceConfigItem config = StringUtils.isBlank(serviceConfigId) ? null : eleServiceConfigService.getItemById(serviceConfigId);
        // If the id matches no system, the id itself is passed on as the maker's name.
        return eleServiceConfigService.getCallTypeByManufacturer(config == null ? serviceConfigId : config.getManufacturer());
    }

    @Override
    public boolean isExistReaderName(String readerName) {
        // Reader names are checked across all landing readers; a null name matches readers that
        // have none.
        return eleExternalReaderDao.findAll().stream().anyMatch(reader -> Objects.equals(reader.getReaderName(), readerName));
    }

    /** the integration devices within the session's user's areas, by name */
    @Override
    public List<SelectItem> getIntegrationDeviceList(String sessionId) {
        // An empty area list applies no area filter, and every integration device is offered.
        List<String> areaIds = StrUtil.strToList(eleDeviceService.getAreaIdsByAuthFilter(sessionId));
        return eleIntegrationDeviceService.getByCondition(new EleIntegrationDeviceItem()).stream()
            .filter(device -> areaIds.isEmpty() || areaIds.contains(device.getAuthAreaId()))
            .map(device -> new SelectItem(StringUtils.defaultIfBlank(device.getDeviceAlias(), device.getSn()), device.getDeviceId()))
            .collect(Collectors.toList());
    }

    /** the readers of the reader's device that no other external reader takes */
    @Override
    public List<SelectItem> getDeviceReaderList(EleExternalReaderItem readerItem) {
        EleIntegrationDeviceItem device = StringUtils.isBlank(readerItem.getDeviceId()) ? null : eleIntegrationDeviceService
            .getByCondition(new EleIntegrationDeviceItem(true).setDeviceId(readerItem.getDeviceId())).stream().findFirst().orElse(null);
        // Without a known device with a serial number there are no readers to offer.
        if (device == null || StringUtils.isBlank(device.getSn())) {
            return new ArrayList<>();
        }
        List<String> taken = getItemByDeviceId(readerItem.getDeviceId()).stream()
            .filter(reader -> !Objects.equals(reader.getId(), readerItem.getId())).map(EleExternalReaderItem::getDeviceReaderId)
            .collect(Collectors.toList());
        // The device's readers are fetched by serial number, and those already taken are dropped:
        // with readers A, B and C, and B held by another landing reader, A and C remain.
        return eleExternalReaderDao.getItemsBySql(EleExtGetAccReaderItem.class, SQLUtil.getSqlByItem(new EleExtGetAccReaderItem(true).setDeviceSn(device.getSn())))
            .stream().filter(reader -> !taken.contains(reader.getId())).map(reader -> new SelectItem(reader.getName(), reader.getId()))
            .collect(Collectors.toList());
    }

    /** the floors within the user's areas: of the system when one is given, of the group's building when a group is given */
    @Override
    public List<SelectItem> getExternalReaderFloorList(String sessionId, String serviceConfigId, String elevatorGroupId, String manufacturer) {
        EleFloorItem condition = new EleFloorItem();
        // The area filter is applied in the query; the later steps only remove floors from that
        // result.
        condition.setAreaIdIn(eleDeviceService.getAreaIdsByAuthFilter(sessionId));
        List<EleFloorItem> floors = eleFloorService.getByCondition(condition);
        if (StringUtils.isNotBlank(serviceConfigId)) {
            List<String> ids = eleFloorService.getItemsByServiceConfigIds(Collections.singletonList(serviceConfigId)).stream()
                .map(EleFloorItem::getId).collect(Collectors.toList());
            // Keeps only floors that also belong to the given system.
            floors.removeIf(floor -> !ids.contains(floor.getId()));
        }
        EleElevatorGroupItem group = StringUtils.isBlank(elevatorGroupId) ? null : eleElevatorGroupService.getItemById(elevatorGroupId);
        // A group id that matches no group leaves the list as it is.
        if (group != null) {
            floors.removeIf(floor -> !Objects.equals(floor.getBuildingId(), group.getBuildingId()));
        }
        return floors.stream().map(floor -> new SelectItem(floor.getName(), floor.getId())).collect(Collectors.toList());
    }

    /** @return a failure when another external reader of the floor has the terminal id */
    @Override
    public ZKResultMsg isExistTerminalId(String terminalId, String floorId) {
        // A blank terminal id never counts as taken; a null floor id and an empty one count as the
        // same floor.
        boolean exists = StringUtils.isNotBlank(terminalId) && eleExternalReaderDao.findAll().stream()
            .anyMatch(reader -> terminalId.equals(reader.getTerminalId()) && StringUtils.defaultString(reader.getFloorId()).equals(StringUtils.defaultString(floorId)));
        return exists ? ZKResultMsg.failMsg("ele_external_reader_terminal_id_exist") : ZKResultMsg.successMsg();
    }

    @Override
    public void deleteByServiceConfigId(String serviceConfigId) {
        throw new UnsupportedOperationException("deleteByServiceConfigId");
    }

    @Override
    public void deleteByIntegrationDeviceId(String integrationDeviceId) {
        // The readers' ids are joined with commas for deleteByIds; a device with no readers gives
        // a blank string, and nothing is deleted.
        deleteByIds(getItemByDeviceId(integrationDeviceId).stream().map(EleExternalReaderItem::getId).collect(Collectors.joining(",")));
    }

    @Override
    public EleCacheExternalReaderItem getCacheExternalReaderItem(String id) {
        throw new UnsupportedOperationException("getCacheExternalReaderItem");
    }

    @Override
    public boolean isExistExternalReader(String id) {
        // A blank id gives false without a query.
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
        // A blank device id gives an empty, modifiable list without a query.
        return StringUtils.isBlank(devId) ? new ArrayList<>() : getByCondition(new EleExternalReaderItem().setDeviceId(devId));
    }

    @Override
    /** @return whether the reader has templates of its own */
    public boolean isShowTemplate(EleExternalReaderItem item) {
        // False for a null item or an unsaved one.
        return item != null && StringUtils.isNotBlank(item.getId()) && eleExternalTemplateDao.existsByExternalReaderId(item.getId());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // A blank list deletes nothing; true is returned either way.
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
