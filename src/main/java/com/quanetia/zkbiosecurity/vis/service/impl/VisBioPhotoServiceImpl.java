/*
 * Stores the biometric photos of visitors and reads them back per visitor, as a list, as a map by
 * key, or grouped by type. saveItem creates or updates a row and links it to its visitor when the
 * item names one that exists, and handlerTransfer feeds a whole list through it. The per-visitor
 * reads all build on getItemByPersonId, so every item they return carries the visitor id that was
 * asked for.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisBioPhotoDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorDao;
import com.quanetia.zkbiosecurity.vis.model.VisBioPhoto;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisBioPhotoItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import java.util.*;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisBioPhotoServiceImpl implements VisBioPhotoService {

    @Autowired
    private VisBioPhotoDao visBioPhotoDao;

    @Autowired
    private VisVisitorDao visVisitorDao;

    @Override
    public VisBioPhotoItem saveItem(VisBioPhotoItem visBioPhotoItem) {
        // A blank or unknown id starts a new model; a known id edits the stored row.
        VisBioPhoto model = StringUtils.isBlank(visBioPhotoItem.getId()) ? new VisBioPhoto() : visBioPhotoDao.findById(visBioPhotoItem.getId()).orElseGet(VisBioPhoto::new);
        // Copies only the item's non-null fields onto the model.
        ModelUtil.copyPropertiesIgnoreNull(visBioPhotoItem, model);
        // A blank id becomes null so that the save treats the row as new.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // A blank visitor id skips the lookup, and an id that matches no visitor leaves the
        // model's current link unchanged instead of clearing it.
        if (StringUtils.isNotBlank(visBioPhotoItem.getVisitorId())) {
            visVisitorDao.findById(visBioPhotoItem.getVisitorId()).ifPresent(model::setVisVisitor);
        }
        visBioPhotoDao.save(model);
        // The caller's item gets the saved id and is itself returned.
        visBioPhotoItem.setId(model.getId());
        return visBioPhotoItem;
    }

    @Override
    public List<VisBioPhotoItem> getByCondition(VisBioPhotoItem visBioPhotoItem) {
        // Maps each row of the query that SQLUtil derives from the item to a VisBioPhotoItem.
        return visBioPhotoDao.getItemsBySql(VisBioPhotoItem.class, SQLUtil.getSqlByItem(visBioPhotoItem));
    }

    @Override
    public VisBioPhotoItem getItemById(String id) {
        // A blank id returns null without a lookup, and a missing row also gives null.
        return StringUtils.isBlank(id) ? null : visBioPhotoDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisBioPhotoItem())).orElse(null);
    }

    @Override
    public void saveBioPhotoJson(VisVisitorItem visVisitorItem,String jsonStr) {
        throw new UnsupportedOperationException("VisBioPhotoService.saveBioPhotoJson");
    }

    @Override
    public void deleteByPersonIdAndBioTypeAndBioNo(String personId, Short bioType,Short bioNo) {
        throw new UnsupportedOperationException("VisBioPhotoService.deleteByPersonIdAndBioTypeAndBioNo");
    }

    @Override
    public Map<String,Object> getItemMapByVisitorId(String visitorId) {
        Map<String, Object> photos = new LinkedHashMap<>();
        // The key is type, number and index joined by underscores, e.g. type 1, number 0 and index
        // 2 give "1_0_2". A later photo with the same key replaces the earlier one, and entries
        // keep the DAO's order.
        getItemByPersonId(visitorId).forEach(item -> photos.put(item.getBioType() + "_" + item.getBioNo() + "_" + item.getBioIndex(), item));
        return photos;
    }

    @Override
    public List<VisBioPhotoItem> getItemByPersonId(String personId) {
        List<VisBioPhotoItem> items = new ArrayList<>();
        visBioPhotoDao.findByVisVisitor_Id(personId).forEach(photo -> {
            VisBioPhotoItem item = ModelUtil.copyProperties(photo, new VisBioPhotoItem());
            // visitorId comes from the argument, not from the copied model.
            item.setVisitorId(personId);
            items.add(item);
        });
        return items;
    }

    @Override
    public void deleteByVisVisitor_Id(String visitorId) {
        // Finds the visitor's photos first and then deletes those entities, so a visitor with no
        // photos deletes nothing.
        visBioPhotoDao.deleteAll(visBioPhotoDao.findByVisVisitor_Id(visitorId));
    }

    @Override
    public void handlerTransfer(List<VisBioPhotoItem> bioPhotoItemList) {
        // Saves the items in list order through saveItem; an exception on any item rolls back the
        // items before it, under the class transaction.
        bioPhotoItemList.forEach(this::saveItem);
    }

    @Override
    public void deleteByCreateTime(String createTime) {
        throw new UnsupportedOperationException("VisBioPhotoService.deleteByCreateTime");
    }

    @Override
    public Map<String, List<VisBioPhotoItem>> getItemMapByPersonId(String personId) {
        // by type: 0 the faces, 1 the fingerprints
        Map<String, List<VisBioPhotoItem>> photos = new LinkedHashMap<>();
        // Types appear in the order they are first met, and photos keep the DAO's order within
        // each type.
        getItemByPersonId(personId).forEach(item -> photos.computeIfAbsent(String.valueOf(item.getBioType()), type -> new ArrayList<>()).add(item));
        return photos;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match no row are skipped; the result is true whenever no exception is thrown.
        visBioPhotoDao.deleteAll(visBioPhotoDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is used as the row type, so the page holds items of whatever
        // BaseItem subclass the caller passed.
        return visBioPhotoDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
