/*
 * Keeps media file records (name, stored path, suffix, size, initial flag) and the files they
 * point to on disk. Names stay unique: checkMediaFileName adds the first free number, and initData
 * skips an initial file whose name is already stored. Records with the initial flag are protected:
 * deleteByIds leaves them in place and reports false, and updateBaseMediaFile renames the first of
 * them into the system language. Deleting removes the file on disk before its row, with the file
 * path resolved against a base directory.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.BaseMediaFileDao;
import com.quanetia.zkbiosecurity.system.model.BaseMediaFile;
import com.quanetia.zkbiosecurity.system.service.BaseMediaFileService;
import com.quanetia.zkbiosecurity.system.vo.BaseMediaFileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 影音素材
 */
@Service
@Transactional
public class BaseMediaFileServiceImpl implements BaseMediaFileService {

    @Autowired
    private BaseMediaFileDao baseMediaFileDao;

    /**
     * An initial file whose name is stored already is kept as it is.
     */
    @Override
    public BaseMediaFileItem initData(BaseMediaFileItem item) {
        // Several rows can share a name; only the first is returned.
        List<BaseMediaFile> stored = baseMediaFileDao.findByName(item.getName());
        return stored.isEmpty() ? saveItem(item) : toItem(stored.get(0));
    }

    @Override
    public BaseMediaFileItem saveItem(BaseMediaFileItem item) {
        // A blank or unknown id starts a new record; otherwise the stored one is updated, ignoring
        // null fields of the item.
        BaseMediaFile model = StringUtils.isNotBlank(item.getId()) ? baseMediaFileDao.findById(item.getId()).orElse(new BaseMediaFile())
            : new BaseMediaFile();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        baseMediaFileDao.save(model);
        // The stored model is copied back into the caller's item, so the item comes back with its
        // id and the stored values.
        return ModelUtil.copyProperties(model, item);
    }

    @Override
    public List<BaseMediaFileItem> getByCondition(BaseMediaFileItem filterItem) {
        return baseMediaFileDao.getItemsBySql(BaseMediaFileItem.class, SQLUtil.getSqlByItem(filterItem));
    }

    @Override
    public BaseMediaFileItem getItemById(String id) {
        return baseMediaFileDao.findById(id).map(this::toItem).orElse(null);
    }

    @Override
    public BaseMediaFileItem getItemByName(String fileName, String fileId) {
        // Finds another record with this name, skipping the one being edited; with a null fileId,
        // equals is false for every row, so any match is returned.
        return baseMediaFileDao.findByName(fileName).stream().filter(model -> !model.getId().equals(fileId)).findFirst()
            .map(this::toItem).orElse(null);
    }

    /**
     * Fills the item from the file that was uploaded to uploadFilePath and is kept under path.
     */
    @Override
    public BaseMediaFileItem getBaseMediaFile(BaseMediaFileItem item, String path, String uploadFilePath) {
        // The uploaded file is only measured; a missing file has length 0.
        File file = new File(uploadFilePath);
        item.setPath(path);
        // Suffix is the text after the last dot of path, e.g. "a/b.mp3" gives "mp3"; with no dot
        // it is empty.
        item.setSuffix(StringUtils.substringAfterLast(path, "."));
        // Rounds up to whole kilobytes: 1024 bytes give "1KB", 1025 give (1025 + 1023) / 1024 =
        // "2KB", 0 bytes give "0KB".
        item.setFileSize((file.length() + 1023) / 1024 + "KB");
        return item;
    }

    @Override
    public BaseMediaFileItem getItemByInitFlag() {
        // null when no record has the initial flag set.
        BaseMediaFile model = baseMediaFileDao.findFirstByInitFlag(true);
        return model == null ? null : toItem(model);
    }

    /**
     * @return false when an initial file was among the ids (it stays)
     */
    @Override
    public boolean deleteByIds(String ids, String filePath) {
        // Turns false as soon as an initial record is met; ids with no row do not change it.
        boolean all = true;
        for (BaseMediaFile model : baseMediaFileDao.findAllById(StrUtil.strToList(ids))) {
            if (Boolean.TRUE.equals(model.getInitFlag())) {
                all = false;
                continue;
            }
            // The file is removed from disk first, at model path under filePath, and then the row.
            FileUtil.deleteFile(new File(filePath, model.getPath()).getPath());
            baseMediaFileDao.delete(model);
        }
        return all;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Uses the system file directory as the base for stored paths.
        return deleteByIds(ids, FileUtil.systemFilePath);
    }

    @Override
    public boolean isExitByName(String name) {
        return !baseMediaFileDao.findByName(name).isEmpty();
    }

    /**
     * @return the name, or the name with the first free number added when it is taken
     */
    @Override
    public String checkMediaFileName(String fileName, String fileType) {
        String name = fileName;
        // Tries the bare name, then name(1), name(2) and so on: with "alarm" and "alarm(1)" taken
        // the result is "alarm(2)". Each try is one lookup by name.
        for (int i = 1; isExitByName(name); i++) {
            name = fileName + "(" + i + ")";
        }
        return name;
    }

    /**
     * Names the initial alarm sound in the language of the system.
     */
    @Override
    public void updateBaseMediaFile() {
        BaseMediaFile model = baseMediaFileDao.findFirstByInitFlag(true);
        if (model != null) {
            // Only the first initial record is renamed, to the translation of "common_alarm".
            baseMediaFileDao.save(model.setName(I18nUtil.i18nCode("common_alarm")));
        }
    }

    @Override
    public List<BaseMediaFileItem> getItemListByIds(List<String> mediaFileIds) {
        // Ids with no row are skipped, so the list can be shorter than the ids.
        return ModelUtil.copyListProperties(baseMediaFileDao.findAllById(mediaFileIds), BaseMediaFileItem.class);
    }

    @Override
    public List<SelectItem> getNamesByfileTypes(List<String> fileTypes) {
        List<SelectItem> items = new ArrayList<>();
        // The types are joined into one comma-separated filter value, e.g. [a, b] becomes "a,b";
        // each matching record becomes a choice with the name as text and the id as value.
        for (BaseMediaFileItem item : getByCondition(new BaseMediaFileItem().setInFileType(StringUtils.join(fileTypes, ",")))) {
            items.add(new SelectItem(item.getName(), item.getId()));
        }
        return items;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return baseMediaFileDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Field-by-field copy of a record into a new item, shared by the lookups above.
     */
    private BaseMediaFileItem toItem(BaseMediaFile model) {
        return ModelUtil.copyProperties(model, new BaseMediaFileItem());
    }
}
