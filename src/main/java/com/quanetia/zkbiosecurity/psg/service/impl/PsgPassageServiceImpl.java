/*
 * Stores and reads passages through PsgPassageDao and labels them with area names from
 * AuthAreaService. Queries go through SQLUtil.getSqlByItem, which builds the SQL from a condition
 * item, so getByCondition, getItemById and getItemsByIds share one path and getItemsByPage adds
 * paging to it. saveItem merges the non-null fields of an item into the stored entity. The
 * validate methods answer form checks for a free name and for a free sort number within an area.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgPassageDao;
import com.quanetia.zkbiosecurity.psg.model.PsgPassage;
import com.quanetia.zkbiosecurity.psg.service.PsgPassageService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceExportItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPassageItem;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The passages (channels of gates) of the areas.
 */
@Service
@Transactional
public class PsgPassageServiceImpl implements PsgPassageService {

    @Autowired
    private PsgPassageDao psgPassageDao;
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, PsgPassageItem item, int pageIndex, int pageSize) {
        // Overwrites the caller's areaIdIn with the areas the auth filter grants, so the page
        // holds only passages of those areas. The rows are then given their area names one by one.
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authFilter));
        Pager pager = getItemsByPage(item, pageIndex, pageSize);
        ((List<PsgPassageItem>)pager.getData()).forEach(row -> row.setAreaName(areaName(row.getAreaId())));
        return pager;
    }

    private String areaName(String areaId) {
        // Blank or unknown area ids give null. A known area is fetched twice, once for the check
        // and once for the name.
        return StringUtils.isBlank(areaId) || authAreaService.getItemById(areaId) == null ? null : authAreaService.getItemById(areaId).getName();
    }

    @Override
    public PsgPassageItem saveItem(PsgPassageItem item) {
        // A blank id, or an id with no stored row, starts a new entity; otherwise the stored one
        // is updated.
        PsgPassage model = StringUtils.isBlank(item.getId()) ? new PsgPassage()
            : psgPassageDao.findById(item.getId()).orElse(new PsgPassage());
        // Only non-null fields are copied, so a field left null in the item keeps its stored
        // value.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        psgPassageDao.save(model);
        // Writes the saved entity's id back into the item, so the caller of a new passage learns
        // its id.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<PsgPassageItem> getByCondition(PsgPassageItem item) {
        return psgPassageDao.getItemsBySql(PsgPassageItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgPassageItem getItemById(String id) {
        // A blank id answers null without a query; otherwise the answer is the first matching row,
        // or null.
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgPassageItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<SelectItem> getPassageList() {
        return psgPassageDao.findAll().stream().map(passage -> new SelectItem(passage.getName(), passage.getId()))
            .collect(Collectors.toList());
    }

    @Override
    public List<PsgPassageItem> getItemsByIds(Collection<String> ids) {
        // Null or empty ids answer an immutable empty list without a query.
        if (ids == null || ids.isEmpty()) {
            return List.of();
        }
        PsgPassageItem condition = new PsgPassageItem();
        condition.setInId(StrUtil.collectionToStr(ids));
        return getByCondition(condition);
    }

    /**
     * @return the names of the passages of the devices, by the passage's id
     */
    @Override
    public Map<String, String> getPassageByDev(List<PsgDeviceExportItem> list) {
        Map<String, String> names = new HashMap<>();
        // Only distinct, non-null passage ids are looked up. Devices without a passage are left
        // out, and an empty device list gives an empty map.
        getItemsByIds(list.stream().map(PsgDeviceExportItem::getPassageId).filter(Objects::nonNull).collect(Collectors.toSet()))
            .forEach(passage -> names.put(passage.getId(), passage.getName()));
        return names;
    }

    /**
     * @return true when no passage has the name (the name is free)
     */
    @Override
    public boolean validateName(String name) {
        return !psgPassageDao.existsByName(name);
    }

    /**
     * @return true when no other passage of that area has the sort number
     */
    @Override
    public boolean validateSortNo(String sortNo, String areaId) {
        // A sortNo that is not all digits, null or empty included, counts as valid. For sortNo "3"
        // and area A, the answer is false when a passage of area A already has sort number 3. A
        // digit string beyond Integer.MAX_VALUE makes Integer.valueOf throw NumberFormatException.
        return !StringUtils.isNumeric(sortNo) || !psgPassageDao.existsBySortNoAndAreaId(Integer.valueOf(sortNo), areaId);
    }

    @Override
    public List<TreeItem> getPassageTree() {
        return psgPassageDao.findAll().stream().map(passage -> {
            TreeItem item = new TreeItem(passage.getId(), passage.getName());
            // Every passage hangs under the parent id "0", so the tree is one flat level.
            item.setParent(new TreeItem("0"));
            return item;
        }).collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // findAllById returns only the ids that exist, so unknown ids are skipped; the answer is
        // always true.
        psgPassageDao.deleteAll(psgPassageDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row class is the condition's runtime class, so the item type the caller passes
        // decides how rows are mapped.
        return psgPassageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
