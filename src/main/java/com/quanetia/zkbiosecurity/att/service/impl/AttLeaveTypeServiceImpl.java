package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.dao.AttLeaveTypeDao;
import com.quanetia.zkbiosecurity.att.model.AttLeaveType;
import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The leave types (mark "leaveType": the kinds of leave, trip and out among them) and the
 * statistic items of the rules (mark "params"), both in ATT_LEAVETYPE.
 */
@Service
@Transactional
public class AttLeaveTypeServiceImpl implements AttLeaveTypeService {

    private static final String LEAVE_TYPE = "leaveType";
    private static final String PARAMS = "params";
    private static final String TRIP = "trip";
    private static final String OUT = "out";

    @Autowired
    private AttLeaveTypeDao attLeaveTypeDao;

    @Override
    public AttLeaveTypeItem saveItem(AttLeaveTypeItem entity) {
        AttLeaveType leaveType = StringUtils.isBlank(entity.getId()) ? new AttLeaveType()
            : attLeaveTypeDao.findById(entity.getId()).orElseGet(AttLeaveType::new);
        ModelUtil.copyPropertiesIgnoreNull(entity, leaveType);
        if (StringUtils.isBlank(leaveType.getId())) {
            leaveType.setId(null);
        }
        // a type that the user adds is a kind of leave, not one the module comes with
        if (leaveType.getInitFlag() == null) {
            leaveType.setInitFlag(false);
        }
        if (leaveType.getMark() == null) {
            leaveType.setMark(LEAVE_TYPE);
        }
        attLeaveTypeDao.save(leaveType);
        entity.setId(leaveType.getId());
        return entity;
    }

    @Override
    public List<AttLeaveTypeItem> getByCondition(AttLeaveTypeItem entity) {
        return attLeaveTypeDao.getItemsBySql(AttLeaveTypeItem.class, SQLUtil.getSqlByItem(entity));
    }

    @Override
    public AttLeaveTypeItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : attLeaveTypeDao.findById(id).map(AttLeaveTypeServiceImpl::toItem).orElse(null);
    }

    /**
     * Saves a type that the module comes with, unless one of its number is there already.
     */
    @Override
    public AttLeaveTypeItem initData(AttLeaveTypeItem entity) {
        AttLeaveType leaveType = attLeaveTypeDao.findByLeaveTypeNo(entity.getLeaveTypeNo());
        return leaveType != null ? toItem(leaveType) : saveItem(entity);
    }

    /**
     * @return the leave types to choose from (text: the name, value: the id)
     */
    @Override
    public ZKResultMsg listJsonLeaveType() {
        return new ZKResultMsg(selectItems(getLeaveTypeItems()));
    }

    @Override
    public boolean isInitData(String id) {
        return attLeaveTypeDao.findAllById(StrUtil.strToList(id)).stream().anyMatch(type -> Boolean.TRUE.equals(type.getInitFlag()));
    }

    @Override
    public boolean isLeaveTypeName(String leaveName) {
        return attLeaveTypeDao.existsByLeaveTypeName(leaveName);
    }

    @Override
    public boolean isExistFkData(String id) {
        List<String> ids = StrUtil.strToList(id);
        return !ids.isEmpty() && attLeaveTypeDao.countLeave(ids) > 0;
    }

    /**
     * @return the rows pageNumber to pageSize (both counted from 0, both included), as the export
     *         asks
     */
    @Override
    public Object getItemData(Class<AttLeaveTypeItem> entityClass, AttLeaveTypeItem filter, int pageNumber, int pageSize) {
        return AttTimeSlotServiceImpl.rows(attLeaveTypeDao.getItemsBySql(entityClass, SQLUtil.getSqlByItem(filter), 0, pageSize + 1).getData(), pageNumber);
    }

    /**
     * Takes over leave types from another system: a type of the same number is updated, another is
     * added.
     */
    @Override
    public void handlerTransfer(List<AttLeaveTypeItem> attLeaveTypeItems) {
        for (AttLeaveTypeItem item : attLeaveTypeItems) {
            AttLeaveType leaveType = attLeaveTypeDao.findByLeaveTypeNo(item.getLeaveTypeNo());
            item.setId(leaveType == null ? null : leaveType.getId());
            saveItem(item);
        }
    }

    @Override
    public ZKResultMsg listLeaveType() {
        return new ZKResultMsg(getLeaveTypeItems());
    }

    /** The leave types are read as the model gives them; there is nothing to convert. */
    @Override
    public void upgradeTo_232() {
    }

    /**
     * @return the ids of the types trip and out, comma-separated
     */
    @Override
    public String getTripAndOutId() {
        return attLeaveTypeDao.findByLeaveTypeNoIn(List.of(TRIP, OUT)).stream().map(AttLeaveType::getId).collect(Collectors.joining(","));
    }

    @Override
    public ZKResultMsg listJsonLeaveTypeFilterTripAndOut() {
        return new ZKResultMsg(selectItems(listLeaveTypeFilterTripAndOut()));
    }

    @Override
    public AttLeaveTypeItem getItemByLeaveTypeNo(String leaveTypeNo) {
        AttLeaveType leaveType = attLeaveTypeDao.findByLeaveTypeNo(leaveTypeNo);
        return leaveType == null ? null : toItem(leaveType);
    }

    @Override
    public List<AttLeaveTypeItem> getLeaveTypeByIds(Collection<String> leaveTypeIds) {
        return ModelUtil.copyListProperties(attLeaveTypeDao.findAllById(leaveTypeIds), AttLeaveTypeItem.class);
    }

    /**
     * @return the statistic items of the rules by their number
     */
    @Override
    public Map<String, AttLeaveTypeItem> getLeaveTypeParamsMap() {
        return byNumber(ModelUtil.copyListProperties(attLeaveTypeDao.findByMarkOrderBySortNoAsc(PARAMS), AttLeaveTypeItem.class));
    }

    /**
     * @return the leave types (trip and out among them) in their order
     */
    @Override
    public List<AttLeaveTypeItem> getLeaveTypeItems() {
        return ModelUtil.copyListProperties(attLeaveTypeDao.findByMarkOrderBySortNoAsc(LEAVE_TYPE), AttLeaveTypeItem.class);
    }

    /**
     * @return the leave types by their number
     */
    @Override
    public Map<String, AttLeaveTypeItem> getLeaveTypeMap() {
        return byNumber(getLeaveTypeItems());
    }

    /**
     * @return the name and, in brackets, the unit that the type is counted in, e.g. "Sick leave(Hour)"
     */
    @Override
    public String getConvertUnit(AttLeaveTypeItem attLeaveTypeItem) {
        String unitKey = unitKey(attLeaveTypeItem.getConvertUnit());
        String name = I18nUtil.i18nCode(attLeaveTypeItem.getLeaveTypeName());
        return unitKey == null ? name : name + "(" + I18nUtil.i18nCode(unitKey) + ")";
    }

    @Override
    public void handlerTransferZKTime(List<AttLeaveTypeItem> leaveTypeItems) {
        handlerTransfer(leaveTypeItems);
    }

    @Override
    public List<AttLeaveTypeItem> listLeaveTypeFilterTripAndOut() {
        return getLeaveTypeItems().stream().filter(type -> !TRIP.equals(type.getLeaveTypeNo()) && !OUT.equals(type.getLeaveTypeNo()))
            .collect(Collectors.toList());
    }

    /**
     * Gives each type named by its id the sort number that comes with it.
     */
    @Override
    public void updateSortNoByLeaveTypeNo(List<AttLeaveTypeItem> entity) {
        for (AttLeaveTypeItem item : entity) {
            attLeaveTypeDao.findById(item.getId()).ifPresent(type -> attLeaveTypeDao.save(type.setSortNo(item.getSortNo())));
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        attLeaveTypeDao.deleteAll(attLeaveTypeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    /**
     * @return the page of the types, each with its smallest unit: the count and the unit it is
     *         counted in
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = attLeaveTypeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        if (condition instanceof AttLeaveTypeItem) {
            for (AttLeaveTypeItem item : (List<AttLeaveTypeItem>) pager.getData()) {
                item.setSmallestUnit(item.getConvertCount() == null ? null : BigDecimal.valueOf(item.getConvertCount()).stripTrailingZeros()
                    .toPlainString() + " " + I18nUtil.i18nCode(StringUtils.defaultString(unitKey(item.getConvertUnit()))));
            }
        }
        return pager;
    }

    private static String unitKey(String unit) {
        return AttConstant.ATT_CONVERT_UNIT_MINUTE.equals(unit) ? "common_minutes"
            : AttConstant.ATT_CONVERT_UNIT_HOUR.equals(unit) ? "common_hour" : AttConstant.ATT_CONVERT_UNIT_DAY.equals(unit) ? "common_days" : null;
    }

    private static AttLeaveTypeItem toItem(AttLeaveType leaveType) {
        return ModelUtil.copyProperties(leaveType, new AttLeaveTypeItem());
    }

    private static Map<String, AttLeaveTypeItem> byNumber(List<AttLeaveTypeItem> items) {
        Map<String, AttLeaveTypeItem> map = new LinkedHashMap<>();
        items.forEach(item -> map.put(item.getLeaveTypeNo(), item));
        return map;
    }

    private static List<SelectItem> selectItems(List<AttLeaveTypeItem> items) {
        return items.stream().map(item -> new SelectItem(I18nUtil.i18nCode(item.getLeaveTypeName()), item.getId())).collect(Collectors.toList());
    }
}
