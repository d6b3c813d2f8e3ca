/*
 * Stores video servers as IvsEdgeDevice rows and reaches them through IvsCuServerClient. saveItem
 * first logs in to the server with the entered data and writes a row only when the login succeeds,
 * taking status, model and version from the login answer. Paging reads the rows by SQL built from
 * the condition and marks each row as subscribed or not from the CU server's subscribe map.
 * Deletion is handed to IvsEdgeDeviceService one id at a time. Several calls return the failure
 * message cu_device_not_return without making any request.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdgeDeviceDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdgeDevice;
import com.quanetia.zkbiosecurity.ivs.service.IvsClientParentDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCameraBaseConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCameraSettingParamItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChangePasswordItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsClientParentDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCloudUserItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVcmInfoItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The video servers (their table is the edge devices'), added where the CU server logs in to them. The other calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsClientParentDeviceServiceImpl implements IvsClientParentDeviceService {

    @Autowired
    private IvsEdgeDeviceDao ivsEdgeDeviceDao;

    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Override
    public ZKResultMsg saveItem(IvsClientParentDeviceItem entity) {
        // The login uses a copy of the entered fields as a device. When the login fails, its
        // answer is returned and nothing is saved.
        ZKResultMsg answer = ivsCuServerClient.login(ModelUtil.copyProperties(entity, new IvsEdgeDevice()));
        if (!answer.isSuccess()) {
            return answer;
        }
        // An unknown id starts a new row, and non-null entered fields overwrite the stored ones.
        IvsEdgeDevice device = StringUtils.isBlank(entity.getId()) ? new IvsEdgeDevice()
            : ivsEdgeDeviceDao.findById(entity.getId()).orElseGet(IvsEdgeDevice::new);
        ModelUtil.copyPropertiesIgnoreNull(entity, device);
        // the server's domain code, as the platform gives a new one: the CU server keys its alarm subscription and pushes by it
        if (StringUtils.isBlank(device.getDomainCode())) {
            // The current time in milliseconds, as a string, fills a blank domain code; an
            // existing code is kept on every later save.
            device.setDomainCode(String.valueOf(System.currentTimeMillis()));
        }
        // The login answer's data is read as JSON. A blank model or deviceVersion keeps the value
        // already stored.
        JSONObject content = (JSONObject)JSON.toJSON(answer.getData());
        // Status 1 is set on every successful save, because the login just succeeded.
        device.setStatus("1");
        device.setModelType(StringUtils.defaultIfBlank(content.getString("model"), device.getModelType()));
        device.setVersion(StringUtils.defaultIfBlank(content.getString("deviceVersion"), device.getVersion()));
        ivsEdgeDeviceDao.save(device);
        // The id given on save goes back into the caller's item; the success answer carries no
        // data.
        entity.setId(device.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg firstChange(IvsVcmInfoItem ivsVcmInfo, IvsChangePasswordItem changePasswordRequest) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public List<IvsEdgeDeviceItem> getByCondition(IvsEdgeDeviceItem entity) {
        return ivsEdgeDeviceDao.getItemsBySql(IvsEdgeDeviceItem.class, SQLUtil.getSqlByItem(entity));
    }

    @Override
    public IvsCameraSettingParamItem getCameraSettingParam(IvsCameraSettingParamItem cameraSettingParamRequest) {
        // Returns the request unchanged, and nothing is read from any server.
        return cameraSettingParamRequest;
    }

    @Override
    public IvsCameraBaseConfigItem getBaseConfig(IvsVcmInfoItem ivsVcmInfo, String channelId, String domainCode) {
        throw new UnsupportedOperationException("IvsClientParentDeviceService.getBaseConfig");
    }

    @Override
    public ZKResultMsg saveCameraSettingParam(IvsCameraSettingParamItem cameraSettingParamRequest) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg updateCameraPassword(IvsCameraSettingParamItem cameraSettingParamRequest) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg getTokenInfo(SecuritySubject subject) {
        // the cloud server's token for the user: as its login, the cloud is not reached
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg cloudServerLogin(IvsCloudUserItem ivsCloudUserItem) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg cloudServerLogout() {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg cloudServerSync() {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg getCloudRoleTree() {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public boolean isExistName(String name) {
        // True when a row with exactly that name exists. saveItem does not call this method, so
        // callers must check names themselves.
        return ivsEdgeDeviceDao.findByName(name) != null;
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Each id goes to IvsEdgeDeviceService.deleteByParentDeviceId, which decides what is
            // removed; the result is always true.
            ivsEdgeDeviceService.deleteByParentDeviceId(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = ivsEdgeDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        // subscribed (1) where the CU server holds an alarm subscription under the server's domain code
        ZKResultMsg subscribed = ivsCuServerClient.post(IvsCuConstans.GET_SUBSCRIBE_MAP, null, new JSONObject());
        // A failed answer, or data that is not a JSON array, marks every server "0".
        JSONArray domainCodes = subscribed.isSuccess() && subscribed.getData() instanceof JSONArray ? (JSONArray)subscribed.getData() : new JSONArray();
        for (Object item : pager.getData()) {
            // Only rows mapped to IvsClientParentDeviceItem are marked; rows of any other
            // condition class are returned as they are.
            if (item instanceof IvsClientParentDeviceItem) {
                IvsClientParentDeviceItem server = (IvsClientParentDeviceItem)item;
                // contains compares elements with equals, so the string domain code matches only
                // an equal string in the array.
                server.setSubStatus(domainCodes.contains(server.getDomainCode()) ? "1" : "0");
            }
        }
        return pager;
    }
}
