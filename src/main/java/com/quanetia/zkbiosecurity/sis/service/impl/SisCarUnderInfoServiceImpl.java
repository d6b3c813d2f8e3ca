/*
 * Stores and serves under-vehicle inspection records. uploadMethod parses a pushed JSON record and
 * builds a key from device code, plate and time. When no row has that key, it copies up to four
 * photos from their addresses into the local upload folder with copyPhoto, then saves the record.
 * getCarUnderInfoPhoto later reads one copied photo back as base64. SisCarUnderServiceImpl's
 * cleanup calls getCarUnderPhotoFilePathList, then deletePhotoByIds, then deleteByIds, because the
 * file paths are read from rows that the last call removes.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisCarUnderInfoDao;
import com.quanetia.zkbiosecurity.sis.model.SisCarUnderInfo;
import com.quanetia.zkbiosecurity.sis.service.SisCarUnderInfoService;
import com.quanetia.zkbiosecurity.sis.validator.CarUnderData;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderInfoItem;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderInfoRtItem;
import com.quanetia.zkbiosecurity.sis.vo.resultMsg.ResultMsg;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Stream;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisCarUnderInfoServiceImpl implements SisCarUnderInfoService {
    private static final Logger log = LoggerFactory.getLogger(SisCarUnderInfoServiceImpl.class);

    @Autowired
    private SisCarUnderInfoDao sisCarUnderInfoDao;

    @Override
    public SisCarUnderInfoItem save(SisCarUnderInfoItem sisCarUnderInfoItem) {
        // A blank id, or one with no stored row, gives a new model, and the item's non-null fields
        // are copied onto it before the save.
        SisCarUnderInfo model = StringUtils.isNotBlank(sisCarUnderInfoItem.getId())
            ? sisCarUnderInfoDao.findById(sisCarUnderInfoItem.getId()).orElse(new SisCarUnderInfo()) : new SisCarUnderInfo();
        sisCarUnderInfoDao.save(ModelUtil.copyPropertiesIgnoreNull(sisCarUnderInfoItem, model));
        // setId is chained and returns the same item, so the caller gets its own item back
        // carrying the model's id after save.
        return sisCarUnderInfoItem.setId(model.getId());
    }

    @Override
    public String getCarUnderInfoPhoto(String fileName, String relatePhotoName) {
        // the controller passes the record's id and the photo's number (1 to 4): the copied photo as a data address
        SisCarUnderInfo record = sisCarUnderInfoDao.findById(fileName).orElseThrow();
        // relatePhotoName is a 1-based index into the four local paths, so "2" reads zp2Local. A
        // non-number throws NumberFormatException and a number outside 1 to 4 throws
        // ArrayIndexOutOfBoundsException. An unknown record id has already thrown
        // NoSuchElementException from orElseThrow.
        String path = new String[] {record.getZp1Local(), record.getZp2Local(), record.getZp3Local(), record.getZp4Local()}[Integer.parseInt(relatePhotoName) - 1];
        try {
            // A blank path, meaning the photo was never copied, gives an empty string. Otherwise
            // the whole file under the local root is read and prefixed with a JPEG data-URL
            // header.
            return StringUtils.isBlank(path) ? "" : "data:image/jpg;base64," + Base64.getEncoder().encodeToString(Files.readAllBytes(new File(FileUtil.getLocalFullPath(path)).toPath()));
        } catch (IOException e) {
            // A missing or unreadable file also gives an empty string, the same as no photo, and
            // nothing is logged.
            return "";
        }
    }

    @Override
    public SisCarUnderInfoItem findByUniqueKey(String devSn) {
        SisCarUnderInfo model = sisCarUnderInfoDao.findByUniqueKey(devSn);
        // The parameter devSn is used as the unique key. The result is null when no row has that
        // key, otherwise a fresh item copied from the model.
        return model == null ? null : ModelUtil.copyProperties(model, new SisCarUnderInfoItem());
    }

    @Override
    public ResultMsg uploadMethod(String filePath, boolean SisCarUnderInfo) {
        // a record that an under-vehicle device pushes, or that its query answers (false): kept once per
        // device, plate and time, its photos copied from the device's addresses into the upload folder (blank where not reached)
        try {
            // filePath carries the JSON body, not a path. A malformed body makes fastjson throw a
            // runtime exception, which the catch below turns into a failed message.
            JSONObject data = JSONObject.parseObject(filePath);
            SisCarUnderInfoItem item = new SisCarUnderInfoItem().setCsId(data.getString("id")).setUsername(data.getString("username"))
                .setPassword(data.getString("password")).setSbbm(data.getString("sbbm")).setCphm(data.getString("cphm"))
                .setZp1(data.getString("zp1")).setZp2(data.getString("zp2")).setZp3(data.getString("zp3")).setZp4(data.getString("zp4"))
                .setTime(data.getDate("time"));
            // The key joins device code, plate and time in epoch milliseconds with underscores:
            // device D7, plate AB123 and time 1000 ms give "D7_AB123_1000". A null code or plate
            // becomes the text null inside the key. A missing time throws NullPointerException,
            // which ends in the failed message.
            item.setUniqueKey(item.getSbbm() + "_" + item.getCphm() + "_" + item.getTime().getTime());
            // A record already stored under the key is not saved again and its photos are not
            // fetched again, yet success is still returned. A repeated push of the same record
            // therefore leaves a single row.
            if (findByUniqueKey(item.getUniqueKey()) == null) {
                // Photos are copied before the save so their local paths go into the same insert.
                // Each file is named by the key plus the photo number. A photo that cannot be
                // fetched is stored as an empty path, and the record is still saved.
                save(item.setZp1Local(copyPhoto(item.getZp1(), item.getUniqueKey() + "_1")).setZp2Local(copyPhoto(item.getZp2(), item.getUniqueKey() + "_2"))
                    .setZp3Local(copyPhoto(item.getZp3(), item.getUniqueKey() + "_3")).setZp4Local(copyPhoto(item.getZp4(), item.getUniqueKey() + "_4")));
            }
            return ResultMsg.successMessage();
        } catch (RuntimeException e) {
            // Only runtime exceptions reach here, since copyPhoto handles its own failures. The
            // raw body is logged with the exception, and the failed message carries the exception
            // text, or "null" when the exception has no message.
            log.error("under-vehicle record not kept: " + filePath, e);
            return ResultMsg.failedMessage(String.valueOf(e.getMessage()));
        }
    }

    private String copyPhoto(String address, String name) {
        // A blank address skips the fetch and returns an empty path, the same value a failed copy
        // returns.
        if (StringUtils.isBlank(address)) {
            return "";
        }
        // Slashes and backslashes in the name become underscores, so the key cannot add folder
        // levels. Example: key D7_AB/1_1000 with photo 1 gives
        // /upload/sis/carUnder/D7_AB_1_1000_1.jpg. The stored path is relative and is resolved
        // through FileUtil.getLocalFullPath whenever it is read or deleted.
        String path = "/upload/sis/carUnder/" + name.replaceAll("[\\\\/]", "_") + ".jpg";
        try {
            URLConnection connection = new URL(address).openConnection();
            // Timeouts of 3 s to connect and 5 s per read keep an unreachable device from holding
            // up the upload. Without them URLConnection waits indefinitely.
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(5000);
            File file = new File(FileUtil.getLocalFullPath(path));
            // Creates the upload folder on first use. mkdirs' result is not checked, so a folder
            // that cannot be made shows up as a copy failure.
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream()) {
                // REPLACE_EXISTING overwrites a file of the same name. try-with-resources closes
                // the device stream even when the copy fails.
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return path;
        } catch (Exception e) {
            log.warn("under-vehicle photo not copied from " + address + ": " + e);
            return "";
        }
    }

    @Override
    public List getItemData(Class class1, BaseItem item, int start, int limit) {
        // The raw Class picks the row type, and start and limit pass straight to the DAO.
        return sisCarUnderInfoDao.getRowsBySql(class1, SQLUtil.getSqlByItem(item), start, limit);
    }

    @Override
    public JSONObject getCUInfo(SisCarUnderInfoItem sisCarUnderInfoItem) {
        // the under-vehicle monitor: the latest record the condition finds, and how many it finds
        Pager pager = sisCarUnderInfoDao.getItemsBySql(SisCarUnderInfoItem.class, SQLUtil.getSqlByItem(sisCarUnderInfoItem), 0, 1);
        // The one-row window (0, 1) still gives the full number of matches through getTotal, so
        // one query answers both values. The row taken is the first in the query's order, or null
        // when nothing matches.
        return new JSONObject().fluentPut("total", pager.getTotal()).fluentPut("latest", pager.getData().stream().findFirst().orElse(null));
    }

    @Override
    public List<SisCarUnderInfoItem> getCarUnderPhotoFilePathList(SisCarUnderInfoItem sisCarUnderInfoItem) {
        return sisCarUnderInfoDao.getItemsBySql(SisCarUnderInfoItem.class, SQLUtil.getSqlByItem(sisCarUnderInfoItem));
    }

    @Override
    public void sendCarInfoToTopic(SisCarUnderInfoItem hostCarUnder, boolean isRedis) {
        throw new UnsupportedOperationException("SisCarUnderInfoService.sendCarInfoToTopic");
    }

    @Override
    public List<HashMap<String,String>> queryHistory(CarUnderData condition) throws ParseException {
        // One pattern both parses the requested start and end and formats each row's time, so the
        // history answers in the format it was asked in. It is created per call because
        // SimpleDateFormat is not thread-safe. An unparseable time throws the declared
        // ParseException.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A blank plate is turned into null, the same as giving no plate.
        SisCarUnderInfoItem item = new SisCarUnderInfoItem().setCphm(StringUtils.defaultIfBlank(condition.getCphm(), null))
            .setStartTime(format.parse(condition.getStarttime())).setEndTime(format.parse(condition.getEndtime()));
        List<HashMap<String, String>> history = new ArrayList<>();
        for (SisCarUnderInfoItem record : getCarUnderPhotoFilePathList(item)) {
            HashMap<String, String> row = new HashMap<>();
            row.put("cphm", record.getCphm());
            // Rows return the device's original photo addresses zp1 to zp4, not the local copies.
            row.put("zp1", record.getZp1());
            row.put("zp2", record.getZp2());
            row.put("zp3", record.getZp3());
            row.put("zp4", record.getZp4());
            row.put("time", format.format(record.getTime()));
            history.add(row);
        }
        return history;
    }

    @Override
    public Integer getRecodeCount(Date startTime, Date endTime) {
        SisCarUnderInfoItem condition = new SisCarUnderInfoItem();
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        // Only the Pager total is used, that is, the count of records between the two times, so a
        // one-row window is enough.
        return sisCarUnderInfoDao.getItemsBySql(SisCarUnderInfoItem.class, SQLUtil.getSqlByItem(condition), 0, 1).getTotal();
    }

    @Override
    public List<SisCarUnderInfoRtItem> getCarUnderInfoListLimit5(String devSn) {
        // the device's (its code's) five latest records
        SisCarUnderInfoRtItem condition = new SisCarUnderInfoRtItem();
        condition.setEquals(true);
        condition.setSbbm(devSn);
        // The window (0, 5) caps the list at five rows.
        return sisCarUnderInfoDao.getItemsBySql(SisCarUnderInfoRtItem.class, SQLUtil.getSqlByItem(condition), 0, 5).getData();
    }

    @Override
    public boolean deletePhotoByIds(String photoIds) {
        // Only the local photo files are deleted here; the rows stay, so deleteByIds has to
        // follow. findAllById skips unknown ids. File.delete's result is ignored, so a file
        // already gone is passed over, and true is returned either way.
        sisCarUnderInfoDao.findAllById(StrUtil.strToList(photoIds)).forEach(record -> Stream.of(record.getZp1Local(), record.getZp2Local(),
            record.getZp3Local(), record.getZp4Local()).filter(path -> path != null && !path.isBlank())
            .forEach(path -> new File(FileUtil.getLocalFullPath(path)).delete()));
        return true;
    }

    @Override
    public List getItemAfterTime(Date startTime, int start, int limit) {
        throw new UnsupportedOperationException("SisCarUnderInfoService.getItemAfterTime");
    }

    @Override
    public JSONObject getSendCarUnderInfoData(String startTime, String endTime, String deviceId) {
        SisCarUnderInfoItem condition = new SisCarUnderInfoItem();
        condition.setEquals(true);
        // A blank device id is treated the same as no device id.
        condition.setSbbm(StringUtils.defaultIfBlank(deviceId, null));
        condition.setStartTime(DateUtil.stringToDate(startTime));
        condition.setEndTime(DateUtil.stringToDate(endTime));
        // Both times come from DateUtil.stringToDate. Every match is loaded without paging, and
        // total is the size of that list, not a separate count query.
        List<SisCarUnderInfoItem> rows = sisCarUnderInfoDao.getItemsBySql(SisCarUnderInfoItem.class, SQLUtil.getSqlByItem(condition));
        return new JSONObject().fluentPut("total", rows.size()).fluentPut("rows", rows);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The delimited ids are split by StrUtil.strToList. The result is true whenever
        // deleteAllById does not throw, and photo files are left to deletePhotoByIds.
        sisCarUnderInfoDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisCarUnderInfoDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
