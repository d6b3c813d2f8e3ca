/*
 * Stores cross-line monitor images as rows with a name, a path under IMAGE_PATH and a delete flag,
 * and writes uploaded content to disk before saving its row. Every write goes through saveItem,
 * which updates the row whose id the item carries or inserts a new one. saveDefaultImgItem and
 * saveCrosslineImage both build on saveItem. Reads run the dao's SQL built from a condition item,
 * or look a row up by id, and selectCurrentImg falls back from id to path.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcCrosslineConfigImgDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcCrosslineConfigImg;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineConfigImgService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineConfigImgItem;

/**
 * The cross-line monitor's images: the defaults that the init copies in (kept, delFlag false) and those the user
 * uploads (deletable, delFlag true). Switching to an image (selectCurrentImg) answers the image chosen: no table keeps
 * an area's image.
 */
@Service
@Transactional
public class EsdcCrosslineConfigImgServiceImpl implements EsdcCrosslineConfigImgService {

    /** where the images are kept, under the platform's file folder */
    private static final String IMAGE_PATH = "upload/esdc/crosslineImage/";

    @Autowired
    private EsdcCrosslineConfigImgDao esdcCrosslineConfigImgDao;

    @Override
    public EsdcCrosslineConfigImgItem saveItem(EsdcCrosslineConfigImgItem item) {
        // A blank id, or an id with no stored row, both give a fresh model, so saving an unknown
        // id inserts instead of failing.
        EsdcCrosslineConfigImg model = StringUtils.isBlank(item.getId()) ? new EsdcCrosslineConfigImg()
            : esdcCrosslineConfigImgDao.findById(item.getId()).orElseGet(EsdcCrosslineConfigImg::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // The copy skips only null fields, so a blank id string on the item lands on the model; it
        // is reset to null here so the row is saved as new rather than under a blank id.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        esdcCrosslineConfigImgDao.save(model);
        // The id set on save is written back so the caller's item points at the stored row.
        item.setId(model.getId());
        return item;
    }

    @Override
    public void saveDefaultImgItem(EsdcCrosslineConfigImgItem item) {
        // each start copies the defaults in again: one row a file
        if (esdcCrosslineConfigImgDao.findFirstByImgPath(item.getImgPath()) == null) {
            // Rows are matched by path only, so a default with a new name but the same path is not
            // saved again.
            saveItem(item);
        }
    }

    @Override
    public List<EsdcCrosslineConfigImgItem> getByCondition(EsdcCrosslineConfigImgItem condition) {
        return esdcCrosslineConfigImgDao.getItemsBySql(EsdcCrosslineConfigImgItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int pagesize) {
        return esdcCrosslineConfigImgDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, pagesize);
    }

    @Override
    public ZKResultMsg deleteById(String id) {
        // the default images stay
        EsdcCrosslineConfigImg model = StringUtils.isBlank(id) ? null : esdcCrosslineConfigImgDao.findById(id).orElse(null);
        // A blank id, a missing row, or a delFlag that is false or null all return the
        // no-permission message, so only rows saved as uploads (delFlag true) can be removed.
        if (model == null || !Boolean.TRUE.equals(model.getDelFlag())) {
            return ZKResultMsg.failMsg("common_prompt_noPermission");
        }
        esdcCrosslineConfigImgDao.delete(model);
        return ZKResultMsg.successMsg();
    }

    @Override
    public EsdcCrosslineConfigImgItem getItemById(String id) {
        // A blank id returns null without a query, which lets selectCurrentImg fall back to the
        // path.
        return StringUtils.isBlank(id) ? null
            : esdcCrosslineConfigImgDao.findById(id).map(model -> ModelUtil.copyProperties(model, new EsdcCrosslineConfigImgItem())).orElse(null);
    }

    /**
     * Keeps an uploaded image: the controller hands on its content (Base64) and its suffix.
     */
    @Override
    public void saveCrosslineImage(String areaId, String savePath) {
        // The name is a random UUID with its hyphens removed, 32 hex characters, plus the suffix
        // from savePath, or png when savePath is blank; for "jpg" the row's path is IMAGE_PATH,
        // those 32 characters and ".jpg". The content comes in areaId:
        // "data:image/png;base64,AAAA" writes "AAAA", content without a comma is written whole,
        // and a null areaId throws NullPointerException at contains before any row is saved.
        String fileName = UUID.randomUUID().toString().replace("-", "") + "." + StringUtils.defaultIfBlank(savePath, "png");
        // a data URL's content follows its comma
        FileUtils.saveFile(IMAGE_PATH, fileName, areaId.contains(",") ? StringUtils.substringAfter(areaId, ",") : areaId, false);
        EsdcCrosslineConfigImgItem item = new EsdcCrosslineConfigImgItem();
        item.setImgName(fileName);
        item.setImgPath(IMAGE_PATH + fileName);
        // delFlag true is what lets deleteById remove this row later.
        item.setDelFlag(true);
        saveItem(item);
    }

    @Override
    public List<Map<String, String>> getSelectCacheConfigImage() {
        // The condition item has no fields set, and each row that comes back is reduced to a map
        // of its id, name and path.
        return getByCondition(new EsdcCrosslineConfigImgItem()).stream().map(item -> {
            Map<String, String> image = new HashMap<>();
            image.put("id", item.getId());
            image.put("imgName", item.getImgName());
            image.put("imgPath", item.getImgPath());
            return image;
        }).collect(Collectors.toList());
    }

    @Override
    public ZKResultMsg selectCurrentImg(String areaId, String urlPath, String pictureId) {
        // the image by its id, else by its path
        EsdcCrosslineConfigImgItem image = getItemById(pictureId);
        // A blank urlPath skips the path lookup, so when the id matches no row either, the result
        // is the fail message.
        if (image == null && StringUtils.isNotBlank(urlPath)) {
            EsdcCrosslineConfigImg model = esdcCrosslineConfigImgDao.findFirstByImgPath(urlPath);
            image = model == null ? null : ModelUtil.copyProperties(model, new EsdcCrosslineConfigImgItem());
        }
        // A found image is returned as the message's data; nothing is written, so choosing an
        // image changes no stored state.
        return image == null ? ZKResultMsg.failMsg() : new ZKResultMsg(image);
    }
}
