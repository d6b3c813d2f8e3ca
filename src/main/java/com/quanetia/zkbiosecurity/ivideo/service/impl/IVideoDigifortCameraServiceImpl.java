/*
 * Keeps local camera rows in step with the cameras the video server reports, and serves them to
 * pages with each camera's count of control entities. updateCameraInformation pulls the server's
 * camera list, matches each entry by name to a stored row so that saveItem updates that row
 * instead of inserting a new one, and then marks rows missing from the list as inactive. Door and
 * auxiliary-point pickers, a camera's working state and the session details are passed straight to
 * the connector and server-event services. Deleting a camera first deletes the control entities
 * bound to it through the control entity service, and then the row. The class-level @Transactional
 * wraps each public method called through the Spring bean in a transaction.
 */
package com.quanetia.zkbiosecurity.ivideo.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivideo.dao.IVideoControlEntityDao;
import com.quanetia.zkbiosecurity.ivideo.dao.IVideoDigifortCameraDao;
import com.quanetia.zkbiosecurity.ivideo.model.IVideoControlEntity;
import com.quanetia.zkbiosecurity.ivideo.model.IVideoDigifortCamera;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoConnectorService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoControlEntityService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoDigifortCameraService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoEventOfDigifortService;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectAuxInItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectAuxOutItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectDoorItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoControlEntityItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoDigifortCameraItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The cameras of the Digifort server, to which doors and auxiliary points are added as to a
 * connector; the state of a camera and the session come from the server (IVideoEventOfDigifortService).
 */
@Service
@Transactional
public class IVideoDigifortCameraServiceImpl implements IVideoDigifortCameraService {

    /**
     * Camera rows. They are read by id, by SQL built from an item, and all at once when marking
     * the cameras the server no longer lists.
     */
    @Autowired
    private IVideoDigifortCameraDao iVideoDigifortCameraDao;
    /**
     * Used only in deleteByIds, to find the control entities bound to a camera before they are
     * deleted.
     */
    @Autowired
    private IVideoControlEntityDao iVideoControlEntityDao;
    /**
     * Looks up a control entity for getBindCameraByEventPoint, deletes a camera's entities, and
     * counts them for each camera on a page.
     */
    @Autowired
    private IVideoControlEntityService iVideoControlEntityService;
    @Autowired
    private IVideoConnectorService iVideoConnectorService;
    /**
     * Source of the camera list, of the live working state and of the session details.
     */
    @Autowired
    private IVideoEventOfDigifortService iVideoEventOfDigifortService;

    @Override
    public IVideoDigifortCameraItem saveItem(IVideoDigifortCameraItem item) {
        // A blank id skips the lookup. An id with no stored row also leads to a new entity, so a
        // stale id makes a new camera instead of failing.
        IVideoDigifortCamera camera = StringUtils.isBlank(item.getId()) ? null : iVideoDigifortCameraDao.findById(item.getId()).orElse(null);
        if (camera == null) {
            camera = new IVideoDigifortCamera();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, camera);
        iVideoDigifortCameraDao.save(camera);
        // Returns the caller's own item, now carrying the id of the saved entity, which for a new
        // camera is the id it got on save.
        return item.setId(camera.getId());
    }

    @Override
    public List<IVideoDigifortCameraItem> getByCondition(IVideoDigifortCameraItem item) {
        // SQLUtil builds the query from the given item, and the rows map into
        // IVideoDigifortCameraItem.
        return iVideoDigifortCameraDao.getItemsBySql(IVideoDigifortCameraItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public IVideoDigifortCameraItem getItemById(String id) {
        // A blank id gives null without running a query. Otherwise the result is the first match,
        // or null when there is none.
        return StringUtils.isBlank(id) ? null : getByCondition(new IVideoDigifortCameraItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return whether no camera has this name (true: the name is free)
     */
    @Override
    public boolean isExist(String name) {
        // The sense is inverted: if no row is named "Gate 1", the call returns true.
        return getByCondition(new IVideoDigifortCameraItem(true).setName(name)).isEmpty();
    }

    @Override
    public Pager getDoorSelectItemsByPage(String userId, IVideoConnectorSelectDoorItem item, List<String> selected, int page, int size) {
        // Passed on unchanged to the connector service, which handles paging and the selected
        // list.
        return iVideoConnectorService.getDoorSelectItemsByPage(userId, item, selected, page, size);
    }

    @Override
    public Pager getAuxInSelectItemsByPage(String userId, IVideoConnectorSelectAuxInItem item, List<String> selected, int page, int size) {
        return iVideoConnectorService.getAuxInSelectItemsByPage(userId, item, selected, page, size);
    }

    @Override
    public Pager getAuxOutSelectItemsByPage(String userId, IVideoConnectorSelectAuxOutItem item, List<String> selected, int page, int size) {
        return iVideoConnectorService.getAuxOutSelectItemsByPage(userId, item, selected, page, size);
    }

    /**
     * Takes the cameras that the server lists ({"cameras": [{name, description, active, model,
     * deviceType, connectionAddress, connectionPort, mediaProfiles}]}) by name; a camera that the
     * server no longer lists keeps its row with status false.
     */
    @Override
    public void updateCameraInformation() {
        JSONObject list = iVideoEventOfDigifortService.getCamerasList();
        // A null reply, or one with no "cameras" array, counts as an empty list, and the last step
        // then marks every stored camera inactive.
        JSONArray cameras = list == null || list.getJSONArray("cameras") == null ? new JSONArray() : list.getJSONArray("cameras");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < cameras.size(); i++) {
            // Each JSON entry maps onto an item by field name and is marked active, because the
            // server lists it.
            IVideoDigifortCameraItem item = cameras.getJSONObject(i).toJavaObject(IVideoDigifortCameraItem.class).setStatus(true);
            IVideoDigifortCameraItem stored = getByCondition(new IVideoDigifortCameraItem(true).setName(item.getName())).stream().findFirst().orElse(null);
            // Any id taken from the JSON is replaced here. It becomes the id of the stored row
            // with the same name, so that row is updated, or null when no row has that name, so a
            // new row is made.
            saveItem(item.setId(stored == null ? null : stored.getId()));
            names.add(item.getName());
        }
        // names.contains uses String.equals, so the match is exact and case-sensitive. Rows that
        // are left over are kept but saved with status false.
        iVideoDigifortCameraDao.findAll().stream().filter(camera -> !names.contains(camera.getName()))
            .forEach(camera -> iVideoDigifortCameraDao.save(camera.setStatus(false)));
    }

    @Override
    public boolean isCameraWorking(String cameraName) {
        // The server is asked on every call. The status column written by updateCameraInformation
        // is not read here.
        return iVideoEventOfDigifortService.isCameraWorking(cameraName);
    }

    @Override
    public JSONObject getSessionInfo() {
        return iVideoEventOfDigifortService.getSessionInfo();
    }

    /**
     * Saves the bookmark settings of the camera (bookmarkTemplate, enableBookmark and the colours).
     */
    @Override
    public void saveBookMark(IVideoDigifortCameraItem item) {
        // Uses the same upsert as saveItem, so an item with a blank id creates a new camera.
        saveItem(item);
    }

    /**
     * @return the camera to which the control entity is added
     */
    @Override
    public List<IVideoDigifortCameraItem> getBindCameraByEventPoint(Short eventPointId, String controlEntityId) {
        IVideoControlEntityItem entity = iVideoControlEntityService.getItemById(controlEntityId);
        // The result is an empty list when no control entity is found or its camera id matches no
        // camera. Otherwise it holds exactly one camera.
        IVideoDigifortCameraItem camera = entity == null ? null : getItemById(entity.getDigifortCameraId());
        List<IVideoDigifortCameraItem> cameras = new ArrayList<>();
        if (camera != null) {
            cameras.add(camera);
        }
        return cameras;
    }

    /**
     * Deletes the cameras with the doors and auxiliary points added to them.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // The bound entities go first, as one comma-joined id string given to the control
            // entity service, so that service's own delete steps run.
            iVideoControlEntityService.deleteByIds(iVideoControlEntityDao.findByDigifortCameraId(id).stream()
                .map(IVideoControlEntity::getId).collect(Collectors.joining(",")));
            // An id with no row is skipped without an error, and the method returns true in every
            // case.
            iVideoDigifortCameraDao.findById(id).ifPresent(iVideoDigifortCameraDao::delete);
        }
        return true;
    }

    /**
     * The page, each camera with the number of its entities.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows map into the runtime class of the condition. Only rows that are
        // IVideoDigifortCameraItem get a count below; rows of any other class pass through
        // unchanged.
        Pager pager = iVideoDigifortCameraDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        for (Object row : pager.getData()) {
            if (row instanceof IVideoDigifortCameraItem) {
                IVideoDigifortCameraItem camera = (IVideoDigifortCameraItem) row;
                // This runs one count call per camera on the page, so a page of 20 makes 20 extra
                // calls. The count is stored as a string.
                camera.setEntityCount(String.valueOf(iVideoControlEntityService.getEntityCountByDigifortCameraId(camera.getId())));
            }
        }
        return pager;
    }
}
