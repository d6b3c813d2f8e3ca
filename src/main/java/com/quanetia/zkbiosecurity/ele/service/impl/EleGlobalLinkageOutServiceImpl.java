/*
 * Stores and reads the output rows of global linkages, each naming an output id and type with an
 * action type and an action time. saveItem creates or updates one row and links it to its linkage
 * through a reference built from the linkage id. insertOutput adds a floor output, parsing the
 * action time and type from the linkage item's text into numbers. Reads and pages run SQL that
 * SQLUtil builds from a condition item.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleGlobalLinkageOutDao;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkage;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkageOut;
import com.quanetia.zkbiosecurity.ele.service.EleGlobalLinkageOutService;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageOutItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageItem;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The outputs of the global linkages: the floors that a linkage opens or closes, with the action and its time.
 */
@Service
@Transactional
public class EleGlobalLinkageOutServiceImpl implements EleGlobalLinkageOutService {

    /** the type of a linkage output that is a floor */
    public static final String OUTPUT_TYPE_FLOOR = "floor";
    @Autowired
    private EleGlobalLinkageOutDao eleGlobalLinkageOutDao;
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public EleGlobalLinkageOutItem saveItem(EleGlobalLinkageOutItem item) {
        // A blank id, or an id with no row, gives a new row instead of failing.
        EleGlobalLinkageOut row = StringUtils.isBlank(item.getId()) ? new EleGlobalLinkageOut()
            : eleGlobalLinkageOutDao.findById(item.getId()).orElseGet(EleGlobalLinkageOut::new);
        // The linkage is replaced only when the item names one that has an id. Otherwise an edited
        // row keeps its current linkage.
        if (item.getGlobalLinkage() != null && StringUtils.isNotBlank(item.getGlobalLinkage().getId())) {
            row.setEleGlobalLinkage(linkage(item.getGlobalLinkage()));
        }
        // The output id is stored as text, and null stays null. The type and the action fields are
        // copied as given, null included.
        row.setOutputId(item.getOutputId() == null ? null : String.valueOf(item.getOutputId())).setOutputType(item.getOutputType())
            .setActionTime(item.getActionTime()).setActionType(item.getActionType());
        eleGlobalLinkageOutDao.save(row);
        // The id assigned by the save is written back on the item.
        item.setId(row.getId());
        return item;
    }

    @Override
    public List<EleGlobalLinkageOutItem> getByCondition(EleGlobalLinkageOutItem item) {
        return eleGlobalLinkageOutDao.getItemsBySql(EleGlobalLinkageOutItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleGlobalLinkageOutItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        EleGlobalLinkageOutItem condition = new EleGlobalLinkageOutItem();
        condition.setId(id);
        // Returns the first row of the id condition, or null.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /** the output of the linkage: a floor, with the floor action of the linkage */
    @Override
    public void insertOutput(EleGlobalLinkageItem linkageItem, String outputNo) {
        // Each call adds a new row for this output number. A blank or non-numeric action time or
        // type is stored as null.
        eleGlobalLinkageOutDao.save(new EleGlobalLinkageOut(linkage(linkageItem), outputNo, OUTPUT_TYPE_FLOOR,
            shortOf(linkageItem.getFloorActionTime()), shortOf(linkageItem.getFloorActionType())));
    }

    private static Short shortOf(String value) {
        // Only all-digit text is parsed, so null, blank, -1 and 1.5 all give null. All-digit text
        // beyond the Short range, such as 99999, throws.
        return StringUtils.isNumeric(value) ? Short.valueOf(value) : null;
    }

    private EleGlobalLinkage linkage(EleGlobalLinkageItem linkageItem) {
        // Builds a proxy from the id alone, without reading the linkage row.
        return entityManager.getReference(EleGlobalLinkage.class, linkageItem.getId());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes the comma-separated ids in one call and returns true regardless.
        eleGlobalLinkageOutDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class picks both the SQL and the row type of the page.
        return eleGlobalLinkageOutDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
