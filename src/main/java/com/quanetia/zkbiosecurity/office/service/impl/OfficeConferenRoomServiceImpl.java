/*
 * Manages conference rooms. Reads go through getByCondition, which turns a filled item into SQL;
 * the by-id lookup, the name check and the repair status lookup all build such an item. A save
 * first checks the name with validateConferenRoom, then merges the item into the stored room or a
 * new one. Area managers are read with direct SQL over the auth tables. Room panels change the
 * repair status by room name.
 */
package com.quanetia.zkbiosecurity.office.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.office.constants.OfficeInsConstants;
import com.quanetia.zkbiosecurity.office.dao.OfficeConferenRoomDao;
import com.quanetia.zkbiosecurity.office.model.OfficeConferenRoom;
import com.quanetia.zkbiosecurity.office.param.SecuritySubjectParams;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenRoomService;
import com.quanetia.zkbiosecurity.office.vo.OfficeApiResultMessage;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenRoomItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Conference rooms: their names are unique; a room's area decides who sees it and who manages it.
 */
@Service
@Transactional
public class OfficeConferenRoomServiceImpl implements OfficeConferenRoomService {

    @Autowired
    private OfficeConferenRoomDao officeConferenRoomDao;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private NamedParameterJdbcTemplate namedParameterJdbcTemplate;

    @Override
    public SecuritySubjectParams getAreaIdsByAuthFilter(String authFilter) {
        SecuritySubjectParams securitySubjectParams = new SecuritySubjectParams();
        // The auth filter goes to the area service, and its answer is placed on the params as it
        // comes.
        securitySubjectParams.setAreaIds(authAreaService.getAreaIdsByAuthFilter(authFilter));
        return securitySubjectParams;
    }

    @Override
    public OfficeConferenRoomItem getItemById(String id) {
        // A blank id returns null without any query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfficeConferenRoomItem condition = new OfficeConferenRoomItem();
        condition.setId(id);
        // If several rows match, the first is taken.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<OfficeConferenRoomItem> getByCondition(OfficeConferenRoomItem officeConferenRoomItem) {
        return officeConferenRoomDao.getItemsBySql(OfficeConferenRoomItem.class, SQLUtil.getSqlByItem(officeConferenRoomItem));
    }

    /**
     * A new room starts in repair status 1 (in order); an empty name, or one that another room
     * holds, is refused.
     */
    @Override
    public ZKResultMsg saveConferenRoomItem(OfficeConferenRoomItem item) {
        if (StringUtils.isBlank(item.getName())) {
            return ZKResultMsg.failMsg("common_jqMsg_required");
        }
        // The room's own id is passed, so an edit that keeps the room's name passes the check.
        if (!"true".equals(validateConferenRoom(item.getName(), item.getId()))) {
            return ZKResultMsg.failMsg("office_conferen_name_exist");
        }
        // An id with no stored room leads to a new room, just as a blank id does.
        OfficeConferenRoom room = StringUtils.isBlank(item.getId()) ? null : officeConferenRoomDao.findById(item.getId()).orElse(null);
        if (room == null) {
            room = new OfficeConferenRoom().setRepairsStatus(1);
        }
        // The copy runs after the default is set, so an item that carries a repair status replaces
        // the 1.
        ModelUtil.copyPropertiesIgnoreNull(item, room);
        officeConferenRoomDao.save(room);
        item.setId(room.getId());
        return ZKResultMsg.successMsg();
    }

    /**
     * The controller hands the name first and the room being edited second.
     *
     * @return "true" when no other room has that name; an empty name is no room's
     */
    @Override
    public String validateConferenRoom(String name, String id) {
        OfficeConferenRoomItem condition = new OfficeConferenRoomItem();
        condition.setEquals(true);
        condition.setName(name);
        // A blank name never runs the query and counts as free. A match with the given id is the
        // room itself and is skipped. With a null id, every room holding the name counts as taken.
        boolean used = StringUtils.isNotBlank(name) && getByCondition(condition).stream().anyMatch(room -> !room.getId().equals(id));
        // The answer is the string "true" or "false", which the save compares against.
        return String.valueOf(!used);
    }

    /**
     * @return for each area, the user names of its managers, comma-joined
     */
    @Override
    public Map<String, String> findAuthAreaManagers(List<String> conferenRoomIds) {
        Map<String, String> managers = new HashMap<>();
        // The values are matched against AUTH_AREA_ID. Blank entries are dropped and duplicates
        // removed, and an empty list returns an empty map before the query runs.
        List<String> areaIds = conferenRoomIds.stream().filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
        if (areaIds.isEmpty()) {
            return managers;
        }
        // Ordering by user name makes each joined list alphabetical: an area with managers "b" and
        // "a" gives "a,b".
        namedParameterJdbcTemplate.query("SELECT m.AUTH_AREA_ID, u.USERNAME FROM AUTH_AREA_MANAGER m JOIN AUTH_USER u ON m.AUTH_USER_ID = u.ID "
            + "WHERE m.AUTH_AREA_ID IN (:areaIds) ORDER BY u.USERNAME", new MapSqlParameterSource("areaIds", areaIds),
            row -> {
                // The first manager of an area is put as is, and each later one is appended after
                // a comma.
                managers.merge(row.getString(1), row.getString(2), (names, name) -> names + "," + name);
            });
        return managers;
    }

    @Override
    public int getBeforeLicensedCount() {
        // The count of all rooms, cast to int.
        return (int) officeConferenRoomDao.count();
    }

    /**
     * A room panel reports a room's repair status: the room is found by its name.
     */
    @Override
    public OfficeApiResultMessage setRepairStatus(Map<String, String> jsonObject) {
        // The request carries the keys roomName and repairStatus.
        String roomName = jsonObject.get("roomName");
        String repairStatus = jsonObject.get("repairStatus");
        // Each missing value returns its own code before any lookup.
        if (StringUtils.isBlank(roomName)) {
            return new OfficeApiResultMessage(OfficeInsConstants.ROOM_NAME_IS_NULL, "office_conferen_name_null");
        }
        if (StringUtils.isBlank(repairStatus)) {
            return new OfficeApiResultMessage(OfficeInsConstants.REPAIR_STATUS_NOT_NULL, "office_repairs_status_null");
        }
        OfficeConferenRoomItem condition = new OfficeConferenRoomItem();
        condition.setEquals(true);
        condition.setName(roomName);
        // The room is found by exact name, and the first match is used.
        OfficeConferenRoomItem roomItem = getByCondition(condition).stream().findFirst().orElse(null);
        if (roomItem == null) {
            return new OfficeApiResultMessage(OfficeInsConstants.ROOM_IS_NOT_EXIST, "office_conferen_room_not_exist");
        }
        // The entity is read again to save it, since the item is only a view. If the room is gone
        // by then, nothing is saved but success is still returned. repairStatus must be a whole
        // number, or Integer.valueOf throws NumberFormatException.
        officeConferenRoomDao.findById(roomItem.getId()).ifPresent(room -> officeConferenRoomDao.save(room.setRepairsStatus(Integer.valueOf(repairStatus))));
        return new OfficeApiResultMessage(OfficeInsConstants.SUCCESS_CODE, "ok");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids without a room are skipped, and each room is deleted as an entity.
        StrUtil.strToList(ids).forEach(id -> officeConferenRoomDao.findById(id).ifPresent(officeConferenRoomDao::delete));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are read as the condition's runtime class.
        return officeConferenRoomDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
