/*
 * Stores elevator groups and answers queries over them, each built from a filled-in
 * EleElevatorGroupItem and run through the DAO. Groups belong to buildings, and buildings to a
 * service configuration through their ISP integration server id. groupsOfServiceConfig follows
 * that chain and is shared by deleting, select lists, the existence check and the filtered tree.
 * The trees put one node per group under a root with id 0 and list each group's elevators, fetched
 * from EleElevatorService, as its children.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleBuildingDao;
import com.quanetia.zkbiosecurity.ele.dao.EleElevatorGroupDao;
import com.quanetia.zkbiosecurity.ele.model.EleBuilding;
import com.quanetia.zkbiosecurity.ele.model.EleElevatorGroup;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorGroupService;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorService;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorGroupItem;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The elevator groups (banks) of the buildings.
 */
@Service
@Transactional
public class EleElevatorGroupServiceImpl implements EleElevatorGroupService {

    @Autowired
    private EleBuildingDao eleBuildingDao;
    /**
     * The device and elevator services are injected lazily, so Spring resolves them on first use
     * rather than while this bean is built.
     */
    @Autowired
    @Lazy
    private EleDeviceService eleDeviceService;
    @Autowired
    @Lazy
    private EleElevatorService eleElevatorService;

    @Autowired
    private EleElevatorGroupDao eleElevatorGroupDao;

    @Override
    public List<EleElevatorGroupItem> getByCondition(EleElevatorGroupItem item) {
        // Every field set on the item becomes a condition of the generated SQL.
        return eleElevatorGroupDao.getItemsBySql(EleElevatorGroupItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleElevatorGroupItem getItemById(String id) {
        // A blank id returns null without querying; otherwise the first match or null.
        return StringUtils.isBlank(id) ? null : getByCondition(new EleElevatorGroupItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public EleElevatorGroupItem saveItem(EleElevatorGroupItem item) {
        // A non-blank id updates the stored group, or saves a fresh one under that id when none is
        // found; a blank id always creates.
        boolean edit = StringUtils.isNotBlank(item.getId());
        EleElevatorGroup model = edit ? eleElevatorGroupDao.findById(item.getId()).orElse(new EleElevatorGroup()) : new EleElevatorGroup();
        // Null fields of the item keep the stored values.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // Applied after the copy, so a new group starts with a null id.
        model.setId(edit ? item.getId() : null);
        eleElevatorGroupDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public Pager loadPagerByAuthFilter(String authUserFilter, EleElevatorGroupItem item, int FirstNumber, int PageSize) {
        return getItemsByPage(item, FirstNumber, PageSize);
    }

    @Override
    public boolean isExistGroupNo(String groupNo, String id) {
        // The query narrows by number and the exact equality check keeps only true matches. The
        // group whose id equals id does not count, so a group being edited does not clash with
        // itself. groupNo must not be null, since equals is called on it. Example: groups numbered
        // 5 with ids g1 and g2; checking 5 for g1 finds g2 and returns true.
        return getByCondition(new EleElevatorGroupItem().setGroupNo(groupNo)).stream()
            .anyMatch(group -> groupNo.equals(group.getGroupNo()) && !Objects.equals(group.getId(), id));
    }

    @Override
    public boolean isExistGroupName(String groupName) {
        // Any group whose name equals groupName counts, with no id excluded; groupName must not be
        // null.
        return getByCondition(new EleElevatorGroupItem().setGroupName(groupName)).stream().anyMatch(group -> groupName.equals(group.getGroupName()));
    }

    @Override
    public List<EleElevatorGroupItem> getElevatorGroupItemsByCondition(EleElevatorGroupItem item) {
        return getByCondition(item);
    }

    @Override
    public void deleteByServiceConfigId(String eleConfigId) {
        // Deletes the groups of every building the configuration serves; when it serves none the
        // id string is empty and nothing is deleted.
        deleteByIds(groupsOfServiceConfig(eleConfigId).stream().map(EleElevatorGroupItem::getId).collect(Collectors.joining(",")));
    }

    @Override
    public TreeItem getFilterElevatorTree(String authUserFilter, String serviceConfigId) {
        return tree(groupsOfServiceConfig(serviceConfigId));
    }

    @Override
    public TreeItem getElevatorTree(String authUserFilter) {
        // An empty item puts no condition on the query, so the tree holds every group.
        return tree(getByCondition(new EleElevatorGroupItem()));
    }

    @Override
    public ZKResultMsg validBankNumber(String buildingNums) {
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<SelectItem> getElevatorGroupListByReaderType(String readerType, String serviceConfigId) {
        return getElevatorGroupByServiceConfig(serviceConfigId);
    }

    @Override
    public List<EleElevatorGroupItem> getItemsByIds(List<String> deviceList) {
        // A null or empty list gives an empty list without querying; otherwise the ids are joined
        // with commas into an id-in condition.
        return deviceList == null || deviceList.isEmpty() ? new ArrayList<>() : getByCondition(new EleElevatorGroupItem().setIdIn(String.join(",", deviceList)));
    }

    @Override
    public ZKResultMsg isExistBank(String serialNumber) {
        // Fails when the configuration reaches no group, either through no building or through
        // buildings without groups.
        return groupsOfServiceConfig(serialNumber).isEmpty() ? ZKResultMsg.failMsg() : ZKResultMsg.successMsg();
    }

    @Override
    public List<SelectItem> getElevatorGroupByServiceConfig(String serviceConfigId) {
        // One select entry per group, made from its name and id.
        return groupsOfServiceConfig(serviceConfigId).stream().map(group -> new SelectItem(group.getGroupName(), group.getId())).collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids come comma-separated; a blank string deletes nothing, and true is returned either
        // way.
        if (StringUtils.isNotBlank(ids)) {
            eleElevatorGroupDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type of the page.
        return eleElevatorGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * @return the groups of the buildings that the lift maker's server (service configuration) serves
     */
    private List<EleElevatorGroupItem> groupsOfServiceConfig(String serviceConfigId) {
        // All buildings are loaded and compared in memory, and Objects.equals also lets a null id
        // match buildings whose server id is null. Example: buildings b1 and b2 served give the
        // string b1,b2.
        String buildingIds = eleBuildingDao.findAll().stream().filter(building -> Objects.equals(building.getIspIntegrationServerId(), serviceConfigId))
            .map(EleBuilding::getId).collect(Collectors.joining(","));
        // With no building the groups are not queried; otherwise every group is loaded and kept
        // when the joined string contains its building id, so with b1,b2 a group of building b2 is
        // kept.
        return StringUtils.isBlank(buildingIds) ? new ArrayList<>()
            : getByCondition(new EleElevatorGroupItem()).stream().filter(group -> buildingIds.contains(String.valueOf(group.getBuildingId()))).collect(Collectors.toList());
    }

    /**
     * @return the groups with their elevators under them
     */
    private TreeItem tree(List<EleElevatorGroupItem> groups) {
        // The root has id 0 and holds one node per group, in the order given.
        TreeItem root = new TreeItem("0", new ArrayList<>());
        for (EleElevatorGroupItem group : groups) {
            // A group node carries the group's id and name; a group without elevators still
            // appears, with no children.
            TreeItem node = new TreeItem(group.getId(), new ArrayList<>());
            node.setText(group.getGroupName());
            // One elevator query per group, and each elevator becomes a leaf with its id and name.
            for (EleElevatorItem elevator : eleElevatorService.getItemsByElevatorGroupIds(java.util.Collections.singletonList(group.getId()))) {
                node.getItem().add(new TreeItem(elevator.getId(), elevator.getElevatorName()));
            }
            root.getItem().add(node);
        }
        return root;
    }
}
