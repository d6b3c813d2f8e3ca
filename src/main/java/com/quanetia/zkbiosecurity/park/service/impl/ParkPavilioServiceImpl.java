/*
 * Manages booths: their records, the registration and activation of their clients, lookups by id,
 * address, code, channel and area, and related cache entries. Saves merge the non-null form fields
 * into a new or loaded booth and resolve its entrance area. Queries build a ParkPavilioItem
 * condition that getByCondition turns into SQL with SQLUtil. The client mode is cached by IP
 * address and the on-line status by booth id, so updatePavilioState saves the booth before it
 * rewrites the mode cache. freeAvoptions works out which video windows from 1 to the configured
 * video count a booth's cameras leave free. toSelect and toTree convert booths for selection lists
 * and trees.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkChannelDao;
import com.quanetia.zkbiosecurity.park.dao.ParkPavilioDao;
import com.quanetia.zkbiosecurity.park.model.ParkChannel;
import com.quanetia.zkbiosecurity.park.model.ParkDevice;
import com.quanetia.zkbiosecurity.park.model.ParkPavilio;
import com.quanetia.zkbiosecurity.park.model.ParkVidChannel;
import com.quanetia.zkbiosecurity.park.service.ParkPavilioService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTerminalManageItem;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.dao.ParkEntranceAreaDao;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import java.util.ArrayList;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkPavilioServiceImpl implements ParkPavilioService {

    @Autowired
    private ParkEntranceAreaDao parkEntranceAreaDao;

    @Autowired
    private ParkParamsService parkParamsService;

    @Autowired
    private ParkCacheService parkCacheService;

    @Autowired
    private ParkPavilioDao parkPavilioDao;

    @Autowired
    private ParkChannelDao parkChannelDao;

    @Override
    public List<ParkDeviceOpRecordItem> saveItem(ParkPavilioItem form, String id) {
        // A blank id, or one with no stored booth, gives a new booth.
        ParkPavilio pavilio = StringUtils.isBlank(form.getId()) ? new ParkPavilio()
            : parkPavilioDao.findById(form.getId()).orElseGet(ParkPavilio::new);
        ModelUtil.copyPropertiesIgnoreNull(form, pavilio);
        // The entrance area is resolved after the copy; a blank or unknown entrance area id clears
        // it.
        pavilio.setParkEntranceArea(StringUtils.isBlank(form.getEntranceAreaId()) ? null
            : parkEntranceAreaDao.findById(form.getEntranceAreaId()).orElse(null));
        parkPavilioDao.save(pavilio);
        // The caller's form receives the saved booth's id.
        form.setId(pavilio.getId());
        // No booth client is reached from here: no operation is sent.
        return new ArrayList<>();
    }

    @Override
    public List<ParkDeviceOpRecordItem> saveItem(ParkPavilioItem form, String id, String mac) {
        // the model keeps no MAC address of the booth
        return saveItem(form, id);
    }

    @Override
    public List<ParkPavilioItem> getByCondition(ParkPavilioItem mproPavilioItem) {
        return parkPavilioDao.getItemsBySql(ParkPavilioItem.class, SQLUtil.getSqlByItem(mproPavilioItem));
    }

    @Override
    public ParkPavilioItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkPavilioItem condition = new ParkPavilioItem();
        condition.setId(id);
        condition.setEquals(true);
        // The first booth matching the id, or null when none does; a blank id returns null above
        // without a query.
        return parkPavilioDao.getItemsBySql(ParkPavilioItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public void reset(String id) {
        // the booths' clients are registered anew: their registration codes are cleared and they are not activated
        List<ParkPavilio> pavilios = parkPavilioDao.findAllById(StrUtil.strToList(id));
        pavilios.forEach(pavilio -> pavilio.setRegistrationCode(null).setActivationState(ParkConstants.PAVILIO_INACTIVATED));
        parkPavilioDao.saveAll(pavilios);
    }

    @Override
    public List<SelectItem> getAllPavilio() {
        return toSelect(getByCondition(new ParkPavilioItem()));
    }

    @Override
    public boolean isNotExist(String name) {
        ParkPavilioItem condition = new ParkPavilioItem();
        condition.setName(name);
        condition.setEquals(true);
        // A blank name counts as not existing. Otherwise the result is true only when no booth has
        // this name. The address and registration code checks below follow the same rule.
        return StringUtils.isBlank(name) || getByCondition(condition).isEmpty();
    }

    @Override
    public boolean isNotExistIP(String ip) {
        ParkPavilioItem condition = new ParkPavilioItem();
        condition.setIpAddress(ip);
        condition.setEquals(true);
        return StringUtils.isBlank(ip) || getByCondition(condition).isEmpty();
    }

    @Override
    public boolean isNotExistCode(String code) {
        ParkPavilioItem condition = new ParkPavilioItem();
        condition.setRegistrationCode(code);
        condition.setEquals(true);
        return StringUtils.isBlank(code) || getByCondition(condition).isEmpty();
    }

    @Override
    public ParkPavilioItem getPavilioByChannelId(String channelId) {
        // A null channelId becomes an empty string because findById rejects null. A missing
        // channel, or a channel with no booth, gives null. A booth that is found is read again as
        // an item through getItemById.
        return parkChannelDao.findById(StringUtils.defaultString(channelId)).map(ParkChannel::getParkPavilio)
            .map(pavilio -> getItemById(pavilio.getId())).orElse(null);
    }

    @Override
    public ParkPavilioItem getPavilioByIpAddress(String ipAddress) {
        // A blank address gives null without a query; otherwise the result is the first booth with
        // this address.
        if (StringUtils.isBlank(ipAddress)) {
            return null;
        }
        ParkPavilioItem condition = new ParkPavilioItem();
        condition.setIpAddress(ipAddress);
        condition.setEquals(true);
        return parkPavilioDao.getItemsBySql(ParkPavilioItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<SelectItem> getAvoptionByEditAndOther(String pavilioId, String areaId, String authId) {
        // the booth's video windows that none of its channels' cameras shows, the edited camera's window and not the other's
        return freeAvoptions(pavilioId, areaId, authId, channel -> channel.getParkDeviceSet().stream().map(ParkDevice::getAvoption));
    }

    @Override
    public List<SelectItem> getAvoptionByEditAndOtherAccModel(String pavilioId, String areaId, String authId) {
        // as getAvoptionByEditAndOther, for the video channels of the access control model
        return freeAvoptions(pavilioId, areaId, authId, channel -> channel.getParkVidChannelSet().stream().map(ParkVidChannel::getAvoption));
    }

    @Override
    public ParkTerminalManageItem getTerminalParameter(String deviceId) {
        ParkPavilioItem condition = new ParkPavilioItem();
        condition.setIpAddress(deviceId);
        condition.setEquals(true);
        // deviceId is matched against the booth's IP address. A blank deviceId skips the query,
        // and the item then reports no current booth.
        ParkPavilioItem pavilio = StringUtils.isBlank(deviceId) ? null
            : parkPavilioDao.getItemsBySql(ParkPavilioItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
        // The default plate comes from the parameters whether or not a booth was found.
        ParkTerminalManageItem item = new ParkTerminalManageItem().setCurrPavilio(pavilio != null)
            .setDefaultPlate(parkParamsService.getDefaultPlate());
        if (pavilio != null) {
            // The manual gate flag is true only for the value 1, so null or any other value gives
            // false. A null client mode gives a null mode string.
            item.setPavilioIP(pavilio.getIpAddress()).setPavilioName(pavilio.getName())
                .setParkingAreaId(pavilio.getParkingAreaId()).setParkingAreaName(pavilio.getParkingAreaName())
                .setOpengagebyhandFlag(Short.valueOf((short) 1).equals(pavilio.getOpengagebyhandFlag()))
                .setPavilioMode(pavilio.getClientMode() == null ? null : pavilio.getClientMode().toString());
        }
        return item;
    }

    @Override
    public void setPavilioModeToCache() {
        for (ParkPavilio pavilio : parkPavilioDao.findAll()) {
            // Booths without an address or without a client mode get no cache entry. The key is
            // PARK_PAVILIO_MODE followed by the address.
            if (StringUtils.isNotBlank(pavilio.getIpAddress()) && pavilio.getClientMode() != null) {
                parkCacheService.set(ParkConstants.PARK_PAVILIO_MODE + pavilio.getIpAddress(), pavilio.getClientMode().toString(), 0);
            }
        }
    }

    @Override
    public ParkPavilioItem getPavilioByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        ParkPavilioItem condition = new ParkPavilioItem();
        condition.setRegistrationCode(code);
        condition.setEquals(true);
        // A blank code returns null; otherwise the result is the first booth with this
        // registration code.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<TreeItem> getPavilioTree() {
        return toTree(getByCondition(new ParkPavilioItem()));
    }

    @Override
    public void updatePavilioState(String recordoutId, String recordoutName) {
        // the booth (its id) registered by its client from its address (the second argument): the
        // address kept, the booth activated as a client's booth and on line
        parkPavilioDao.findById(recordoutId).ifPresent(pavilio -> parkPavilioDao.save(pavilio.setIpAddress(recordoutName)
            .setActivationState(ParkConstants.PAVILIO_ACTIVE).setClientMode(ParkConstants.PAVILIO_CS)));
        // The status is keyed by booth id. The mode cache is rebuilt after the save, so it
        // includes this booth's new address and client mode.
        parkCacheService.set(ParkConstants.PARK_PAVILIO_STATUS + recordoutId, "onLine", 0);
        setPavilioModeToCache();
    }

    @Override
    public List<SelectItem> getAllPavilioByArea(String areaId) {
        ParkPavilioItem condition = new ParkPavilioItem().setParkingAreaId(areaId);
        condition.setEquals(true);
        // A blank area returns an empty list without querying, even though the condition was
        // already built.
        return StringUtils.isBlank(areaId) ? new ArrayList<>() : toSelect(getByCondition(condition));
    }

    @Override
    public List<ParkPavilioItem> getParkPavilioItemsByIds(Collection<String> ids) {
        throw new UnsupportedOperationException("ParkPavilioService.getParkPavilioItemsByIds");
    }

    @Override
    public void synPavilioToCloud() {
        throw new UnsupportedOperationException("ParkPavilioService.synPavilioToCloud");
    }

    @Override
    public boolean isExistCSClient() {
        ParkPavilioItem condition = new ParkPavilioItem().setClientMode(ParkConstants.PAVILIO_CS);
        // True when the query finds at least one booth whose client mode is PAVILIO_CS.
        return !getByCondition(condition).isEmpty();
    }

    @Override
    public void setCSLanguage(String clientAuthId, String language) {
        // The language is cached under PARK_PAVILIO_LANGUAGE followed by the client id, and
        // getCSLanguage reads it back.
        parkCacheService.set(ParkConstants.PARK_PAVILIO_LANGUAGE + clientAuthId, language, 0);
    }

    @Override
    public String getCSLanguage(String clientAuthId) {
        // a client that set no language gets the platform's
        return StringUtils.defaultIfBlank(parkCacheService.getStr(ParkConstants.PARK_PAVILIO_LANGUAGE + clientAuthId),
            LocaleContextHolder.getLocale().toString());
    }

    @Override
    public ParkPavilioItem findById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkPavilioItem condition = new ParkPavilioItem();
        condition.setId(id);
        condition.setEquals(true);
        // Same lookup as getItemById: null for a blank id, otherwise the first booth matching the
        // id.
        return parkPavilioDao.getItemsBySql(ParkPavilioItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<ParkPavilioItem> findAll() {
        throw new UnsupportedOperationException("ParkPavilioService.findAll");
    }

    @Override
    public long getCount() {
        throw new UnsupportedOperationException("ParkPavilioService.getCount");
    }

    @Override
    public void updatePavilionMode2Client() {
        throw new UnsupportedOperationException("ParkPavilioService.updatePavilionMode2Client");
    }

    @Override
    public void handlerTransfer(List<ParkPavilioItem> parkPavilioList) {
        throw new UnsupportedOperationException("ParkPavilioService.handlerTransfer");
    }

    @Override
    public List<SelectItem> getAllPavilioList(String filter) {
        // the booths of the parking lots that the user sees
        return toSelect(getByCondition(new ParkPavilioItem().setParkingLotInfIdIn(filter)));
    }

    @Override
    public List<TreeItem> getPavilioTreeList(String filter) {
        // The same booths as getAllPavilioList, returned as tree nodes.
        return toTree(getByCondition(new ParkPavilioItem().setParkingLotInfIdIn(filter)));
    }

    /** The windows from 1 to the booth's video count that the booth's cameras leave free. */
    private List<SelectItem> freeAvoptions(String pavilioId, String editAvoption, String otherAvoption,
        Function<ParkChannel, Stream<Short>> avoptions) {
        // Windows are compared as strings, so each Short becomes text such as "2". Nulls are
        // dropped, and a missing booth gives an empty set.
        Set<String> used = parkPavilioDao.findById(StringUtils.defaultString(pavilioId)).map(pavilio -> pavilio.getParkChannelSet().stream()
            .flatMap(avoptions).filter(Objects::nonNull).map(String::valueOf).collect(Collectors.toSet())).orElseGet(HashSet::new);
        // The edited camera's own window is freed so that it can keep it, and the other camera's
        // window is marked taken. Example: video count 4, cameras on 1 and 3, edit "3", other "2".
        // The used set goes from {1,3} to {1} to {1,2}, leaving 3 and 4.
        used.remove(editAvoption);
        used.add(otherAvoption);
        // A video count below 1 gives an empty range and so an empty list. Each free window serves
        // as both label and value.
        return IntStream.rangeClosed(1, parkParamsService.getVideoCount()).mapToObj(String::valueOf).filter(window -> !used.contains(window))
            .map(window -> new SelectItem(window, window)).collect(Collectors.toList());
    }

    private static List<SelectItem> toSelect(List<ParkPavilioItem> pavilios) {
        // Each booth becomes a SelectItem built from its name and then its id.
        return pavilios.stream().map(pavilio -> new SelectItem(pavilio.getName(), pavilio.getId())).collect(Collectors.toList());
    }

    private static List<TreeItem> toTree(List<ParkPavilioItem> pavilios) {
        // Each booth becomes a TreeItem built from its id and then its name, the reverse order of
        // toSelect.
        return pavilios.stream().map(pavilio -> new TreeItem(pavilio.getId(), pavilio.getName())).collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are skipped, and the method returns true in every case.
        parkPavilioDao.deleteAll(parkPavilioDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's runtime class.
        return parkPavilioDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
