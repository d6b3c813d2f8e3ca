/*
 * Stores attendance points and joins each one to the door, device or channel that its module
 * knows, through moduleDevice. saveItem uses that join to fill a new point, and the page loaders
 * use it through fill, which also adds area names and the last punch time. The one-minute pull is
 * started by initAttPointTransaction, which first seeds each module's Redis mark, or by
 * startPointPullTransactionTask alone. pullPointTransactions only pulls a module that already has
 * a mark; a module without one just gets its mark set to the run's time. checkLicenseCount counts
 * the stored points plus one, so it belongs before a save.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.dao.AttPointDao;
import com.quanetia.zkbiosecurity.att.model.AttPoint;
import com.quanetia.zkbiosecurity.att.service.AttAccDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttGetEsdcDataService;
import com.quanetia.zkbiosecurity.att.service.AttInsDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttIvsDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttParkDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttPidDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttPointService;
import com.quanetia.zkbiosecurity.att.service.AttPsgDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttTransactionService;
import com.quanetia.zkbiosecurity.att.service.AttVmsDeviceService;
import com.quanetia.zkbiosecurity.att.vo.Att4EsdcChannelSelectItem;
import com.quanetia.zkbiosecurity.att.vo.Att4ParkEntranceArea;
import com.quanetia.zkbiosecurity.att.vo.AttEsdcChannelSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttInsDeviceSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttIvsDeviceSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttParkDeviceSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttPidDeviceSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttPointItem;
import com.quanetia.zkbiosecurity.att.vo.AttPointSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttPsgDeviceSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttSelectDoorItem;
import com.quanetia.zkbiosecurity.att.vo.AttTransactionItem;
import com.quanetia.zkbiosecurity.att.vo.AttVmsDeviceSelectItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;
import com.quanetia.zkbiosecurity.system.service.ModuleInfoService;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The attendance points: doors, devices and channels of the other modules whose records count as
 * punches. Each point names its module (acc, park, ins, pid, vms, psg, ivs, esdc) and the id of its
 * door, device or channel there; a module is in the program when its menus are. Every minute the
 * records of each module that has points are pulled into the punches from where the last pull ended
 * (kept under the module's key, getAttPointKey).
 */
@Service
@Transactional
public class AttPointServiceImpl implements AttPointService {

    /**
     * Six-field cron with seconds first: it fires at second 0 of every minute.
     */
    private static final String PULL_CRON = "0 0/1 * * * ?";

    /**
     * Sets the order in which getPointModule offers modules; moduleDevice's switch knows exactly
     * these eight codes.
     */
    private static final List<String> MODULES = List.of("acc", "park", "ins", "pid", "vms", "psg", "ivs", "esdc");

    @Autowired
    private AttPointDao attPointDao;
    @Autowired
    private AttAccDeviceService attAccDeviceService;
    @Autowired
    private AttParkDeviceService attParkDeviceService;
    @Autowired
    private AttInsDeviceService attInsDeviceService;
    @Autowired
    private AttPidDeviceService attPidDeviceService;
    @Autowired
    private AttVmsDeviceService attVmsDeviceService;
    @Autowired
    private AttPsgDeviceService attPsgDeviceService;
    @Autowired
    private AttIvsDeviceService attIvsDeviceService;
    /**
     * Optional; the esdc paths test it for null and fall back to an empty page or null.
     */
    @Autowired(required = false)
    private AttGetEsdcDataService attGetEsdcDataService;
    @Autowired
    private AttTransactionService attTransactionService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    @Autowired
    private ScheduleService scheduleService;
    /**
     * Holds each module's pull mark as the text of a millisecond count.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private ModuleInfoService moduleInfoService;

    /**
     * Each isExist method asks the module registry by the same code that MODULES and moduleDevice
     * use.
     */
    @Override
    public boolean isExistAcc() {
        return moduleExists("acc");
    }

    @Override
    public boolean isExistPark() {
        return moduleExists("park");
    }

    @Override
    public boolean isExistIns() {
        return moduleExists("ins");
    }

    @Override
    public boolean isExistPid() {
        return moduleExists("pid");
    }

    @Override
    public boolean isExistVms() {
        return moduleExists("vms");
    }

    @Override
    public boolean isExistPsg() {
        return moduleExists("psg");
    }

    @Override
    public boolean isExistIvs() {
        return moduleExists("ivs");
    }

    @Override
    public boolean isExistEsdc() {
        return moduleExists("esdc");
    }

    /**
     * Keeps the point; a new point takes the serial number, address, door number and area of its
     * door, device or channel in its module (the area that the form gives comes first).
     */
    @Override
    public AttPointItem saveItem(AttPointItem item) {
        // A blank id, or an id with no stored row, both lead to a new point; only a new point gets
        // its device details looked up.
        AttPoint point = StringUtils.isBlank(item.getId()) ? null : attPointDao.findById(item.getId()).orElse(null);
        if (point == null) {
            point = new AttPoint();
            // The module's serial number, address and door number replace what the form sent, even
            // with null where the module lacks one; a park device, for example, has no serial
            // number. The form's area is kept unless it is blank.
            AttPointItem device = moduleDevice(item.getDeviceModule(), item.getDeviceId());
            if (device != null) {
                item.setDeviceSn(device.getDeviceSn()).setIpAddress(device.getIpAddress()).setDoorNo(device.getDoorNo())
                    .setAreaId(StringUtils.defaultIfBlank(item.getAreaId(), device.getAreaId()));
            }
        }
        // An existing point is updated from the item as given; its device details are not fetched
        // again from the module.
        ModelUtil.copyPropertiesIgnoreNull(item, point);
        attPointDao.save(point);
        // The id assigned on save is written back so the caller receives it.
        item.setId(point.getId());
        return item;
    }

    @Override
    public List<AttPointItem> getByCondition(AttPointItem item) {
        return attPointDao.getItemsBySql(AttPointItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AttPointItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the first matching row, or null.
        return StringUtils.isBlank(id) ? null : getByCondition(new AttPointItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<String> getDeviceIdsByDeviceModule(String moduleCodes) {
        List<String> modules = StrUtil.strToList(moduleCodes);
        // Loads every point and filters in memory; the ids are not made distinct, so two points on
        // one device list that device twice.
        return attPointDao.findAll().stream().filter(point -> modules.contains(point.getDeviceModule())).map(AttPoint::getDeviceId)
            .collect(Collectors.toList());
    }

    /**
     * @return whether a point of that name exists
     */
    @Override
    public boolean isExist(String pointName) {
        return attPointDao.existsByPointName(pointName);
    }

    /**
     * @return whether one more point of that module stays within the licence: the doors of access
     *         control and the devices of the business centre are counted by their own licences
     */
    @Override
    public ZKResultMsg checkLicenseCount(String moduleCode) {
        // Counts the module's stored points plus the one about to be added: with 4 acc points, the
        // licence is asked about 5.
        int count = getCountByDeviceModule(moduleCode) + 1;
        // Only acc and ins are checked against a licence; every other code, unknown ones included,
        // passes.
        ResultCode result = "acc".equals(moduleCode) ? baseLicenseProvider.isCountOutRangeAccAtt(count)
            : "ins".equals(moduleCode) ? baseLicenseProvider.isCountOutRangeInsAtt(count) : ResultCode.SUCCESS;
        // A failure carries the result code's enum name as its message.
        return ResultCode.SUCCESS.equals(result) ? ZKResultMsg.successMsg() : ZKResultMsg.getFailMsg(result.name());
    }

    @Override
    public List<TreeItem> getAllParkEntranceArea() {
        List<TreeItem> items = new ArrayList<>();
        for (Att4ParkEntranceArea area : attParkDeviceService.getParkAreaByAreaAll()) {
            TreeItem item = new TreeItem(area.getId(), area.getName());
            // Every entrance area hangs under the same parent of id "0", so the areas form one
            // flat level.
            item.setParent(new TreeItem("0"));
            items.add(item);
        }
        return items;
    }

    @Override
    public int getCountByDeviceModule(String deviceModule) {
        // The count is narrowed from long to int.
        return (int) attPointDao.countByDeviceModule(deviceModule);
    }

    @Override
    public int getPointCount() {
        return (int) attPointDao.count();
    }

    /**
     * The points that the user of the session may see, but for those already selected (selectId).
     */
    @Override
    public Pager loadSelectPagerByAuthFilter(String sessionId, AttPointSelectItem searchItem, int pageIndex, int pageSize) {
        AttPointItem condition = new AttPointItem();
        condition.setPointName(searchItem.getPointName());
        condition.setDeviceModule(searchItem.getDeviceModule());
        condition.setDeviceSn(searchItem.getDevSn());
        // Limits the rows to the areas that the session's user may see.
        condition.setInAreaId(authAreaService.getAreaIdsByAuthFilter(sessionId));
        // Ids already chosen are dropped before paging, so the total counts only what can still be
        // picked.
        List<String> selected = StrUtil.strToList(searchItem.getSelectId());
        List<AttPointItem> points = getByCondition(condition).stream().filter(point -> !selected.contains(point.getId()))
            .collect(Collectors.toList());
        Pager pager = new Pager(pageIndex, pageSize);
        pager.setTotal(points.size());
        // Paging is done in memory, with pageIndex 0 as the first page: index 2 with size 10 skips
        // 20 rows and returns rows 20 to 29. The long cast keeps the product from overflowing int.
        pager.setData(points.stream().skip((long) pageIndex * pageSize).limit(pageSize).map(point -> {
            // Device names are looked up only for the rows on the page, with one module call per
            // row.
            AttPointItem device = moduleDevice(point.getDeviceModule(), point.getDeviceId());
            return new AttPointSelectItem().setId(point.getId()).setPointName(point.getPointName()).setDevSn(point.getDeviceSn())
                .setDeviceModule(point.getDeviceModule()).setDeviceName(device == null ? null : device.getDeviceName());
        }).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public AttPointItem getItemByDeviceSn(String deviceSN) {
        // Several points may share a serial number; the first that the DAO returns is taken.
        return getItemsByDeviceSn(deviceSN).stream().findFirst().orElse(null);
    }

    @Override
    public List<AttPointItem> getItemsByDeviceSn(String deviceSN) {
        return ModelUtil.copyListProperties(attPointDao.findByDeviceSn(deviceSN), AttPointItem.class);
    }

    @Override
    public AttPointItem getItemByDeviceId(String deviceId) {
        return ModelUtil.copyListProperties(attPointDao.findByDeviceId(deviceId), AttPointItem.class).stream().findFirst().orElse(null);
    }

    @Override
    public AttPointItem getItemByDeviceSnAndDoorNo(String deviceSN, Short doorNo) {
        // A door number tells apart several points on one device, such as the doors of one
        // controller.
        return ModelUtil.copyListProperties(attPointDao.findByDeviceSnAndDoorNo(deviceSN, doorNo), AttPointItem.class).stream().findFirst()
            .orElse(null);
    }

    /**
     * Takes over the points of an earlier installation.
     */
    @Override
    public void handlerTransfer(List<AttPointItem> pointList) {
        // Each point goes through saveItem, so one without a stored id gets its device details
        // from its module; an exception on one point stops the rest of the list.
        pointList.forEach(this::saveItem);
    }

    /**
     * The points that the user of the session may see, with their area, the name of their door,
     * device or channel, and the time of their last punch.
     */
    @Override
    public Pager loadPagerByAuthFilter(String sessionId, AttPointItem search, int pageIndex, int pageSize) {
        // An area filter already in the search wins; only a blank one is replaced by the session's
        // areas.
        if (StringUtils.isBlank(search.getInAreaId())) {
            search.setInAreaId(authAreaService.getAreaIdsByAuthFilter(sessionId));
        }
        Pager pager = getItemsByPage(search, pageIndex, pageSize);
        // fill changes the page's rows in place.
        fill(pager.getData());
        return pager;
    }

    /**
     * @return the rows beginIndex to endIndex (both counted from 0, both included), as the export asks
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<AttPointItem> getItemData(Class elementClass, AttPointItem item, int beginIndex, int endIndex) {
        // fill casts each row to AttPointItem, so elementClass must be that class or a subclass of
        // it.
        List<AttPointItem> points = attPointDao.getRowsBySql(elementClass, SQLUtil.getSqlByItem(item), beginIndex, endIndex);
        fill(points);
        return points;
    }

    /**
     * The pull of the points' records starts: from now for a module that has no pull behind it.
     */
    @Override
    public void initAttPointTransaction() {
        // One timestamp serves every module seeded in this call.
        String now = String.valueOf(System.currentTimeMillis());
        for (AttPoint point : attPointDao.findAll()) {
            // setIfAbsent leaves an existing mark alone, so a restart resumes from where the last
            // pull ended. The call runs once per point, so later points of a module that is
            // already seeded change nothing.
            stringRedisTemplate.opsForValue().setIfAbsent(getAttPointKey(new AttPointItem().setDeviceModule(point.getDeviceModule())), now);
        }
        // Starts only after the marks exist, so each module with points is pulled on the first
        // run.
        startPointPullTransactionTask();
    }

    /**
     * @return the key of the time (milliseconds) up to which the records of the point's module are
     *         pulled
     */
    @Override
    public String getAttPointKey(AttPointItem point) {
        // The module code is appended to a fixed prefix, so every point of one module shares one
        // key.
        return AttConstant.ATT_ATTENDPOINT_TRANSACTION + point.getDeviceModule();
    }

    @Override
    public void startPointPullTransactionTask() {
        scheduleService.startScheduleTask(this::pullPointTransactions, PULL_CRON);
    }

    @Override
    public boolean existOtherAttModule() {
        // True when any of the eight modules is present in the program, whether or not it has
        // points.
        return !getPointModule().isEmpty();
    }

    /**
     * @return the modules in the program that points can be made of
     */
    @Override
    public List<SelectItem> getPointModule() {
        // The label comes from the i18n key of the code plus "_module", for example "acc_module";
        // the value is the code itself.
        return MODULES.stream().filter(this::moduleExists)
            .map(module -> new SelectItem(I18nUtil.i18nCode(module + "_module"), module)).collect(Collectors.toList());
    }

    @Override
    public Pager getEsdcChannelSelectList(AttEsdcChannelSelectItem item, int pageIndex, int pageSize) {
        if (attGetEsdcDataService == null) {
            return new Pager(pageIndex, pageSize);
        }
        Att4EsdcChannelSelectItem condition = ModelUtil.copyProperties(item, new Att4EsdcChannelSelectItem());
        // Channels already chosen are excluded by the data service's query, not filtered here.
        condition.setIdNotIn(item.getSelectId());
        Pager pager = attGetEsdcDataService.getChannelItemList(condition, pageIndex, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), AttEsdcChannelSelectItem.class));
        return pager;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that are not found are skipped by findAllById; the result is true whether or not
        // anything was deleted.
        attPointDao.deleteAll(attPointDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as the condition's own class, so an AttPointItem condition yields
        // AttPointItem rows.
        return attPointDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Pulls the records of each module that has points, from where its last pull ended to now.
     */
    private void pullPointTransactions() {
        // One time per run, so every module is pulled up to the same instant.
        Date now = new Date();
        // Only modules that still have a point are pulled; a module whose points are all deleted
        // keeps its old mark until it gets a point again.
        for (String module : attPointDao.findAll().stream().map(AttPoint::getDeviceModule).distinct().collect(Collectors.toList())) {
            String key = getAttPointKey(new AttPointItem().setDeviceModule(module));
            String pulledTo = stringRedisTemplate.opsForValue().get(key);
            Date end = now;
            // A module with no mark, such as one whose first point was added after initialisation,
            // gets no pull on this run. Its mark is set to this run's time, so records from before
            // then are not pulled.
            if (pulledTo != null) {
                Date last = attTransactionService.pullThirdPartyRecord(module, I18nUtil.i18nCode(module + "_module"),
                    new Date(Long.parseLong(pulledTo)), now);
                // The pull returns the time it reached, and null counts as now. For a mark of
                // 10:00 and a run at 10:01 that returns 10:00:40, the next run starts from
                // 10:00:40.
                end = last == null ? now : last;
            }
            stringRedisTemplate.opsForValue().set(key, String.valueOf(end.getTime()));
        }
    }

    private boolean moduleExists(String module) {
        return moduleInfoService.isExistModuleByCode(module);
    }

    private void fill(List<?> rows) {
        // Collects the distinct, non-null area ids of the rows, so all their names come from one
        // call.
        List<String> areaIds = rows.stream().map(row -> ((AttPointItem) row).getAreaId()).filter(Objects::nonNull).distinct()
            .collect(Collectors.toList());
        Map<String, String> areaNames = new LinkedHashMap<>();
        // Skips the call when no row has an area.
        if (!areaIds.isEmpty()) {
            authAreaService.getItemsByIds(areaIds).forEach(area -> areaNames.put(area.getId(), area.getName()));
        }
        for (Object row : rows) {
            AttPointItem point = (AttPointItem) row;
            AttPointItem device = moduleDevice(point.getDeviceModule(), point.getDeviceId());
            // A park point's area id is first looked up among the parking entrance areas. When
            // that lookup gives null, or the point is not a park point, the area name comes from
            // the access areas.
            Att4ParkEntranceArea parkArea = "park".equals(point.getDeviceModule()) ? attParkDeviceService.getParkAreaByAreaId(point.getAreaId()) : null;
            point.setDeviceName(device == null ? null : device.getDeviceName());
            point.setAreaName(parkArea != null ? parkArea.getName() : areaNames.get(point.getAreaId()));
            AttTransactionItem condition = new AttTransactionItem();
            condition.setDeviceId(point.getDeviceId());
            condition.setMark(point.getDeviceModule());
            // The last punch time is taken from the first row of a one-row page of transactions
            // for this device id and module mark.
            List<?> last = attTransactionService.getItemsByPage(condition, 0, 1).getData();
            point.setLastTransactionTime(last.isEmpty() ? null : ((AttTransactionItem) last.get(0)).getAttDatetime());
        }
    }

    /**
     * @return the serial number, address, door number, name and area of the point's door, device or
     *         channel in its module, or null where the module does not know it
     */
    private AttPointItem moduleDevice(String module, String deviceId) {
        // A blank id or a null module gives null without calling any module.
        if (StringUtils.isBlank(deviceId) || module == null) {
            return null;
        }
        switch (module) {
            case "acc":
                AttSelectDoorItem door = attAccDeviceService.getAccDeviceByDeviceId(deviceId);
                // For access control, the door number and door name describe the point, not the
                // controller.
                return door == null ? null : new AttPointItem().setDeviceSn(door.getDeviceSn()).setDoorNo(door.getDoorNo())
                    .setDeviceName(door.getDoorName()).setAreaId(door.getAreaId());
            case "park":
                AttParkDeviceSelectItem park = attParkDeviceService.getParkDeviceById(deviceId);
                // A park device gives no serial number or door number; its area is its entrance
                // area.
                return park == null ? null : new AttPointItem().setIpAddress(park.getIpAddress()).setDeviceName(park.getName())
                    .setAreaId(park.getEntranceAreaId());
            case "ins":
                AttInsDeviceSelectItem ins = attInsDeviceService.getInsDeviceByDeviceId(deviceId);
                return ins == null ? null : new AttPointItem().setDeviceSn(ins.getSn()).setIpAddress(ins.getIpAddress())
                    .setDeviceName(ins.getDevName()).setAreaId(ins.getAuthAreaId());
            case "pid":
                AttPidDeviceSelectItem pid = attPidDeviceService.getPidDeviceByDeviceId(deviceId);
                return pid == null ? null : new AttPointItem().setDeviceSn(pid.getSn()).setIpAddress(pid.getIpAddress())
                    .setDeviceName(pid.getName()).setAreaId(pid.getAuthAreaId());
            case "vms":
                AttVmsDeviceSelectItem vms = attVmsDeviceService.getVmsDeviceByDeviceId(deviceId);
                return vms == null ? null : new AttPointItem().setDeviceSn(vms.getDeviceSn()).setDoorNo(vms.getChannelNo())
                    .setDeviceName(vms.getChannelName()).setAreaId(vms.getAuthAreaId());
            case "psg":
                // This module offers only a lookup by list, so the single id is wrapped in a list
                // and the first match is taken.
                AttPsgDeviceSelectItem psg = attPsgDeviceService.getPsgDeviceByDeviceIds(List.of(deviceId)).stream().findFirst().orElse(null);
                return psg == null ? null : new AttPointItem().setDeviceSn(psg.getDeviceSn()).setDoorNo(psg.getGateNo())
                    .setDeviceName(psg.getName()).setAreaId(psg.getAuthAreaId());
            case "ivs":
                AttIvsDeviceSelectItem ivs = attIvsDeviceService.getIvsDeviceByDeviceId(deviceId);
                // An ivs device gives no area, so a new ivs point keeps only the area that the
                // form gave.
                return ivs == null ? null : new AttPointItem().setIpAddress(ivs.getDeviceIp()).setDeviceName(ivs.getName());
            case "esdc":
                // An absent esdc data service is treated like an unknown channel.
                Att4EsdcChannelSelectItem esdc = attGetEsdcDataService == null ? null : attGetEsdcDataService.getChannelItemByChannelId(deviceId);
                return esdc == null ? null : new AttPointItem().setIpAddress(esdc.getIpAddress()).setDeviceName(esdc.getName())
                    .setAreaId(esdc.getAuthAreaId());
            default:
                // An unknown module code gives null, so the point keeps what the form gave.
                return null;
        }
    }
}
