/*
 * Contract for tree nodes that expose an id, a parent and a collection of children of the same
 * node type.
 */
package com.quanetia.zkbiosecurity.base.format;

import java.io.Serializable;
import java.util.Collection;

/**
 * 树状格式化
 */
public interface TreeFormat<T, PK extends Serializable> extends Serializable {
    PK getId();

    T getParent();

    void addChildren(T child);

    boolean hasChildren();

    Collection<T> getChildren();
}
