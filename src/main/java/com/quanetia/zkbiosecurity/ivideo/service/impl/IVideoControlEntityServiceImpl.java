/*
 * Adds access control doors and auxiliary points under a connector or Digifort camera, and works
 * out which video server type is in force from licence and parameter checks. Adding resolves the
 * ids through the optional access control services and saves one row per entity found;
 * checkLicense tells whether the licensed count would hold the additions. Door operations and
 * device function checks are passed on to access control by door id, and deleting an entity
 * removes its channel bindings first.
 */
package com.quanetia.zkbiosecurity.ivideo.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ConstUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivideo.constants.IVideoConstants;
import com.quanetia.zkbiosecurity.ivideo.dao.IVideoChannel2ControlEntityDao;
import com.quanetia.zkbiosecurity.ivideo.dao.IVideoConnectorDao;
import com.quanetia.zkbiosecurity.ivideo.dao.IVideoControlEntityDao;
import com.quanetia.zkbiosecurity.ivideo.model.IVideoControlEntity;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoControlEntityService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoGetAccAuxInService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoGetAccAuxOutService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoGetAccDeviceOptionService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoGetAccDoorService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoOperateAccDoorService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoParamsService;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoControlEntityItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccDoorItem;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The doors and auxiliary points of access control added to a connector or a Digifort camera. The
 * server type (Arteco, C2P, Digifort) is the one whose licence is held and whose version parameter
 * ("arteco.version", ...) is true. Doors, auxiliary points and device functions come from access
 * control (IVideoGetAcc...Service, IVideoOperateAccDoorService), which the access control module
 * implements.
 */
@Service
@Transactional
public class IVideoControlEntityServiceImpl implements IVideoControlEntityService {

    @Autowired
    private IVideoControlEntityDao iVideoControlEntityDao;
    @Autowired
    private IVideoConnectorDao iVideoConnectorDao;
    @Autowired
    private IVideoChannel2ControlEntityDao iVideoChannel2ControlEntityDao;
    @Autowired
    private IVideoParamsService iVideoParamsService;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    /**
     * Optional beans, null when access control supplies no implementation; each use checks for
     * null and then does nothing, returns false or null, or leaves device names unset.
     */
    @Autowired(required = false)
    private IVideoGetAccDoorService iVideoGetAccDoorService;
    @Autowired(required = false)
    private IVideoGetAccAuxInService iVideoGetAccAuxInService;
    @Autowired(required = false)
    private IVideoGetAccAuxOutService iVideoGetAccAuxOutService;
    @Autowired(required = false)
    private IVideoGetAccDeviceOptionService iVideoGetAccDeviceOptionService;
    @Autowired(required = false)
    private IVideoOperateAccDoorService iVideoOperateAccDoorService;

    @Override
    public boolean isArteco() {
        return isServerType(ConstUtil.SYSTEM_MODULE_ARTECO);
    }

    @Override
    public boolean isC2P() {
        return isServerType(ConstUtil.SYSTEM_MODULE_C2P);
    }

    @Override
    public boolean isDigifort() {
        return isServerType(ConstUtil.SYSTEM_MODULE_DIGIFORT);
    }

    private boolean isServerType(String module) {
        // Both must hold: the module licence and a parameter "<module>.version" equal to exactly
        // "true", so "TRUE" or a missing value fails.
        return baseLicenseProvider.licenseAvaiable(module) && "true".equals(iVideoParamsService.getValByName(module + ".version"));
    }

    @Override
    public int getControlEntityCount() {
        // Narrows the DAO's long count to int.
        return (int) iVideoControlEntityDao.count();
    }

    @Override
    public int getControlEntityCountByDigifort() {
        return (int) iVideoControlEntityDao.countByDigifortCameraIdIsNotNull();
    }

    @Override
    public int getControlEntityCountByConnector() {
        return (int) iVideoControlEntityDao.countByConnectorIdIsNotNull();
    }

    /**
     * @param entityIds the doors or auxiliary points to add (ids comma separated)
     * @return whether the licence of the server type holds the entities with these added
     */
    @Override
    public boolean checkLicense(String entityIds) {
        // Counts the ids as StrUtil.strToList splits them, without checking whether any is already
        // added.
        int count = StrUtil.strToList(entityIds).size();
        // Starts at OVER so that, with no server type in force, the check fails.
        ResultCode result = ResultCode.OVER;
        // Types are tried in this order and only the first match counts. Arteco and C2P limit
        // entities under connectors, Digifort those under cameras: e.g. 8 under connectors plus
        // "a,b,c" checks 11 against the Arteco limit.
        if (isArteco()) {
            result = baseLicenseProvider.isCountOutRangeArteco(getControlEntityCountByConnector() + count);
        } else if (isC2P()) {
            result = baseLicenseProvider.isCountOutRangeC2p(getControlEntityCountByConnector() + count);
        } else if (isDigifort()) {
            result = baseLicenseProvider.isCountOutRange(ConstUtil.SYSTEM_MODULE_DIGIFORT, getControlEntityCountByDigifort() + count);
        }
        // Any result other than SUCCESS, OVER included, means false.
        return result == ResultCode.SUCCESS;
    }

    @Override
    public void addAccDoor(String connectId, String doorIds) {
        // Without the door service nothing is added and no error is raised.
        if (iVideoGetAccDoorService != null) {
            // Saves one row per door the service returns for the given ids; nothing here compares
            // against entities already added, which the pickers filter out.
            iVideoGetAccDoorService.getAccDoorByDoorIdsIn(doorIds).forEach(door -> addEntity(connectId,
                IVideoConstants.ENTITY_CLASS_NAME_DOOR, door.getId(), door.getName(), door.getDeviceSn(), door.getDoorNo()));
        }
    }

    @Override
    public void addAuxIn(String connectId, String auxInIds) {
        if (iVideoGetAccAuxInService != null) {
            // Same as addAccDoor, with the auxiliary input class name and number.
            iVideoGetAccAuxInService.getAccAuxInByIdsIn(auxInIds).forEach(auxIn -> addEntity(connectId,
                IVideoConstants.ENTITY_CLASS_NAME_AUXIN, auxIn.getId(), auxIn.getName(), auxIn.getDevSn(), auxIn.getAuxNo()));
        }
    }

    @Override
    public void addAuxOut(String connectId, String auxOutIds) {
        if (iVideoGetAccAuxOutService != null) {
            // Same again for auxiliary outputs.
            iVideoGetAccAuxOutService.getAccAuxOutByIdsIn(auxOutIds).forEach(auxOut -> addEntity(connectId,
                IVideoConstants.ENTITY_CLASS_NAME_AUXOUT, auxOut.getId(), auxOut.getName(), auxOut.getDevSn(), auxOut.getAuxNo()));
        }
    }

    /**
     * Adds an entity under the connector of that id, or else under the Digifort camera of that id.
     */
    private void addEntity(String connectId, String entityClassName, String entityId, String name, String devSn, Short no) {
        // A null number stays null, otherwise the Short is widened to Integer; pins and icons stay
        // unset until saveItem copies them in.
        IVideoControlEntity entity = new IVideoControlEntity().setEntityClassName(entityClassName).setEntityId(entityId)
            .setEntityName(name).setDevSn(devSn).setEntityNo(no == null ? null : no.intValue());
        // An id matching a connector row goes to connectorId; any other id, including one naming
        // no camera, is stored as a Digifort camera id.
        if (iVideoConnectorDao.existsById(connectId)) {
            entity.setConnectorId(connectId);
        } else {
            entity.setDigifortCameraId(connectId);
        }
        iVideoControlEntityDao.save(entity);
    }

    @Override
    public IVideoControlEntityItem getItemById(String id) {
        // Queries by id and takes the first row; a blank id gives null without a query.
        return StringUtils.isBlank(id) ? null : getByCondition(new IVideoControlEntityItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<IVideoControlEntityItem> getByCondition(IVideoControlEntityItem item) {
        return iVideoControlEntityDao.getItemsBySql(IVideoControlEntityItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Long getEntityCountByConnectId(String id) {
        // Counts rows whose connectorId equals the id; the connector page turns it into text.
        return iVideoControlEntityDao.countByConnectorId(id);
    }

    @Override
    public Long getEntityCountByDigifortCameraId(String id) {
        return iVideoControlEntityDao.countByDigifortCameraId(id);
    }

    @Override
    public void saveItem(IVideoControlEntityItem item) {
        // A blank or unknown id creates a new entity; non-null item fields overwrite and null ones
        // leave stored values, so pins and icons can be set later on rows created by addEntity.
        IVideoControlEntity entity = StringUtils.isBlank(item.getId()) ? null : iVideoControlEntityDao.findById(item.getId()).orElse(null);
        if (entity == null) {
            entity = new IVideoControlEntity();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, entity);
        iVideoControlEntityDao.save(entity);
    }

    /**
     * @return whether a server type is in force
     */
    @Override
    public boolean isActive() {
        // Stops at the first type in force, in the order Arteco, C2P, Digifort.
        return isArteco() || isC2P() || isDigifort();
    }

    /**
     * @return the doors added
     */
    @Override
    public List<IVideoControlEntityItem> getItemsByEntityEntityClassName() {
        // The class is fixed to the door constant, so auxiliary inputs and outputs never appear.
        return getByCondition(new IVideoControlEntityItem(true).setEntityClassName(IVideoConstants.ENTITY_CLASS_NAME_DOOR));
    }

    @Override
    public IVideoControlEntityItem getItemByOpenOrClosePinAndEntityClassName(String openOrClosePin, String entityClassName) {
        // A pin that is blank, null or not all digits gives null without a query; a digit string
        // too long for int makes Integer.valueOf throw.
        if (!StringUtils.isNumeric(openOrClosePin)) {
            return null;
        }
        // With several rows on the same pin and class, the first the query returns wins.
        return getByCondition(new IVideoControlEntityItem(true).setOpenOrClosePin(Integer.valueOf(openOrClosePin))
            .setEntityClassName(entityClassName)).stream().findFirst().orElse(null);
    }

    /**
     * @param operate the operation of access control on the door (openDoor, normalOpenDoor, closeDoor)
     * @param value the seconds to open
     * @param doorId the door
     */
    @Override
    public void operateDoor(String operate, String value, String doorId) {
        if (iVideoOperateAccDoorService != null) {
            // The access control service takes doorId first, then operate and value, unlike this
            // method's parameter order.
            iVideoOperateAccDoorService.operateDoor(doorId, operate, value);
        }
    }

    @Override
    public void closeDoor(String doorName) {
        // The door is found by name; a missing service or unknown name makes this a no-op.
        IVideoGetAccDoorItem door = iVideoGetAccDoorService == null ? null : iVideoGetAccDoorService.getItemByName(doorName);
        if (door != null) {
            // Closing carries no value, so null is passed on.
            operateDoor("closeDoor", null, door.getId());
        }
    }

    @Override
    public void openDoor(String doorName, int interval) {
        IVideoGetAccDoorItem door = iVideoGetAccDoorService == null ? null : iVideoGetAccDoorService.getItemByName(doorName);
        if (door != null) {
            // The interval is passed as text, e.g. 5 becomes "5", as the value of openDoor.
            operateDoor("openDoor", String.valueOf(interval), door.getId());
        }
    }

    @Override
    public boolean isSupportFun(String devSn, String functionName) {
        // False when the device option service is absent, so callers treat unknown as unsupported.
        return iVideoGetAccDeviceOptionService != null && iVideoGetAccDeviceOptionService.isSupportFun(devSn, functionName);
    }

    /**
     * Deletes the entities with their channel bindings.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Bindings are removed before the entity so none is left pointing at a deleted row; an
            // id with no entity is skipped.
            iVideoChannel2ControlEntityDao.deleteByControlEntityId(id);
            iVideoControlEntityDao.findById(id).ifPresent(iVideoControlEntityDao::delete);
        }
        return true;
    }

    /**
     * The page, each entity with the name of its device as access control gives it.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = iVideoControlEntityDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        // Keeps only rows of IVideoControlEntityItem; they are the same objects as the page's
        // rows, so setting devName below changes the returned page.
        List<IVideoControlEntityItem> entities = ((List<?>) pager.getData()).stream().filter(IVideoControlEntityItem.class::isInstance)
            .map(IVideoControlEntityItem.class::cast).collect(Collectors.toList());
        // One call for all distinct serial numbers, joined by commas; skipped when the page is
        // empty or the door service is absent, leaving devName unset.
        List<IVideoGetAccDoorItem> devices = iVideoGetAccDoorService == null || entities.isEmpty() ? null
            : iVideoGetAccDoorService.getAccDevNameBySn(entities.stream().map(IVideoControlEntityItem::getDevSn).distinct().collect(Collectors.joining(",")));
        if (devices != null) {
            // Serial numbers that are null are dropped, duplicates keep the first name, and a null
            // name becomes "" because Collectors.toMap rejects null values.
            Map<String, String> names = devices.stream().filter(door -> door.getDeviceSn() != null)
                .collect(Collectors.toMap(IVideoGetAccDoorItem::getDeviceSn, door -> StringUtils.defaultString(door.getDeviceName()), (a, b) -> a));
            // Entities whose serial number is not in the map get null.
            entities.forEach(entity -> entity.setDevName(names.get(entity.getDevSn())));
        }
        return pager;
    }
}
