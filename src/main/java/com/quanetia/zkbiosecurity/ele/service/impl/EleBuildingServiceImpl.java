/*
 * Stores the buildings of the lifts and makes their floors. saveItem creates or updates a
 * building, then adds floor rows until the building reaches its floor count, named from its prefix
 * and start number. The auth-filter variants first limit the search item to the areas that
 * EleDeviceService gives for the filter. createDevFloorTree uses that list to build a
 * building-and-floor tree. isShowTemplate tells whether any internal or external template refers
 * to a building.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleBuildingDao;
import com.quanetia.zkbiosecurity.ele.dao.EleFloorDao;
import com.quanetia.zkbiosecurity.ele.model.EleBuilding;
import com.quanetia.zkbiosecurity.ele.model.EleFloor;
import com.quanetia.zkbiosecurity.ele.service.EleBuildingService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleExternalTemplateService;
import com.quanetia.zkbiosecurity.ele.service.EleInternalTemplateService;
import com.quanetia.zkbiosecurity.ele.vo.EleBuildingItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalTemplateItem;
import com.quanetia.zkbiosecurity.ele.vo.EleInternalTemplateItem;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The buildings: made with their floors (count, name prefix and first number), by the user's areas.
 */
@Service
@Transactional
public class EleBuildingServiceImpl implements EleBuildingService {

    @Autowired
    private EleFloorDao eleFloorDao;
    @Autowired
    @Lazy
    private EleDeviceService eleDeviceService;
    @Autowired
    @Lazy
    private EleInternalTemplateService eleInternalTemplateService;
    @Autowired
    @Lazy
    private EleExternalTemplateService eleExternalTemplateService;

    @Autowired
    private EleBuildingDao eleBuildingDao;

    @Override
    public EleBuildingItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new EleBuildingItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, EleBuildingItem searchItem, int pageIndex, int pageSize) {
        // Writes the areas into the caller's search item before paging, so the item keeps them.
        searchItem.setAreaIdIn(eleDeviceService.getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(searchItem, pageIndex, pageSize);
    }

    @Override
    public List<EleBuildingItem> loadListByAuthFilter(String authFilter, EleBuildingItem searchItem) {
        searchItem.setAreaIdIn(eleDeviceService.getAreaIdsByAuthFilter(authFilter));
        return getByCondition(searchItem);
    }

    @Override
    public List<EleBuildingItem> getByCondition(EleBuildingItem condition) {
        return eleBuildingDao.getItemsBySql(EleBuildingItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public ZKResultMsg saveItem(EleBuildingItem buildingDto) {
        boolean edit = StringUtils.isNotBlank(buildingDto.getId());
        EleBuilding model = edit ? eleBuildingDao.findById(buildingDto.getId()).orElse(new EleBuilding()) : new EleBuilding();
        ModelUtil.copyPropertiesIgnoreNull(buildingDto, model);
        model.setId(edit ? buildingDto.getId() : null);
        eleBuildingDao.save(model);
        // A missing start number counts from 1, and a missing floor count adds no floors.
        int start = model.getFloorNameStartNumber() == null ? 1 : model.getFloorNameStartNumber();
        int count = model.getFloorCount() == null ? 0 : model.getFloorCount();
        // Only floors beyond those already present are added, with numbers following on. For
        // example, 2 existing floors with count 5, prefix F and start 10 add floors 3, 4 and 5,
        // named F12, F13 and F14.
        for (int no = model.getEleFloorList().size() + 1; no <= count; no++) {
            EleFloor floor = new EleFloor().setFloorNo((short) no).setName(StringUtils.defaultString(model.getFloorNameStartTag()) + (start + no - 1));
            // Each floor is saved with its building set, and the saved floor is kept in the
            // building's list.
            model.getEleFloorList().add(eleFloorDao.save(floor.setEleBuilding(model)));
        }
        buildingDto.setId(model.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<TreeItem> createDevFloorTree(String filterDevice) {
        List<TreeItem> tree = new ArrayList<>();
        // filterDevice serves as the auth filter, so only buildings in the allowed areas appear.
        // In the flat list, each building node is followed by its floors, which point to it as
        // parent.
        for (EleBuildingItem building : loadListByAuthFilter(filterDevice, new EleBuildingItem())) {
            TreeItem node = new TreeItem(building.getId(), building.getName());
            tree.add(node);
            // The floors come from the building entity rather than the query row, hence the lookup
            // by id. A building that is no longer found gets no children.
            eleBuildingDao.findById(building.getId()).ifPresent(model -> model.getEleFloorList().forEach(floor -> {
                TreeItem child = new TreeItem(floor.getId(), floor.getName());
                child.setParent(node);
                tree.add(child);
            }));
        }
        return tree;
    }

    @Override
    public Boolean isShowTemplate(String eleBuildingId) {
        EleInternalTemplateItem internal = new EleInternalTemplateItem();
        internal.setBuildingId(eleBuildingId);
        EleExternalTemplateItem external = new EleExternalTemplateItem();
        external.setBuildingId(eleBuildingId);
        // A blank id gives false before either template service is asked. External templates are
        // queried only when no internal one matches.
        return StringUtils.isNotBlank(eleBuildingId)
            && (!eleInternalTemplateService.getByCondition(internal).isEmpty() || !eleExternalTemplateService.getByCondition(external).isEmpty());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Blank ids skip the delete; the result is true either way.
        if (StringUtils.isNotBlank(ids)) {
            eleBuildingDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleBuildingDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
