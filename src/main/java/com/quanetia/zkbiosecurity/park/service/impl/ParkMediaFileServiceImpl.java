/*
 * Stores and queries media file records through their DAO, with each query built by SQLUtil from a
 * condition item. Saving merges non-null item fields into a stored or new entity. Single lookups
 * by id, name or file path set one field plus the equals flag and take the first row, and the
 * paged lists all run the condition's own SQL.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkMediaFileDao;
import com.quanetia.zkbiosecurity.park.model.ParkMediaFile;
import com.quanetia.zkbiosecurity.park.service.ParkMediaFileService;
import com.quanetia.zkbiosecurity.park.vo.ParkMediaFileItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkMediaFileServiceImpl implements ParkMediaFileService {

    @Autowired
    private ParkMediaFileDao parkMediaFileDao;

    @Override
    public ParkMediaFileItem saveItem(ParkMediaFileItem item) {
        // A blank id, or one with no stored row, starts a new entity, and null item fields keep
        // the entity's current values.
        ParkMediaFile model = StringUtils.isBlank(item.getId()) ? new ParkMediaFile()
            : parkMediaFileDao.findById(item.getId()).orElseGet(ParkMediaFile::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        parkMediaFileDao.save(model);
        return item.setId(model.getId());
    }

    @Override
    public List<ParkMediaFileItem> getByCondition(ParkMediaFileItem item) {
        return parkMediaFileDao.getItemsBySql(ParkMediaFileItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkMediaFileItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkMediaFileItem condition = new ParkMediaFileItem();
        condition.setId(id);
        condition.setEquals(true);
        // First row of the id condition with the equals flag, or null; a blank id returns null
        // without running a query.
        return parkMediaFileDao.getItemsBySql(ParkMediaFileItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ParkMediaFileItem> getItemData(ParkMediaFileItem item, int page, int rows) {
        // Only the rows of the requested page, cast without a check from the pager's data.
        return (List<ParkMediaFileItem>) parkMediaFileDao.getItemsBySql(ParkMediaFileItem.class, SQLUtil.getSqlByItem(item), page, rows).getData();
    }

    @Override
    public Pager getItemsByPageList(BaseItem baseItem, int page, int rows) {
        return parkMediaFileDao.getItemsBySql(baseItem.getClass(), SQLUtil.getSqlByItem(baseItem), page, rows);
    }

    @Override
    public Pager getItemsByPageList(BaseItem baseItem, int page, int rows, long startTime) {
        // The start time is not used; this runs the same query as the three-argument overload.
        return parkMediaFileDao.getItemsBySql(baseItem.getClass(), SQLUtil.getSqlByItem(baseItem), page, rows);
    }

    @Override
    public ParkMediaFileItem getFileName(String fileName) {
        ParkMediaFileItem condition = new ParkMediaFileItem();
        condition.setName(fileName);
        condition.setEquals(true);
        // Matches the name with the equals flag set and returns the first record or null;
        // getFilePath below does the same with the file path.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public ParkMediaFileItem getFilePath(String filePath) {
        ParkMediaFileItem condition = new ParkMediaFileItem();
        condition.setFilePath(filePath);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<ParkMediaFileItem> getFileResources() {
        // Listing file resources is not supported here and always throws.
        throw new UnsupportedOperationException("ParkMediaFileService.getFileResources");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are dropped by findAllById; the result is true in every case.
        parkMediaFileDao.deleteAll(parkMediaFileDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkMediaFileDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
