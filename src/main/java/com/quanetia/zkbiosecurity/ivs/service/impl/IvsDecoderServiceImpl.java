/*
 * Stores the decoder records and reads them back through one DAO, copying fields between the
 * stored model and its item with ModelUtil. Lookups by id, by name and by a list of ids return
 * items. List and page queries use SQL that SQLUtil builds from a condition item.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsDecoderDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsDecoder;
import com.quanetia.zkbiosecurity.ivs.service.IvsDecoderService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsDecoderItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The decoders that drive the TV walls.
 */
@Service
@Transactional
public class IvsDecoderServiceImpl implements IvsDecoderService {

    @Autowired
    private IvsDecoderDao ivsDecoderDao;

    @Override
    public List<IvsDecoderItem> getByCondition(IvsDecoderItem example) {
        return ivsDecoderDao.getItemsBySql(IvsDecoderItem.class, SQLUtil.getSqlByItem(example));
    }

    @Override
    public IvsDecoderItem getItemById(String id) {
        // A blank id and an id with no saved decoder both end in null.
        return StringUtils.isBlank(id) ? null
            : ivsDecoderDao.findById(id).map(decoder -> ModelUtil.copyProperties(decoder, new IvsDecoderItem())).orElse(null);
    }

    @Override
    public IvsDecoderItem getItemByName(String name) {
        IvsDecoder decoder = ivsDecoderDao.findByName(name);
        // When findByName answers null, the result is null rather than an empty item.
        return decoder == null ? null : ModelUtil.copyProperties(decoder, new IvsDecoderItem());
    }

    @Override
    public IvsDecoderItem saveItem(IvsDecoderItem item) {
        // A blank or unknown id starts a new decoder, so saving with an unknown id inserts a row.
        IvsDecoder decoder = StringUtils.isBlank(item.getId()) ? new IvsDecoder()
            : ivsDecoderDao.findById(item.getId()).orElseGet(IvsDecoder::new);
        ModelUtil.copyPropertiesIgnoreNull(item, decoder);
        ivsDecoderDao.save(decoder);
        // The id that the save assigned goes onto the item before it is returned.
        return item.setId(decoder.getId());
    }

    @Override
    public List<IvsDecoderItem> getItemByIds(String channelIds) {
        // Ids without a saved decoder are left out, so the list can be shorter than the ids given.
        return ModelUtil.copyListProperties(ivsDecoderDao.findAllById(StrUtil.strToList(channelIds)), IvsDecoderItem.class);
    }

    @Override
    public boolean deleteByIds(String ids) {
        ivsDecoderDao.deleteAll(ivsDecoderDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsDecoderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
