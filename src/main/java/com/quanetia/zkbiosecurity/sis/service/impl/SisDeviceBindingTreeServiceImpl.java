/*
 * Keeps the binding tree of areas, kinds and devices, each node a row with a parent id and a type,
 * and answers the screens built on it. Most queries load every node through getByCondition and
 * work in memory. getTreeIdsByParentId walks parent links downward, and the subtree, deletion and
 * camera lookups build on the id list it returns. Flat node lists become nested TreeItems through
 * TreeBuilder, wrapped under a synthetic node "0" unless exactly one top node remains. The
 * real-time monitor's chosen devices live in a Redis hash rather than in the tree.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.constants.SisConstUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisDeviceBindingTreeDao;
import com.quanetia.zkbiosecurity.sis.model.SisDeviceBindingTree;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceBindingTreeService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceBindingItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceBindingTreeItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisDeviceBindingTreeServiceImpl implements SisDeviceBindingTreeService {

    /** The nodes that hold others: the root, the kinds and the areas. */
    private static final List<String> STRUCTURE = List.of(SisConstUtil.SIS_BINDING_TYPE_ROOT, SisConstUtil.SIS_BINDING_TYPE_TYPE,
        SisConstUtil.SIS_BINDING_TYPE_AREA);

    @Autowired
    private SisDeviceBindingTreeDao sisDeviceBindingTreeDao;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /** The nodes as the tree shows them: a device's by its name, the others by theirs. */
    private static List<TreeItem> treeItems(List<SisDeviceBindingTreeItem> nodes) {
        List<TreeItem> items = new ArrayList<>();
        for (SisDeviceBindingTreeItem node : nodes) {
            TreeItem item = new TreeItem(node.getId(), StringUtils.defaultIfBlank(node.getName(), node.getNameTree()));
            // The parent is a stub holding only its id, for TreeBuilder to link by; a null parent
            // id marks a top node.
            item.setParent(node.getParentId() == null ? null : new TreeItem(node.getParentId()));
            items.add(item);
        }
        return items;
    }

    @Override
    public SisDeviceBindingTreeItem findById(String longText) {
        // The condition is built even for a blank id but only queried when one is set, and the
        // first match wins.
        SisDeviceBindingTreeItem condition = new SisDeviceBindingTreeItem().setId(longText);
        condition.setEquals(true);
        return StringUtils.isBlank(longText) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public SisDeviceBindingTreeItem saveItem(SisDeviceBindingTreeItem sisDeviceBindingTreeItem) {
        SisDeviceBindingTree model = StringUtils.isNotBlank(sisDeviceBindingTreeItem.getId()) ? sisDeviceBindingTreeDao.findById(sisDeviceBindingTreeItem.getId()).orElse(new SisDeviceBindingTree()) : new SisDeviceBindingTree();
        ModelUtil.copyPropertiesIgnoreNull(sisDeviceBindingTreeItem, model);
        // A blank parentId keeps whatever parent the copied values left, and a parentId with no
        // node sets the parent to null.
        if (StringUtils.isNotBlank(sisDeviceBindingTreeItem.getParentId())) {
            model.setParent(sisDeviceBindingTreeDao.findById(sisDeviceBindingTreeItem.getParentId()).orElse(null));
        }
        sisDeviceBindingTreeDao.save(model);
        sisDeviceBindingTreeItem.setId(model.getId());
        return sisDeviceBindingTreeItem;
    }

    @Override
    public SisDeviceBindingTreeItem saveTree(SisDeviceBindingItem sdbItem) {
        throw new UnsupportedOperationException("SisDeviceBindingTreeService.saveTree");
    }

    @Override
    public boolean deleteTreeById(String ids) {
        // the nodes of the devices given (a device node's code is its device's id), with those below them, the lowest first
        List<SisDeviceBindingTreeItem> nodes = StringUtils.isBlank(ids) ? List.of() : getByCondition(new SisDeviceBindingTreeItem().setInCode(ids));
        List<String> nodeIds = new ArrayList<>();
        // Each matched node adds itself and all nodes below it, parents before children.
        nodes.forEach(node -> nodeIds.addAll(StrUtil.strToList(getTreeIdsByParentId(node.getId()))));
        // Reversing puts children ahead of their parents, so each child row is deleted before the
        // row it points to. distinct then drops ids reached from two matched nodes, keeping the
        // first place, so children still precede parents.
        Collections.reverse(nodeIds);
        sisDeviceBindingTreeDao.deleteAllById(nodeIds.stream().distinct().collect(Collectors.toList()));
        return true;
    }

    @Override
    public List<SisDeviceBindingTreeItem> getByCondition(SisDeviceBindingTreeItem item) {
        // An empty item is passed throughout this class to fetch every node.
        return sisDeviceBindingTreeDao.getItemsBySql(SisDeviceBindingTreeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public TreeItem tree() {
        // the whole tree, under its root (the first node without a parent) or, where there are several, under one of its own
        List<TreeItem> roots = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(treeItems(getByCondition(new SisDeviceBindingTreeItem())));
        // Zero or several top nodes are wrapped under a synthetic TreeItem "0"; a single one is
        // returned as it is.
        return roots.size() == 1 ? roots.get(0) : new TreeItem("0", roots);
    }

    @Override
    public String getTreeIdsByParentId(String parentId) {
        // the node and all the nodes below it
        Map<String, List<String>> children = getByCondition(new SisDeviceBindingTreeItem()).stream().filter(node -> node.getParentId() != null)
            .collect(Collectors.groupingBy(SisDeviceBindingTreeItem::getParentId, Collectors.mapping(SisDeviceBindingTreeItem::getId, Collectors.toList())));
        // The list is also the queue of a breadth-first walk: the index runs over it while
        // children are appended, and the loop ends once the last node added has none. With A over
        // B and B over C, ids grows [A], [A,B], [A,B,C]. An id with no node comes back alone.
        List<String> ids = new ArrayList<>(List.of(parentId));
        for (int i = 0; i < ids.size(); i++) {
            ids.addAll(children.getOrDefault(ids.get(i), List.of()));
        }
        return StrUtil.collectionToStr(ids);
    }

    @Override
    public JSONObject initNewMonitorByType(String type, String id) {
        // the monitor's grid of cells (4, 9, ...): the devices of the node given (the whole tree where none is), as many as it has cells
        int cells = NumberUtils.toInt(type, 4);
        // A type that is not a number gives 4 cells. Structure nodes are dropped so only devices
        // fill cells, in query order, and any beyond the cell count are cut: type "9" with twelve
        // devices keeps the first nine.
        List<SisDeviceBindingTreeItem> devices = (StringUtils.isBlank(id) ? getByCondition(new SisDeviceBindingTreeItem()) : getTreeByParentId(id))
            .stream().filter(node -> !STRUCTURE.contains(node.getType())).limit(cells).collect(Collectors.toList());
        return new JSONObject().fluentPut("type", cells).fluentPut("devices", devices);
    }

    @Override
    public List<SisDeviceBindingTreeItem> getTreeByParentId(String parentId) {
        // The joined subtree ids feed an in-id query, so the node itself is among the results.
        SisDeviceBindingTreeItem condition = new SisDeviceBindingTreeItem().setInId(getTreeIdsByParentId(parentId));
        return getByCondition(condition);
    }

    @Override
    public SisDeviceBindingTreeItem getTreeRoot() {
        throw new UnsupportedOperationException("SisDeviceBindingTreeService.getTreeRoot");
    }

    @Override
    public ZKResultMsg findIpcById(String id) {
        // the cameras of the node given: the node itself, or those below it
        return new ZKResultMsg(getTreeByParentId(id).stream().filter(node -> SisConstUtil.SIS_BINDING_TYPE_IPC.equals(node.getType()))
            .collect(Collectors.toList()));
    }

    @Override
    public TreeItem getIpcTree(String treeId, String deviceType) {
        // the tree below the node given, its areas with the devices of the type given
        List<SisDeviceBindingTreeItem> nodes = getTreeByParentId(treeId).stream()
            .filter(node -> STRUCTURE.contains(node.getType()) || StringUtils.equals(deviceType, node.getType())).collect(Collectors.toList());
        // Structure nodes are kept whatever type is asked for, so matching devices keep their
        // areas; devices of other types are left out.
        List<TreeItem> roots = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(treeItems(nodes));
        return roots.size() == 1 ? roots.get(0) : new TreeItem("0", roots);
    }

    @Override
    public List<SisDeviceBindingTreeItem> getAreaSelByType(String deviceType) {
        // the areas with a device of the type given
        List<SisDeviceBindingTreeItem> nodes = getByCondition(new SisDeviceBindingTreeItem());
        // Only each matching device's direct parent counts, so an area that holds the device only
        // through a sub-area is listed only if it also holds one directly.
        Set<String> areaIds = nodes.stream().filter(node -> StringUtils.equals(deviceType, node.getType())).map(SisDeviceBindingTreeItem::getParentId)
            .collect(Collectors.toSet());
        // Parents that are kinds or the root fail the area check.
        return nodes.stream().filter(node -> SisConstUtil.SIS_BINDING_TYPE_AREA.equals(node.getType()) && areaIds.contains(node.getId()))
            .collect(Collectors.toList());
    }

    @Override
    public ZKResultMsg getIpcIdsByAreaId(String treeId, String deviceType) {
        return new ZKResultMsg(StrUtil.collectionToStr(getTreeByParentId(treeId).stream().filter(node -> StringUtils.equals(deviceType, node.getType()))
            .map(SisDeviceBindingTreeItem::getId).collect(Collectors.toList())));
    }

    @Override
    public ZKResultMsg saveMontorSelDev(String ids, String type) {
        // the devices the real-time monitor shows (of its kind where one is given)
        stringRedisTemplate.opsForHash().put(SisConstUtil.SIS_MONITOR_SLE_DEV, StringUtils.defaultIfBlank(type, "default"), StringUtils.defaultString(ids));
        return new ZKResultMsg();
    }

    @Override
    public JSONObject getMontorSelDev() {
        JSONObject selected = new JSONObject();
        // Every field comes back keyed by its kind, so each kind's last saved ids are returned.
        stringRedisTemplate.opsForHash().entries(SisConstUtil.SIS_MONITOR_SLE_DEV).forEach((type, sn) -> selected.put((String) type, sn));
        return selected;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unlike deleteTreeById, these are node ids, and nothing below them is removed.
        sisDeviceBindingTreeDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisDeviceBindingTreeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
