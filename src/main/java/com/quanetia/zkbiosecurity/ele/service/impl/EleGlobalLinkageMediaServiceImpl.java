/*
 * Stores the notice rows of global linkages, one row per address, and reads them back by
 * condition. insertMedia maps a media type number to a property of the linkage item and reads that
 * property by name. It then splits the value on commas and saves one row per part, each carrying
 * the linkage's media file id. saveItem creates or updates a single row and links it through a
 * reference built from the linkage id. Counts and deletes go straight to the DAO.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleGlobalLinkageMediaDao;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkage;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkageMedia;
import com.quanetia.zkbiosecurity.ele.service.EleGlobalLinkageMediaService;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageMediaItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The notices of the global linkages (mail, SMS, contacts, media file), one row per address, by media type.
 */
@Service
@Transactional
public class EleGlobalLinkageMediaServiceImpl implements EleGlobalLinkageMediaService {

    /** The notices kept as media: the item field of each media type. */
    public static final Map<Short, String> MEDIA_FIELDS = new LinkedHashMap<>();

    static {
        // The order sets the type: each field gets its position plus one. So mailAddr is type 1,
        // mobileNo is type 2 and lineContactId is type 6, and the LinkedHashMap keeps that order.
        String[] fields = {"mailAddr", "mobileNo", "twilioSmobileNo", "twilioPersonIdAddr", "twilioVisitorIdAddr", "lineContactId"};
        for (int i = 0; i < fields.length; i++) {
            MEDIA_FIELDS.put((short) (i + 1), fields[i]);
        }
    }

    @Autowired
    private EleGlobalLinkageMediaDao eleGlobalLinkageMediaDao;
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public EleGlobalLinkageMediaItem saveItem(EleGlobalLinkageMediaItem item) {
        // A blank id, or an id with no row, gives a new row instead of failing.
        EleGlobalLinkageMedia row = StringUtils.isBlank(item.getId()) ? new EleGlobalLinkageMedia()
            : eleGlobalLinkageMediaDao.findById(item.getId()).orElseGet(EleGlobalLinkageMedia::new);
        // The linkage is replaced only when the item names one that has an id. Otherwise an edited
        // row keeps its current linkage.
        if (item.getGlobalLinkage() != null && StringUtils.isNotBlank(item.getGlobalLinkage().getId())) {
            row.setEleGlobalLinkage(linkage(item.getGlobalLinkage()));
        }
        // Content and type are copied as given, null included.
        row.setMediaContent(item.getMediaContent()).setMediaType(item.getMediaType());
        eleGlobalLinkageMediaDao.save(row);
        item.setId(row.getId());
        return item;
    }

    @Override
    public List<EleGlobalLinkageMediaItem> getByCondition(EleGlobalLinkageMediaItem item) {
        return eleGlobalLinkageMediaDao.getItemsBySql(EleGlobalLinkageMediaItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleGlobalLinkageMediaItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        EleGlobalLinkageMediaItem condition = new EleGlobalLinkageMediaItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /** the linkage's addresses of the given media type, one row each */
    @Override
    public void insertMedia(EleGlobalLinkageItem linkageItem, String mediaNo) {
        // mediaNo must be numeric text within the Short range, or Short.valueOf throws. For
        // example, 2 selects mobileNo.
        Short type = Short.valueOf(mediaNo);
        String field = MEDIA_FIELDS.get(type);
        // A type with no field, or a null property value, leads to no text being split.
        // BeanWrapperImpl reads the property through its getter, so each mapped name must be a
        // readable property of the item or the call throws.
        Object value = field == null ? null : new BeanWrapperImpl(linkageItem).getPropertyValue(field);
        // Each comma-separated part becomes one row after trimming, so the value "a, b" gives rows
        // a and b.
        for (String content : StrUtil.strToList(value == null ? null : String.valueOf(value))) {
            // Every row of this call gets the same media file id from the linkage item.
            eleGlobalLinkageMediaDao.save(new EleGlobalLinkageMedia(linkage(linkageItem), content.trim(), type,
                linkageItem.getBaseMediaFileId()));
        }
    }

    @Override
    public Long countLinkMedia(String linkageId, short mediaType) {
        // Spring Data derives this count from the method name: it counts rows whose linkage id and
        // media type both match.
        return eleGlobalLinkageMediaDao.countByEleGlobalLinkage_IdAndMediaType(linkageId, mediaType);
    }

    private EleGlobalLinkage linkage(EleGlobalLinkageItem linkageItem) {
        return entityManager.getReference(EleGlobalLinkage.class, linkageItem.getId());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes the comma-separated ids in one call and returns true regardless.
        eleGlobalLinkageMediaDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class picks both the SQL and the row type of the page.
        return eleGlobalLinkageMediaDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
