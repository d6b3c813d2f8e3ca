/*
 * Stores and removes reader masks: rows that tie a floor and a reader type either to one reader
 * or, when the reader id is blank, to a lift group or service config as a global mask. Every
 * removal goes through the private delete, which loads all masks, filters them in memory with a
 * predicate and deletes the matches. saveReaderMaskInfo replaces one mask set by deleting first
 * and then saving each mask of the info item through saveItem as a new row. The init methods
 * create one mask per floor, for a group or for a reader.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleReaderMaskDao;
import com.quanetia.zkbiosecurity.ele.model.EleReaderMask;
import com.quanetia.zkbiosecurity.ele.service.EleReaderMaskService;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderMaskInfoItem;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderMaskItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The masks of the lift makers' readers: which doors of which floors a reader (or, with no reader, every reader of
 * the group or service: the global mask) offers.
 */
@Service
@Transactional
public class EleReaderMaskServiceImpl implements EleReaderMaskService {

    @Autowired
    private EleReaderMaskDao eleReaderMaskDao;

    @Override
    public void deleteByServiceConfigId(String id) {
        delete(mask -> Objects.equals(mask.getServiceConfigId(), id));
    }

    /**
     * Updates the stored row when the item has a non-blank id, else inserts. When no row has that
     * id, a fresh model carrying that id is filled and saved. Null fields of the item leave the
     * model's values as they are, and the id is copied back so callers see it.
     */
    @Override
    public EleReaderMaskItem saveItem(EleReaderMaskItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        EleReaderMask model = edit ? eleReaderMaskDao.findById(item.getId()).orElse(new EleReaderMask()) : new EleReaderMask();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // Setting the id after the copy means a new row always reaches the store with a null id,
        // even if the item held a blank string, so the store assigns one.
        model.setId(edit ? item.getId() : null);
        eleReaderMaskDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<EleReaderMaskItem> getByCondition(EleReaderMaskItem item) {
        return eleReaderMaskDao.getItemsBySql(EleReaderMaskItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<EleReaderMaskItem> getItemsByIdAndReaderIdIsNull(String levelId, String personId) {
        // Keeps only the group's masks with a blank reader id. When personId is not null, only
        // masks whose reader type equals it remain; a null personId keeps them all.
        return getByCondition(new EleReaderMaskItem().setElevatorGroupId(levelId)).stream().filter(mask -> StringUtils.isBlank(mask.getReaderId()))
            .filter(mask -> personId == null || personId.equals(mask.getReaderType())).collect(Collectors.toList());
    }

    @Override
    public ZKResultMsg saveReaderMaskInfo(EleReaderMaskInfoItem item) {
        if (StringUtils.isNotBlank(item.getReaderId())) {
            // A reader's masks are all replaced, whatever their service config or reader type.
            delete(mask -> item.getReaderId().equals(mask.getReaderId()));
        } else {
            // Objects.equals makes a null service config id or reader type match only masks with
            // the same null value.
            delete(mask -> StringUtils.isBlank(mask.getReaderId()) && Objects.equals(mask.getServiceConfigId(), item.getServiceConfigId())
                && Objects.equals(mask.getReaderType(), item.getReaderType()));
        }
        // The id is cleared so saveItem inserts a new row instead of overwriting the row the mask
        // came from. A blank reader id is stored as null so the masks count as global. A mask
        // keeps its own service config id unless that id is blank.
        Stream.concat(Stream.concat(item.getOnlineMask().stream(), item.getOfflineMask().stream()), item.getMaskMap().values().stream().flatMap(List::stream))
            .forEach(mask -> saveItem(mask.setId(null).setReaderId(StringUtils.defaultIfBlank(item.getReaderId(), null))
                .setServiceConfigId(StringUtils.defaultIfBlank(mask.getServiceConfigId(), item.getServiceConfigId())).setReaderType(item.getReaderType())));
        return ZKResultMsg.successMsg();
    }

    @Override
    public void deleteByReaderId(String id) {
        delete(mask -> Objects.equals(mask.getReaderId(), id));
    }

    @Override
    public void deleteByElevatorGroupId(String id) {
        delete(mask -> Objects.equals(mask.getElevatorGroupId(), id));
    }

    @Override
    public ZKResultMsg clearSpecificMask(String readerId, String floorNo) {
        // A null floorNo removes every mask of the reader; otherwise only masks whose reader type
        // equals floorNo go. A null readerId matches masks whose reader id is null.
        delete(mask -> Objects.equals(mask.getReaderId(), readerId) && (floorNo == null || Objects.equals(mask.getReaderType(), floorNo)));
        return ZKResultMsg.successMsg();
    }

    @Override
    public void initReaderGlobalMask(String id, List<EleFloorItem> list) {
        for (EleFloorItem floor : list) {
            // No reader id is set, so each floor gets a global mask of the group.
            saveItem(new EleReaderMaskItem().setElevatorGroupId(id).setFloorId(floor.getId()));
        }
    }

    @Override
    public void initReaderSpecificMask(String readerId, String floorIds, List<EleFloorItem> items) {
        // A blank floorIds means every floor in items. Otherwise only floors whose id appears in
        // the list split from floorIds get a mask.
        List<String> ids = StringUtils.isBlank(floorIds) ? null : StrUtil.strToList(floorIds);
        for (EleFloorItem floor : items) {
            if (ids == null || ids.contains(floor.getId())) {
                saveItem(new EleReaderMaskItem().setReaderId(readerId).setFloorId(floor.getId()));
            }
        }
    }

    @Override
    public List<EleReaderMaskItem> getItemByElevatorGroupIdAndReaderIdIsNull(String id, String reader) {
        return getItemsByIdAndReaderIdIsNull(id, reader);
    }

    @Override
    public ZKResultMsg clearGlobalMask(String id, String readerId) {
        // defaultString keeps strToList from receiving null.
        List<String> ids = StrUtil.strToList(StringUtils.defaultString(id));
        // Each listed id may be a service config id or a group id. A mask goes only when its
        // reader id is blank and it matches either one, and, if readerId is not null, when its
        // reader type equals readerId.
        delete(mask -> StringUtils.isBlank(mask.getReaderId()) && (ids.contains(mask.getServiceConfigId()) || ids.contains(mask.getElevatorGroupId()))
            && (readerId == null || Objects.equals(mask.getReaderType(), readerId)));
        return ZKResultMsg.successMsg();
    }

    private void delete(Predicate<EleReaderMask> which) {
        // Reads the whole table on every call. When nothing matches, deleteAll receives an empty
        // list.
        eleReaderMaskDao.deleteAll(eleReaderMaskDao.findAll().stream().filter(which).collect(Collectors.toList()));
    }
}
