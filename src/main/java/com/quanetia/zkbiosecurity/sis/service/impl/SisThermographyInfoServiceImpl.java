/*
 * Stores and queries temperature records through SisThermographyInfoDao. Each query is built from
 * an item condition by SQLUtil.getSqlByItem. The count methods reuse getItemsByPage with a page
 * size of 1 and read only its total. Picture columns hold paths that FileUtil.getLocalFullPath
 * resolves. getPhoto turns one into a base64 data address, and deletePhotoByIds removes the files.
 * getTherInfoAndPackagesById adds the package transactions of the record's area, taken from
 * SisPackageTransactionService within a minute either side of the record's time.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisThermographyInfoDao;
import com.quanetia.zkbiosecurity.sis.model.SisThermographyInfo;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisThermographyInfoService;
import com.quanetia.zkbiosecurity.sis.vo.SisPackageTransactionItem;
import com.quanetia.zkbiosecurity.sis.vo.SisThermographyInfoItem;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.stream.Stream;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisThermographyInfoServiceImpl implements SisThermographyInfoService {

    /**
     * Supplies both the entity rows and the SQL-built item queries for temperature records.
     */
    @Autowired
    private SisThermographyInfoDao sisThermographyInfoDao;

    @Override
    public SisThermographyInfoItem save(SisThermographyInfoItem temperature) {
        // a temperature record: its row (an edit keeps what it leaves out)
        SisThermographyInfo model = StringUtils.isBlank(temperature.getId())
            ? new SisThermographyInfo()
            : sisThermographyInfoDao.findById(temperature.getId()).orElseGet(SisThermographyInfo::new);
        // Only non-null fields are copied, so fields an edit leaves out keep their stored values.
        // pictureRed and tempRed are then set by hand because the model's name or type differs.
        ModelUtil.copyPropertiesIgnoreNull(temperature, model);
        if (temperature.getPictureRed() != null) {
            model.setPicture_red(temperature.getPictureRed());
        }
        if (StringUtils.isNotBlank(temperature.getTempRed())) {
            // For example, "36.5" becomes 36.5f. Non-numeric text throws NumberFormatException, an
            // unchecked exception, so the transaction rolls back.
            model.setTempRed(Float.valueOf(temperature.getTempRed()));
        }
        sisThermographyInfoDao.save(model);
        // The item itself comes back, now carrying the id assigned on save, so a new record's
        // caller learns its id.
        return temperature.setId(model.getId());
    }

    @Override
    public String getPhoto(String photoPath, String photoName) {
        // a record's picture (the thermal one for its red column, else the visible one) as a data address, blank where it is missing
        SisThermographyInfo record = sisThermographyInfoDao.findById(photoPath).orElse(null);
        if (record == null) {
            return "";
        }
        // photoName "5", or any name containing "red" in any case (for example "pictureRed"),
        // selects the thermal picture.
        String path = "5".equals(photoName) || StringUtils.containsIgnoreCase(photoName, "red")
            ? record.getSinglePictureRedLocal() : record.getSinglePictureLocal();
        try {
            // The whole file is read into memory, and the MIME type is always image/jpg, whatever
            // the file holds.
            return StringUtils.isBlank(path) ? "" : "data:image/jpg;base64," + Base64.getEncoder()
                .encodeToString(Files.readAllBytes(Path.of(FileUtil.getLocalFullPath(path))));
        } catch (IOException e) {
            // An unreadable file gives the same blank as a missing record, so callers cannot tell
            // the two apart.
            return "";
        }
    }

    @Override
    public void jsonAnalysis(String devId, String info) {
        throw new UnsupportedOperationException("SisThermographyInfoService.jsonAnalysis");
    }

    @Override
    public JSONObject getTherInfo(SisThermographyInfoItem item) {
        // the records that the condition takes (the first page), newest first
        Pager pager = getItemsByPage(item, 0, 20);
        // Only the first twenty rows come back; total still counts every match.
        return new JSONObject().fluentPut("total", pager.getTotal()).fluentPut("rows", pager.getData());
    }

    @Override
    public JSONObject getTherInfoBySns(String sns) {
        // each device's latest record, by its serial number
        JSONObject latest = new JSONObject();
        for (String sn : StrUtil.strToList(sns)) {
            SisThermographyInfoItem condition = new SisThermographyInfoItem();
            condition.setSerialno(sn);
            condition.setEquals(true);
            ((List<SisThermographyInfoItem>) getItemsByPage(condition, 0, 1).getData()).stream().findFirst().ifPresent(record -> latest.put(sn, record));
        }
        return latest;
    }

    @Override
    public List getItemData(Class c, BaseItem item, int startIndex, int pageIndex) {
        // SQL comes from the item's conditions; both indexes are passed to the DAO unchanged.
        return sisThermographyInfoDao.getRowsBySql(c, SQLUtil.getSqlByItem(item), startIndex, pageIndex);
    }

    @Override
    public JSONObject getTherInfoById(String id) {
        SisThermographyInfoItem record = byId(id);
        // A blank or unknown id gives an empty JSON object, never null.
        return record == null ? new JSONObject() : (JSONObject) JSONObject.toJSON(record);
    }

    @Override
    public JSONObject getTherInfoAndPackagesById(String id) {
        // the record with the packages of its area within a minute of it
        SisThermographyInfoItem record = byId(id);
        // The "ther" key is always present, holding null when the record is not found. "packages"
        // is added only when there is a record with a take time.
        JSONObject data = new JSONObject().fluentPut("ther", record);
        if (record != null && record.getTakeTime() != null) {
            SisPackageTransactionItem condition = new SisPackageTransactionItem();
            condition.setInId(record.getAreaId());
            // The window is two minutes wide; for example, a take time of 10:00:30 gives 09:59:30
            // to 10:01:30.
            condition.setStartTime(new Date(record.getTakeTime().getTime() - 60 * 1000L));
            condition.setEndTime(new Date(record.getTakeTime().getTime() + 60 * 1000L));
            data.put("packages", sisPackageTransactionService.getByCondition(condition));
        }
        return data;
    }

    @Override
    public List<SisThermographyInfoItem> getThermographyPhotoFilePathList(SisThermographyInfoItem item) {
        return getByCondition(item);
    }

    @Override
    public List<SisThermographyInfoItem> getByCondition(SisThermographyInfoItem item) {
        return sisThermographyInfoDao.getItemsBySql(SisThermographyInfoItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getVmsPlayBackList(String areaId) {
        return noVideo();
    }

    @Override
    public boolean deletePhotoByIds(String ids) {
        // the records' picture files
        sisThermographyInfoDao.findAllById(StrUtil.strToList(ids)).forEach(record -> Stream.of(record.getPictureLocal(), record.getPictureRedLocal(),
            record.getSinglePictureLocal(), record.getSinglePictureRedLocal()).filter(StringUtils::isNotBlank)
            .forEach(path -> new File(FileUtil.getLocalFullPath(path)).delete()));
        return true;
    }

    @Override
    public Integer getRecodeCount(Date startime, Date endtime) {
        SisThermographyInfoItem condition = new SisThermographyInfoItem().setStartTime(startime).setEndTime(endtime);
        // Only the total is used; a page size of 1 keeps the fetched rows to one.
        return getItemsByPage(condition, 0, 1).getTotal();
    }

    @Override
    public JSONObject getThermCountToday() {
        // today's temperature records
        SisThermographyInfoItem condition = new SisThermographyInfoItem().setStartTime2(Timestamp.valueOf(LocalDate.now().atStartOfDay()));
        return new JSONObject().fluentPut("count", getItemsByPage(condition, 0, 1).getTotal());
    }

    @Override
    public List getItemAfterTime(Date recentTime, int int1, int int2) {
        throw new UnsupportedOperationException("SisThermographyInfoService.getItemAfterTime");
    }

    @Override
    public JSONObject getSendThermographyData(String devId, String startTime, String endTime) {
        throw new UnsupportedOperationException("SisThermographyInfoService.getSendThermographyData");
    }

    @Override
    public Pager getVidPlayBackListForTher(String areaId) {
        return noVideo();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Picture files are not touched; deletePhotoByIds removes them and must come first.
        sisThermographyInfoDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's own runtime class.
        return sisThermographyInfoDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Supplies the package transactions that getTherInfoAndPackagesById matches by area and time.
     */
    @Autowired
    private SisPackageTransactionService sisPackageTransactionService;

    private SisThermographyInfoItem byId(String id) {
        // A blank id returns null without a query. The record is an SQL-built item, not a copy of
        // the entity.
        return StringUtils.isBlank(id) ? null
            : getByCondition(new SisThermographyInfoItem().setId(id)).stream().findFirst().orElse(null);
    }

    /** a record's video: nothing in the platform links a camera to the inspection's areas, so none */
    private static Pager noVideo() {
        // The total is left at whatever Pager starts with; only the data list is set, and it is
        // empty.
        Pager pager = new Pager();
        pager.setData(new ArrayList<>());
        return pager;
    }
}
