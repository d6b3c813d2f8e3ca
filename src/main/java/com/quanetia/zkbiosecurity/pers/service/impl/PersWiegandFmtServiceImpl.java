/*
 * Stores Wiegand formats with their extra parity formats, kept as separate rows by format id, and
 * tells every PersWiegandFmt4OtherService bean of edits and deletions. saveItem assigns a business
 * id, keeps one default format per bit count and, when a list is sent, replaces the parity rows.
 * toItem adds those parity rows back, in creation order, to each item read. getAutoMatch lists the
 * default formats by bit count, and getDefAutoMatch the earliest mode 0 format.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersWiegandExtParityFormatDao;
import com.quanetia.zkbiosecurity.pers.dao.PersWiegandFmtDao;
import com.quanetia.zkbiosecurity.pers.model.PersWiegandExtParityFormat;
import com.quanetia.zkbiosecurity.pers.model.PersWiegandFmt;
import com.quanetia.zkbiosecurity.pers.service.PersWiegandFmt4OtherService;
import com.quanetia.zkbiosecurity.pers.service.PersWiegandFmtService;
import com.quanetia.zkbiosecurity.pers.vo.PersWiegandFmtItem;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Wiegand formats (PERS_WIEGANDFMT), with their further parity formats
 * (PERS_WIEGAND_EXT_PARITY_FORMAT). One format of each bit count is the default one, which the
 * auto matching (the mode 0 format) reads cards with. Changes are handed on to the modules that
 * use the formats (PersWiegandFmt4OtherService).
 */
@Service
@Transactional
public class PersWiegandFmtServiceImpl implements PersWiegandFmtService {

    @Autowired
    private PersWiegandFmtDao persWiegandFmtDao;
    @Autowired
    private PersWiegandExtParityFormatDao persWiegandExtParityFormatDao;
    /**
     * Not required: with no bean of that type the empty list stays, and the notifications below do
     * nothing.
     */
    @Autowired(required = false)
    private List<PersWiegandFmt4OtherService> persWiegandFmt4OtherServices = Collections.emptyList();

    @Override
    public PersWiegandFmtItem saveItem(PersWiegandFmtItem item) {
        PersWiegandFmt model = StringUtils.isBlank(item.getId()) ? new PersWiegandFmt()
            : persWiegandFmtDao.findById(item.getId()).orElseGet(PersWiegandFmt::new);
        // Taken before the copy, since the copy can bring the item's id: an item id with no stored
        // format still counts as new and is cleared below.
        boolean isNew = StringUtils.isBlank(model.getId());
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (isNew) {
            model.setId(null);
        }
        if (model.getBusinessId() == null) {
            // A new business id is one above the highest stored: a highest of 7 gives 8, and an
            // empty table gives 1.
            Long max = persWiegandFmtDao.findMaxBusinessId();
            model.setBusinessId(max == null ? 1L : max + 1);
        }
        persWiegandFmtDao.save(model);
        // Saving a default format takes the flag off the other formats of the same bit count, so
        // each count keeps one default.
        if (Boolean.TRUE.equals(model.getIsDefaultFmt())) {
            persWiegandFmtDao.findByWiegandCount(model.getWiegandCount()).stream().filter(other -> !other.getId().equals(model.getId()))
                .forEach(other -> other.setIsDefaultFmt(false));
        }
        // A null list keeps the stored parity rows; any other list, even an empty one, replaces
        // them all.
        if (item.getParityFmtList() != null) {
            persWiegandExtParityFormatDao.deleteByWiegandIdIn(Collections.singletonList(model.getId()));
            item.getParityFmtList().forEach(parityFmt -> persWiegandExtParityFormatDao
                .save(new PersWiegandExtParityFormat().setWiegandId(model.getId()).setExtParityFmt(parityFmt)));
        }
        // Only edits are handed on; a new format is not announced.
        if (!isNew) {
            persWiegandFmt4OtherServices.forEach(other -> other.editWiegandFmt(model.getId()));
        }
        return toItem(model);
    }

    /**
     * Saves the format unless one of its name is there.
     */
    @Override
    public PersWiegandFmtItem initData(PersWiegandFmtItem item) {
        // The name decides: a stored format of that name is returned unchanged and the item is not
        // saved.
        PersWiegandFmt stored = persWiegandFmtDao.findByName(item.getName());
        return stored != null ? toItem(stored) : saveItem(item);
    }

    @Override
    public List<PersWiegandFmtItem> getByCondition(PersWiegandFmtItem filterVo) {
        return persWiegandFmtDao.getItemsBySql(PersWiegandFmtItem.class, SQLUtil.getSqlByItem(filterVo));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return persWiegandFmtDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The items are loaded before anything is deleted, so delWiegandFmt still gets their
        // values; checkUseWiegandFmt runs first, with the raw ids.
        List<PersWiegandFmtItem> items = getItemsByIds(StrUtil.strToList(ids));
        persWiegandFmt4OtherServices.forEach(other -> other.checkUseWiegandFmt(ids));
        persWiegandFmt4OtherServices.forEach(other -> other.delWiegandFmt(items));
        // Parity rows go by the ids asked for, and formats only by those found.
        persWiegandExtParityFormatDao.deleteByWiegandIdIn(StrUtil.strToList(ids));
        persWiegandFmtDao.deleteAllById(items.stream().map(PersWiegandFmtItem::getId).collect(Collectors.toList()));
        return true;
    }

    @Override
    public PersWiegandFmtItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : persWiegandFmtDao.findById(id).map(this::toItem).orElse(null);
    }

    @Override
    public List<PersWiegandFmtItem> getItemsByIds(List<String> ids) {
        return persWiegandFmtDao.findAllById(ids).stream().map(this::toItem).collect(Collectors.toList());
    }

    /**
     * @return the auto matching format (mode 0)
     */
    @Override
    public PersWiegandFmtItem getDefAutoMatch() {
        // When several mode 0 formats exist, the one created first is returned.
        return persWiegandFmtDao.findByWiegandModeOrderByCreateTime((short) 0).stream().findFirst().map(this::toItem).orElse(null);
    }

    /**
     * @return the default format of each bit count, which the auto matching reads cards with
     */
    @Override
    public List<PersWiegandFmtItem> getAutoMatch() {
        return persWiegandFmtDao.findByIsDefaultFmtTrueOrderByWiegandCount().stream().map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public boolean existsByName(String name) {
        return persWiegandFmtDao.existsByName(name);
    }

    @Override
    public void handlerTransfer(List<PersWiegandFmtItem> wiegandFmtItems) {
        // Each transferred format goes through saveItem, with its business id, default and parity
        // rules.
        wiegandFmtItems.forEach(this::saveItem);
    }

    @Override
    public List<PersWiegandFmtItem> getItemsByWiegandCount(Short wiegandCount) {
        return persWiegandFmtDao.findByWiegandCount(wiegandCount).stream().map(this::toItem).collect(Collectors.toList());
    }

    /**
     * @return whether the access control module, which uses the formats, is in the program (its
     *         module name has a text)
     */
    @Override
    public boolean isExistAcc() {
        // When the message lookup gives back the key itself, the module is taken as absent.
        return !"acc_module".equals(I18nUtil.i18nCode("acc_module"));
    }

    private PersWiegandFmtItem toItem(PersWiegandFmt model) {
        // Each item read costs one query for its parity formats.
        return ModelUtil.copyProperties(model, new PersWiegandFmtItem()).setParityFmtList(persWiegandExtParityFormatDao
            .findByWiegandIdOrderByCreateTime(model.getId()).stream().map(PersWiegandExtParityFormat::getExtParityFmt).collect(Collectors.toList()));
    }
}
