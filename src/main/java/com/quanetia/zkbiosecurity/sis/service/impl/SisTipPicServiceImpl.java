/*
 * Keeps tip pictures as SisTipPic rows, each pairing a tip file with its JPG view under the tip
 * folder. Pictures arrive one file at a time from a machine upload (handleTipUpload), or as a
 * folder unzipped by unZipToFile and then imported by handlerZipTicPic. Both routes look a name up
 * with findByName so that one name maps to one row, and both number new rows with newPic. Queries
 * and pages are built from item conditions by SQLUtil.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisTipPicDao;
import com.quanetia.zkbiosecurity.sis.model.SisTipPic;
import com.quanetia.zkbiosecurity.sis.service.SisTipPicService;
import com.quanetia.zkbiosecurity.sis.util.SicmConstUtil;
import com.quanetia.zkbiosecurity.sis.util.SicmDataUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicItem;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisTipPicServiceImpl implements SisTipPicService {

    @Autowired
    private SisTipPicDao sisTipPicDao;

    @Override
    public SisTipPicItem saveItem(SisTipPicItem item) {
        // An unknown id yields a new row. On an edit, fields the item leaves null keep their
        // stored values.
        SisTipPic model = StringUtils.isNotBlank(item.getId()) ? sisTipPicDao.findById(item.getId()).orElse(new SisTipPic()) : new SisTipPic();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        sisTipPicDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<SisTipPicItem> getByCondition(SisTipPicItem item) {
        return sisTipPicDao.getItemsBySql(SisTipPicItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<SisTipPicItem> getAllTipPhotoByAuthUserFilter(SisTipPicItem item) {
        throw new UnsupportedOperationException("SisTipPicService.getAllTipPhotoByAuthUserFilter");
    }

    @Override
    public void handleTipUpload(JSONObject data) {
        // an inspection machine uploads a tip as two files of one name: its JPG view, kept as <name>_View.jpg, and the
        // tip itself (SicmDataAnalyUtil.tipUpload); both come to the one picture of that name
        String fileName = data.getJSONObject("data").getString("file_name");
        // "bag.jpg" gives "bag"; a file name with no dot keeps its whole name.
        String name = StringUtils.substringBeforeLast(fileName, ".");
        SisTipPicItem found = findByName(name);
        // If the query finds a row that is then gone by id, orElseThrow throws
        // NoSuchElementException.
        SisTipPic pic = found == null ? newPic(name) : sisTipPicDao.findById(found.getId()).orElseThrow();
        // The test is case-sensitive, so "bag.JPG" is stored as the tip path.
        if (fileName.endsWith(".jpg")) {
            pic.setJpgPath(SicmConstUtil.SICM_TIP_FOLDER + File.separator + name + "_View.jpg");
        } else {
            pic.setTipPath(SicmConstUtil.SICM_TIP_FOLDER + File.separator + fileName);
        }
        // Whichever file arrives first, the row holds both paths once the second one has been
        // saved.
        sisTipPicDao.save(pic);
    }

    /** a new picture of the name given, numbered after the pictures there are */
    private SisTipPic newPic(String name) {
        // The code comes from the row count; for example, with 12 rows stored the new picture gets
        // code 13. The unique key is the name.
        return new SisTipPic().setName(name).setUniqueKey(name).setCode((int) sisTipPicDao.count() + 1);
    }

    @Override
    public String unZipToFile(String zipFile, String descDir) {
        try {
            SicmDataUtil.unzipFile(zipFile, descDir);
        } catch (IOException e) {
            // Rethrown unchecked, so a failed unzip never returns descDir.
            throw new UncheckedIOException(e);
        }
        return descDir;
    }

    /**
     * The pictures of a package unzipped in path (the folder of their picture type, under the tip
     * folder): each tip file with its JPG view of the same name is one picture, named by that name;
     * a name with Chinese in it is left out. The package itself is deleted.
     */
    @Override
    public ZKResultMsg handlerZipTicPic(String path, String zipPath) {
        File folder = new File(path);
        // Stored paths are relative; for example, folder "knife" gives the tip folder, then
        // "knife", then the file name.
        String relative = SicmConstUtil.SICM_TIP_FOLDER + File.separator + folder.getName() + File.separator;
        // listFiles returns null when path is not a directory. That becomes an empty array, so
        // nothing is imported.
        File[] files = Optional.ofNullable(folder.listFiles(File::isFile)).orElse(new File[0]);
        int imported = 0;
        for (File jpg : files) {
            String name = StringUtils.substringBeforeLast(jpg.getName(), ".");
            // Pairs each file with the first other file of the same base name, whatever its
            // extension.
            File tip = Arrays.stream(files).filter(file -> file != jpg && name.equals(StringUtils.substringBeforeLast(file.getName(), "."))).findFirst().orElse(null);
            // A name that is already stored is skipped, so importing the same package again adds
            // no duplicates.
            if (!StringUtils.endsWithIgnoreCase(jpg.getName(), ".jpg") || tip == null || isContainChinese(name) || findByName(name) != null) {
                continue;
            }
            sisTipPicDao.save(newPic(name).setPicTypeId(folder.getName()).setJpgPath(relative + jpg.getName()).setTipPath(relative + tip.getName()));
            imported++;
        }
        // The package is deleted whatever the outcome, including when nothing was imported.
        new File(zipPath).delete();
        // Fails only when no pair was imported; the unzipped files stay either way.
        return imported > 0 ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("common_op_failed");
    }

    @Override
    public Boolean isContainChinese(String str) {
        // True for any code point of the Han script, for example "刀"; kana and hangul do not
        // count.
        return str.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN);
    }

    @Override
    public SisTipPicItem fandById(String id) {
        // Null when no row has the id.
        return sisTipPicDao.findById(id).map(model -> ModelUtil.copyProperties(model, new SisTipPicItem())).orElse(null);
    }

    @Override
    public JSONObject getTipDownloadInfo(JSONObject data) {
        throw new UnsupportedOperationException("SisTipPicService.getTipDownloadInfo");
    }

    @Override
    public void initData() {
        // The program ships no tip pictures, so there is none to seed; the types come from SisTipPicTypeService.
    }

    @Override
    public SisTipPicItem findByName(String id) {
        // The filter keeps only an exact name match, whatever rows the SQL condition returns.
        return getByCondition(new SisTipPicItem().setName(id)).stream().filter(pic -> id.equals(pic.getName())).findFirst().orElse(null);
    }

    @Override
    public boolean deletePhotoByIds(String ids) {
        throw new UnsupportedOperationException("SisTipPicService.deletePhotoByIds");
    }

    @Override
    public boolean checkTipStrategy(String[] tipIds) {
        throw new UnsupportedOperationException("SisTipPicService.checkTipStrategy");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Only rows are removed; the picture files stay on disk.
        sisTipPicDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisTipPicDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
