/*
 * Manages person libraries: saving them from the edit form, reading one back for that form,
 * listing, deleting, checking names and finding the default library. saveLibrary copies the form
 * item into a library item and passes it to saveItem. saveItem loads or creates the
 * DefencePersonLibrary model and writes the generated id back. Reads build SQL from an item with
 * SQLUtil.getSqlByItem. The superuser check asks AuthSessionServcie for the session's subject.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefencePersonLibraryDao;
import com.quanetia.zkbiosecurity.defence.model.DefencePersonLibrary;
import com.quanetia.zkbiosecurity.defence.service.DefencePersonLibraryService;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersonLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceSavePersonLibraryItem;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefencePersonLibraryServiceImpl implements DefencePersonLibraryService {
    @Autowired
    private AuthSessionServcie authSessionServcie;


    @Autowired
    private DefencePersonLibraryDao defencePersonLibraryDao;

    @Override
    public ZKResultMsg saveLibrary(DefenceSavePersonLibraryItem defenceSaveLiberaryItem) {
        DefencePersonLibraryItem item = new DefencePersonLibraryItem();
        // The form item is copied into a library item so that saveItem works on the same type the
        // read methods return.
        ModelUtil.copyProperties(defenceSaveLiberaryItem, item);
        // a box left unticked is not ticked
        item.setDefaultInit(Boolean.TRUE.equals(item.getDefaultInit()));
        item.setHideData(Boolean.TRUE.equals(item.getHideData()));
        saveItem(item);
        // The saved row's id is put back on the form item so the caller can see it after a new
        // library is stored.
        defenceSaveLiberaryItem.setId(item.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg delLibrary(String id) {
        // Every id in the list is passed to the delete, and the result is success whatever the
        // list holds.
        defencePersonLibraryDao.deleteAllById(StrUtil.strToList(id));
        return ZKResultMsg.successMsg();
    }

    @Override
    public DefencePersonLibraryItem saveItem(DefencePersonLibraryItem item) {
        // A blank id, or one with no stored row, starts a new model, so the save becomes an
        // insert.
        DefencePersonLibrary model = StringUtils.isNotBlank(item.getId()) ? defencePersonLibraryDao.findById(item.getId()).orElse(new DefencePersonLibrary()) : new DefencePersonLibrary();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        defencePersonLibraryDao.save(model);
        // The id is written back so that callers such as saveLibrary can read the id of a newly
        // inserted row.
        item.setId(model.getId());
        return item;
    }

    @Override
    public Pager getLinkItemsByPage(DefencePersonLibraryItem item, int pageNo, int pageSize) {
        return defencePersonLibraryDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public DefencePersonLibraryItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        DefencePersonLibraryItem condition = new DefencePersonLibraryItem();
        condition.setId(id);
        condition.setEquals(true);
        return defencePersonLibraryDao.getItemsBySql(DefencePersonLibraryItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public DefenceSavePersonLibraryItem getSaveItemById(String id) {
        // A blank or unknown id gives null here, and the form then gets null too.
        DefencePersonLibraryItem item = getItemById(id);
        if (item == null) {
            return null;
        }
        // the servers that the video platform binds to the library are kept by the platform, which is not reached: none
        DefenceSavePersonLibraryItem library = ModelUtil.copyProperties(item, new DefenceSavePersonLibraryItem());
        // The platform list is always a new empty list, never null, so the form can iterate over
        // it.
        library.setIvsPlatformList(new ArrayList<>());
        return library;
    }

    @Override
    public List<DefencePersonLibraryItem> getByCondition(DefencePersonLibraryItem defencePersonLibraryItem) {
        return defencePersonLibraryDao.getItemsBySql(DefencePersonLibraryItem.class, SQLUtil.getSqlByItem(defencePersonLibraryItem));
    }

    @Override
    public String getPersonDefaultLibraryId() {
        DefencePersonLibraryItem condition = new DefencePersonLibraryItem();
        // Only the default flag is set in the condition, so the first default library found
        // supplies the id; if there is none, the result is null.
        condition.setDefaultInit(true);
        return getByCondition(condition).stream().map(DefencePersonLibraryItem::getId).findFirst().orElse(null);
    }

    @Override
    public Boolean isSupperuser(String id) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(id);
        // A missing subject and a null superuser flag both count as not a superuser.
        return subject != null && Boolean.TRUE.equals(subject.getIsSuperuser());
    }

    @Override
    public boolean isExistLibraryName(String libraryName, String libraryId) {
        // Every library is loaded and compared in memory. The library whose id equals libraryId is
        // excluded, so saving library L1 under its own name is not a clash, but a second library
        // with the same name is. A null libraryId excludes nothing.
        return defencePersonLibraryDao.findAll().stream()
            .anyMatch(library -> library.getLibraryName().equals(libraryName) && !library.getId().equals(libraryId));
    }

    @Override
    public boolean deleteByIds(String ids) {
        defencePersonLibraryDao.deleteAllById(StrUtil.strToList(ids));
        // Returns true after the delete call, whatever the ids matched.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class sets both the SQL and the row type, so any BaseItem
        // subclass can be paged here.
        return defencePersonLibraryDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
