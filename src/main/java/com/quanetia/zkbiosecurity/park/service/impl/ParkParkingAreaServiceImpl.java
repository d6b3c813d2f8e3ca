/*
 * Manages parking areas, which may sit under a parent "big" area, together with the select lists
 * and trees built from them. Queries run SQL that SQLUtil builds from a ParkParkingAreaItem
 * condition; id, name and parent lookups set the condition's equals flag. Saving copies the form
 * onto the entity and resolves the parent by id. parkingAreaAllSpaceNumber sums each area's spaces
 * and its free spaces, clamped at 0, counting cars inside from the entry records, by the same
 * per-area rule that ParkParamsServiceImpl caches.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingAreaDao;
import com.quanetia.zkbiosecurity.park.dao.ParkPavilioDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinDao;
import com.quanetia.zkbiosecurity.park.model.ParkEntranceArea;
import com.quanetia.zkbiosecurity.park.model.ParkParkingArea;
import com.quanetia.zkbiosecurity.park.model.ParkPavilio;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingAreaService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingRemainingSpacesItem;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkParkingAreaServiceImpl implements ParkParkingAreaService {

    @Autowired
    private ParkParkingAreaDao parkParkingAreaDao;

    @Autowired
    private ParkPavilioDao parkPavilioDao;

    @Autowired
    private ParkRecordinDao parkRecordinDao;

    @Autowired
    private ParkParamsService parkParamsService;

    @Override
    public ParkParkingAreaItem saveItem(ParkParkingAreaItem form) {
        // A blank id, or an id with no stored area, makes a new area.
        ParkParkingArea model = StringUtils.isBlank(form.getId()) ? new ParkParkingArea()
            : parkParkingAreaDao.findById(form.getId()).orElseGet(ParkParkingArea::new);
        // Only non-null form fields overwrite the model, so a partial form keeps the stored
        // values.
        ModelUtil.copyPropertiesIgnoreNull(form, model);
        // The parent is always taken from the form, unlike the copied fields: a blank parent id
        // clears it, and an unknown id stores null.
        model.setParkParkingArea(StringUtils.isBlank(form.getParkingAreaId()) ? null : parkParkingAreaDao.findById(form.getParkingAreaId()).orElse(null));
        parkParkingAreaDao.save(model);
        return form.setId(model.getId());
    }

    @Override
    public List<ParkParkingAreaItem> getByCondition(ParkParkingAreaItem mproParkingAreaItem) {
        return parkParkingAreaDao.getItemsBySql(ParkParkingAreaItem.class, SQLUtil.getSqlByItem(mproParkingAreaItem));
    }

    @Override
    public ParkParkingAreaItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkParkingAreaItem condition = new ParkParkingAreaItem();
        condition.setId(id);
        condition.setEquals(true);
        // Returns null for a blank id or when no row is found; otherwise returns the first row.
        return parkParkingAreaDao.getItemsBySql(ParkParkingAreaItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExist(String name) {
        ParkParkingAreaItem condition = new ParkParkingAreaItem();
        condition.setName(name);
        condition.setEquals(true);
        // A blank name is reported as not existing without running the query.
        return StringUtils.isBlank(name) || getByCondition(condition).isEmpty();
    }

    @Override
    public List<ParkParkingAreaItem> getAllParkingAreaExt() {
        throw new UnsupportedOperationException("ParkParkingAreaService.getAllParkingAreaExt");
    }

    @Override
    public List<SelectItem> getAllBigParkingArea() {
        // Limits the list to areas whose type is PARKAREA_BIG.
        return toSelect(getByCondition(new ParkParkingAreaItem().setAreaType(ParkConstants.PARKAREA_BIG)));
    }

    @Override
    public List<SelectItem> getAllParkingArea() {
        return toSelect(getByCondition(new ParkParkingAreaItem()));
    }

    @Override
    public String getNameById(String id) {
        ParkParkingAreaItem area = getItemById(id);
        return area == null ? null : area.getName();
    }

    @Override
    public ParkParkingAreaItem getParkingAreaByDeviceId(String id) {
        throw new UnsupportedOperationException("ParkParkingAreaService.getParkingAreaByDeviceId");
    }

    @Override
    public ParkParkingAreaItem getParkingAreaByChannelId(String id) {
        throw new UnsupportedOperationException("ParkParkingAreaService.getParkingAreaByChannelId");
    }

    @Override
    public ParkParkingAreaItem getMaxParkingAreaBySmallAreaId(String id) {
        throw new UnsupportedOperationException("ParkParkingAreaService.getMaxParkingAreaBySmallAreaId");
    }

    @Override
    public List<ParkParkingAreaItem> getSmallParkingAreaByMaxParkingAreaId(String id) {
        // the areas inside the big area (their parent)
        ParkParkingAreaItem condition = new ParkParkingAreaItem().setParkingAreaId(id);
        // The equals flag is set before the parent id is turned into SQL, as in the other id
        // lookups.
        condition.setEquals(true);
        return getByCondition(condition);
    }

    /**
     * defaultString passes "" instead of null, because Spring Data's findById rejects a null id. A
     * missing booth, entrance area or parking area all give false.
     */
    @Override
    public boolean isBigAreaByPavilioId(String pavilioId) {
        // the parking area of the booth's entrance area
        ParkParkingArea area = parkPavilioDao.findById(StringUtils.defaultString(pavilioId)).map(ParkPavilio::getParkEntranceArea)
            .map(ParkEntranceArea::getParkParkingArea).orElse(null);
        return area != null && ParkConstants.PARKAREA_BIG.equals(area.getAreaType());
    }

    @Override
    public List<Object[]> getOnSiteTempCarCount() {
        throw new UnsupportedOperationException("ParkParkingAreaService.getOnSiteTempCarCount");
    }

    @Override
    public List<Object[]> getOnSiteCarCount() {
        throw new UnsupportedOperationException("ParkParkingAreaService.getOnSiteCarCount");
    }

    @Override
    public ParkParkingAreaItem getByAuthId(String authId) {
        throw new UnsupportedOperationException("ParkParkingAreaService.getByAuthId");
    }

    @Override
    public ParkParkingAreaItem getByParkingSpaceId(String parkingSpaceId) {
        throw new UnsupportedOperationException("ParkParkingAreaService.getByParkingSpaceId");
    }

    @Override
    public void syncParkingAreaToCloud() {
        throw new UnsupportedOperationException("ParkParkingAreaService.syncParkingAreaToCloud");
    }

    @Override
    public ParkParkingRemainingSpacesItem parkingAreaAllSpaceNumber() {
        // the parking's spaces, and those that the cars inside leave free
        long spaces = 0;
        long free = 0;
        for (ParkParkingArea area : parkParkingAreaDao.findAll()) {
            // A null space count is treated as 0.
            long lot = area.getParkingLot() == null ? 0 : area.getParkingLot();
            spaces += lot;
            // Each area is clamped on its own. For example, A with 50 spaces and 60 cars plus B
            // with 30 spaces and 10 cars gives 80 spaces and 0 + 20 = 20 free, not 80 - 70 = 10.
            free += Math.max(0, lot - parkRecordinDao.countByParkingAreaIdAndStatus(area.getId(), ParkConstants.CAR_STATUS_IN));
        }
        ParkParkingRemainingSpacesItem item = new ParkParkingRemainingSpacesItem();
        // The totals are sent as strings, and the name comes from the parking parameters.
        item.setParkingLotName(parkParamsService.getParkingLotName());
        item.setAllParkingLot(String.valueOf(spaces));
        item.setParkingRemainingSpaces(String.valueOf(free));
        return item;
    }

    @Override
    public List<SelectItem> getAllParkingAreaList(String deptIds) {
        // the areas of the parking lots that the user sees
        return toSelect(getByCondition(new ParkParkingAreaItem().setParkingLotInfIdIn(deptIds)));
    }

    @Override
    public List<TreeItem> getParkingAreaTree() {
        // every area at the root
        return getByCondition(new ParkParkingAreaItem()).stream().map(area -> new TreeItem(area.getId(), area.getName()))
            .collect(Collectors.toList());
    }

    @Override
    public List<TreeItem> getParkingAreaLevelTree() {
        // the small areas under their big area
        List<TreeItem> nodes = new ArrayList<>();
        for (ParkParkingAreaItem area : getByCondition(new ParkParkingAreaItem())) {
            TreeItem node = new TreeItem(area.getId(), area.getName());
            // An area with a blank parent id gets no parent. Any other area gets a placeholder
            // TreeItem that holds only its parent's id.
            if (StringUtils.isNotBlank(area.getParkingAreaId())) {
                node.setParent(new TreeItem(area.getParkingAreaId()));
            }
            nodes.add(node);
        }
        // TreeBuilder receives the flat node list with these parent links and returns the built
        // tree.
        return TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(nodes);
    }

    private static List<SelectItem> toSelect(List<ParkParkingAreaItem> areas) {
        // Each option is built from the area's name and id, in that order, keeping the query's
        // order.
        return areas.stream().map(area -> new SelectItem(area.getName(), area.getId())).collect(Collectors.toList());
    }

    @Override
    public void handlerTransfer(List<ParkParkingAreaItem> parkParkingAreaItemList) {
        throw new UnsupportedOperationException("ParkParkingAreaService.handlerTransfer");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored area are ignored, and the result is always true; nothing linked to
        // the areas is removed here.
        parkParkingAreaDao.deleteAll(parkParkingAreaDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is used as the row type of the page.
        return parkParkingAreaDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
