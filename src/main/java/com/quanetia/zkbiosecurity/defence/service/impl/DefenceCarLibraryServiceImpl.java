/*
 * Manages car libraries. It saves them as upserts, deletes them by a list of ids in one string,
 * queries them through SQL built from condition items, and checks library names for uniqueness.
 * saveLibrary and getSaveItemById convert between the save form's item and the library item, so
 * saveLibrary reuses saveItem's upsert.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefenceCarLibraryDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceCarLibrary;
import com.quanetia.zkbiosecurity.defence.service.DefenceCarLibraryService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceSaveCarLibraryItem;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceCarLibraryServiceImpl implements DefenceCarLibraryService {

    @Autowired
    private DefenceCarLibraryDao defenceCarLibraryDao;

    @Override
    public DefenceCarLibraryItem saveItem(DefenceCarLibraryItem item) {
        // A blank or unknown id gives a new model. Otherwise the stored row is updated with the
        // item's non-null fields, and the id is written back to the item.
        DefenceCarLibrary model = StringUtils.isNotBlank(item.getId()) ? defenceCarLibraryDao.findById(item.getId()).orElse(new DefenceCarLibrary()) : new DefenceCarLibrary();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        defenceCarLibraryDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public ZKResultMsg saveLibrary(DefenceSaveCarLibraryItem item) {
        // Only the properties the two item types share are copied, so saveItem performs the actual
        // insert or update.
        DefenceCarLibraryItem library = ModelUtil.copyProperties(item, new DefenceCarLibraryItem());
        saveItem(library);
        // The id is copied back onto the caller's form item, so a newly created library's id
        // reaches the caller. The answer is success on every return.
        item.setId(library.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg delLibrary(String id) {
        // The id string is split by StrUtil.strToList, so one call can remove several libraries.
        defenceCarLibraryDao.deleteAllById(StrUtil.strToList(id));
        return ZKResultMsg.successMsg();
    }

    @Override
    public DefenceSaveCarLibraryItem getSaveItemById(String id) {
        DefenceCarLibraryItem condition = new DefenceCarLibraryItem();
        condition.setId(id);
        condition.setEquals(true);
        // Only the first matching row is used. No row gives null instead of a form item.
        return getByCondition(condition).stream().findFirst()
            .map(library -> {
                // the servers that the video platform binds to the library are kept by the platform, which is not reached: none
                DefenceSaveCarLibraryItem item = ModelUtil.copyProperties(library, new DefenceSaveCarLibraryItem());
                // The list is set to a new empty list, so callers iterating it get nothing rather
                // than null.
                item.setIvsPlatformList(new ArrayList<>());
                return item;
            }).orElse(null);
    }

    @Override
    public Pager getLinkItemsByPage(DefenceCarLibraryItem item, int pageNo, int pageSize) {
        return defenceCarLibraryDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public List<DefenceCarLibraryItem> getByCondition(DefenceCarLibraryItem defenceCarLibraryItem) {
        return defenceCarLibraryDao.getItemsBySql(DefenceCarLibraryItem.class, SQLUtil.getSqlByItem(defenceCarLibraryItem));
    }

    @Override
    public boolean isExistLibraryName(String libraryName, String libraryId) {
        // Every library is loaded and compared in memory, and the compare is case-sensitive. The
        // library whose id is libraryId is excluded, so a library keeps its own name on edit.
        // Example: with one library "Gate" under id A, ("Gate", "A") gives false, while ("Gate",
        // null) for a new library gives true.
        return defenceCarLibraryDao.findAll().stream()
            .anyMatch(library -> library.getLibraryName().equals(libraryName) && !library.getId().equals(libraryId));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // This works like delLibrary but answers with a boolean, which is always true.
        defenceCarLibraryDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return defenceCarLibraryDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
