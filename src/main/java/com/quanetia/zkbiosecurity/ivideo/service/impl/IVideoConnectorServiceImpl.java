/*
 * Manages connectors and feeds the pickers used to add doors and auxiliary inputs and outputs to
 * them. Each picker asks the optional access control service for rows the user may see, minus ids
 * already chosen on screen and ids of any entity of that class already added anywhere, then
 * rewrites each page row into a connector select item. Deleting a connector first deletes its
 * control entities through IVideoControlEntityService so their channel bindings go too, and
 * listing pages adds each connector's entity count.
 */
package com.quanetia.zkbiosecurity.ivideo.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivideo.constants.IVideoConstants;
import com.quanetia.zkbiosecurity.ivideo.dao.IVideoConnectorDao;
import com.quanetia.zkbiosecurity.ivideo.dao.IVideoControlEntityDao;
import com.quanetia.zkbiosecurity.ivideo.model.IVideoConnector;
import com.quanetia.zkbiosecurity.ivideo.model.IVideoControlEntity;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoConnectorService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoControlEntityService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoGetAccAuxInService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoGetAccAuxOutService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoGetAccDoorService;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectAuxInItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectAuxOutItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectDoorItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccAuxInItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccAuxInSelectItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccAuxOutItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccAuxOutSelectItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccDoorItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccDoorSelectItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Connectors of the video server. The doors and auxiliary points to add to them come from access
 * control (IVideoGetAcc...Service, which the access control module implements): without it there
 * are none to choose.
 */
@Service
@Transactional
public class IVideoConnectorServiceImpl implements IVideoConnectorService {

    @Autowired
    private IVideoConnectorDao iVideoConnectorDao;
    @Autowired
    private IVideoControlEntityDao iVideoControlEntityDao;
    @Autowired
    private IVideoControlEntityService iVideoControlEntityService;
    /**
     * Optional beans: each is null when no implementation is present, and each picker using one
     * checks for that first.
     */
    @Autowired(required = false)
    private IVideoGetAccDoorService iVideoGetAccDoorService;
    @Autowired(required = false)
    private IVideoGetAccAuxInService iVideoGetAccAuxInService;
    @Autowired(required = false)
    private IVideoGetAccAuxOutService iVideoGetAccAuxOutService;

    @Override
    public IVideoConnectorItem saveItem(IVideoConnectorItem item) {
        // A blank id or one matching no row both produce a new connector, and null item fields
        // leave stored values unchanged.
        IVideoConnector connector = StringUtils.isBlank(item.getId()) ? null : iVideoConnectorDao.findById(item.getId()).orElse(null);
        if (connector == null) {
            connector = new IVideoConnector();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, connector);
        iVideoConnectorDao.save(connector);
        // Returns the item carrying the saved row's id, which is new when a connector was just
        // created.
        return item.setId(connector.getId());
    }

    @Override
    public List<IVideoConnectorItem> getByCondition(IVideoConnectorItem item) {
        return iVideoConnectorDao.getItemsBySql(IVideoConnectorItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public IVideoConnectorItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new IVideoConnectorItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return whether no connector has this name (true: the name is free)
     */
    @Override
    public boolean isExist(String name) {
        return getByCondition(new IVideoConnectorItem(true).setName(name)).isEmpty();
    }

    /**
     * @return whether no connector has this connector id (true: the id is free)
     */
    @Override
    public boolean isExistConnectorId(String connectorId) {
        // Non-numeric input, including blank, null or a signed value like "-3", counts as free
        // without a query; "12" is parsed and looked up. Digit strings beyond int range such as
        // "9999999999" pass isNumeric and make Integer.valueOf throw NumberFormatException.
        return !StringUtils.isNumeric(connectorId)
            || getByCondition(new IVideoConnectorItem(true).setConnectorId(Integer.valueOf(connectorId))).isEmpty();
    }

    /**
     * The doors that the user (userId) may see, less those chosen (selected) and those already added.
     */
    @Override
    public Pager getDoorSelectItemsByPage(String userId, IVideoConnectorSelectDoorItem item, List<String> selected,
        int page, int size) {
        // Without access control there is nothing to offer: a new Pager built from page and size,
        // with no rows added here.
        if (iVideoGetAccDoorService == null) {
            return new Pager(page, size);
        }
        // Filters by name, device alias and serial number, and excludes both the ids the user has
        // already picked and every door added to any connector or camera, since
        // findByEntityClassName is not limited to one connector.
        IVideoGetAccDoorSelectItem condition = new IVideoGetAccDoorSelectItem().setName(item.getDoorName())
            .setDeviceAlias(item.getDeviceAlias()).setDeviceSn(item.getDeviceSn())
            .setNotId(notIds(selected, IVideoConstants.ENTITY_CLASS_NAME_DOOR));
        // Both id and doorId get the access control door id, so the row id the picker returns is
        // the door id itself.
        return convert(iVideoGetAccDoorService.getItemByAuthFilter(userId, condition, page, size),
            (IVideoGetAccDoorItem door) -> new IVideoConnectorSelectDoorItem().setId(door.getId()).setDoorId(door.getId())
                .setDoorName(door.getName()).setDoorNo(door.getDoorNo()).setDeviceAlias(door.getDeviceAlias())
                .setDeviceSn(door.getDeviceSn()));
    }

    @Override
    public Pager getAuxInSelectItemsByPage(String userId, IVideoConnectorSelectAuxInItem item, List<String> selected,
        int page, int size) {
        if (iVideoGetAccAuxInService == null) {
            return new Pager(page, size);
        }
        // Same pattern as the door picker, with the auxiliary input class name for the exclusions
        // and notInId as the condition field.
        IVideoGetAccAuxInSelectItem condition = new IVideoGetAccAuxInSelectItem().setName(item.getAuxInName())
            .setDevAlias(item.getDeviceAlias()).setDevSn(item.getDeviceSn())
            .setNotInId(notIds(selected, IVideoConstants.ENTITY_CLASS_NAME_AUXIN));
        return convert(iVideoGetAccAuxInService.getItemByAuthFilter(userId, condition, page, size),
            (IVideoGetAccAuxInItem auxIn) -> new IVideoConnectorSelectAuxInItem().setId(auxIn.getId()).setAuxInId(auxIn.getId())
                .setAuxInName(auxIn.getName()).setAuxNo(auxIn.getAuxNo()).setDeviceAlias(auxIn.getDevAlias())
                .setDeviceSn(auxIn.getDevSn()));
    }

    @Override
    public Pager getAuxOutSelectItemsByPage(String userId, IVideoConnectorSelectAuxOutItem item, List<String> selected,
        int page, int size) {
        if (iVideoGetAccAuxOutService == null) {
            return new Pager(page, size);
        }
        IVideoGetAccAuxOutSelectItem condition = new IVideoGetAccAuxOutSelectItem().setName(item.getAuxOutName())
            .setDevAlias(item.getDeviceAlias()).setDevSn(item.getDeviceSn())
            .setNotInId(notIds(selected, IVideoConstants.ENTITY_CLASS_NAME_AUXOUT));
        // Rows map id and auxOutId to the same access control id, as the other pickers do.
        return convert(iVideoGetAccAuxOutService.getItemByAuthFilter(userId, condition, page, size),
            (IVideoGetAccAuxOutItem auxOut) -> new IVideoConnectorSelectAuxOutItem().setId(auxOut.getId())
                .setAuxOutId(auxOut.getId()).setAuxOutName(auxOut.getName()).setAuxNo(auxOut.getAuxNo())
                .setDeviceAlias(auxOut.getDevAlias()).setDeviceSn(auxOut.getDevSn()));
    }

    /**
     * @return the ids chosen and the ids of the entities of that class already added, comma separated
     */
    private String notIds(List<String> selected, String entityClassName) {
        // Example: selected ["d1", ""] with doors d2 and d1 already added gives "d1,d2": the blank
        // is dropped and distinct removes the repeated d1 while keeping first-seen order. With
        // nothing selected or added the result is an empty string.
        return Stream.concat(selected.stream().filter(StringUtils::isNotBlank),
            iVideoControlEntityDao.findByEntityClassName(entityClassName).stream().map(IVideoControlEntity::getEntityId))
            .distinct().collect(Collectors.joining(","));
    }

    @SuppressWarnings("unchecked")
    private <T> Pager convert(Pager pager, Function<T, ?> toRow) {
        List<T> data = pager.getData() == null ? new ArrayList<>() : pager.getData();
        pager.setData(data.stream().map(toRow).collect(Collectors.toList()));
        return pager;
    }

    /**
     * Deletes the connectors with the doors and auxiliary points added to them.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Control entities go through the service rather than the DAO so their channel
            // bindings are removed too, before the connector row itself.
            iVideoControlEntityService.deleteByIds(iVideoControlEntityDao.findByConnectorId(id).stream()
                .map(IVideoControlEntity::getId).collect(Collectors.joining(",")));
            // An id with no connector row is skipped without error.
            iVideoConnectorDao.findById(id).ifPresent(iVideoConnectorDao::delete);
        }
        return true;
    }

    /**
     * The page, each connector with the number of its entities.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = iVideoConnectorDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        // One count query per row on the page; rows that are not IVideoConnectorItem are left as
        // they are.
        for (Object row : pager.getData()) {
            if (row instanceof IVideoConnectorItem) {
                IVideoConnectorItem connector = (IVideoConnectorItem) row;
                // The count is stored as text, e.g. 3 becomes "3".
                connector.setEntityCount(String.valueOf(iVideoControlEntityService.getEntityCountByConnectId(connector.getId())));
            }
        }
        return pager;
    }
}
