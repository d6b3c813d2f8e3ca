/*
 * Manages the custom person attributes. Each attribute owns one numbered value column in the
 * persons' extension rows through its filed index. A new attribute gets the lowest free index from
 * getFreeFiledIndex. Deleting an attribute also clears its column in every extension row through
 * PersAttributeExtService, so a later attribute that reuses the index starts with empty values. On
 * the API path saveApiAttribute keeps names and indexes unique, while initData and handlerTransfer
 * match stored attributes by name so that seeding or importing does not duplicate them.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiAttributeItem;
import com.quanetia.zkbiosecurity.pers.constants.ApiErrorConstant;
import com.quanetia.zkbiosecurity.pers.dao.PersAttributeDao;
import com.quanetia.zkbiosecurity.pers.model.PersAttribute;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeExtService;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeService;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeItem;
import com.quanetia.zkbiosecurity.system.service.SystemGetPersAttributeService;
import com.quanetia.zkbiosecurity.system.vo.SystemGetPersAttributeItem;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Person attributes (PERS_ATTRIBUTE): at most 32, each owning one value column of the persons'
 * extension row (its filed index n is ATTR_VALUEn of PERS_ATTRIBUTE_EXT). The system module reads
 * them for the print templates (SystemGetPersAttributeService).
 */
@Service
@Transactional
public class PersAttributeServiceImpl implements PersAttributeService, SystemGetPersAttributeService {

    /**
     * The upper bound of the filed index search; indexes run from 1 up to this number.
     */
    private static final int MAX_ATTRIBUTES = 32;

    @Autowired
    private PersAttributeDao persAttributeDao;

    @Autowired
    private PersAttributeExtService persAttributeExtService;

    /**
     * A new attribute without a filed index gets the first free one.
     */
    @Override
    public PersAttributeItem saveItem(PersAttributeItem item) {
        // A blank or unknown id is treated as a new attribute.
        PersAttribute attribute = StringUtils.isBlank(item.getId()) ? null : persAttributeDao.findById(item.getId()).orElse(null);
        if (attribute == null) {
            attribute = new PersAttribute();
            // Only new attributes are given an index, and an existing one keeps its own. When all
            // 32 indexes are taken, the index stays null.
            if (item.getFiledIndex() == null) {
                item.setFiledIndex(getFreeFiledIndex());
            }
        }
        // Null fields of the item do not overwrite stored ones, so a partial update keeps the rest
        // of the attribute.
        ModelUtil.copyPropertiesIgnoreNull(item, attribute);
        persAttributeDao.save(attribute);
        // The stored id is copied back, which hands a new attribute's id to the caller.
        item.setId(attribute.getId());
        return item;
    }

    /**
     * @return the stored attribute of that name when it is a seeded one; a name that another
     *         attribute already holds gets the filed index appended
     */
    @Override
    public PersAttributeItem initData(PersAttributeItem item) {
        PersAttributeItem existing = getItemByAttrName(item.getAttrName());
        // The same name together with the same sqlStr marks the seed as already stored, so seeding
        // again changes nothing.
        if (existing != null && StringUtils.equals(existing.getSqlStr(), item.getSqlStr())) {
            return existing;
        }
        if (existing != null) {
            // A different attribute already holds the name, so the index is appended: seeding
            // Title with filed index 3 saves it as Title3.
            item.setAttrName(item.getAttrName() + item.getFiledIndex());
        }
        return saveItem(item);
    }

    @Override
    public List<PersAttributeItem> getByCondition(PersAttributeItem item) {
        return persAttributeDao.getItemsBySql(PersAttributeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<PersAttributeItem> getItemsByInit() {
        return getByCondition(new PersAttributeItem());
    }

    @Override
    public List<SystemGetPersAttributeItem> getAllPersAttributes() {
        return ModelUtil.copyListProperties(getItemsByInit(), SystemGetPersAttributeItem.class);
    }

    /**
     * @return the attributes shown as columns of the person grid
     */
    @Override
    public List<PersAttributeItem> getItemsByShow() {
        PersAttributeItem condition = new PersAttributeItem();
        condition.setShowTable(true);
        return getByCondition(condition);
    }

    @Override
    public PersAttributeItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PersAttributeItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<String> findIdsByAttrName(String attributeName) {
        PersAttributeItem condition = new PersAttributeItem(true);
        condition.setAttrName(attributeName);
        return getByCondition(condition).stream().map(PersAttributeItem::getId).collect(Collectors.toList());
    }

    /**
     * Saves the attributes by name: a known name is updated.
     */
    @Override
    public void handlerTransfer(List<PersAttributeItem> persAttributes) {
        for (PersAttributeItem item : persAttributes) {
            // Matching by name lets an import update the stored attribute instead of adding a
            // second one of that name. An unmatched name gets no id and is saved as new, taking a
            // free index if it brings none.
            PersAttributeItem existing = getItemByAttrName(item.getAttrName());
            item.setId(existing == null ? null : existing.getId());
            saveItem(item);
        }
    }

    @Override
    public List<PersAttributeItem> getItemsByControlType(String controlType) {
        PersAttributeItem condition = new PersAttributeItem(true);
        condition.setControlType(controlType);
        return getByCondition(condition);
    }

    /**
     * Removes the attributes left from the health declaration ("initHep") with their values.
     */
    @Override
    public void delHepAttribute() {
        PersAttributeItem condition = new PersAttributeItem(true);
        condition.setSqlStr("initHep");
        // The matching ids are joined with commas for deleteByIds, which also clears their value
        // columns.
        deleteByIds(getByCondition(condition).stream().map(PersAttributeItem::getId).collect(Collectors.joining(",")));
    }

    @Override
    public ApiResultMessage addPersApiAttribute(PersApiAttributeItem attribute) {
        // Clearing the id makes saveApiAttribute treat the request as new, whatever id the caller
        // sent.
        attribute.setId(null);
        return saveApiAttribute(attribute);
    }

    @Override
    public ApiResultMessage updatePersApiAttribute(PersApiAttributeItem attribute) {
        // The attribute is found by id when one is given, else by name. Finding neither is
        // reported as an invalid id.
        PersAttributeItem existing = StringUtils.isNotBlank(attribute.getId()) ? getItemById(attribute.getId()) : getItemByAttrName(attribute.getAttrName());
        if (existing == null) {
            return ApiResultMessage.message(ApiErrorConstant.ERROR_CODE_ARGUMENTS_INVALID, "id");
        }
        // The stored id is used so the save updates that row, even when the caller named it only
        // by attribute name.
        attribute.setId(existing.getId());
        return saveApiAttribute(attribute);
    }

    @Override
    public ApiResultMessage getAttributesList(int pageNo, Integer pageSize) {
        Pager pager = getItemsByPage(new PersAttributeItem(), pageNo, pageSize);
        // Only the page's rows are returned, copied into API items.
        return ApiResultMessage.successMessage(ModelUtil.copyListProperties(pager.getData(), PersApiAttributeItem.class));
    }

    @Override
    public ApiResultMessage delAttributesByIds(String ids) {
        if (StringUtils.isBlank(ids)) {
            return ApiResultMessage.message(ApiErrorConstant.ERROR_CODE_ARGUMENTS_MISSING, "ids");
        }
        deleteByIds(ids);
        return ApiResultMessage.successMessage();
    }

    /**
     * Deletes the attributes and clears the values that persons held in their columns.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Each id is handled on its own, and unknown ids are skipped.
        for (String id : StrUtil.strToList(ids)) {
            persAttributeDao.findById(id).ifPresent(attribute -> {
                persAttributeDao.delete(attribute);
                // An attribute with no filed index owns no column, so there is nothing to clear.
                if (attribute.getFiledIndex() != null) {
                    persAttributeExtService.deleteAttrValueByFiledIndex(attribute.getFiledIndex());
                }
            });
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return persAttributeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private PersAttributeItem getItemByAttrName(String attrName) {
        if (StringUtils.isBlank(attrName)) {
            return null;
        }
        PersAttributeItem condition = new PersAttributeItem(true);
        condition.setAttrName(attrName);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * @return the smallest filed index (1 to 32) that no attribute holds, null when all are taken
     */
    private Integer getFreeFiledIndex() {
        // Collects the indexes in use. Attributes with no index add null to the set, which the
        // loop never looks up.
        Set<Integer> used = getItemsByInit().stream().map(PersAttributeItem::getFiledIndex).collect(Collectors.toSet());
        // Scans upward from 1: with indexes 1, 2 and 4 taken, 3 is returned.
        for (int i = 1; i <= MAX_ATTRIBUTES; i++) {
            if (!used.contains(i)) {
                return i;
            }
        }
        return null;
    }

    /**
     * An API attribute needs its name and control type; a new one needs a free filed index.
     */
    private ApiResultMessage saveApiAttribute(PersApiAttributeItem attribute) {
        // Both the name and the control type must be present, and a missing one of either gives
        // the same error naming the attribute name.
        if (StringUtils.isBlank(attribute.getAttrName()) || StringUtils.isBlank(attribute.getControlType())) {
            return ApiResultMessage.message(ApiErrorConstant.ERROR_CODE_ARGUMENTS_MISSING, "pers_attribute_attrName");
        }
        PersAttributeItem sameName = getItemByAttrName(attribute.getAttrName());
        // A name held by another attribute is rejected. An attribute that finds itself by name is
        // allowed, so an update may keep its name.
        if (sameName != null && !sameName.getId().equals(attribute.getId())) {
            return ApiResultMessage.message(ApiErrorConstant.ERROR_CODE_ARGUMENTS_INVALID, "pers_attribute_attrName");
        }
        // An update starts from the stored attribute and lays the request's non-null fields over
        // it, so fields left out keep their stored values.
        PersAttributeItem item = attribute.getId() == null ? new PersAttributeItem() : getItemById(attribute.getId());
        ModelUtil.copyPropertiesIgnoreNull(attribute, item);
        // With no index, the request fails only when it is new and all 32 indexes are taken. With
        // an index, it fails when another attribute already holds that index, so a new attribute
        // asking for 4 while another owns 4 is rejected.
        if (item.getFiledIndex() == null ? item.getId() == null && getFreeFiledIndex() == null
            : getItemsByInit().stream().anyMatch(a -> item.getFiledIndex().equals(a.getFiledIndex()) && !a.getId().equals(item.getId()))) {
            return ApiResultMessage.message(ApiErrorConstant.ERROR_CODE_ARGUMENTS_INVALID, "filedIndex");
        }
        // saveItem gives a new attribute without an index the first free one, and the result
        // carries the saved id.
        return ApiResultMessage.successMessage(saveItem(item).getId());
    }
}
