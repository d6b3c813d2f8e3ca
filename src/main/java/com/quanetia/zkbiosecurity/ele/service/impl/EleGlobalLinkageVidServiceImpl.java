/*
 * Stores the video action rows of the global linkages, each a type and a time tied to one linkage.
 * The type codes are the constants below. EleGlobalLinkageServiceImpl.saveItem calls
 * insertVidLinkage once for each numeric video field of the form, and its getItemById matches rows
 * back to those fields by the same codes. Rows are tied to their linkage through a reference built
 * from the linkage item's id, which must be set first.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleGlobalLinkageVidDao;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkage;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkageVid;
import com.quanetia.zkbiosecurity.ele.service.EleGlobalLinkageVidService;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageVidItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageItem;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The video actions of the global linkages: pop-up, recording and capture, each with its time.
 */
@Service
@Transactional
public class EleGlobalLinkageVidServiceImpl implements EleGlobalLinkageVidService {

    /** The video actions. */
    public static final short VID_POP_UP = 1;
    /**
     * EleGlobalLinkageServiceImpl.getItemById compares stored action types with these codes; a row
     * of another type is not shown on the form.
     */
    public static final short VID_RECORD = 2;
    public static final short VID_CAPTURE = 3;
    @Autowired
    private EleGlobalLinkageVidDao eleGlobalLinkageVidDao;
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public EleGlobalLinkageVidItem saveItem(EleGlobalLinkageVidItem item) {
        // A blank id, or an id with no row, gives a new row; the linkage is changed only when the
        // item carries one with an id.
        EleGlobalLinkageVid row = StringUtils.isBlank(item.getId()) ? new EleGlobalLinkageVid()
            : eleGlobalLinkageVidDao.findById(item.getId()).orElseGet(EleGlobalLinkageVid::new);
        if (item.getGlobalLinkage() != null && StringUtils.isNotBlank(item.getGlobalLinkage().getId())) {
            row.setEleGlobalLinkage(linkage(item.getGlobalLinkage()));
        }
        row.setActionTime(item.getActionTime()).setActionType(item.getActionType());
        eleGlobalLinkageVidDao.save(row);
        item.setId(row.getId());
        return item;
    }

    @Override
    public List<EleGlobalLinkageVidItem> getByCondition(EleGlobalLinkageVidItem item) {
        return eleGlobalLinkageVidDao.getItemsBySql(EleGlobalLinkageVidItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleGlobalLinkageVidItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        EleGlobalLinkageVidItem condition = new EleGlobalLinkageVidItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /** the video action (1 pop-up, 2 recording, 3 capture) with the time that the linkage gives it */
    @Override
    public void insertVidLinkage(EleGlobalLinkageItem linkageItem, String vidId) {
        // A non-numeric vidId makes parseShort throw; saveItem only passes numeric ones.
        short type = Short.parseShort(vidId);
        // Types 1 and 2 take the pop-up and record times from the item, and every other type takes
        // the capture time. Example: "2" with recordTimes 30 saves a row of type 2 and time 30.
        int time = type == VID_POP_UP ? linkageItem.getPopUpTimes()
            : type == VID_RECORD ? linkageItem.getRecordTimes() : linkageItem.getCaptureTimes();
        eleGlobalLinkageVidDao.save(new EleGlobalLinkageVid(linkage(linkageItem), time, type));
    }

    private EleGlobalLinkage linkage(EleGlobalLinkageItem linkageItem) {
        // A reference, not a load: the linkage item's id must already be set, as saveItem does
        // before it inserts the video rows.
        return entityManager.getReference(EleGlobalLinkage.class, linkageItem.getId());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes the rows by the listed ids and reports true in every case that returns.
        eleGlobalLinkageVidDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleGlobalLinkageVidDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
