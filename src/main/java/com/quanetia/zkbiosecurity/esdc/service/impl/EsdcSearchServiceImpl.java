/*
 * Turns a search form into a single SearchResult. A text search asks EsdcTransactionService for
 * one page of events, then fills each result row with a device name and an event name from maps
 * built once per call from every device and every event setting. The page count is capped by the
 * size the request allows. getDeviceList is the shared base for the camera picker, the selection
 * dialog and getDeviceIds, and it filters the devices by the areas that the session allows. Person
 * lookups go through PersPersonService by person number and are copied into EsdcGetPersPersonItem.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcDeviceDao;
import com.quanetia.zkbiosecurity.esdc.service.EsdcSearchService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcGetDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcGetPersPersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem;
import com.quanetia.zkbiosecurity.esdc.vo.search.EsdcSearchRequest;
import com.quanetia.zkbiosecurity.esdc.vo.search.SearchResult;
import com.quanetia.zkbiosecurity.esdc.vo.search.SearchResultItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

/**
 * Person search over the cameras' events (ESDC_TRANSACTION) of the user's areas: by time, person number, name and
 * device, 27 a page. A search by picture is the face server's comparison, which is outside: it finds nothing here.
 * The other methods, not reached by a job yet, say so.
 */
@Service
public class EsdcSearchServiceImpl implements EsdcSearchService {
    /** the results that a page of the result screen shows */
    private static final int PAGE_SIZE = 27;

    @Autowired
    private EsdcTransactionService esdcTransactionService;
    @Autowired
    private EsdcTransactionConfigService esdcTransactionConfigService;
    @Autowired
    private EsdcDeviceDao esdcDeviceDao;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    private PersPersonService persPersonService;

    @Override
    public List<SearchResult> search(EsdcSearchRequest eventSearch, String userId) {
        // The result always carries the request's start and end times, even when no events are
        // searched.
        SearchResult result = new SearchResult();
        result.setStartTime(eventSearch.getStartTime());
        result.setEndTime(eventSearch.getEndTime());
        // The event query runs only when the picture and the image path are both blank; otherwise
        // the result goes back with times only and no rows.
        if (StringUtils.isAllBlank(eventSearch.getPicBase64(), eventSearch.getImagePath())) {
            EsdcTransactionItem condition = new EsdcTransactionItem();
            condition.setStartTime(eventSearch.getStartTime());
            condition.setEndTime(eventSearch.getEndTime());
            // trimToNull turns a blank or space-only box into null, so spaces are passed on the
            // same as an empty box.
            condition.setPin(StringUtils.trimToNull(eventSearch.getPin()));
            condition.setName(StringUtils.trimToNull(eventSearch.getName()));
            condition.setDeviceIdIn(StringUtils.trimToNull(eventSearch.getDeviceIds()));
            // The page number comes from the request and the page size is always PAGE_SIZE; the
            // user id is what pagerByAuthFilter uses to pick the areas.
            Pager pager = esdcTransactionService.pagerByAuthFilter(userId, condition, eventSearch.getPage(), PAGE_SIZE);
            // Collectors.toMap rejects null values, so a device without a name maps to an empty
            // string; a repeated device id would make it throw.
            Map<String, String> devices = esdcDeviceDao.findAll().stream().collect(Collectors.toMap(device -> device.getId(), device -> StringUtils.defaultString(device.getDeviceName())));
            // Event settings are keyed by their id, which events carry as transactionConfigId, so
            // each row needs one map lookup.
            Map<String, String> events = esdcTransactionConfigService.getByCondition(new EsdcTransactionConfigItem()).stream()
                .collect(Collectors.toMap(EsdcTransactionConfigItem::getId, config -> StringUtils.defaultString(config.getEventName())));
            // The pager's data is taken to be a list of EsdcTransactionItem.
            for (EsdcTransactionItem event : (List<EsdcTransactionItem>) pager.getData()) {
                SearchResultItem item = new SearchResultItem();
                item.setEventId(event.getId());
                item.setEventTime(event.getEventTime());
                item.setPin(event.getPin());
                item.setName(event.getName());
                item.setDeviceId(event.getDeviceId());
                // An event whose device is not in the map gets a null device name, and the same
                // holds for an event name whose setting is missing.
                item.setDeviceName(devices.get(event.getDeviceId()));
                item.setAreaId(event.getAreaId());
                item.setEventType(event.getEventCode());
                item.setEventName(events.get(event.getTransactionConfigId()));
                item.setCaptureImagePath(event.getCaptureImage());
                result.addResult(item);
            }
            // Pages are rounded up, then capped by how many whole pages the request's size holds:
            // 60 events give (60 + 26) / 27 = 3, and a size of 54 allows 54 / 27 = 2, so totalPage
            // is 2; a size below 27 gives 0.
            result.setTotalPage(Math.min((pager.getTotal() + PAGE_SIZE - 1) / PAGE_SIZE, eventSearch.getSize() / PAGE_SIZE));
        }
        List<SearchResult> results = new ArrayList<>();
        // The list always holds exactly this one result.
        results.add(result);
        return results;
    }

    /**
     * search always returns a one-element list, so get(0) cannot fail.
     */
    @Override
    public SearchResult searchByType(EsdcSearchRequest eventSearch, String type) {
        // one kind of result: the events that the search finds
        return search(eventSearch, type).get(0);
    }

    @Override
    public LinkedHashMap<Map<String, Date>, SearchResult> searchByPage(EsdcSearchRequest search) {
        throw new UnsupportedOperationException("EsdcSearchService.searchByPage");
    }

    @Override
    public String getCreator(String lastEvent) {
        throw new UnsupportedOperationException("EsdcSearchService.getCreator");
    }

    /**
     * A blank number returns null without a query; otherwise the first person found for that
     * number is used, or null when there is none.
     */
    @Override
    public EsdcGetPersPersonItem getPersonInfo(String searchId) {
        // the person of the number
        return StringUtils.isBlank(searchId) ? null : persPersonService.getItemsByPins(List.of(searchId)).stream().findFirst()
            .map(person -> ModelUtil.copyProperties(person, new EsdcGetPersPersonItem())).orElse(null);
    }

    /**
     * defaultString turns a null name into an empty string.
     */
    @Override
    public List<EsdcGetPersPersonItem> getPersonInfo() {
        // every person, for the search's person picker (a person without a name is listed with an empty one)
        return persPersonService.getByCondition(new PersPersonItem()).stream()
            .map(person -> ModelUtil.copyProperties(person, new EsdcGetPersPersonItem()))
            .map(item -> item.setName(StringUtils.defaultString(item.getName()))).collect(Collectors.toList());
    }

    @Override
    public List<EsdcGetDeviceItem> getDeviceList(String sessionId) {
        // the cameras of the user's areas
        String areaIds = authSessionProvider.getAreaIdsByAuthFilter(sessionId);
        // When the session has no area ids, areas stays null and the filter below keeps every
        // device.
        List<String> areas = StringUtils.isBlank(areaIds) ? null : StrUtil.strToList(areaIds);
        // Only the id, serial number, name, IP address and area are copied to each picker item.
        return esdcDeviceDao.findAll().stream().filter(device -> areas == null || areas.contains(device.getAreaId()))
            .map(device -> new EsdcGetDeviceItem().setId(device.getId()).setDeviceSn(device.getSn()).setDeviceName(device.getDeviceName())
                .setDeviceIp(device.getIpAddress()).setAreaId(device.getAreaId()))
            .collect(Collectors.toList());
    }

    @Override
    public String saveTemporaryFile(String file) {
        throw new UnsupportedOperationException("EsdcSearchService.saveTemporaryFile");
    }

    @Override
    public Map<String, Object> getEventDetail(String deviceId, String userId) {
        // the event and the person whose number it carries
        Map<String, Object> detail = new HashMap<>();
        EsdcTransactionItem event = esdcTransactionService.getItemByIdNoBuild(userId);
        // The map always holds eventItem, possibly null; persPersonItem is added only when the
        // event carries a person number and a person with that number exists.
        detail.put("eventItem", event);
        if (event != null && StringUtils.isNotBlank(event.getPin())) {
            persPersonService.getItemsByPins(List.of(event.getPin())).stream().findFirst()
                .ifPresent(person -> detail.put("persPersonItem", ModelUtil.copyProperties(person, new EsdcGetPersPersonItem())));
        }
        return detail;
    }

    @Override
    public Pager getSelectDevice(String deviceId, EsdcGetDeviceItem deviceItem) {
        // the user's cameras that the dialog has not chosen yet, by name
        List<String> chosen = StrUtil.strToList(deviceItem.getSelectId());
        // Devices already in the comma list selectId are dropped. A blank name keeps the rest;
        // otherwise a name must contain the typed text, ignoring case.
        List<EsdcGetDeviceItem> devices = getDeviceList(deviceId).stream().filter(device -> !chosen.contains(device.getId()))
            .filter(device -> StringUtils.isBlank(deviceItem.getDeviceName()) || StringUtils.containsIgnoreCase(device.getDeviceName(), deviceItem.getDeviceName()))
            .collect(Collectors.toList());
        Pager pager = new Pager();
        pager.setData(devices);
        // The total is the size of the filtered list and the data is the whole list, with no
        // paging.
        pager.setTotal(devices.size());
        return pager;
    }

    @Override
    public Map getPersonInfoByImage(String image, String personId) {
        throw new UnsupportedOperationException("EsdcSearchService.getPersonInfoByImage");
    }

    /**
     * Ids are joined with commas, giving an empty string when there is no camera.
     */
    @Override
    public String getDeviceIds(String deviceId) {
        // the ids of the user's cameras
        return getDeviceList(deviceId).stream().map(EsdcGetDeviceItem::getId).collect(Collectors.joining(","));
    }
}
