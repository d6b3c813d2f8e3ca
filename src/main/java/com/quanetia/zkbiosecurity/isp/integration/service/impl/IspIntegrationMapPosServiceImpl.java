/*
 * Stores and reads the positions placed on maps through the position DAO, and links a saved
 * position to its map when a map id is given. Most reads run SQL that SQLUtil builds from an
 * item's filled fields. The name search instead takes the positions of one map from the
 * position-device service and filters them in memory. Each getMapPos…DeviceInfo method looks up
 * one entity in its module's service and reduces it to the same four keys through deviceInfo, or
 * returns an empty map when the entity is not found.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMapPosService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapPosItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapPosSearchItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationMapPosDao;
import com.quanetia.zkbiosecurity.acc.service.AccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationMapDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationMapPos;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMapPosDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgGateService;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateItem;
import com.quanetia.zkbiosecurity.vid.service.VidChannelService;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelItem;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import java.util.Map;
import org.springframework.stereotype.Service;

/** The positions placed on the maps, kept, listed, searched and taken off, and what the map shows of the entity placed. */
@Service
@Transactional
public class IspIntegrationMapPosServiceImpl implements IspIntegrationMapPosService {

    @Autowired
    private IspIntegrationMapPosDao ispIntegrationMapPosDao;
    @Autowired
    private IspIntegrationMapDao ispIntegrationMapDao;
    @Autowired
    private IspIntegrationMapPosDeviceService ispIntegrationMapPosDeviceService;
    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private AccAuxOutService accAuxOutService;
    @Autowired
    private EleDeviceService eleDeviceService;
    @Autowired
    private VidChannelService vidChannelService;
    @Autowired
    private PsgGateService psgGateService;

    @Override
    public IspIntegrationMapPosItem saveItem(IspIntegrationMapPosItem ipmp) {
        // A blank id starts a new entity. An id with no stored row also falls back to a new entity
        // instead of failing, so the save inserts rather than updates.
        IspIntegrationMapPos pos = StringUtils.isBlank(ipmp.getId()) ? new IspIntegrationMapPos()
            : ispIntegrationMapPosDao.findById(ipmp.getId()).orElseGet(IspIntegrationMapPos::new);
        // Null fields of the item leave the stored values as they are, so a partial item changes
        // only the fields it carries.
        ModelUtil.copyPropertiesIgnoreNull(ipmp, pos);
        // A blank mapId keeps the current map link. A mapId that finds no map sets the link to
        // null.
        if (StringUtils.isNotBlank(ipmp.getMapId())) {
            pos.setIspIntegrationMap(ispIntegrationMapDao.findById(ipmp.getMapId()).orElse(null));
        }
        ispIntegrationMapPosDao.save(pos);
        // The id is written back so that the caller of a new item gets the stored entity's id from
        // the returned item.
        ipmp.setId(pos.getId());
        return ipmp;
    }

    @Override
    public List<IspIntegrationMapPosItem> getByCondition(IspIntegrationMapPosItem param) {
        return ispIntegrationMapPosDao.getItemsBySql(IspIntegrationMapPosItem.class, SQLUtil.getSqlByItem(param));
    }

    @Override
    public List<IspIntegrationMapPosSearchItem> listIspIntegrationMapPosLikeDevAlias(String serverId, String deviceAlias) {
        // the entities on the map whose name holds the text, named and placed as the map shows them
        IspIntegrationMapPosItem condition = new IspIntegrationMapPosItem();
        // The serverId parameter is used as the map id that the positions are filtered by.
        condition.setMapId(serverId);
        // A null alias becomes "" through defaultString, and an empty search text matches every
        // non-null name. So a null or empty alias keeps each position whose entity name is not
        // null, and alias "gate" keeps "Main Gate".
        return ispIntegrationMapPosDeviceService.loadIspIntegrationMapPosItemByAuthFilter(null, condition).stream()
            .filter(pos -> StringUtils.containsIgnoreCase(pos.getEntityName(), StringUtils.defaultString(deviceAlias)))
            .map(pos -> ModelUtil.copyProperties(pos, new IspIntegrationMapPosSearchItem())).collect(Collectors.toList());
    }

    @Override
    public IspIntegrationMapPosItem getItemById(String id) {
        IspIntegrationMapPosItem condition = new IspIntegrationMapPosItem();
        condition.setId(id);
        // A blank id returns null without a query. Otherwise the result is the first row of the
        // id-filtered query, or null when there is none.
        return StringUtils.isBlank(id) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public Map getMapPosAccDoorDeviceInfo(String guid) {
        AccDoorItem door = accDoorService.getItemById(guid);
        // A door that is not found gives an empty map rather than null, so callers can read the
        // keys without a null check.
        return door == null ? new HashMap<>() : deviceInfo(door.getName(), door.getDeviceAlias(), door.getDeviceSn(), door.getAuthAreaName());
    }

    /** what the map shows of an entity placed on it: its name, its device's name and serial number, its area */
    private static Map<String, String> deviceInfo(String name, String deviceName, String deviceSn, String areaName) {
        // Keys missing from the entity still appear in the map with null values, so each result
        // holds all four keys.
        Map<String, String> info = new HashMap<>();
        info.put("name", name);
        info.put("deviceName", deviceName);
        info.put("deviceSn", deviceSn);
        info.put("areaName", areaName);
        return info;
    }

    @Override
    public Map getMapPosAuxOutDeviceInfo(String guid) {
        AccAuxOutItem auxOut = accAuxOutService.getItemById(guid);
        // Auxiliary outputs pass no area here, so areaName is always null for them.
        return auxOut == null ? new HashMap<>() : deviceInfo(auxOut.getName(), auxOut.getDevAlias(), auxOut.getDevSn(), null);
    }

    @Override
    public Map getMapPosEleDeviceInfo(String guid) {
        EleDeviceItem device = eleDeviceService.getItemById(guid);
        return device == null ? new HashMap<>() : deviceInfo(device.getDeviceName(), device.getAlias(), device.getSn(), device.getAuthAreaName());
    }

    @Override
    public Map getMapPosVidChannelDeviceInfo(String guid) {
        // The channel is fetched through the list lookup with a single id, and only its first
        // result is used.
        VidChannelItem channel = vidChannelService.getItemsByIds(List.of(guid)).stream().findFirst().orElse(null);
        return channel == null ? new HashMap<>() : deviceInfo(channel.getName(), channel.getAlias(), channel.getSn(), channel.getAreaName());
    }

    @Override
    public Map getMapPosBarrierDeviceInfo(String guid) {
        PsgGateItem gate = psgGateService.getItemById(guid);
        return gate == null ? new HashMap<>() : deviceInfo(gate.getName(), gate.getDeviceAlias(), gate.getDeviceSn(), gate.getAuthAreaName());
    }

    @Override
    public void delMapPosByEntityId(List<String> sysPrivilegeIdList, String s) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.delMapPosByEntityId");
    }

    @Override
    public List<IspIntegrationMapPosItem> findByIdList(List<String> mapList) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.findByIdList");
    }

    @Override
    public Map<String, Object> getByPersonLastAddrPin(String pin) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.getByPersonLastAddrPin");
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            // The ids are comma separated, so "a,b" deletes the positions with ids a and b.
            ispIntegrationMapPosDao.deleteAllById(List.of(ids.split(",")));
        }
        // True is returned even when ids is blank and nothing was deleted.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row type comes from the runtime class of condition, so the pager holds the same item
        // class the caller passed in.
        return ispIntegrationMapPosDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
