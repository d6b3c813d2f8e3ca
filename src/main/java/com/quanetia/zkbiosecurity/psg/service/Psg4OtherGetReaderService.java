package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.psg.vo.PsgReader4OtherItem;

import java.util.List;

/**
 * All methods are defaults, so an implementation that overrides none of them still compiles and
 * returns null everywhere.
 */
public interface Psg4OtherGetReaderService {

    /**
     * Obtain reader information by ID
     *
     * @param  readerId  reader ID
     * @return {@link PsgReader4OtherItem}
     */
    default  PsgReader4OtherItem getItemById(String readerId){
        // The default returns null, so a missing reader and an unimplemented lookup look the same.
        return null;
    }

    /**
     * According to the reader ID set, all the reader information is obtained in batch
     *
     * @param  readerIds  reader ID set
     * @return {@link PsgReader4OtherItem}
     */

    default List<PsgReader4OtherItem> getItemsByIds(List<String> readerIds){
        // The default returns null, not an empty list.
        return null;
    }

    /**
     * According to permission filtering criteria, the information list of reader collection is queried
     *
     * @param  sessionId  sessionId
     * @param  condition  Query criteria
     * @param  pageNo  Query the number of pages
     * @param  size  Number of rows per page
     * @return {@link Pager}
     */
    default Pager getItemsByAuthFilter(String sessionId, PsgReader4OtherItem condition, int pageNo, int size){
        return null;
    }

    /**
     * According to the device ID, the information list of reader is queried in batch
     * @param  devId  device ID
     * @return PsgReader4OtherItem
     */
    default List<PsgReader4OtherItem> getItemsByDevId(String devId) {
        // The default returns null, so callers must check before iterating.
        return null;
    }

}
