package com.quanetia.zkbiosecurity.ba.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.ba.dao.BaMonitoringMapDao;
import com.quanetia.zkbiosecurity.ba.dao.BaMonitoringMapElementDao;
import com.quanetia.zkbiosecurity.ba.model.BaMapElementOption;
import com.quanetia.zkbiosecurity.ba.model.BaMonitoringMap;
import com.quanetia.zkbiosecurity.ba.model.BaMonitoringMapElement;
import com.quanetia.zkbiosecurity.ba.service.BaMonitoringMapService;
import com.quanetia.zkbiosecurity.ba.vo.BaMonitoringMapElementItem;
import com.quanetia.zkbiosecurity.ba.vo.BaMonitoringMapItem;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * The monitoring maps, one an area: an image with the elements placed on it (terminals, their
 * attributes, doors and video channels), each at its margins and width in pixels.
 */
@Service
@Transactional
public class BaMonitoringMapServiceImpl implements BaMonitoringMapService {

    @Autowired
    private BaMonitoringMapDao baMonitoringMapDao;

    @Autowired
    private BaMonitoringMapElementDao baMonitoringMapElementDao;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Override
    public List<BaMonitoringMapItem> getByCondition(BaMonitoringMapItem baMonitoringMapItem) {
        return baMonitoringMapDao.getItemsBySql(BaMonitoringMapItem.class, SQLUtil.getSqlByItem(baMonitoringMapItem));
    }

    @Override
    public BaMonitoringMapItem findItemByMapId(String mapId) {
        return StringUtils.isBlank(mapId) ? null : baMonitoringMapDao.findById(mapId).map(this::toItem).orElse(null);
    }

    @Override
    public BaMonitoringMapItem findItemByAreaId(String areaId) {
        BaMonitoringMap map = baMonitoringMapDao.findByAuthAreaId(areaId);
        return map == null ? null : toItem(map);
    }

    private BaMonitoringMapItem toItem(BaMonitoringMap map) {
        return ModelUtil.copyProperties(map, new BaMonitoringMapItem());
    }

    /**
     * The map of the item's id, else that of its area; an uploaded image (mapImage) becomes the
     * map's image.
     */
    @Override
    public void saveItem(BaMonitoringMapItem monitoringMapItem) {
        BaMonitoringMap map = StringUtils.isNotBlank(monitoringMapItem.getId())
            ? baMonitoringMapDao.findById(monitoringMapItem.getId()).orElse(null)
            : baMonitoringMapDao.findByAuthAreaId(monitoringMapItem.getAuthAreaId());
        map = ModelUtil.copyPropertiesIgnoreNull(monitoringMapItem, map == null ? new BaMonitoringMap() : map);
        MultipartFile image = monitoringMapItem.getMapImage();
        if (image != null && !image.isEmpty()) {
            String ext = StringUtils.lowerCase(StringUtils.substringAfterLast(image.getOriginalFilename(), "."));
            String name = UUID.randomUUID() + "." + (Arrays.asList("png", "jpg", "jpeg", "gif", "bmp").contains(ext) ? ext : "png");
            map.setMapPath(FileUtil.saveFileToServer("ba", "map", name, image, false));
        }
        baMonitoringMapDao.save(map);
        monitoringMapItem.setId(map.getId());
    }

    /**
     * @param params the elements, a JSON array of their ids with their new width and margins
     * @param x the map's width, as it was shown
     * @param y the map's height
     */
    @Override
    public void saveMapElement(String params, Double x, Double y, String mapId) {
        baMonitoringMapDao.findById(StringUtils.defaultString(mapId)).ifPresent(map -> {
            map.setWidth(x == null ? map.getWidth() : x);
            map.setHeight(y == null ? map.getHeight() : y);
        });
        List<BaMonitoringMapElementItem> elements = JSON.parseArray(StringUtils.defaultIfBlank(params, "[]"), BaMonitoringMapElementItem.class);
        for (BaMonitoringMapElementItem element : elements) {
            baMonitoringMapElementDao.findById(element.getId()).ifPresent(saved -> ModelUtil.copyPropertiesIgnoreNull(element, saved));
        }
    }

    @Override
    public boolean showAddVid() {
        return authPermissionService.getItemByCode("Vms") != null;
    }

    @Override
    public boolean showAddAcc() {
        return authPermissionService.getItemByCode("Acc") != null;
    }

    /**
     * Places the entities (ids) of the type on the map (mapId, else that of the area) side by side
     * from its top left corner, each x pixels wide; the parent (a terminal's attribute's terminal)
     * is kept as an option of each.
     */
    @Override
    public void addElement(String ids, Double x, String type, String mapId, String parentId, String areaId) {
        BaMonitoringMap map = StringUtils.isNotBlank(mapId) ? baMonitoringMapDao.findById(mapId).orElse(null)
            : baMonitoringMapDao.findByAuthAreaId(areaId);
        double width = x == null ? 0 : x;
        List<String> entityIds = StrUtil.strToList(ids);
        for (int i = 0; map != null && i < entityIds.size(); i++) {
            BaMonitoringMapElement element = new BaMonitoringMapElement();
            element.setAreaMap(map);
            element.setElementId(entityIds.get(i));
            element.setElementType(type);
            element.setWidth(width);
            element.setLeftMargin(i * width);
            element.setTopMargin(0d);
            if (StringUtils.isNotBlank(parentId)) {
                element.getBaMapElementOptionList().add(new BaMapElementOption().setBaMonitoringMapElement(element).setName("parentId").setValue(parentId));
            }
            baMonitoringMapElementDao.save(element);
        }
    }
}
