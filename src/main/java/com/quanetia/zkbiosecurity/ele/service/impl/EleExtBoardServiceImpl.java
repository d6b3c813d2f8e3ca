/*
 * Manages the extension boards of lift devices. It saves them with the same load, copy and save
 * steps as the other services, and pages them filtered by the areas a user may see. It also checks
 * whether an alias or communication address is already taken. Several checks load every board or
 * floor and filter in memory, and calEntityNo hands out numbers not already in a given list.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleExtBoardDao;
import com.quanetia.zkbiosecurity.ele.dao.EleFloorDao;
import com.quanetia.zkbiosecurity.ele.model.EleExtBoard;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleExtBoardService;
import com.quanetia.zkbiosecurity.ele.vo.EleExtBoardItem;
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
 * The extension boards of the lift devices.
 */
@Service
@Transactional
public class EleExtBoardServiceImpl implements EleExtBoardService {

    @Autowired
    private EleFloorDao eleFloorDao;

    /**
     * Injected lazily, so Spring resolves the device service on first use rather than while this
     * bean is built.
     */
    @Autowired
    @Lazy
    private EleDeviceService eleDeviceService;

    @Autowired
    private EleExtBoardDao eleExtBoardDao;

    @Override
    public EleExtBoardItem saveItem(EleExtBoardItem item) {
        // A non-blank id updates the stored board, or saves a fresh one under that id when none is
        // found; a blank id always creates.
        boolean edit = StringUtils.isNotBlank(item.getId());
        EleExtBoard model = edit ? eleExtBoardDao.findById(item.getId()).orElse(new EleExtBoard()) : new EleExtBoard();
        // Null fields of the item keep the stored values.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // Applied after the copy, so a new board starts with a null id.
        model.setId(edit ? item.getId() : null);
        eleExtBoardDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public EleExtBoardItem getItemById(String Id) {
        return StringUtils.isBlank(Id) ? null : getByCondition(new EleExtBoardItem(Id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<EleExtBoardItem> getByCondition(EleExtBoardItem item) {
        return eleExtBoardDao.getItemsBySql(EleExtBoardItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public String findFloorIdsByExtBoardIds(String extBoardIds) {
        // A null string becomes empty before splitting. Every floor is loaded and kept when its
        // extension board id is one of the given ids. The matching floor ids come back joined with
        // commas, or as an empty string when none match.
        List<String> ids = StrUtil.strToList(StringUtils.defaultString(extBoardIds));
        return eleFloorDao.findAll().stream().filter(floor -> ids.contains(floor.getExtBoardId())).map(floor -> floor.getId()).collect(Collectors.joining(","));
    }

    @Override
    public boolean findExtBoardByAlias(String cameraId, String alias) {
        // True when a board other than the one with id cameraId has this alias; a null cameraId
        // excludes no board.
        return eleExtBoardDao.findAll().stream().anyMatch(board -> Objects.equals(board.getAlias(), alias) && !Objects.equals(board.getId(), cameraId));
    }

    @Override
    public boolean findExtBoardByCommAddress(String commAddress, String devId, String id) {
        // True when another board on the same device already uses this communication address; the
        // board with id id is left out, so an edit does not clash with itself.
        return eleExtBoardDao.findAll().stream().anyMatch(board -> Objects.equals(board.getCommAddress(), commAddress)
            && Objects.equals(board.getDevId(), devId) && !Objects.equals(board.getId(), id));
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, EleExtBoardItem item, int pageIndex, int pageSize) {
        // The passed item is changed in place to carry the area ids the user may see, so the page
        // only holds boards in those areas.
        item.setAreaIdIn(eleDeviceService.getAreaIdsByAuthFilter(userId));
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public List<Short> calEntityNo(List<Short> noList, Short startNo) {
        List<Short> numbers = new ArrayList<>();
        // Counting starts at startNo, or at 1 when it is null.
        short no = startNo == null ? 1 : startNo;
        // Gives one number per entry of noList, each the next value not in noList. Example: noList
        // [1, 2, 4] with no start gives 3, then 5, then 6.
        for (int i = 0; i < noList.size(); i++) {
            while (noList.contains(no)) {
                no++;
            }
            numbers.add(no++);
        }
        return numbers;
    }

    @Override
    public List<EleExtBoardItem> getItemByIds(List<String> ids) {
        // A null or empty list gives an empty list; otherwise every board is loaded and filtered
        // by id in memory.
        return ids == null || ids.isEmpty() ? new ArrayList<>()
            : getByCondition(new EleExtBoardItem()).stream().filter(board -> ids.contains(board.getId())).collect(Collectors.toList());
    }

    @Override
    public EleExtBoardItem findByExtBoardNoAndDevId(String extBoardNo, String devId) {
        // The first board matching both number and device, or null.
        return getByCondition(new EleExtBoardItem().setExtBoardNo(extBoardNo).setDevId(devId)).stream().findFirst().orElse(null);
    }

    @Override
    public List<EleExtBoardItem> getItemsByDevId(String devId) {
        // A blank device id gives an empty list without a query.
        return StringUtils.isBlank(devId) ? new ArrayList<>() : getByCondition(new EleExtBoardItem().setDevId(devId));
    }

    @Override
    public boolean isExistAlias(String alias) {
        // Any board with this alias counts, with none excluded by id.
        return eleExtBoardDao.findAll().stream().anyMatch(board -> Objects.equals(board.getAlias(), alias));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids come comma-separated; a blank string deletes nothing, and true is returned either
        // way.
        if (StringUtils.isNotBlank(ids)) {
            eleExtBoardDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type of the page.
        return eleExtBoardDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
