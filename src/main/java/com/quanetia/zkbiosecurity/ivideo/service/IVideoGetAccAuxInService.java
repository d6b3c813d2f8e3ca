/*
 * Declares two lookups of IVideoGetAccAuxInItem data: a paged one that returns a Pager for a user
 * id, a filter item, a page number and a page size, and one that takes a single id String.
 */
package com.quanetia.zkbiosecurity.ivideo.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccAuxInItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccAuxInSelectItem;

import java.util.List;

public interface IVideoGetAccAuxInService {
    public Pager getItemByAuthFilter(String userId, IVideoGetAccAuxInSelectItem selectItem, int pageNo, int pageSize);

    /**
     * The ids come in as one String rather than a list, so any separator format is left to the
     * implementation.
     */
    List<IVideoGetAccAuxInItem> getAccAuxInByIdsIn(String accAuxInIds);
}
