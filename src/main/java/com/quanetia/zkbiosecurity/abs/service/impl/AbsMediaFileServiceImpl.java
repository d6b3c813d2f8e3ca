/*
 * Keeps the AbsMediaFile rows that map a system media file to its id on the broadcast server, with
 * create-or-update saving, deletion by id and paged listing.
 */
package com.quanetia.zkbiosecurity.abs.service.impl;

import com.quanetia.zkbiosecurity.abs.dao.AbsMediaFileDao;
import com.quanetia.zkbiosecurity.abs.model.AbsMediaFile;
import com.quanetia.zkbiosecurity.abs.service.AbsMediaFileService;
import com.quanetia.zkbiosecurity.abs.vo.AbsMediaFileItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The media files uploaded to the broadcast server, each kept under the server's id of it.
 */
@Service
@Transactional
public class AbsMediaFileServiceImpl implements AbsMediaFileService {

    @Autowired
    private AbsMediaFileDao absMediaFileDao;

    @Override
    public AbsMediaFileItem saveItem(AbsMediaFileItem item) {
        // The item's id is the broadcast server's media id, set in
        // AbsLinkageTaskServiceImpl.getMusicIds, so an existing row with that id is updated rather
        // than duplicated.
        AbsMediaFile mediaFile = StringUtils.isBlank(item.getId()) ? null : absMediaFileDao.findById(item.getId()).orElse(null);
        if (mediaFile == null) {
            mediaFile = new AbsMediaFile();
        }
        // Null item fields keep the stored values.
        ModelUtil.copyPropertiesIgnoreNull(item, mediaFile);
        absMediaFileDao.save(mediaFile);
        item.setId(mediaFile.getId());
        return item;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids without a row are ignored by findAllById.
        absMediaFileDao.deleteAll(absMediaFileDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return absMediaFileDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
