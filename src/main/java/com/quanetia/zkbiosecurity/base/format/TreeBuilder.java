package com.quanetia.zkbiosecurity.base.format;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a tree from a flat list of nodes that name their parent: each node goes under the node
 * of the list whose id is its parent's id; a node whose parent is not in the list is a root.
 */
public class TreeBuilder<T extends TreeFormat<T, PK>, PK extends Serializable> {

    private TreeBuilder() {
    }

    public static <T extends TreeFormat<T, PK>, PK extends Serializable> TreeBuilder<T, PK> newTreeBuilder(
            Class<T> nodeClass, Class<PK> idClass) {
        return new TreeBuilder<>();
    }

    /**
     * @return the root nodes, in the order of the list, with their children added
     */
    public List<T> buildToTreeList(List<T> nodes) {
        Map<PK, T> byId = new LinkedHashMap<>();
        for (T node : nodes) {
            byId.put(node.getId(), node);
        }
        List<T> roots = new ArrayList<>();
        for (T node : nodes) {
            T parent = node.getParent() == null ? null : byId.get(node.getParent().getId());
            if (parent == null || parent == node) {
                roots.add(node);
            } else {
                parent.addChildren(node);
            }
        }
        return roots;
    }
}
