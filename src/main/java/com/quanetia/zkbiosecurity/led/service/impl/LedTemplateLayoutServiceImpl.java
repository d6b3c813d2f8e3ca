/*
 * Stores, finds and deletes the blocks of layout models, each block row tied to one model through
 * a JPA reference. saveItem inserts or updates a block from an item and links it to the model
 * named by its layoutModelId. findItemByLayoutModelId returns a model's blocks as items ordered by
 * blockKey. deleteFilterIds removes a model's blocks whose ids are not in a given list, which
 * LedLayoutModelServiceImpl calls after saving the new blocks.
 */
package com.quanetia.zkbiosecurity.led.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.led.dao.LedTemplateLayoutDao;
import com.quanetia.zkbiosecurity.led.model.LedLayoutModel;
import com.quanetia.zkbiosecurity.led.model.LedTemplateLayout;
import com.quanetia.zkbiosecurity.led.service.LedTemplateLayoutService;
import com.quanetia.zkbiosecurity.led.vo.LedTemplateLayoutItem;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The blocks of a layout model, which a device takes over as its own blocks.
 */
@Service
@Transactional
public class LedTemplateLayoutServiceImpl implements LedTemplateLayoutService {

    @Autowired
    private LedTemplateLayoutDao ledTemplateLayoutDao;
    /**
     * Used only to get a model reference in saveItem without loading the model.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public LedTemplateLayoutItem saveItem(LedTemplateLayoutItem ledTemplateLayoutItem) {
        // A blank id and an id that matches no row both lead to a new block; the id is then
        // cleared so a stale id isn't copied onto it.
        LedTemplateLayout layout = StringUtils.isBlank(ledTemplateLayoutItem.getId()) ? null
            : ledTemplateLayoutDao.findById(ledTemplateLayoutItem.getId()).orElse(null);
        if (layout == null) {
            layout = new LedTemplateLayout();
            ledTemplateLayoutItem.setId(null);
        }
        ModelUtil.copyPropertiesIgnoreNull(ledTemplateLayoutItem, layout);
        // The model link is set from layoutModelId on every save; a null layoutModelId makes
        // getReference throw IllegalArgumentException.
        layout.setLedLayoutModel(entityManager.getReference(LedLayoutModel.class, ledTemplateLayoutItem.getLayoutModelId()));
        ledTemplateLayoutDao.save(layout);
        // A new block's id exists only after the save, so it is written back for callers that
        // collect the saved ids.
        ledTemplateLayoutItem.setId(layout.getId());
        return ledTemplateLayoutItem;
    }

    @Override
    public LedTemplateLayoutItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new LedTemplateLayoutItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<LedTemplateLayoutItem> getByCondition(LedTemplateLayoutItem condition) {
        return ledTemplateLayoutDao.getItemsBySql(LedTemplateLayoutItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public List<LedTemplateLayoutItem> findItemByLayoutModelId(String layoutModelId) {
        List<LedTemplateLayoutItem> items = ModelUtil.copyListProperties(ledTemplateLayoutDao.findByLedLayoutModelId(layoutModelId), LedTemplateLayoutItem.class);
        // Every copied item gets the model id from the argument.
        items.forEach(item -> item.setLayoutModelId(layoutModelId));
        // Sorted ascending by blockKey's natural order, so a block with a null blockKey makes the
        // sort throw NullPointerException.
        items.sort(Comparator.comparing(LedTemplateLayoutItem::getBlockKey));
        return items;
    }

    /**
     * Deletes the model's blocks that are not in blockIds.
     */
    @Override
    public void deleteFilterIds(String deviceId, List<String> blockIds) {
        // The deviceId argument is matched as a layout model id; e.g. stored blocks A, B, C and
        // blockIds [C] delete A and B, and an empty list deletes all of them.
        ledTemplateLayoutDao.deleteAll(ledTemplateLayoutDao.findByLedLayoutModelId(deviceId).stream()
            .filter(layout -> !blockIds.contains(layout.getId())).collect(Collectors.toList()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match no block are skipped, and true is returned in every case that doesn't
        // throw.
        ledTemplateLayoutDao.deleteAll(ledTemplateLayoutDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as the condition's runtime class.
        return ledTemplateLayoutDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
