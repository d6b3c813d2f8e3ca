package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisPackageTransactionDao;
import com.quanetia.zkbiosecurity.sis.model.SisPackageTransaction;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.util.SicmConstUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisGateTransactionItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPackageTransactionAllItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPackageTransactionItem;
import com.quanetia.zkbiosecurity.sis.vo.SisVideoPlayBackItem;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisPackageTransactionServiceImpl implements SisPackageTransactionService {

    @Autowired
    private SisPackageTransactionDao sisPackageTransactionDao;
    @Autowired
    private SisDeviceService sisDeviceService;
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public JSONArray getLatestTransByDevIds(String devIds) {
        throw new UnsupportedOperationException("SisPackageTransactionService.getLatestTransByDevIds");
    }

    @Override
    public JSONObject getAllDevicePackageCounts(Date startTime, Date endTime) {
        throw new UnsupportedOperationException("SisPackageTransactionService.getAllDevicePackageCounts");
    }

    @Override
    public void handleRTLog(String devId, JSONObject data) {
        // a package that an inspection machine sent: its picture lies in the machine's folder of the day (SicmDataAnalyUtil.eventPackage)
        SisDeviceItem device = sisDeviceService.findByDevSn(devId);
        String fileName = data.getJSONObject("data").getString("file_name");
        Date now = new Date();
        sisPackageTransactionDao.save(new SisPackageTransaction().setUniqueKey(devId + "_" + fileName).setEventTime(new Timestamp(now.getTime()))
            .setDevSn(devId).setDevId(device.getId()).setDevModel(device.getModel()).setDevAlias(device.getName()).setDevIP(device.getIp())
            .setAuthAreaId(device.getAuthAreaId()).setPackagePhotoPath(SicmConstUtil.SICM_PACKAGE_FOLDER + File.separator + devId + "_"
                + DateUtil.dateToString(now, "yyyyMMdd") + File.separator + fileName));
    }

    @Override
    public List<SisPackageTransactionItem> getByCondition(SisPackageTransactionItem item) {
        return sisPackageTransactionDao.getItemsBySql(SisPackageTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<SisPackageTransactionItem> getItemData(Class c, BaseItem item, int startIndex, int pageIndex) {
        int size = Math.max(pageIndex - startIndex + 1, 1);
        return sisPackageTransactionDao.getItemsBySql(c, SQLUtil.getSqlByItem(item), startIndex / size, size).getData();
    }

    @Override
    public boolean isFileExist(String thermalImageName) {
        throw new UnsupportedOperationException("SisPackageTransactionService.isFileExist");
    }

    @Override
    public Integer findItemCountBy(String devId) {
        throw new UnsupportedOperationException("SisPackageTransactionService.findItemCountBy");
    }

    @Override
    public String findItemBydevId(String devId) {
        // the picture of the device's latest package (the records come newest first)
        SisPackageTransactionItem condition = new SisPackageTransactionItem();
        condition.setEquals(true);
        condition.setDevId(devId);
        return sisPackageTransactionDao.getItemsBySql(SisPackageTransactionItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst()
            .map(SisPackageTransactionItem::getPackagePhotoPath).orElse(null);
    }

    @Override
    public SisPackageTransactionItem findItemByUniqueKey(String id) {
        throw new UnsupportedOperationException("SisPackageTransactionService.findItemByUniqueKey");
    }

    @Override
    public SisPackageTransactionItem findItemByUniqueKeyToXary(String id) {
        throw new UnsupportedOperationException("SisPackageTransactionService.findItemByUniqueKeyToXary");
    }

    @Override
    public JSONObject getDoardPackageDate() {
        throw new UnsupportedOperationException("SisPackageTransactionService.getDoardPackageDate");
    }

    @Override
    public JSONObject getDoardWarningPackageDate() {
        throw new UnsupportedOperationException("SisPackageTransactionService.getDoardWarningPackageDate");
    }

    @Override
    public String getAreaIdsByParentId(String areaId) {
        // the area and all the areas below it
        return StrUtil.collectionToStr(authAreaService.getChildAreaIdsByAreaIds(areaId));
    }

    @Override
    public JSONObject getThermographyList(String packageNo, int start, int pagesize) {
        throw new UnsupportedOperationException("SisPackageTransactionService.getThermographyList");
    }

    @Override
    public List<SisGateTransactionItem> getGateWarnInfo(String areaId, int start, int pagesize) {
        throw new UnsupportedOperationException("SisPackageTransactionService.getGateWarnInfo");
    }

    @Override
    public JSONObject getDevInfo(String id) {
        throw new UnsupportedOperationException("SisPackageTransactionService.getDevInfo");
    }

    @Override
    public List<SisPackageTransactionAllItem> getItemDataAll(Class c, BaseItem item, int startIndex, int pageIndex) {
        throw new UnsupportedOperationException("SisPackageTransactionService.getItemDataAll");
    }

    @Override
    public Pager getVmsPlayBackList(String areaId) {
        throw new UnsupportedOperationException("SisPackageTransactionService.getVmsPlayBackList");
    }

    @Override
    public List<SisVideoPlayBackItem> getVmsPlayBackListByAreaIdAndEventTime(String visChannel, String areaId, Timestamp applyTime) {
        throw new UnsupportedOperationException("SisPackageTransactionService.getVmsPlayBackListByAreaIdAndEventTime");
    }

    @Override
    public List<SisPackageTransactionAllItem> getAllPhotoFilePathList(SisPackageTransactionAllItem visImageName) {
        throw new UnsupportedOperationException("SisPackageTransactionService.getAllPhotoFilePathList");
    }

    @Override
    public List<SisPackageTransactionItem> getPhotoFilePathList(SisPackageTransactionItem visImageName) {
        return getByCondition(visImageName);
    }

    @Override
    public boolean deletePhotoByIds(String ids) {
        sisPackageTransactionDao.findAllById(StrUtil.strToList(ids)).forEach(record -> Stream.of(record.getPackagePhotoPath(),
            record.getPackagePhotoPath2(), record.getDangerousGoodsPhotoPath(), record.getDangerousGoodsPhotoPath2())
            .filter(path -> path != null && !path.isBlank()).forEach(path -> new File(FileUtil.getLocalFullPath(path)).delete()));
        return true;
    }

    @Override
    public Integer getRecodeCount(Date start, Date end) {
        SisPackageTransactionItem condition = new SisPackageTransactionItem();
        condition.setStartTime(start);
        condition.setEndTime(end);
        return sisPackageTransactionDao.getItemsBySql(SisPackageTransactionItem.class, SQLUtil.getSqlByItem(condition), 0, 1).getTotal();
    }

    @Override
    public JSONObject getHalfOfYear() {
        throw new UnsupportedOperationException("SisPackageTransactionService.getHalfOfYear");
    }

    @Override
    public JSONObject getPackagewarningCount() {
        throw new UnsupportedOperationException("SisPackageTransactionService.getPackagewarningCount");
    }

    @Override
    public JSONObject getPackagewarningByid(String eventId) {
        throw new UnsupportedOperationException("SisPackageTransactionService.getPackagewarningByid");
    }

    @Override
    public void savePackageNumtoRedis(Timestamp stime, Integer stime1) {
        throw new UnsupportedOperationException("SisPackageTransactionService.savePackageNumtoRedis");
    }

    @Override
    public void getXaryRayData(String block) {
        // a third-party X-ray machine's maintenance lines (07C0, SicmXRayThirdSocketThread): no screen shows them, none is kept
    }

    @Override
    public List getItemAfterTime(Date recentTime, int int1, int int2) {
        throw new UnsupportedOperationException("SisPackageTransactionService.getItemAfterTime");
    }

    @Override
    public ZKResultMsg getPackAgeImgHistory(String eventId) {
        // the package's two pictures, as data addresses (blank where a picture is missing)
        SisPackageTransaction record = sisPackageTransactionDao.findById(eventId).orElseThrow();
        return new ZKResultMsg(new JSONObject().fluentPut("packagePhotoPath", photo(record.getPackagePhotoPath()))
            .fluentPut("packagePhotoPath2", photo(record.getPackagePhotoPath2())));
    }

    private String photo(String path) {
        try {
            return StringUtils.isBlank(path) ? "" : "data:image/jpg;base64," + Base64.getEncoder().encodeToString(Files.readAllBytes(Path.of(FileUtil.getLocalFullPath(path))));
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public JSONObject getSendPackAgeData(String devId, String startTime, String endTime) {
        SisPackageTransactionItem condition = new SisPackageTransactionItem();
        condition.setEquals(true);
        condition.setDevSn(StringUtils.defaultIfBlank(devId, null));
        condition.setStartTime(DateUtil.stringToDate(startTime));
        condition.setEndTime(DateUtil.stringToDate(endTime));
        List<SisPackageTransactionItem> rows = sisPackageTransactionDao.getItemsBySql(SisPackageTransactionItem.class, SQLUtil.getSqlByItem(condition));
        return new JSONObject().fluentPut("total", rows.size()).fluentPut("rows", rows);
    }

    @Override
    public JSONObject getBdingXaryList(Integer start, Integer end, String devIds, String name) {
        // the X-ray monitor's page (its size, then its number from 1) of the inspection machines of the area (and those below it)
        // whose name has the text given, each with its online state and its latest package's picture
        SisDeviceItem condition = new SisDeviceItem();
        condition.setInType("XDevice,XRayThird");
        condition.setAuthAreaId(StringUtils.isBlank(devIds) ? null : getAreaIdsByParentId(devIds));
        condition.setName(StringUtils.defaultIfBlank(name, null));
        Pager pager = sisDeviceService.getItemsByPage(condition, Math.max(end == null ? 1 : end, 1) - 1, start == null ? 20 : start);
        List<JSONObject> rows = ((List<SisDeviceItem>) pager.getData()).stream().map(dev -> ((JSONObject) JSON.toJSON(dev.setOnlineStatus(
            sisDeviceService.checkOnlineStatus(dev)))).fluentPut("img", findItemBydevId(dev.getId()))).collect(Collectors.toList());
        return new JSONObject().fluentPut("total", pager.getTotal()).fluentPut("rows", rows);
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisPackageTransactionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisPackageTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
