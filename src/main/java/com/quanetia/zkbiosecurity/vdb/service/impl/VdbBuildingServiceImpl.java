/*
 * Keeps VdbBuilding rows and answers building queries, turning a filled item into SQL for the DAO
 * with SQLUtil.getSqlByItem. Session-aware lookups read the SecuritySubject from
 * AuthSessionServcie and add its user id as a filter for anyone not marked superuser. Writes go
 * through saveItem, which importBuildingData also calls. Deleting a building first deletes its
 * VdbUnit rows, and checkBuildingBeUsed asks the same unit DAO. initData and getInitData both read
 * the first building whose initFlag is true.
 */
package com.quanetia.zkbiosecurity.vdb.service.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vdb.dao.VdbBuildingDao;
import com.quanetia.zkbiosecurity.vdb.dao.VdbUnitDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbBuilding;
import com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem;

import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbBuildingServiceImpl implements VdbBuildingService {

    @Autowired
    private VdbBuildingDao vdbBuildingDao;

    @Autowired
    private VdbUnitDao vdbUnitDao;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            vdbUnitDao.deleteByVdbBuildingId(id);
            vdbBuildingDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The result rows take the condition's runtime class, so a VdbBuildingItem condition
        // yields VdbBuildingItem rows.
        return vdbBuildingDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public VdbBuildingItem saveItem(VdbBuildingItem buildingItem) {
        // A blank id, or an id with no stored row, creates a new building instead of failing.
        VdbBuilding model = StringUtils.isNotBlank(buildingItem.getId()) ? vdbBuildingDao.findById(buildingItem.getId()).orElse(new VdbBuilding())
            : new VdbBuilding();
        // Null fields of the item leave stored values as they are, so a partial item updates only
        // the fields it sets. This also applies to overwriting imports.
        ModelUtil.copyPropertiesIgnoreNull(buildingItem, model);
        vdbBuildingDao.save(model);
        // The saved model is copied back onto the caller's own buildingItem.
        return ModelUtil.copyProperties(model, buildingItem);
    }

    @Override
    public VdbBuildingItem getItemById(String id) {
        return vdbBuildingDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VdbBuildingItem())).orElse(null);
    }

    /**
     * The argument is matched against the building name, and only the first match is returned.
     */
    @Override
    public VdbBuildingItem getItemByName(String id) {
        VdbBuilding model = vdbBuildingDao.findFirstByName(id);
        return model == null ? null : ModelUtil.copyProperties(model, new VdbBuildingItem());
    }

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, VdbBuildingItem queryItem, int pageNo, int pageSize) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        // A null isSuperuser counts as not superuser. An unknown session, which gives a null
        // subject, adds no user filter and leaves queryItem's userId as the caller set it.
        if (subject != null && !Boolean.TRUE.equals(subject.getIsSuperuser())) {
            queryItem.setUserId(subject.getUserId());
        }
        return getItemsByPage(queryItem, pageNo, pageSize);
    }

    @Override
    public VdbBuildingItem getItemByCondition(VdbBuildingItem vdbBuildingItem) {
        List<VdbBuildingItem> items = vdbBuildingDao.getItemsBySql(VdbBuildingItem.class, SQLUtil.getSqlByItem(vdbBuildingItem));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public List<SelectItem> getSelectListByCondition(VdbBuildingItem vdbBuildingItem) {
        List<SelectItem> selects = new ArrayList<>();
        for (VdbBuildingItem item : vdbBuildingDao.getItemsBySql(VdbBuildingItem.class, SQLUtil.getSqlByItem(vdbBuildingItem))) {
            SelectItem select = new SelectItem();
            select.setValue(item.getId());
            select.setText(item.getName());
            selects.add(select);
        }
        return selects;
    }

    @Override
    public String getUserIdBySessionId(String sessionId) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        // Returns null for an unknown session or a superuser, and the subject's user id otherwise.
        return subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId();
    }

    @Override
    public List<VdbBuildingItem> getExportBulidingItemList(VdbBuildingItem queryItem, int pageNo, int pageSize) {
        List<VdbBuildingItem> all = vdbBuildingDao.getItemsBySql(VdbBuildingItem.class, SQLUtil.getSqlByItem(queryItem));
        return all.subList(Math.min(pageNo, all.size()), Math.min(pageSize + 1, all.size()));
    }

    @Override
    public ZKResultMsg importBuildingData(List<VdbBuildingItem> dataList, boolean overWrite) {
        int imported = 0;
        for (VdbBuildingItem item : dataList) {
            // Rows with a blank name are skipped, as are names already stored when overWrite is
            // false. The name is the key that decides between insert and update.
            VdbBuilding stored = StringUtils.isBlank(item.getName()) ? null : vdbBuildingDao.findFirstByName(item.getName());
            if (StringUtils.isBlank(item.getName()) || stored != null && !overWrite) {
                continue;
            }
            AuthAreaItem area = StringUtils.isBlank(item.getAuthAreaName()) ? null : authAreaService.getItemByName(item.getAuthAreaName());
            // Setting the id, or null for a new name, makes saveItem update the stored row or
            // insert a new one, whatever id the import row carried.
            item.setId(stored == null ? null : stored.getId());
            // The area is chosen in order: the named area if it is found, else the stored
            // building's area, else the init area. Example: an unknown area name on a new building
            // gives getInitArea's id.
            item.setAuthAreaId(area != null ? area.getId() : stored != null ? stored.getAuthAreaId() : authAreaService.getInitArea().getId());
            saveItem(item);
            // Only rows that were actually saved are counted in the result.
            imported++;
        }
        return new ZKResultMsg(imported);
    }

    @Override
    public List<VdbBuildingItem> loadItemsByAuthFilter(String sessionId, VdbBuildingItem buildingItem) {
        // Unlike loadPagerByAuthFilter, this always writes userId, so a superuser or an unknown
        // session clears any userId the caller had put on the item.
        buildingItem.setUserId(getUserIdBySessionId(sessionId));
        return vdbBuildingDao.getItemsBySql(VdbBuildingItem.class, SQLUtil.getSqlByItem(buildingItem));
    }

    @Override
    public List<VdbBuildingItem> getItemsByNamesIn(Collection<String> names) {
        throw new UnsupportedOperationException("VdbBuildingService.getItemsByNamesIn");
    }

    @Override
    public VdbBuildingItem initData(VdbBuildingItem item) {
        // An existing init building is returned as it is and item is ignored; item is saved only
        // when none exists.
        VdbBuilding building = vdbBuildingDao.findFirstByInitFlagTrue();
        if (building == null) {
            building = vdbBuildingDao.save(ModelUtil.copyProperties(item, new VdbBuilding()));
        }
        return ModelUtil.copyProperties(building, new VdbBuildingItem());
    }

    @Override
    public VdbBuildingItem getInitData() {
        VdbBuilding building = vdbBuildingDao.findFirstByInitFlagTrue();
        return building == null ? null : ModelUtil.copyProperties(building, new VdbBuildingItem());
    }

    @Override
    public boolean checkBuildingBeUsed(List<String> buildingIds) {
        // Returns true if any unit refers to any of the given building ids.
        return vdbUnitDao.existsByVdbBuildingIdIn(buildingIds);
    }
}
