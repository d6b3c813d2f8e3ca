/*
 * Reads and removes the elements placed on monitoring maps, and turns strings of ids into
 * id-to-name maps for what the elements show. Doors and video channels are read through the
 * element DAO with their own query beans, while terminals and attributes go through their
 * services. All four lookups hand their rows to one helper that maps each row's id to its name.
 * Blank ids give an empty map without a query in every lookup but the terminal one, which passes
 * the string on as it is.
 */
package com.quanetia.zkbiosecurity.ba.service.impl;

import com.quanetia.zkbiosecurity.ba.dao.BaMonitoringMapElementDao;
import com.quanetia.zkbiosecurity.ba.query.BaGetAccDoorQueryBean;
import com.quanetia.zkbiosecurity.ba.query.BaGetVidChannelQueryBean;
import com.quanetia.zkbiosecurity.ba.service.BaMonitoringMapElementService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalAttributeService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalService;
import com.quanetia.zkbiosecurity.ba.vo.BaMonitoringMapElementItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalAttributeItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The elements of the monitoring maps, and the names of what they stand for: the lookups take
 * ids in one string and give each id's name.
 */
@Service
@Transactional
public class BaMonitoringMapElementServiceImpl implements BaMonitoringMapElementService {

    @Autowired
    private BaMonitoringMapElementDao baMonitoringMapElementDao;

    @Autowired
    private BaTerminalService baTerminalService;

    @Autowired
    private BaTerminalAttributeService baTerminalAttributeService;

    @Override
    public List<BaMonitoringMapElementItem> getByCondition(BaMonitoringMapElementItem baMonitoringMapElementItem) {
        // Reads elements with SQL built from the condition's fields.
        return baMonitoringMapElementDao.getItemsBySql(BaMonitoringMapElementItem.class, SQLUtil.getSqlByItem(baMonitoringMapElementItem));
    }

    @Override
    public Map<String, String> getVidChannelById(String ids) {
        BaGetVidChannelQueryBean condition = new BaGetVidChannelQueryBean();
        condition.setInId(ids);
        // The ids go into the condition as an in-list on the id; the condition is built first but
        // only queried when ids is not blank.
        return StringUtils.isBlank(ids) ? new HashMap<>() : names(baMonitoringMapElementDao.getItemsBySql(BaGetVidChannelQueryBean.class,
            SQLUtil.getSqlByItem(condition)), BaGetVidChannelQueryBean::getId, BaGetVidChannelQueryBean::getName);
    }

    @Override
    public Map<String, String> getBaTerminalById(String ids) {
        // There is no blank check here, so a blank string goes to the terminal service as it is.
        return names(baTerminalService.getByIds(ids), BaTerminalItem::getId, BaTerminalItem::getName);
    }

    @Override
    public Map<String, String> getBaTerminalAttributeById(String ids) {
        // setInId returns the item, so the condition is built and passed in one expression.
        return StringUtils.isBlank(ids) ? new HashMap<>() : names(baTerminalAttributeService.getByCondition(new BaTerminalAttributeItem().setInId(ids)),
            BaTerminalAttributeItem::getId, BaTerminalAttributeItem::getName);
    }

    @Override
    public Map<String, String> getAccDoorById(String ids) {
        BaGetAccDoorQueryBean condition = new BaGetAccDoorQueryBean();
        condition.setInId(ids);
        // For doors the door's name is the value, keyed by the door's id.
        return StringUtils.isBlank(ids) ? new HashMap<>() : names(baMonitoringMapElementDao.getItemsBySql(BaGetAccDoorQueryBean.class,
            SQLUtil.getSqlByItem(condition)), BaGetAccDoorQueryBean::getId, BaGetAccDoorQueryBean::getDoorName);
    }

    private static <T> Map<String, String> names(List<T> items, Function<T, String> id, Function<T, String> name) {
        Map<String, String> names = new HashMap<>();
        // A later row with an id already seen replaces the earlier name, and a null id is kept as
        // a HashMap key.
        items.forEach(item -> names.put(id.apply(item), name.apply(item)));
        return names;
    }

    @Override
    public void deleteByIds(String id) {
        // Deletes by id without reading first; the parameter holds one or more ids in a single
        // string.
        StrUtil.strToList(id).forEach(baMonitoringMapElementDao::deleteById);
    }

    /**
     * Reads with the condition's own query, whatever its item (the elements, or the doors and
     * channels that can be placed).
     */
    @Override
    public Pager getItemsByPage(BaseItem item, int pageIndex, int pageSize) {
        // The rows in the Pager are of the condition's runtime class.
        return baMonitoringMapElementDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    /**
     * @return the ids of what the elements of the type on the map stand for, comma separated
     */
    @Override
    public String getFilterElementType(String mapId, String elementType) {
        BaMonitoringMapElementItem condition = new BaMonitoringMapElementItem();
        condition.setMapId(mapId);
        condition.setElementType(elementType);
        // Exact matching on map and type: for map "m1" and type "door" with elements for doors d1
        // and d2 the result is "d1,d2", and none gives "".
        condition.setEquals(true);
        return getByCondition(condition).stream().map(BaMonitoringMapElementItem::getElementId).collect(Collectors.joining(","));
    }
}
