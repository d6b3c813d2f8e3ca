/*
 * Keeps the subsystems, which form a tree through each row's parent, and looks them up by id, name
 * or code. Tree work is done in memory: getChildList and getChildren each load every subsystem
 * once and walk the parent links. getSystemIdsById turns a subtree into an id list, which terminal
 * paging and deleteByIds both use. Deleting a subsystem first removes the terminals of its whole
 * subtree through the terminal service and detaches the icons.
 */
package com.quanetia.zkbiosecurity.ba.service.impl;

import com.quanetia.zkbiosecurity.ba.dao.BaSubsystemDao;
import com.quanetia.zkbiosecurity.ba.model.BaSubsystem;
import com.quanetia.zkbiosecurity.ba.service.BaSubSystemService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalService;
import com.quanetia.zkbiosecurity.ba.vo.BaSubsystemItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Subsystems: a tree (PARENT_ID), each known by its code; the preset ones carry the init flag.
 */
@Service
@Transactional
public class BaSubSystemServiceImpl implements BaSubSystemService {

    @Autowired
    private BaSubsystemDao baSubsystemDao;

    @Autowired
    private BaTerminalService baTerminalService;

    @Override
    public List<BaSubsystemItem> getByCondition(BaSubsystemItem baSubsystemItem) {
        return baSubsystemDao.getItemsBySql(BaSubsystemItem.class, SQLUtil.getSqlByItem(baSubsystemItem));
    }

    @Override
    public BaSubsystemItem saveItem(BaSubsystemItem item) {
        // A blank or unknown id makes a new subsystem, and the stale id is dropped so the item
        // gets the new id.
        BaSubsystem subsystem = StringUtils.isBlank(item.getId()) ? null : baSubsystemDao.findById(item.getId()).orElse(null);
        if (subsystem == null) {
            subsystem = new BaSubsystem();
            item.setId(null);
        }
        ModelUtil.copyPropertiesIgnoreNull(item, subsystem);
        // The parent is set on every save, so a blank or unknown parent id makes the subsystem a
        // root.
        subsystem.setParent(StringUtils.isBlank(item.getParentId()) ? null : baSubsystemDao.findById(item.getParentId()).orElse(null));
        baSubsystemDao.save(subsystem);
        item.setId(subsystem.getId());
        return item;
    }

    @Override
    public void initData(List<BaSubsystemItem> subsystems) {
        // Only subsystems whose code is not yet stored are inserted, so running this again adds
        // nothing new for them; an item with a blank code always finds no match, so it is saved
        // each time.
        subsystems.stream().filter(item -> getSubSystemByCode(item.getCode()) == null).forEach(this::saveItem);
    }

    @Override
    public BaSubsystemItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new BaSubsystemItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return "true" when no subsystem has the name (the name is free)
     */
    @Override
    public String isExist(String name) {
        BaSubsystemItem condition = new BaSubsystemItem(true);
        condition.setName(name);
        // An empty result means the name is free, which returns "true".
        return String.valueOf(getByCondition(condition).isEmpty());
    }

    /**
     * @return "true" when no subsystem has the code (the code is free)
     */
    @Override
    public String isExistCode(String code) {
        // A blank code always counts as free, because getSubSystemByCode returns null for it.
        return String.valueOf(getSubSystemByCode(code) == null);
    }

    /**
     * Hangs below each subsystem of the page its children, and below them theirs; the subsystems
     * of the page that stand below another of the page are shown there only.
     */
    @Override
    public List<BaSubsystemItem> getChildList(BaSubsystemItem baSubsystemItem, List<BaSubsystemItem> pNodes) {
        // All subsystems are grouped by parent id, so the children can come from outside the page
        // as well as from it.
        Map<String, List<BaSubsystemItem>> children = getByCondition(new BaSubsystemItem()).stream()
            .filter(item -> item.getParentId() != null).collect(Collectors.groupingBy(BaSubsystemItem::getParentId));
        Set<String> pageIds = pNodes.stream().map(BaSubsystemItem::getId).collect(Collectors.toSet());
        // Items of the page whose parent is not on the page become roots. For example, with a page
        // of A, B (parent A) and C (parent X, not on the page), the roots are A and C, and B
        // appears only under A.
        List<BaSubsystemItem> roots = pNodes.stream().filter(item -> item.getParentId() == null || !pageIds.contains(item.getParentId()))
            .collect(Collectors.toList());
        roots.forEach(root -> setChildren(root, children));
        return roots;
    }

    private void setChildren(BaSubsystemItem node, Map<String, List<BaSubsystemItem>> children) {
        List<BaSubsystemItem> nodeChildren = children.get(node.getId());
        if (nodeChildren != null) {
            // Recursion goes depth first, so each child's subtree is filled in before the child is
            // hung on its parent; the parent links must form a tree, since a loop would make this
            // recurse without end.
            nodeChildren.forEach(child -> setChildren(child, children));
            node.setChildren(new ArrayList<>(nodeChildren));
        }
    }

    @Override
    public boolean booleanInitSubsystem(String id) {
        BaSubsystemItem item = getItemById(id);
        // An unknown id or a null init flag both count as not preset.
        return item != null && Boolean.TRUE.equals(item.getInitFlag());
    }

    /**
     * @return how many subsystems stand directly below the subsystem
     */
    @Override
    public int booleanChildList(String id) {
        BaSubsystemItem condition = new BaSubsystemItem();
        condition.setParentId(id);
        return getByCondition(condition).size();
    }

    /**
     * @return the id and the ids of all subsystems below it, joined
     */
    @Override
    public String getSystemIdsById(String id) {
        // The ids are joined with commas: for example "a,b,c" for subsystem a with b and c
        // somewhere below it.
        return getChildren(id).stream().map(BaSubsystemItem::getId).collect(Collectors.joining(","));
    }

    /**
     * @return the subsystem and all subsystems below it
     */
    @Override
    public List<BaSubsystemItem> getChildren(String id) {
        List<BaSubsystemItem> all = getByCondition(new BaSubsystemItem());
        Set<String> ids = new LinkedHashSet<>();
        ids.add(id);
        // Each pass adds the children of ids found so far, and the loop repeats until a pass adds
        // nothing. For example, with A over B over C, listed C then B, pass one adds B, pass two
        // adds C and pass three stops; the set also keeps a loop in the parents from repeating
        // forever.
        boolean added = true;
        while (added) {
            added = false;
            for (BaSubsystemItem item : all) {
                if (item.getParentId() != null && ids.contains(item.getParentId()) && ids.add(item.getId())) {
                    added = true;
                }
            }
        }
        // The result follows the order of the full list, and it holds the subsystem itself only if
        // that id exists.
        return all.stream().filter(item -> ids.contains(item.getId())).collect(Collectors.toList());
    }

    @Override
    public BaSubsystemItem getSubSystemByCode(String code) {
        if (StringUtils.isBlank(code)) {
            // A blank code gives null without a query.
            return null;
        }
        BaSubsystemItem condition = new BaSubsystemItem(true);
        condition.setCode(code);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * The subsystems go with those below them, their terminals and the terminals' attributes; their
     * icons stay, without a subsystem.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            BaSubsystem subsystem = baSubsystemDao.findById(id).orElse(null);
            // Ids that match no subsystem are skipped.
            if (subsystem == null) {
                continue;
            }
            // The subtree's ids include the subsystem itself, so its own terminals are removed and
            // its icons detached as well.
            for (String childId : StrUtil.strToList(getSystemIdsById(id))) {
                baTerminalService.deleteBySubsystemId(childId);
                baSubsystemDao.findById(childId).ifPresent(child -> child.getBaIconList().forEach(icon -> icon.setBaSubsystem(null)));
            }
            // Only this subsystem is deleted here, after its subtree's terminals are gone and its
            // icons are detached.
            baSubsystemDao.delete(subsystem);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are mapped onto the runtime class of the condition.
        return baSubsystemDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
