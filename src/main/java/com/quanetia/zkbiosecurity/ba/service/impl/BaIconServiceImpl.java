/*
 * Stores terminal icons. A save creates or updates an icon, writes any uploaded image to the
 * server under a random name, records its path and binds the icon to a subsystem when the item
 * names one. Reads build SQL from a condition item: getItemById and findById give the first exact
 * id match, and validName says whether a name is free. initBaIconData saves a list through the
 * same saveItem.
 */
package com.quanetia.zkbiosecurity.ba.service.impl;

import com.quanetia.zkbiosecurity.ba.dao.BaIconDao;
import com.quanetia.zkbiosecurity.ba.dao.BaSubsystemDao;
import com.quanetia.zkbiosecurity.ba.model.BaIcon;
import com.quanetia.zkbiosecurity.ba.service.BaIconService;
import com.quanetia.zkbiosecurity.ba.vo.BaIconItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * The terminals' icons: an uploaded image, kept under the platform's files, bound to a subsystem.
 */
@Service
@Transactional
public class BaIconServiceImpl implements BaIconService {

    @Autowired
    private BaIconDao baIconDao;

    @Autowired
    private BaSubsystemDao baSubsystemDao;

    @Override
    public BaIconItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        BaIconItem condition = new BaIconItem();
        condition.setId(id);
        // Exact matching on the id, so only the icon with that id is found; a blank id gives null
        // without a query.
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<BaIconItem> getByCondition(BaIconItem baIcon) {
        return baIconDao.getItemsBySql(BaIconItem.class, SQLUtil.getSqlByItem(baIcon));
    }

    /**
     * An uploaded file (iconFile) becomes the icon's image.
     */
    @Override
    public ZKResultMsg saveItem(BaIconItem item) {
        // A blank id, or one with no stored row, means a new icon; the id is then cleared so it is
        // not copied onto the new entity.
        BaIcon icon = StringUtils.isBlank(item.getId()) ? null : baIconDao.findById(item.getId()).orElse(null);
        if (icon == null) {
            icon = new BaIcon();
            item.setId(null);
        }
        MultipartFile file = item.getIconFile();
        // A missing or empty upload leaves the item's path as it was sent.
        if (file != null && !file.isEmpty()) {
            // Lower-cased text after the last dot: "Logo.PNG" gives "png", and a name without a
            // dot gives an empty string.
            String ext = StringUtils.lowerCase(StringUtils.substringAfterLast(file.getOriginalFilename(), "."));
            // Only svg, png, jpg, jpeg and gif are kept, so "a.bmp" is stored as <uuid>.png; the
            // random name keeps two uploads of one file apart.
            String name = UUID.randomUUID() + "." + (Arrays.asList("svg", "png", "jpg", "jpeg", "gif").contains(ext) ? ext : "png");
            // Set on the item before the copy below, so the saved path reaches the entity.
            item.setPath(FileUtil.saveFileToServer("ba", "icon", name, file, false));
        }
        ModelUtil.copyPropertiesIgnoreNull(item, icon);
        // A null subsystem id leaves the binding as it is; a blank id, or one with no subsystem,
        // unbinds the icon.
        if (item.getSubSystemId() != null) {
            icon.setBaSubsystem(StringUtils.isBlank(item.getSubSystemId()) ? null : baSubsystemDao.findById(item.getSubSystemId()).orElse(null));
        }
        baIconDao.save(icon);
        item.setId(icon.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public BaIconItem findById(String id) {
        return getItemById(id);
    }

    /**
     * @return "true" when no icon has the name (the name is free)
     */
    @Override
    public String validName(String name) {
        BaIconItem condition = new BaIconItem();
        condition.setName(name);
        condition.setEquals(true);
        // An icon's own name counts as taken, so editing an icon without renaming it gives
        // "false".
        return String.valueOf(getByCondition(condition).isEmpty());
    }

    @Override
    public void initBaIconData(List<BaIconItem> baIconItemList) {
        // Each item goes through saveItem: a blank id inserts an icon and a known id updates that
        // icon.
        baIconItemList.forEach(this::saveItem);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Only the rows are removed here; ids with no row are skipped.
        StrUtil.strToList(ids).forEach(id -> baIconDao.findById(id).ifPresent(baIconDao::delete));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows in the Pager are of the condition's runtime class.
        return baIconDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
