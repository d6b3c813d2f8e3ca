/*
 * Manages units, which point to a building, through vdbUnitDao: saving, lookups, a tree and a
 * select list, export and spreadsheet import. Session-bound views get the security subject from
 * AuthSessionServcie and restrict the condition to that user unless the subject is a superuser.
 * The import resolves each row's building by name and saves through saveItem. checkUnitBeUsed asks
 * the device and person tables whether they still reference the units.
 */
package com.quanetia.zkbiosecurity.vdb.service.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.vdb.dao.VdbBuildingDao;
import com.quanetia.zkbiosecurity.vdb.dao.VdbDeviceDao;
import com.quanetia.zkbiosecurity.vdb.dao.VdbPersonDao;
import com.quanetia.zkbiosecurity.vdb.dao.VdbUnitDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbBuilding;
import com.quanetia.zkbiosecurity.vdb.model.VdbUnit;
import com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem;

import com.quanetia.zkbiosecurity.vdb.service.VdbUnitService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbUnitServiceImpl implements VdbUnitService {

    @Autowired
    private VdbUnitDao vdbUnitDao;

    /**
     * This gives the security subject behind a session id for the auth-filtered views.
     */
    @Autowired
    private AuthSessionServcie authSessionServcie;

    /**
     * This resolves building names during the import.
     */
    @Autowired
    private VdbBuildingDao vdbBuildingDao;

    /**
     * Together with vdbPersonDao, this answers checkUnitBeUsed.
     */
    @Autowired
    private VdbDeviceDao vdbDeviceDao;

    @Autowired
    private VdbPersonDao vdbPersonDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Each id is deleted on its own, and the result is true whenever no exception escapes.
        StrUtil.strToList(ids).forEach(vdbUnitDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vdbUnitDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public VdbUnitItem saveItem(VdbUnitItem vdbUnitItem) {
        // A blank id, or an id with no stored row, creates a unit; otherwise the stored unit is
        // updated with the item's non-null fields.
        VdbUnit model = StringUtils.isNotBlank(vdbUnitItem.getId()) ? vdbUnitDao.findById(vdbUnitItem.getId()).orElse(new VdbUnit()) : new VdbUnit();
        ModelUtil.copyPropertiesIgnoreNull(vdbUnitItem, model);
        // After the save, the item is filled from model, so the caller sees the stored values.
        vdbUnitDao.save(model);
        return ModelUtil.copyProperties(model, vdbUnitItem);
    }

    @Override
    public VdbUnitItem getItemByName(String unitName) {
        // Only the first unit with this name is returned, so duplicate names resolve to just one
        // of them.
        VdbUnit model = vdbUnitDao.findFirstByName(unitName);
        return model == null ? null : ModelUtil.copyProperties(model, new VdbUnitItem());
    }

    @Override
    public VdbUnitItem getItemById(String unitId) {
        VdbUnitItem condition = new VdbUnitItem();
        condition.setId(unitId);
        // The lookup goes through the SQL condition path, so an id that matches nothing gives
        // null.
        return getItemByCondition(condition);
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, VdbUnitItem vdbUnitItem, int pageNo, int pageSize) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(userId);
        // A null subject or a superuser leaves the condition unrestricted, and every other subject
        // is limited to its own user id.
        if (subject != null && !Boolean.TRUE.equals(subject.getIsSuperuser())) {
            vdbUnitItem.setUserId(subject.getUserId());
        }
        return getItemsByPage(vdbUnitItem, pageNo, pageSize);
    }

    @Override
    public VdbUnitItem getItemByCondition(VdbUnitItem vdbUnitItem) {
        List<VdbUnitItem> items = vdbUnitDao.getItemsBySql(VdbUnitItem.class, SQLUtil.getSqlByItem(vdbUnitItem));
        // Only the first match is returned when several rows fit.
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public List<TreeItem> getUnitTree(String unitId) {
        // the units that the user of the session (unitId) may see, under the tree's root
        List<TreeItem> tree = new ArrayList<>();
        // unitId is passed on as the session for the auth filter. Every unit becomes a direct
        // child of root "0", so the tree is one level deep.
        for (VdbUnitItem unit : loadItemsByAuthFilter(unitId, new VdbUnitItem())) {
            TreeItem node = new TreeItem(unit.getId(), unit.getName());
            node.setParent(new TreeItem("0"));
            tree.add(node);
        }
        return tree;
    }

    @Override
    public List<SelectItem> getSelectListByCondition(VdbUnitItem vdbUnitItem) {
        List<SelectItem> selects = new ArrayList<>();
        for (VdbUnitItem item : vdbUnitDao.getItemsBySql(VdbUnitItem.class, SQLUtil.getSqlByItem(vdbUnitItem))) {
            // Each unit gives one entry built from its name and its id, in query order.
            selects.add(new SelectItem(item.getName(), item.getId()));
        }
        return selects;
    }

    @Override
    public List<VdbUnitItem> getExportUnitItemList(VdbUnitItem vdbUnitItem, int page, int pageSize) {
        List<VdbUnitItem> all = vdbUnitDao.getItemsBySql(VdbUnitItem.class, SQLUtil.getSqlByItem(vdbUnitItem));
        // The full list is sliced from row page to row pageSize, both inclusive. For 12 units,
        // (10, 19) gives rows 10 and 11.
        return all.subList(Math.min(page, all.size()), Math.min(pageSize + 1, all.size()));
    }

    @Override
    public ZKResultMsg importUnitData(List<VdbUnitItem> unitList, boolean isOverwrite) {
        int imported = 0;
        int row = 2;
        for (VdbUnitItem item : unitList) {
            row++;
            VdbUnit stored = StringUtils.isBlank(item.getName()) ? null : vdbUnitDao.findFirstByName(item.getName());
            // Blank names are skipped, and so are existing names unless isOverwrite is set. Only a
            // row that will be saved needs a valid building.
            if (StringUtils.isBlank(item.getName()) || stored != null && !isOverwrite) {
                continue;
            }
            VdbBuilding building = StringUtils.isBlank(item.getBuildingName()) ? null : vdbBuildingDao.findFirstByName(item.getBuildingName());
            if (building == null) {
                // A missing building stops the import at that row. Units already saved in this
                // call roll back with the exception because the class is @Transactional.
                throw ZKBusinessException.warnException("common_prompt_dataError", row);
            }
            // A new unit gets a null id, while an overwritten one keeps the stored id, so saveItem
            // updates that row instead of adding one.
            item.setId(stored == null ? null : stored.getId());
            item.setVdbBuildingId(building.getId());
            saveItem(item);
            imported++;
        }
        // The count covers saved rows only, not skipped ones.
        return new ZKResultMsg(imported);
    }

    @Override
    public List<VdbUnitItem> loadItemsByAuthFilter(String userId, VdbUnitItem vdbUnitItem) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(userId);
        if (subject != null && !Boolean.TRUE.equals(subject.getIsSuperuser())) {
            vdbUnitItem.setUserId(subject.getUserId());
        }
        return vdbUnitDao.getItemsBySql(VdbUnitItem.class, SQLUtil.getSqlByItem(vdbUnitItem));
    }

    @Override
    public List<VdbUnitItem> getItemsByNamesIn(Collection<String> names) {
        throw new UnsupportedOperationException("VdbUnitService.getItemsByNamesIn");
    }

    @Override
    public VdbUnitItem initData(VdbUnitItem vdbUnitItem) {
        // If the building already has a unit flagged as initial, that unit is returned unchanged.
        // Otherwise the given item is saved as a new unit and the stored copy is returned.
        VdbUnit unit = vdbUnitDao.findFirstByVdbBuildingIdAndInitFlagTrue(vdbUnitItem.getVdbBuildingId());
        if (unit == null) {
            unit = vdbUnitDao.save(ModelUtil.copyProperties(vdbUnitItem, new VdbUnit()));
        }
        return ModelUtil.copyProperties(unit, new VdbUnitItem());
    }

    /**
     * An empty list answers false without querying either table.
     */
    @Override
    public boolean checkUnitBeUsed(List<String> unitId) {
        // a unit is used while a device or a person (room) stands in it
        return !unitId.isEmpty() && (vdbDeviceDao.existsByUnitIdIn(unitId) || vdbPersonDao.existsByUnitIdIn(unitId));
    }
}
