/*
 * Keeps each person's extended attribute values in one row found by person id. The row's numbered
 * value columns belong to the attributes that PersAttributeServiceImpl manages. Every lookup
 * builds a condition item and goes through getByCondition, which turns the item's set fields into
 * SQL. Every save goes through saveItem, which finds the row by its own id first and by person id
 * second, so saving again for a person updates his row instead of adding one. The API methods
 * check their arguments and return coded results, while the plain lookups return null or an empty
 * list on blank input.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiAttributeExtItem;
import com.quanetia.zkbiosecurity.pers.constants.ApiErrorConstant;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;
import com.quanetia.zkbiosecurity.pers.dao.PersAttributeExtDao;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersAttributeExt;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeExtService;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeExtItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons' attribute values (PERS_ATTRIBUTE_EXT): one row a person.
 */
@Service
@Transactional
public class PersAttributeExtServiceImpl implements PersAttributeExtService {

    @Autowired
    private PersAttributeExtDao persAttributeExtDao;

    /**
     * Used only to check that the persons named in an API update exist.
     */
    @Autowired
    private PersPersonDao persPersonDao;

    /**
     * Saves onto the row of the id, else onto the person's row, else a new row.
     */
    @Override
    public PersAttributeExtItem saveItem(PersAttributeExtItem item) {
        // A blank id, or one with no stored row, falls through to the lookup by person.
        PersAttributeExt ext = StringUtils.isBlank(item.getId()) ? null : persAttributeExtDao.findById(item.getId()).orElse(null);
        if (ext == null) {
            PersAttributeExtItem stored = getItemByPersonId(item.getPersonId());
            // The row found by person id is reloaded as an entity so the update is saved onto it.
            // If that row has vanished in between, a new row is made.
            ext = stored == null ? new PersAttributeExt() : persAttributeExtDao.findById(stored.getId()).orElse(new PersAttributeExt());
        }
        // Before the copy, the item takes the id of the row being updated (null for a new row).
        // This stops the copy from pointing the entity at a different id sent by the caller.
        item.setId(ext.getId());
        ModelUtil.copyProperties(item, ext);
        persAttributeExtDao.save(ext);
        // The id is read back after the save because a new row only gets its id then.
        item.setId(ext.getId());
        return item;
    }

    @Override
    public void batchSaveAttributeExts(List<PersAttributeExtItem> persAttributeExts) {
        // The items are saved one at a time through saveItem, in list order, within the class's
        // transaction.
        persAttributeExts.forEach(this::saveItem);
    }

    @Override
    public List<PersAttributeExtItem> getByCondition(PersAttributeExtItem item) {
        // The fields set on the condition item become the query's filters.
        return persAttributeExtDao.getItemsBySql(PersAttributeExtItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PersAttributeExtItem getItemById(String id) {
        // A blank id returns null at once; otherwise the first matching row is returned, or null
        // if none matches.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        PersAttributeExtItem condition = new PersAttributeExtItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public void deleteByPersonId(String personnelId) {
        // The person's row is looked up first, so a person with no row is skipped without error.
        PersAttributeExtItem item = getItemByPersonId(personnelId);
        if (item != null) {
            persAttributeExtDao.deleteById(item.getId());
        }
    }

    @Override
    public PersAttributeExtItem getItemByPersonId(String personnelId) {
        if (StringUtils.isBlank(personnelId)) {
            return null;
        }
        PersAttributeExtItem condition = new PersAttributeExtItem();
        condition.setPersonId(personnelId);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<PersAttributeExtItem> getItemByPersonIds(String personIds) {
        // Blank input returns an empty list instead of running a query with no person filter.
        if (StringUtils.isBlank(personIds)) {
            return new ArrayList<>();
        }
        PersAttributeExtItem condition = new PersAttributeExtItem();
        // The comma-separated person ids go into an IN condition.
        condition.setInPersonId(personIds);
        return getByCondition(condition);
    }

    @Override
    public List<PersAttributeExtItem> getItemByPersonIdList(List<String> personIds) {
        // The list is joined into the same comma-separated form that getItemByPersonIds takes.
        return getItemByPersonIds(StrUtil.collectionToStr(personIds));
    }

    @Override
    public void handlerTransfer(List<PersAttributeExtItem> persAttributeExts) {
        // Imported rows are saved like any others, so a person's existing row is updated in place.
        batchSaveAttributeExts(persAttributeExts);
    }

    @Override
    public void deleteAttrValueByFiledIndex(int fieldIndex) {
        // Clears one value column in every row by building the property name: fieldIndex 5 sets
        // attrValue5 to null. Each row is loaded and saved, so the work grows with the number of
        // rows. An index with no matching property makes BeanWrapperImpl throw.
        for (PersAttributeExt ext : persAttributeExtDao.findAll()) {
            new BeanWrapperImpl(ext).setPropertyValue("attrValue" + fieldIndex, null);
            persAttributeExtDao.save(ext);
        }
    }

    /**
     * Each person's values replace those he had; a person who is not there fails the whole call.
     */
    @Override
    public ApiResultMessage updatePersApiAttributeExtList(List<PersApiAttributeExtItem> attributeExtList) {
        // All persons are checked before anything is saved, so one missing person leaves every row
        // unchanged.
        for (PersApiAttributeExtItem apiItem : attributeExtList) {
            if (StringUtils.isBlank(apiItem.getPersonId()) || !persPersonDao.existsById(apiItem.getPersonId())) {
                return ApiResultMessage.message(PersConstants.PERSONID_NOTEXIST, "pers_api_personNotExist");
            }
        }
        for (PersApiAttributeExtItem apiItem : attributeExtList) {
            PersAttributeExtItem item = ModelUtil.copyProperties(apiItem, new PersAttributeExtItem());
            // The id is cleared so the row is found by person id alone, whatever id the API caller
            // sent.
            item.setId(null);
            saveItem(item);
        }
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage getAttributeExtList(int pageNo, Integer pageSize) {
        // The page is read with an empty condition item, and its rows are copied into API items;
        // the total count is not returned.
        Pager pager = getItemsByPage(new PersAttributeExtItem(), pageNo, pageSize);
        return ApiResultMessage.successMessage(ModelUtil.copyListProperties(pager.getData(), PersApiAttributeExtItem.class));
    }

    @Override
    public ApiResultMessage getAttributeExtListByPersonnelIds(String personnelIds) {
        if (StringUtils.isBlank(personnelIds)) {
            // A blank list is reported as a missing argument naming personnelIds, where
            // getItemByPersonIds alone would return an empty list.
            return ApiResultMessage.message(ApiErrorConstant.ERROR_CODE_ARGUMENTS_MISSING, "personnelIds");
        }
        return ApiResultMessage.successMessage(ModelUtil.copyListProperties(getItemByPersonIds(personnelIds), PersApiAttributeExtItem.class));
    }

    @Override
    public ApiResultMessage delAttributeExtByIds(String ids) {
        if (StringUtils.isBlank(ids)) {
            return ApiResultMessage.message(ApiErrorConstant.ERROR_CODE_ARGUMENTS_MISSING, "ids");
        }
        deleteByIds(ids);
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage delAttributeExtByPersonnelIds(String personnelIds) {
        if (StringUtils.isBlank(personnelIds)) {
            return ApiResultMessage.message(ApiErrorConstant.ERROR_CODE_ARGUMENTS_MISSING, "personnelIds");
        }
        // Each person id is handled on its own, and ids without a row are skipped.
        StrUtil.strToList(personnelIds).forEach(this::deleteByPersonId);
        return ApiResultMessage.successMessage();
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Ids with no row are skipped rather than causing a failure, and the method returns
            // true in every case.
            persAttributeExtDao.findById(id).ifPresent(persAttributeExtDao::delete);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows come back as items of the condition's own class.
        return persAttributeExtDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
