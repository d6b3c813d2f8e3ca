/*
 * Manages target alerts together with their per-module rows. MODULES is the one table that ties a
 * module code to its i18n name and to the form fields holding its tree ids. saveItem turns those
 * fields into module rows, getItemById turns the rows back into fields, and getItemsByPage turns
 * them into module names. Both the page read and the single read also resolve each alert's person
 * and car library ids to names and format its date range. getGroupList lists those libraries as
 * selectable groups, and getModuleDevTree lists what each module may watch as flat leaves.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.defence.constans.DefenceTargetAlertConstants;
import com.quanetia.zkbiosecurity.defence.dao.DefenceTargetAlertDao;
import com.quanetia.zkbiosecurity.defence.dao.DefenceTargetAlertModuleDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceTargetAlert;
import com.quanetia.zkbiosecurity.defence.model.DefenceTargetAlertModule;
import com.quanetia.zkbiosecurity.defence.service.DefenceGetInsDeviceService;
import com.quanetia.zkbiosecurity.defence.service.DefenceGetVisPlaceService;
import com.quanetia.zkbiosecurity.defence.service.DefenceTargetAlertService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetAccDeviceItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetAttDeviceItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetAttPointItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetEleDeviceItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceTargetAlertItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.defence.dao.DefenceCarLibraryDao;
import com.quanetia.zkbiosecurity.defence.dao.DefencePersonLibraryDao;
import java.util.Set;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceTargetAlertServiceImpl implements DefenceTargetAlertService {

    @Autowired
    private DefencePersonLibraryDao defencePersonLibraryDao;

    @Autowired
    private DefenceCarLibraryDao defenceCarLibraryDao;

    @Autowired
    private DefenceTargetAlertDao defenceTargetAlertDao;

    @Autowired
    private DefenceTargetAlertModuleDao defenceTargetAlertModuleDao;

    @Autowired
    private DefenceGetVisPlaceService defenceGetVisPlaceService;

    @Autowired
    private DefenceGetInsDeviceService defenceGetInsDeviceService;

    /** a module of a target alert: its code, its name, and the form's fields that hold its tree's ids (and its second tree's) */
    private record ModuleTrees(String type, String name, Function<DefenceTargetAlertItem, String> devices,
        BiConsumer<DefenceTargetAlertItem, String> setDevices, Function<DefenceTargetAlertItem, String> extend,
        BiConsumer<DefenceTargetAlertItem, String> setExtend) {
    }

    /**
     * Lookups by code take the first entry with that code, and only Att has a second tree. Adding
     * an entry here is enough for saving, reading back and the page's module names to pick up a
     * new module. The Face code is paired with the name ins, so its label key is ins_module.
     */
    private static final List<ModuleTrees> MODULES = List.of(
        new ModuleTrees(DefenceTargetAlertConstants.Acc, "acc", DefenceTargetAlertItem::getAccDeviceTree, DefenceTargetAlertItem::setAccDeviceTree, null, null),
        new ModuleTrees(DefenceTargetAlertConstants.Att, "att", DefenceTargetAlertItem::getAttDeviceTree, DefenceTargetAlertItem::setAttDeviceTree,
            DefenceTargetAlertItem::getAttPointTree, DefenceTargetAlertItem::setAttPointTree),
        new ModuleTrees(DefenceTargetAlertConstants.Park, "park", DefenceTargetAlertItem::getParkDeviceTree, DefenceTargetAlertItem::setParkDeviceTree, null, null),
        new ModuleTrees(DefenceTargetAlertConstants.Ele, "ele", DefenceTargetAlertItem::getEleDeviceTree, DefenceTargetAlertItem::setEleDeviceTree, null, null),
        new ModuleTrees(DefenceTargetAlertConstants.Vis, "vis", DefenceTargetAlertItem::getVisPlaceTree, DefenceTargetAlertItem::setVisPlaceTree, null, null),
        new ModuleTrees(DefenceTargetAlertConstants.Vid, "vid", DefenceTargetAlertItem::getVidTaskTree, DefenceTargetAlertItem::setVidTaskTree, null, null),
        new ModuleTrees(DefenceTargetAlertConstants.Face, "ins", DefenceTargetAlertItem::getInsDeviceTree, DefenceTargetAlertItem::setInsDeviceTree, null, null));

    @Override
    public Pager getItemsByPage(BaseItem item, int pageNo, int pageSize) {
        // The condition's runtime class sets the row type, and the cast below takes it to be
        // DefenceTargetAlertItem.
        Pager pager = defenceTargetAlertDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNo, pageSize);
        // each alert's modules, by name (those of the page's alerts read at once)
        List<DefenceTargetAlertItem> alerts = (List<DefenceTargetAlertItem>) pager.getData();
        // An empty page skips the module query. Otherwise one query fetches the modules of every
        // alert on the page, grouped by alert id.
        Map<String, List<DefenceTargetAlertModule>> modules = alerts.isEmpty() ? Map.of() : defenceTargetAlertModuleDao
            .findByDefenceTargetAlertIdIn(alerts.stream().map(DefenceTargetAlertItem::getId).collect(Collectors.toList())).stream()
            .collect(Collectors.groupingBy(DefenceTargetAlertModule::getDefenceTargetAlertId));
        // Module codes missing from MODULES are dropped, and the rest become i18n labels joined by
        // commas. Example: an alert with Acc and Att rows gets the labels of acc_module and
        // att_module, in the order the rows came back. An alert with no rows gets an empty string.
        alerts.forEach(alert -> alert.setModuleType(modules.getOrDefault(alert.getId(), List.of()).stream()
            .map(module -> moduleTrees(module.getModuleType())).filter(Objects::nonNull)
            .map(one -> I18nUtil.i18nCode(one.name + "_module")).collect(Collectors.joining(","))));
        // Library names and dates are filled for the whole page in one pass.
        setGroupNamesAndDates(alerts);
        return pager;
    }

    /** each alert's libraries by name (the person and car libraries of all the alerts read at once) and its active period */
    private void setGroupNamesAndDates(List<DefenceTargetAlertItem> alerts) {
        // The group ids of all alerts, deduplicated, so each library table is read only once for
        // the page.
        Set<String> ids = alerts.stream().flatMap(alert -> StrUtil.strToList(alert.getTargetGroupIds()).stream()).collect(Collectors.toSet());
        Map<String, String> names = new HashMap<>();
        defencePersonLibraryDao.findAllById(ids).forEach(library -> names.put(library.getId(), library.getLibraryName()));
        // Both tables are looked up with the same ids. If an id exists in both, the car library's
        // name, put second, is the one kept.
        defenceCarLibraryDao.findAllById(ids).forEach(library -> names.put(library.getId(), library.getLibraryName()));
        // Ids with no library found are left out of the names. The date is null when there is no
        // start. Otherwise it is the start and end formatted as YYYY_MM_DD and joined by " ~ ",
        // with defaultString turning a null end result into an empty string, so a start with no
        // end gives the start followed by " ~ ".
        alerts.forEach(alert -> alert.setTargetGroupNames(StrUtil.strToList(alert.getTargetGroupIds()).stream().map(names::get)
            .filter(Objects::nonNull).collect(Collectors.joining(",")))
            .setAlertDate(alert.getStartAlertDate() == null ? null : DateUtil.dateToString(alert.getStartAlertDate(), DateUtil.DateStyle.YYYY_MM_DD)
                + " ~ " + StringUtils.defaultString(DateUtil.dateToString(alert.getEndAlertDate(), DateUtil.DateStyle.YYYY_MM_DD))));
    }

    private static ModuleTrees moduleTrees(String type) {
        // Returns null for an unknown code, and every caller filters or checks that null.
        return MODULES.stream().filter(one -> one.type.equals(type)).findFirst().orElse(null);
    }

    @Override
    public Pager getGroupList(DefenceLibraryItem item, String type, int pageNo, int pageSize) {
        // the groups a target alert watches: the person libraries (type 1) and the car libraries (type 2)
        List<DefenceLibraryItem> groups = new ArrayList<>();
        // Person libraries come first, then car libraries, each in findAll order. The whole list
        // is built in memory before filtering and paging.
        defencePersonLibraryDao.findAll().forEach(library -> groups.add(new DefenceLibraryItem().setId(library.getId())
            .setGroupName(library.getLibraryName()).setGroupType(library.getLibraryType()).setType("1")));
        defenceCarLibraryDao.findAll().forEach(library -> groups.add(new DefenceLibraryItem().setId(library.getId())
            .setGroupName(library.getLibraryName()).setGroupType(library.getLibraryType()).setType("2")));
        // the search condition: the name contains the one given, the library type equals the one given
        groups.removeIf(group -> item != null
            && (StringUtils.isNotBlank(item.getGroupName()) && !StringUtils.containsIgnoreCase(group.getGroupName(), item.getGroupName())
                || StringUtils.isNotBlank(item.getGroupType()) && !item.getGroupType().equals(group.getGroupType())));
        Pager pager = new Pager(pageNo, pageSize);
        // Paging is done in memory with pageNo counted from zero: pageNo 2 with pageSize 10 skips
        // 20 groups and returns up to 10.
        pager.setData(groups.stream().skip((long) pageNo * pageSize).limit(pageSize).collect(Collectors.toList()));
        // The total is the count after filtering, not before it.
        pager.setTotal(groups.size());
        return pager;
    }

    /**
     * The devices, points or places of a module that a target alert may watch, one leaf each (the controller hands in
     * the module's code second and the tree's name last: attendance gives its points in attPointTree). Parking and video
     * give none: nothing maps parking's devices to the item that defence reads, and video's task item holds only an id.
     */
    @Override
    public Tree getModuleDevTree(String name, String type, String ModuleId, String deviceId, String isFullOut) {
        List<TreeItem> leaves = new ArrayList<>();
        if (DefenceTargetAlertConstants.Acc.equals(type)) {
            read(new DefenceGetAccDeviceItem()).forEach(device -> leaves.add(new TreeItem(device.getId(), device.getAlias())));
        } else if (DefenceTargetAlertConstants.Att.equals(type) && "attPointTree".equals(isFullOut)) {
            read(new DefenceGetAttPointItem()).forEach(point -> leaves.add(new TreeItem(point.getId(), point.getPointName())));
        } else if (DefenceTargetAlertConstants.Att.equals(type)) {
            read(new DefenceGetAttDeviceItem()).forEach(device -> leaves.add(new TreeItem(device.getId(), device.getDevName())));
        } else if (DefenceTargetAlertConstants.Ele.equals(type)) {
            read(new DefenceGetEleDeviceItem()).forEach(device -> leaves.add(new TreeItem(device.getId(), device.getAlias())));
        } else if (DefenceTargetAlertConstants.Vis.equals(type)) {
            defenceGetVisPlaceService.getEnterPlaceByAreaId(null).forEach(place -> leaves.add(new TreeItem(place.getId(), place.getName())));
        } else if (DefenceTargetAlertConstants.Face.equals(type)) {
            defenceGetInsDeviceService.getInsDeviceByAreaId(null).forEach(device -> leaves.add(new TreeItem(device.getId(), device.getDevName())));
        }
        // A code that matches no branch, Park and Vid included, gives a tree with no leaves.
        return new Tree(leaves);
    }

    /** the rows of another module's table that an item of defence reads (its own @From) */
    private <T extends BaseItem> List<T> read(T item) {
        // The cast is unchecked: the row type is the item's runtime class, which is T for the
        // items passed here.
        return defenceTargetAlertDao.getItemsBySql((Class<T>) item.getClass(), SQLUtil.getSqlByItem(item));
    }

    @Override
    public DefenceTargetAlertItem getItemByName(String name) {
        // With equals set, as in the id lookups, this returns the first alert found for the task
        // name, or null.
        DefenceTargetAlertItem condition = new DefenceTargetAlertItem();
        condition.setTaskName(name);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public ZKResultMsg saveItem(DefenceTargetAlertItem defenceTargetAlertItem) {
        // A blank id, or one with no stored row, starts a new alert; otherwise the stored row is
        // updated.
        DefenceTargetAlert model = StringUtils.isNotBlank(defenceTargetAlertItem.getId()) ? defenceTargetAlertDao.findById(defenceTargetAlertItem.getId()).orElse(new DefenceTargetAlert()) : new DefenceTargetAlert();
        ModelUtil.copyPropertiesIgnoreNull(defenceTargetAlertItem, model);
        defenceTargetAlertDao.save(model);
        // The id is put back on the item so that callers saving a new alert learn its id.
        defenceTargetAlertItem.setId(model.getId());
        // the modules chosen in the form (the ids of each module's tree) replace those saved
        defenceTargetAlertModuleDao.deleteByDefenceTargetAlertIdIn(List.of(model.getId()));
        // A module gets a row only when its device ids or its second tree's ids are non-blank. So
        // Att with only points chosen is still saved, and a module whose trees were cleared loses
        // its row through the delete above. Example: an Acc tree of d1,d2 and nothing else yields
        // one Acc row with deviceIds d1,d2 and null extendIds.
        for (ModuleTrees module : MODULES) {
            String devices = module.devices.apply(defenceTargetAlertItem);
            // Modules without a second tree store null extend ids.
            String extend = module.extend == null ? null : module.extend.apply(defenceTargetAlertItem);
            if (StringUtils.isNotBlank(devices) || StringUtils.isNotBlank(extend)) {
                defenceTargetAlertModuleDao.save(new DefenceTargetAlertModule().setDefenceTargetAlertId(model.getId())
                    .setModuleType(module.type).setDeviceIds(devices).setExtendIds(extend));
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg ableItem(String id, Boolean seAble) {
        // Ids with no stored alert are skipped, and each alert found gets status seAble and is
        // saved one at a time. Success is reported in any case.
        defenceTargetAlertDao.findAllById(StrUtil.strToList(id)).forEach(alert -> {
            alert.setStatus(seAble);
            defenceTargetAlertDao.save(alert);
        });
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<DefenceTargetAlertItem> saveItems(List<DefenceTargetAlertItem> defenceTargetAlertItems) {
        throw new UnsupportedOperationException("DefenceTargetAlertService.saveItems");
    }

    @Override
    public List<DefenceTargetAlertItem> getByCondition(DefenceTargetAlertItem defenceActiveMusterPointItem) {
        // Rows are mapped to DefenceTargetAlertItem whatever the condition's class.
        return defenceTargetAlertDao.getItemsBySql(DefenceTargetAlertItem.class, SQLUtil.getSqlByItem(defenceActiveMusterPointItem));
    }

    @Override
    public DefenceTargetAlertItem getItemById(String id) {
        // A blank id returns null with no query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        DefenceTargetAlertItem condition = new DefenceTargetAlertItem();
        condition.setId(id);
        condition.setEquals(true);
        DefenceTargetAlertItem item = defenceTargetAlertDao.getItemsBySql(DefenceTargetAlertItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
        if (item != null) {
            // The single alert goes through the same name and date step as a page of alerts.
            setGroupNamesAndDates(List.of(item));
            // the saved modules' trees, for the form
            defenceTargetAlertModuleDao.findByDefenceTargetAlertIdIn(List.of(id)).forEach(module -> {
                ModuleTrees one = moduleTrees(module.getModuleType());
                if (one != null) {
                    // Each saved row fills its module's tree field, and codes not in MODULES are
                    // ignored. Only a module with a second tree also fills that field.
                    one.setDevices.accept(item, module.getDeviceIds());
                    if (one.setExtend != null) {
                        one.setExtend.accept(item, module.getExtendIds());
                    }
                }
            });
        }
        return item;
    }

    @Override
    public void delItems(Set<String> targetAlertIds) {
        // Module rows go first, by the same ids, so none is left pointing at a deleted alert.
        defenceTargetAlertModuleDao.deleteByDefenceTargetAlertIdIn(targetAlertIds);
        defenceTargetAlertDao.deleteAllById(targetAlertIds);
    }

    @Override
    public Set<String> getItemsByDeviceId(String devId, String moduleId) {
        throw new UnsupportedOperationException("DefenceTargetAlertService.getItemsByDeviceId");
    }

    @Override
    public Integer getCountControlPerson(String placeId) {
        throw new UnsupportedOperationException("DefenceTargetAlertService.getCountControlPerson");
    }
}
