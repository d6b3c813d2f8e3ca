/*
 * Declares saving and lookup of ParkMediaFileItem records by id, condition, page, file name or
 * file path, plus a list of file resources.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.park.vo.ParkMediaFileItem;

import java.util.List;

public interface ParkMediaFileService extends BaseService {

    ParkMediaFileItem saveItem(ParkMediaFileItem item);

    List<ParkMediaFileItem> getByCondition(ParkMediaFileItem item);

    ParkMediaFileItem getItemById(String id);

    List<ParkMediaFileItem> getItemData(ParkMediaFileItem item, int page, int rows);

    Pager getItemsByPageList(BaseItem baseItem, int page, int rows);

    /**
     * Overload of the paging call above with an added long startTime.
     */
    Pager getItemsByPageList(BaseItem baseItem, int page, int rows, long startTime);

    /**
     * Returns one item per file name; getFilePath does the same for a path.
     */
    ParkMediaFileItem getFileName(String fileName);

    ParkMediaFileItem getFilePath(String filePath);

    List<ParkMediaFileItem> getFileResources();
}
