/*
 * Adapts an AI box's JSON-over-HTTP API to the generic device-management service, covering
 * listing, renaming, credential updates, channel deletion and box reboot. Channel data is read
 * first from a per-box cache in AiBoxUtils, keyed by the box IP, and is fetched with a GET_CHANNEL
 * request only on a miss. Rename and credential updates look the channel up in that list to reuse
 * its main stream URL. Each remote call goes through HttpRequestUtil.request with this class's
 * JSON convertors, then checkJsonRespond, and any SDKException becomes an InvokeException with
 * code "500" and the device's error code. Outgoing channel codes carry a "CH" prefix, and incoming
 * codes are parsed back by splitChannelCode.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.aiBox;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.AiBoxMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraAddRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRebootRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRemoveRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.PasswordUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraAddRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.ChannelStatusEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.AiBoxUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("deviceManageAiBoxService")
public class DeviceManageAiBoxServiceImpl extends AbstractAiBoxService implements DeviceManageService<IServerType.AiBox> {
    /**
     * Only DeviceReboot writes to this logger; the other methods rethrow without logging.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageAiBoxServiceImpl.class);


    @Override
    public List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo) {

        List<CameraRespond> cameraResponds = new ArrayList<>();
        // Sends an empty JSON body, and a cached list for this box IP is returned without any
        // request.
        JSONArray channelList = getChannelList(vcmReqBaseInfo, new JSONObject());
        if(Objects.nonNull(channelList) && channelList.size() > 0){
            cameraResponds = buildCamera(channelList);
        }
        return cameraResponds;
    }

    private List<CameraRespond> buildCamera(JSONArray channelList) {
        List<CameraRespond> cameraResponds = new ArrayList<>();
        if(Objects.nonNull(channelList) && channelList.size() > 0){
            for (int i = 0; i < channelList.size(); i++) {
                JSONObject netChannel = channelList.getJSONObject(i);
                CameraRespond cameraRespond = new CameraRespond();
                // The "CH" prefix is what splitChannelCode later strips; a channel without an id
                // would give "CHnull" through Java string concatenation.
                cameraRespond.setCameraCode("CH" + netChannel.getString("id"));

                String chanName = netChannel.getString("name");
                if(StringUtils.isNotBlank(chanName)){
                    cameraRespond.setCameraName(chanName);
                }else {
                    cameraRespond.setCameraName(netChannel.getString("ip"));
                }
                cameraRespond.setUserName(netChannel.getString("username"));
                cameraRespond.setPassWord(netChannel.getString("password"));
                // Only status 1 counts as ONLINE; every other value is OFFLINE.
                cameraRespond.setStatus(netChannel.getInteger("status") ==1? ChannelStatusEnum.ONLINE : ChannelStatusEnum.OFFLINE);
                cameraRespond.setProtocolType("HTTP");
                cameraRespond.setCameraType("FIX");
                // When ip is blank, the address is taken from the main_stream URL instead.
                cameraRespond.setIp(StringUtils.isNotBlank(netChannel.getString("ip"))?netChannel.getString("ip"):AiBoxUtils.extractIpAddress(netChannel.getString("main_stream")));
                // getIntValue yields 0 when the port key is absent.
                cameraRespond.setPort(netChannel.getIntValue("port"));
                cameraRespond.setAlgorithmType(netChannel.getString("mode"));

                cameraResponds.add(cameraRespond);
            }
        }
        return cameraResponds;
    }

    @Override
    public List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo) {
        List<ChannelRespond> channelResponds = new ArrayList<>();
        JSONArray channelList = getChannelList(vcmReqBaseInfo, new JSONObject());
        if(Objects.nonNull(channelList) && channelList.size() > 0){
            // 获取通道列表
            channelResponds = buildChannel(channelList);
        }
        return channelResponds;
    }

    /**
     * Builds one channel entry per channel object, with category AIBOX and the channel number
     * taken as the integer id.
     */
    private List<ChannelRespond> buildChannel(JSONArray channelList) {
        List<ChannelRespond> channelResponds = new ArrayList<>();
        if(Objects.nonNull(channelList) && channelList.size() > 0){
            for (int i = 0; i < channelList.size(); i++) {
                JSONObject netChannel = channelList.getJSONObject(i);
                ChannelRespond channelRespond = new ChannelRespond();
                channelRespond.setCategory(DeviceTypeEnum.AIBOX.val());
                channelRespond.setChannelCode(netChannel.getString("id"));
                String chanName = netChannel.getString("name");
                if(StringUtils.isNotBlank(chanName)){
                    channelRespond.setCameraName(chanName);
                }else {
                    // Unlike buildCamera, a blank name falls back to the "Domain" key rather than
                    // ip.
                    channelRespond.setCameraName(netChannel.getString("Domain"));
                }
                channelRespond.setChannel(netChannel.getInteger("id"));
                // Replaces the plain id set just above, so callers see the "CH"-prefixed code,
                // e.g. id 5 gives "CH5".
                channelRespond.setChannelCode("CH" + netChannel.getString("id"));
                // Parent code equals the channel code, tying each channel to the camera that
                // buildCamera reports under the same "CH" code.
                channelRespond.setParentCode("CH" + netChannel.getString("id"));

                channelRespond.setType(2);
                channelRespond.setCameraType("FIX");
                channelRespond.setStatus(netChannel.getInteger("status") ==1? ChannelStatusEnum.ONLINE : ChannelStatusEnum.OFFLINE);
                channelRespond.setProtocolType("HTTP");
                channelRespond.setUserName(netChannel.getString("username"));
                channelRespond.setIp(netChannel.getString("ip"));
                channelRespond.setPort(netChannel.getIntValue("port"));

                channelResponds.add(channelRespond);
            }
        }
        return channelResponds;
    }

    /**
     * Cache-first lookup: a non-null cached array for the box IP is returned as is; otherwise
     * reqJson is posted, the response is checked, data.channels is read and stored back in the
     * cache before returning.
     */
    private JSONArray getChannelList(VcmReqBaseInfo vcmReqBaseInfo, JSONObject reqJson){
        JSONArray channelList = AiBoxUtils.getChannelListCache(vcmReqBaseInfo.getVcmIp());
        if(channelList != null) return channelList;
        try {
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, AiBoxMsgType.GET_CHANNEL,
                    objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaderWithCloseConnection(vcmReqBaseInfo));
            checkJsonRespond(requestResult);
            // Reached only after the response check, so the data and channels fields are read from
            // a response that passed validation.
            channelList = requestResult.getJSONObject("data").getJSONArray("channels");
            AiBoxUtils.updateChannelListCache(vcmReqBaseInfo.getVcmIp(), channelList);
            return channelList;
        } catch (SDKException e) {
            // The SDK error code travels on in the InvokeException; the original exception is not
            // attached.
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    @Override
    public ChannelRespond getChannel(ParamBean<ChannelRequest> obj) {
        return null;
    }

    @Override
    public List<String> getEmptyChannel(ParamBean<EmptyRequest> obj) {
        return null;
    }

    /**
     * 修改视频流名称
     */
    @Override
    public boolean updateChannel(ParamBean<ChannelUpdateRequest> obj) {
        // Renames a channel: its stored stream URL and credentials are reused, so only the name
        // changes on the box.
        JSONArray channels = getChannelList(obj.getVcmInfo(),new JSONObject());
        //id
        String id = splitChannelCode(obj.getRequestBody().getChannelCode());
        String url ="";
        String username="";
        String password="";
        for (int i = 0 ; i < channels.size(); i++) {
            JSONObject channel = (JSONObject)channels.get(i);
            if(id.equals(channel.getString("id"))){
                url = channel.getString("main_stream");
                username=channel.getString("username");
                password=channel.getString("password");
                break;
            }
        }
        // A blank URL means no channel matched the id or it had no main_stream, and the method
        // returns false without contacting the box.
        if(StringUtils.isNotBlank(url)) {
            JSONObject jsonObject = new JSONObject() ;
            // The id must be numeric here; Integer.valueOf throws NumberFormatException otherwise.
            jsonObject.put("videoNo",Integer.valueOf(id));
            jsonObject.put("videoName",obj.getRequestBody().getName());
            jsonObject.put("username",username);
            jsonObject.put("password",password);
            //主码流地址
            jsonObject.put("url",url);
            try {
                JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(), AiBoxMsgType.UPDATE_CHANNEL,
                        objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaderWithCloseConnection(obj.getVcmInfo()));
                checkJsonRespond(requestResult);
                // true only once the response check has passed; device failures surface as
                // InvokeException rather than false.
                return true;
            } catch (SDKException e) {
                throw new InvokeException("500", e.getErrorCode());
            }
            }
            return false;
    }

    @Override
    public List<ChannelRespond> listChannelsByCamera(VcmReqBaseInfo vcmReqBaseInfo, String cameraCode) {
        return null;
    }

    @Override
    public CameraAddRespond addCamera(ParamBean<CameraAddRequest> obj) {
        return null;
    }

    /**
     * 删除视频流
     */
    @Override
    public boolean removeCamera(ParamBean<CameraRemoveRequest> obj) {
        // Deletes by id alone, without first consulting the channel list.
        JSONObject jsonObject = new JSONObject() ;
        //id
        String id = splitChannelCode(obj.getRequestBody().getCameraCode());
        // A blank code gives "" from splitChannelCode, so Integer.valueOf throws before any
        // request is sent.
        jsonObject.put("id",Integer.valueOf(id));
        try {
            JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(), AiBoxMsgType.DEL_CHANNEL,
                    objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaderWithCloseConnection(obj.getVcmInfo()));
            checkJsonRespond(requestResult);
            return true;
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    @Override
    public boolean updatePassword(ParamBean<PasswordUpdateRequest> obj) {
        return false;
    }

    /**
     * 更新视频流名称、用户名以及密码
     */
    @Override
    public boolean updateOfflinePassword(ParamBean<CameraAddRequest> obj) {
        // Works like updateChannel, but the name, username and password all come from the request
        // body; only the URL is reused from the channel list.
        JSONArray channels = getChannelList(obj.getVcmInfo(),new JSONObject());
        //id
        String id = splitChannelCode(obj.getRequestBody().getChannelCode());
        String url ="";
        for (int i = 0 ; i < channels.size(); i++) {
            JSONObject channel = (JSONObject)channels.get(i);
            if(id.equals(channel.getString("id"))){
                url = channel.getString("main_stream");
                break;
            }
        }
        // As in updateChannel, false is returned when no matching channel with a main stream URL
        // is found.
        if(StringUtils.isNotBlank(url)) {
            JSONObject jsonObject = new JSONObject() ;
            jsonObject.put("videoNo",Integer.valueOf(id));
            jsonObject.put("videoName",obj.getRequestBody().getName());
            // The caller's device credentials replace whatever the cached channel holds.
            jsonObject.put("username",obj.getRequestBody().getDeviceUser());
            jsonObject.put("password",obj.getRequestBody().getDevicePassword());
            //主码流地址
            jsonObject.put("url",url);

            try {
                JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(), AiBoxMsgType.UPDATE_CHANNEL,
                        objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaderWithCloseConnection(obj.getVcmInfo()));
                checkJsonRespond(requestResult);
                return true;
            } catch (SDKException e) {
                throw new InvokeException("500", e.getErrorCode());
            }
        }
        return false;
    }

    @Override
    public boolean rebootCamera(ParamBean<CameraRebootRequest> obj) {
        return false;
    }

    /**
     * 重启ai box
     */
    @Override
    public Boolean DeviceReboot(ParamBean<CameraAddRequest> obj) {
        // Reboots the whole box with an empty JSON body; a failure is logged with the box IP and
        // then rethrown as InvokeException.
        try {
            JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(), AiBoxMsgType.REBOOT,
                    objectToMsgConvertor(new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaderWithCloseConnection(obj.getVcmInfo()));
            checkJsonRespond(requestResult);
            return true;
        } catch (SDKException e) {
            LOGGER.error("AI Box Reboot error, IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    /**
     * Extracts the numeric part of a channel code: "srv$CH12" gives "12", "CH7" gives "7", "9"
     * stays "9", and null or blank gives "".
     */
    private String splitChannelCode(String channelCode){
        if(StringUtils.isNotBlank(channelCode)){
            // {serverCode}${cameraCode}格式
            String[] channelCodeArray = channelCode.split("\\$");
            if(channelCodeArray.length >= 2){
                // Drops the first two characters of the part after "$", so that part must be at
                // least two characters long or substring throws.
                return channelCodeArray[1].substring(2);
            }else if(channelCode.startsWith("CH")){
                return channelCode.substring(2, channelCode.length());
            }else {
                return channelCode;
            }
        }else {
            return "";
        }
    }
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
