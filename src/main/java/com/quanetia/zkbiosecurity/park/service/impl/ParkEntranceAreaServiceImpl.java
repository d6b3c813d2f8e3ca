/*
 * Keeps the entrance areas and their link to a parking area, in one transaction per call. Saving
 * resolves the parking area by its id. Reads turn the areas of a parking area, or of given parking
 * lots, into select items or a one-level tree. A helper also returns the names of the new and old
 * parking areas of a form.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkEntranceAreaDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingAreaDao;
import com.quanetia.zkbiosecurity.park.model.ParkEntranceArea;
import com.quanetia.zkbiosecurity.park.model.ParkParkingArea;
import com.quanetia.zkbiosecurity.park.service.ParkEntranceAreaService;
import com.quanetia.zkbiosecurity.park.vo.ParkEntranceAreaItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkEntranceAreaServiceImpl implements ParkEntranceAreaService {

    @Autowired
    private ParkEntranceAreaDao parkEntranceAreaDao;

    @Autowired
    private ParkParkingAreaDao parkParkingAreaDao;

    @Override
    public ParkEntranceAreaItem saveItem(ParkEntranceAreaItem item) {
        // A blank or unknown id makes a new entrance area. Otherwise the stored one is updated.
        ParkEntranceArea model = StringUtils.isBlank(item.getId()) ? new ParkEntranceArea()
            : parkEntranceAreaDao.findById(item.getId()).orElseGet(ParkEntranceArea::new);
        // Null fields of the item keep their stored values.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank area id leaves the current parking area link untouched. An id with no parking
        // area sets the link to null.
        if (StringUtils.isNotBlank(item.getAreaId())) {
            model.setParkParkingArea(parkParkingAreaDao.findById(item.getAreaId()).orElse(null));
        }
        parkEntranceAreaDao.save(model);
        // The caller's item is returned with the saved id.
        return item.setId(model.getId());
    }

    @Override
    public List<ParkEntranceAreaItem> getByCondition(ParkEntranceAreaItem item) {
        return parkEntranceAreaDao.getItemsBySql(ParkEntranceAreaItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkEntranceAreaItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkEntranceAreaItem condition = new ParkEntranceAreaItem();
        condition.setId(id);
        condition.setEquals(true);
        // The id is matched as an equals condition, and no row gives null.
        return parkEntranceAreaDao.getItemsBySql(ParkEntranceAreaItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExist(String code) {
        ParkEntranceAreaItem condition = new ParkEntranceAreaItem();
        condition.setName(code);
        condition.setEquals(true);
        // A blank code counts as not existing and skips the query. Otherwise it is true only when
        // no entrance area has exactly that name.
        return StringUtils.isBlank(code) || getByCondition(condition).isEmpty();
    }

    @Override
    public List<SelectItem> getAllEntranceArea() {
        // A null lot id puts no lot filter on the list.
        return getAllEntranceAreaList(null);
    }

    @Override
    public ZKResultMsg getAreaNameByEntranceId(String parkingAreaIdNew, String parkingAreaIdOld) {
        // the names of the parking areas, the new and the old one of the form
        Map<String, String> names = new HashMap<>();
        // A null id is looked up as an empty string, and a missing area gives a null name under
        // its key.
        names.put("parkingAreaNameNew", parkParkingAreaDao.findById(StringUtils.defaultString(parkingAreaIdNew)).map(ParkParkingArea::getName).orElse(null));
        // The old area is looked up the same way, under its own key.
        names.put("parkingAreaNameOld", parkParkingAreaDao.findById(StringUtils.defaultString(parkingAreaIdOld)).map(ParkParkingArea::getName).orElse(null));
        // Both names are returned together as the message's data map.
        return new ZKResultMsg(names);
    }

    @Override
    public ParkEntranceAreaItem getEntranceAreaByChannelId(String channelId) {
        throw new UnsupportedOperationException("ParkEntranceAreaService.getEntranceAreaByChannelId");
    }

    @Override
    public List<ParkEntranceAreaItem> getEntranceAreaByAuthId(String authId) {
        throw new UnsupportedOperationException("ParkEntranceAreaService.getEntranceAreaByAuthId");
    }

    @Override
    public List<ParkEntranceAreaItem> getEntranceAreaByParkingAreaId(String id) {
        // The condition is built before the blank check, but only a non-blank id reaches the
        // query.
        ParkEntranceAreaItem condition = new ParkEntranceAreaItem().setAreaId(id);
        condition.setEquals(true);
        // A blank id gives an empty list, and otherwise the areas whose area id equals the given
        // id are returned.
        return StringUtils.isBlank(id) ? new ArrayList<>() : getByCondition(condition);
    }

    @Override
    public TreeItem getTreeByParkingAreaId(String id) {
        // Builds a root with id "0" and one child per entrance area of the parking area, with the
        // area's id and name. A blank id gives a root with no children.
        return new TreeItem("0", getEntranceAreaByParkingAreaId(id).stream().map(area -> new TreeItem(area.getId(), area.getName()))
            .collect(Collectors.toList()));
    }

    @Override
    public List<ParkEntranceAreaItem> getParkEntranceAreaItemsByIds(Collection<String> collection) {
        throw new UnsupportedOperationException("ParkEntranceAreaService.getParkEntranceAreaItemsByIds");
    }

    @Override
    public void syncEntranceAreaToCloud() {
        throw new UnsupportedOperationException("ParkEntranceAreaService.syncEntranceAreaToCloud");
    }

    @Override
    public List<SelectItem> getAllEntranceAreaList(String id) {
        // The entrance areas of the parking lots given (all of them when none is given), by name and id.
        ParkEntranceAreaItem condition = new ParkEntranceAreaItem();
        // The given lot ids are placed in an "in" condition on the query.
        condition.setParkingLotInfIdIn(id);
        // Each area becomes a select item labelled with its name, with its id as the value.
        return getByCondition(condition).stream().map(e -> new SelectItem(e.getName(), e.getId())).collect(Collectors.toList());
    }

    @Override
    public void handlerTransfer(List<ParkEntranceAreaItem> data) {
        throw new UnsupportedOperationException("ParkEntranceAreaService.handlerTransfer");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are skipped, and true is always returned.
        parkEntranceAreaDao.deleteAll(parkEntranceAreaDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are read as the condition's own class.
        return parkEntranceAreaDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
