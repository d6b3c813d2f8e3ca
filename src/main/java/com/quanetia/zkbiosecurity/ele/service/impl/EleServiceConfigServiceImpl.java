/*
 * Manages destination-control system configs: saving with name, server-address and licence checks,
 * listing, paging, enabling and disabling, and building select lists and trees. Reads for a
 * session's user go through filterUserId, which puts the user id on the condition item unless the
 * session is a superuser's or cannot be resolved, and then through SQL built from that item. Floor
 * names come from getServiceFloorName, which the floor tree calls once per floor, each call
 * loading the config again. Lists that depend on the maker pick one of the constant maps by maker
 * code and translate its labels through I18nUtil.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.constants.EleIntegrationConstants;
import com.quanetia.zkbiosecurity.ele.constants.EleKoneConstants;
import com.quanetia.zkbiosecurity.ele.constants.EleMitsubishiConstants;
import com.quanetia.zkbiosecurity.ele.constants.EleMitsubishiELSGWConstants;
import com.quanetia.zkbiosecurity.ele.dao.EleServiceConfigDao;
import com.quanetia.zkbiosecurity.ele.integration.vo.EleCacheServiceConfigItem;
import com.quanetia.zkbiosecurity.ele.model.EleServiceConfig;
import com.quanetia.zkbiosecurity.ele.service.EleLicensePointsCheckService;
import com.quanetia.zkbiosecurity.ele.service.EleServiceConfigService;
import com.quanetia.zkbiosecurity.ele.vo.EleServiceConfigItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The lift makers' destination-control systems (DCS) that the lifts work with: their servers, the
 * floors they serve and how their names are made, the call types and sides that each maker
 * offers. Their servers are outside; a new one counts against the licence's DCS points.
 */
@Service
@Transactional
public class EleServiceConfigServiceImpl implements EleServiceConfigService {

    @Autowired
    private EleServiceConfigDao eleServiceConfigDao;
    /**
     * Consulted only when a new system is saved.
     */
    @Autowired
    private EleLicensePointsCheckService eleLicensePointsCheckService;
    /**
     * Resolves a session id to its security subject for filterUserId.
     */
    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Override
    public EleServiceConfigItem getItemById(String id) {
        // A blank id gives null without a query.
        return StringUtils.isBlank(id) ? null : getByCondition(new EleServiceConfigItem(id)).stream().findFirst().orElse(null);
    }

    /** Keeps the system: its name and servers once each, a new one only within the licence's points. */
    @Override
    public ZKResultMsg saveItem(EleServiceConfigItem item) {
        // Null here means a new system. That covers a blank id and also a non-blank id with no
        // stored row.
        EleServiceConfig config = StringUtils.isBlank(item.getId()) ? null : eleServiceConfigDao.findById(item.getId()).orElse(null);
        EleServiceConfig named = StringUtils.isBlank(item.getName()) ? null : eleServiceConfigDao.findByName(item.getName());
        // A different row with the same name refuses the save, but a match on the row being edited
        // is allowed. A blank name skips the check.
        if (named != null && (config == null || !named.getId().equals(config.getId()))) {
            return ZKResultMsg.failMsg("common_prompt_existName");
        }
        if (config == null) {
            // Only new systems use up licence points. A null answer is treated as a failure.
            ZKResultMsg licence = eleLicensePointsCheckService.checkEleDcsAllowCount();
            if (licence == null || !licence.isSuccess()) {
                return licence == null ? ZKResultMsg.failMsg() : licence;
            }
            // New systems start enabled. Their id is null, so the id restored after the copy stays
            // null and the store assigns one.
            config = new EleServiceConfig().setEnabled(true);
        }
        // The address is checked only when it changes, against the main and backup addresses of
        // every row. For a new system, any non-blank address is checked; a blank address passes
        // because isExistServerIp returns false for it.
        if (!Objects.equals(item.getServerIp(), config.getServerIp()) && isExistServerIp(item.getServerIp())) {
            return ZKResultMsg.failMsg("common_prompt_existIp");
        }
        // Saving the id and restoring it after the copy keeps the item's id from replacing the
        // stored one.
        String id = config.getId();
        ModelUtil.copyPropertiesIgnoreNull(item, config);
        config.setId(id);
        eleServiceConfigDao.save(config);
        item.setId(config.getId());
        // On success the result carries the saved id.
        return new ZKResultMsg(config.getId());
    }

    /** the user whose areas limit the rows; none for a superuser */
    private String filterUserId(String sessionId) {
        SecuritySubject subject = StringUtils.isBlank(sessionId) ? null : authSessionServcie.getSecuritySubject(sessionId);
        // A blank session id, an unknown session and a superuser all give null.
        // Boolean.TRUE.equals treats a null superuser flag as not a superuser.
        return subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId();
    }

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, EleServiceConfigItem item, int offset, int limit) {
        // Replaces any user id the caller had put on the item.
        item.setUserId(filterUserId(sessionId));
        return getItemsByPage(item, offset, limit);
    }

    /** the number of floors that the system serves */
    @Override
    public short getIntegrationFloorNoEx(String serviceId) {
        EleServiceConfig config = StringUtils.isBlank(serviceId) ? null : eleServiceConfigDao.findById(serviceId).orElse(null);
        // A blank or unknown id, or a null floor count, gives 0. shortValue narrows the count to
        // 16 bits, so counts above 32767 wrap.
        return config == null || config.getFloorCount() == null ? 0 : config.getFloorCount().shortValue();
    }

    /**
     * @return the name of the system's floor of that number (from 1): the start tag (B, L, "-" or
     *         none) before the number counted from the start count; with matchType 0 the number
     *         alone
     */
    @Override
    public String getServiceFloorName(int floorNo, String id, int matchType) {
        EleServiceConfig config = StringUtils.isBlank(id) ? null : eleServiceConfigDao.findById(id).orElse(null);
        // Without a config, or with matchType 0, the floor number is returned as it is.
        if (config == null || matchType == 0) {
            return String.valueOf(floorNo);
        }
        // A null start count counts from 1.
        int start = config.getFloorNameStartCount() == null ? 1 : config.getFloorNameStartCount();
        String tag = StringUtils.defaultString(config.getFloorNameStartTag());
        // Each start-tag index selects its tag. Any other value, including a null tag turned into
        // an empty string, gives no prefix.
        String prefix = EleIntegrationConstants.FLOOR_NAME_START_TAG_INDEX_B.equals(tag) ? EleIntegrationConstants.FLOOR_NAME_START_TAG_B
            : EleIntegrationConstants.FLOOR_NAME_START_TAG_INDEX_L.equals(tag) ? EleIntegrationConstants.FLOOR_NAME_START_TAG_L
                : EleIntegrationConstants.FLOOR_NAME_START_TAG_INDEX_MINUS.equals(tag) ? EleIntegrationConstants.FLOOR_NAME_START_TAG_MINUS : "";
        // Example: a start count of -2 with no tag names floor 1 "-2" and floor 3 "0". With the B
        // tag index and a start count of 1, floor 4 is the B tag followed by 4.
        return prefix + (start + floorNo - 1);
    }

    @Override
    public List<EleServiceConfigItem> getByCondition(EleServiceConfigItem item) {
        return eleServiceConfigDao.getItemsBySql(EleServiceConfigItem.class, SQLUtil.getSqlByItem(item));
    }

    /** @return true when a system has the name (as the form's check sends it) */
    @Override
    public boolean isExistName(String name) {
        // A blank name gives false without a query.
        return StringUtils.isNotBlank(name) && eleServiceConfigDao.findByName(name) != null;
    }

    @Override
    public List<EleServiceConfigItem> getItemsByIds(List<String> ids) {
        // Null or empty ids give a new empty list; ids with no row are left out of the result.
        return ids == null || ids.isEmpty() ? new ArrayList<>()
            : ModelUtil.copyListProperties(eleServiceConfigDao.findAllById(ids), EleServiceConfigItem.class);
    }

    /** every lift maker, by name */
    @Override
    public List<SelectItem> getManufacturerList() {
        // Copying into a TreeMap orders the makers by the map's keys. Each label is the maker's
        // type code translated, or the maker itself when the type map has no entry for it; the
        // value is the maker.
        return new TreeMap<>(EleIntegrationConstants.ELE_MANUFACTURER_MAP).values().stream()
            .map(maker -> new SelectItem(I18nUtil.i18nCode(EleIntegrationConstants.ELE_MANUFACTURER_TYPE.getOrDefault(maker, maker)), maker))
            .collect(Collectors.toList());
    }

    @Override
    public boolean isExistServerIp(String ip) {
        // The same ip is passed for both fields, so a match on either the main or the backup
        // address counts.
        return StringUtils.isNotBlank(ip) && eleServiceConfigDao.existsByServerIpOrBackupServerIp(ip, ip);
    }

    @Override
    public List<SelectItem> getServiceConfigSelectItemList() {
        // Every system is listed, enabled or not, with no user filter.
        return eleServiceConfigDao.findAll().stream().map(config -> new SelectItem(config.getName(), config.getId()))
            .collect(Collectors.toList());
    }

    @Override
    public List<EleServiceConfigItem> getServiceConfigItemsByCondition(EleServiceConfigItem condition) {
        return getByCondition(condition);
    }

    @Override
    public EleServiceConfigItem getServiceConfigItemById(String id) {
        return getItemById(id);
    }

    @Override
    public EleCacheServiceConfigItem getCacheServiceConfigItem(String id) {
        EleServiceConfig config = StringUtils.isBlank(id) ? null : eleServiceConfigDao.findById(id).orElse(null);
        // A blank or unknown id gives null.
        return config == null ? null : ModelUtil.copyProperties(config, new EleCacheServiceConfigItem());
    }

    /** the systems that are enabled */
    @Override
    public List<EleCacheServiceConfigItem> getCacheServiceConfigList() {
        // A null enabled flag counts as disabled.
        return eleServiceConfigDao.findAll().stream().filter(config -> Boolean.TRUE.equals(config.getEnabled()))
            .map(config -> ModelUtil.copyProperties(config, new EleCacheServiceConfigItem())).collect(Collectors.toList());
    }

    /**
     * @return the state of the system of that server: 0 (not connected; the lift makers' servers
     *         are outside and are not reached from here), null for an unknown server
     */
    @Override
    public Short getStatusByServiceIp(String ip, Integer port) {
        // Only the main server address is compared, plus the stand port when port is given. A null
        // ip matches rows whose address is null.
        return eleServiceConfigDao.findAll().stream().anyMatch(config -> Objects.equals(config.getServerIp(), ip)
            && (port == null || Objects.equals(config.getStandPort(), port))) ? (short) 0 : null;
    }

    /** the systems the session's user may see, each with its floors by name */
    @Override
    public List<TreeItem> createServiceFloorTree(String sessionId) {
        // Floor nodes go into the list before their system's node, and each floor node points to
        // its parent through setParent.
        List<TreeItem> tree = new ArrayList<>();
        EleServiceConfigItem condition = new EleServiceConfigItem();
        condition.setUserId(filterUserId(sessionId));
        for (EleServiceConfigItem config : getByCondition(condition)) {
            TreeItem node = new TreeItem(config.getId(), config.getName());
            // A null floor count gives the system no floor nodes.
            int floors = config.getFloorCount() == null ? 0 : config.getFloorCount();
            for (int floorNo = 1; floorNo <= floors; floorNo++) {
                // Floor ids join the config id and the number, so config c1 with 3 floors gives
                // c1_1, c1_2 and c1_3. Names use matchType 1, so the start tag and start count
                // apply.
                TreeItem floor = new TreeItem(config.getId() + "_" + floorNo, getServiceFloorName(floorNo, config.getId(), 1));
                floor.setParent(node);
                tree.add(floor);
            }
            tree.add(node);
        }
        return tree;
    }

    /** the call types of the lift maker */
    @Override
    public List<SelectItem> getCallTypeByManufacturer(String manufacturer) {
        // Three maker codes have their own call-type maps. Any other maker, null included, gets
        // the normal call types.
        Map<?, String> types = EleIntegrationConstants.ELE_MANUFACTURER_KONE.equals(manufacturer) ? EleKoneConstants.KONE_RCGIF_CALL_TYPE
            : EleIntegrationConstants.ELE_MANUFACTURER_MITSUBISHI.equals(manufacturer) ? EleMitsubishiConstants.MITSUBISHI_CALL_TYPE
                : EleIntegrationConstants.ELE_MANUFACTURER_MITSUBISHIELSGW.equals(manufacturer) ? EleMitsubishiELSGWConstants.CALL_TYPE
                    : EleIntegrationConstants.NORMAL_CALL_TYPE;
        // The label is the translated name and the value is the key as a string, in the map's own
        // order.
        return types.entrySet().stream().map(type -> new SelectItem(I18nUtil.i18nCode(type.getValue()), String.valueOf(type.getKey())))
            .collect(Collectors.toList());
    }

    @Override
    public Boolean isExistEleDCS() {
        // Any row counts, enabled or not.
        return eleServiceConfigDao.count() > 0;
    }

    /** the lift makers whose systems the licence names */
    @Override
    public List<SelectItem> getLicenseManufacturerList() {
        // The map's keys become the values and its translated names become the labels.
        return EleIntegrationConstants.ELE_MANUFACTURER_TYPE.entrySet().stream()
            .map(maker -> new SelectItem(I18nUtil.i18nCode(maker.getValue()), maker.getKey())).collect(Collectors.toList());
    }

    /** the lift makers whose readers are inside the cars: every maker */
    @Override
    public List<SelectItem> getInternalManufacturerList() {
        return getManufacturerList();
    }

    @Override
    public int getServiceConfigCount() {
        // The count is narrowed from long to int.
        return (int) eleServiceConfigDao.count();
    }

    /** the systems the session's user may see */
    @Override
    public List<TreeItem> createServiceTree(String sessionId) {
        EleServiceConfigItem condition = new EleServiceConfigItem();
        condition.setUserId(filterUserId(sessionId));
        // Same filter as the floor tree, but with one node per system and no floors.
        return getByCondition(condition).stream().map(config -> new TreeItem(config.getId(), config.getName())).collect(Collectors.toList());
    }

    /** the sides of the car that the lift maker opens */
    @Override
    public List<SelectItem> getSourceSideList(String manufacturer) {
        // One maker code has its own side map. Every other maker, null included, gets the other
        // map.
        Map<?, String> sides = EleIntegrationConstants.ELE_MANUFACTURER_MITSUBISHIELSGW.equals(manufacturer)
            ? EleMitsubishiELSGWConstants.OPEN_SIDE : EleKoneConstants.OPEN_SIDE;
        return sides.entrySet().stream().map(side -> new SelectItem(I18nUtil.i18nCode(side.getValue()), String.valueOf(side.getKey())))
            .collect(Collectors.toList());
    }

    @Override
    public ZKResultMsg enable(String ids) {
        // Enabling and disabling share setEnabled and differ only in the flag.
        return setEnabled(ids, true);
    }

    @Override
    public ZKResultMsg disable(String ids) {
        return setEnabled(ids, false);
    }

    private ZKResultMsg setEnabled(String ids, boolean enabled) {
        // Ids with no row are skipped, and each found row is saved on its own. The result is
        // success whatever was found.
        eleServiceConfigDao.findAllById(StrUtil.strToList(ids)).forEach(config -> eleServiceConfigDao.save(config.setEnabled(enabled)));
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The true result does not depend on how many rows were removed.
        eleServiceConfigDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as the condition's runtime class; page and size are passed on as given.
        return eleServiceConfigDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
