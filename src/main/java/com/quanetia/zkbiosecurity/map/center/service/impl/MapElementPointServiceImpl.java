/*
 * Stores the ordered outline points of a map element. saveItem replaces an element's whole point
 * set: it reads the current points through getPointsByElementId, deletes them, then saves the new
 * list with coordinates converted to BigDecimal and a fallback sort order. Reads run SQL that
 * SQLUtil builds from a condition item, and condition queries set the item's equals flag first.
 */
package com.quanetia.zkbiosecurity.map.center.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.map.center.dao.MapElementDao;
import com.quanetia.zkbiosecurity.map.center.dao.MapElementPointDao;
import com.quanetia.zkbiosecurity.map.center.model.MapElement;
import com.quanetia.zkbiosecurity.map.center.model.MapElementPoint;
import com.quanetia.zkbiosecurity.map.center.service.MapElementPointService;
import com.quanetia.zkbiosecurity.map.center.vo.MapElementPointItem;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MapElementPointServiceImpl implements MapElementPointService {

    @Autowired
    private MapElementPointDao mapElementPointDao;

    @Autowired
    private MapElementDao mapElementDao;

    /**
     * 元素的点位整体替换为elementPoints
     */
    @Override
    public void saveItem(String elementId, List<MapElementPointItem> elementPoints) {
        // An unknown element id makes the save a silent no-op, so no points are ever written
        // without an owning element.
        MapElement element = mapElementDao.findById(elementId).orElse(null);
        if (element == null) {
            return;
        }
        // The old points are found through the sorted item query and deleted before any new point
        // is written, so a save never merges with earlier points; an empty list leaves the element
        // with none.
        mapElementPointDao.deleteAll(mapElementPointDao.findAllById(
            getPointsByElementId(elementId).stream().map(MapElementPointItem::getId).collect(Collectors.toList())));
        int sortNo = 0;
        for (MapElementPointItem item : elementPoints) {
            MapElementPoint point = new MapElementPoint();
            point.setMapElement(element);
            point.setPositionX(decimal(item.getPositionX()));
            point.setPositionY(decimal(item.getPositionY()));
            point.setPositionZ(decimal(item.getPositionZ()));
            // A missing sortNo falls back to the item's position in the list, e.g. the third item
            // with no sortNo gets 2; the counter advances on every item, including those that give
            // their own sortNo.
            point.setSortNo(item.getSortNo() == null ? sortNo : item.getSortNo());
            sortNo++;
            mapElementPointDao.save(point);
        }
    }

    private static BigDecimal decimal(Double value) {
        // Null coordinates are stored as zero; BigDecimal.valueOf goes through the double's string
        // form, so 1.1 is kept as 1.1 rather than its full binary expansion.
        return BigDecimal.valueOf(value == null ? 0 : value);
    }

    @Override
    public List<MapElementPointItem> getPointsByElementId(String elementId) {
        List<MapElementPointItem> points = getByCondition(new MapElementPointItem().setMapElementId(elementId));
        // Sorting on the boxed sortNo throws NullPointerException if a stored point has a null
        // sortNo; points written by saveItem always get one.
        points.sort(Comparator.comparing(MapElementPointItem::getSortNo));
        return points;
    }

    @Override
    public List<MapElementPointItem> getByCondition(MapElementPointItem item) {
        // The equals flag is set on the caller's own item before the SQL is built, so the passed
        // condition object is changed in place.
        item.setEquals(true);
        return mapElementPointDao.getItemsBySql(MapElementPointItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return mapElementPointDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each id that StrUtil.strToList splits out is deleted individually, and true is returned
        // whatever the deletes did.
        StrUtil.strToList(ids).forEach(mapElementPointDao::deleteById);
        return true;
    }
}
