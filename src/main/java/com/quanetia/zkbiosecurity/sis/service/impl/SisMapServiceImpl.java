/*
 * Manages maps and where entities sit on them. saveItem creates or updates a map from an item, and
 * createMapTree lists the maps of the user's areas as one flat level of tree nodes. addEntity lays
 * newly added entities out in a row along the map's top, and saveMapPos stores the map's size
 * together with positions sent as a JSON array. Map rows go through SisMapDao and placements
 * through SisMapPosDao, while device names and online states come from the device service.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisMapDao;
import com.quanetia.zkbiosecurity.sis.dao.SisMapPosDao;
import com.quanetia.zkbiosecurity.sis.model.SisMap;
import com.quanetia.zkbiosecurity.sis.model.SisMapPos;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisMapService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisMapItem;
import com.quanetia.zkbiosecurity.sis.vo.SisMapPosItem;
import com.quanetia.zkbiosecurity.sis.vo.SisMapSelectDeviceItem;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisMapServiceImpl implements SisMapService {

    @Autowired
    private SisMapDao sisMapDao;
    @Autowired
    private SisMapPosDao sisMapPosDao;
    @Autowired
    private SisDeviceService sisDeviceService;

    /**
     * In addEntity this is the top of every entity placed, the left start of the row and the gap
     * between neighbouring entities.
     */
    private static final double FIRST_POS = 10;

    @Override
    public SisMapItem getItemById(String id) {
        // A blank id returns null without a query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        SisMapItem condition = new SisMapItem();
        condition.setId(id);
        condition.setEquals(true);
        return sisMapDao.getItemsBySql(SisMapItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isExist(String name) {
        // True means the name may be used: it is blank, or no map has it yet.
        return StringUtils.isBlank(name) || !sisMapDao.existsByName(name);
    }

    @Override
    public SisMapItem saveItem(SisMapItem modItem) {
        // An id that is set but not found falls back to a new map, just as a blank id does.
        // copyPropertiesIgnoreNull leaves fields that are null in the item at their stored values.
        SisMap model = StringUtils.isNotBlank(modItem.getId()) ? sisMapDao.findById(modItem.getId()).orElse(new SisMap()) : new SisMap();
        ModelUtil.copyPropertiesIgnoreNull(modItem, model);
        sisMapDao.save(model);
        // The saved model's id is written back, so the caller sees the id of a newly created map.
        modItem.setId(model.getId());
        return modItem;
    }

    @Override
    public List<TreeItem> createMapTree(String parentId) {
        SisMapItem condition = new SisMapItem();
        condition.setAreaIdIn(sisDeviceService.getAreaIdsByAuthFilter(parentId));
        List<TreeItem> items = new ArrayList<>();
        for (SisMapItem map : sisMapDao.getItemsBySql(SisMapItem.class, SQLUtil.getSqlByItem(condition))) {
            TreeItem item = new TreeItem(map.getId(), map.getName());
            // Every node hangs from the same root id "0", so the tree is one level deep.
            item.setParent(new TreeItem("0"));
            items.add(item);
        }
        return items;
    }

    @Override
    public void addEntity(String entityId, Double posX, String pType, String type, String parentId) {
        // the controller passes the map, the entities' width, their type, their ids and the log method
        SisMap map = sisMapDao.findById(entityId).orElseThrow();
        double left = FIRST_POS;
        for (String id : StrUtil.strToList(type)) {
            // Entities already on the map are skipped and do not move the offset. With width 100,
            // three new ids land at left 10, 120 and 230, all at top 10; with a null width they
            // land at 10, 20 and 30.
            if (sisMapPosDao.findFirstBySisMapIdAndEntityId(map.getId(), id) == null) {
                sisMapPosDao.save(new SisMapPos().setSisMap(map).setEntityType(pType).setEntityId(id).setWidth(posX).setLeftX(left).setTopY(FIRST_POS));
                left += (posX == null ? 0 : posX) + FIRST_POS;
            }
        }
    }

    @Override
    public void saveMapPos(String id, Double posX, Double posY, String mapId) {
        // the controller passes the map, its width and height and the entities' places (posArray)
        SisMap map = sisMapDao.findById(id).orElseThrow();
        // A null width or height keeps the map's stored value.
        sisMapDao.save(map.setWidth(posX != null ? posX : map.getWidth()).setHeight(posY != null ? posY : map.getHeight()));
        // Blank position text means only the size is saved.
        JSONArray positions = StringUtils.isBlank(mapId) ? new JSONArray() : JSONArray.parseArray(mapId);
        for (int i = 0; i < positions.size(); i++) {
            JSONObject position = positions.getJSONObject(i);
            // An entity not yet on the map is created with its id and type; an existing one keeps
            // its stored type.
            SisMapPos pos = sisMapPosDao.findFirstBySisMapIdAndEntityId(id, position.getString("entityId"));
            if (pos == null) {
                pos = new SisMapPos().setSisMap(map).setEntityId(position.getString("entityId")).setEntityType(position.getString("entityType"));
            }
            // Each of width, leftX and topY changes only when the JSON object carries it, so a
            // partial object moves just the fields it names.
            pos.setWidth(position.getDouble("width") != null ? position.getDouble("width") : pos.getWidth());
            pos.setLeftX(position.getDouble("leftX") != null ? position.getDouble("leftX") : pos.getLeftX());
            sisMapPosDao.save(pos.setTopY(position.getDouble("topY") != null ? position.getDouble("topY") : pos.getTopY()));
        }
    }

    @Override
    public Pager getSelectDoorItemsByPage(SisMapSelectDeviceItem item, int pageIndex, int pageSize) {
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public JSONObject getDeviceInfoByNameAndId(SisMapPosItem sisCarPosItem) {
        SisDeviceItem device = sisDeviceService.findById(sisCarPosItem.getEntityId());
        if (device == null) {
            return null;
        }
        // Besides building the reply, this fills the passed item's entity name and device state.
        sisCarPosItem.setEntityName(device.getName()).setDeviceState(sisDeviceService.checkOnlineStatus(device));
        JSONObject info = new JSONObject();
        info.put("id", device.getId());
        info.put("name", device.getName());
        info.put("sn", device.getSn());
        info.put("onlineStatus", sisCarPosItem.getDeviceState());
        return info;
    }

    @Override
    public JSONObject getGateDeviceInfoByNameAndId(SisMapPosItem item) {
        return getDeviceInfoByNameAndId(item);
    }

    @Override
    public void deleteByEntityId(String type) {
        throw new UnsupportedOperationException("SisMapService.deleteByEntityId");
    }

    @Override
    public SisMapItem getItemByType(String type) {
        SisMap model = sisMapDao.findFirstByType(type);
        // Null when no map has the type; otherwise the model's properties are copied into a new
        // item.
        return model == null ? null : ModelUtil.copyProperties(model, new SisMapItem());
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisMapDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisMapDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
