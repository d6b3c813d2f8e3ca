/*
 * Manages the alarm audio files linked to NVR800 channels: it lists them, uploads a new file and
 * deletes files. Each method sends a JSON body wrapped under a "data" key through HttpRequestUtil.
 * Replies stay as raw JSONObject and are checked with the inherited checkJsonRespond, which reads
 * a numeric Result code. alarmAudioGet reshapes the reply into an AlarmAudioRespond whose layout
 * depends on how many channels were requested, while add and delete return the device reply as it
 * came. SDKException from the transport is logged and rethrown as InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarmAudio.AlarmAudioRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmAudio.AlarmAudioRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmAudioService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("alarmAudioService")
public class AlarmAudioServiceNvr800Impl extends AbstractNvr800Service implements AlarmAudioService<IServerType.NVR800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(AlarmAudioServiceNvr800Impl.class);

    @Override
    public AlarmAudioRespond alarmAudioGet(VcmReqBaseInfo vcmReqBaseInfo, AlarmAudioRequest request) {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject dataObject = new JSONObject();
            jsonObject.put("channel",request.getChannel());
            dataObject.put("data",jsonObject);
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo,
                    Nvr800MsgType.ALARM_AUDIO_LINKAGE_CONFIGURATION_GET,
                    this.objectToMsgConvertor(dataObject,false),
                    this.msgToObjectConvertor(null,
                            JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo));
            this.checkJsonRespond(rsp);
            JSONObject channelInfo = rsp.getJSONObject("data").getJSONObject("channel_info");
            AlarmAudioRespond respond = new AlarmAudioRespond();
            JSONObject audioObject = new JSONObject();
            for (String channelCode : channelInfo.keySet()) {
                List<AlarmAudioRespond.AudioList> audioList = new ArrayList<>();
                // A channel without an "audio_list" entry adds nothing to the response, not even
                // its volume.
                if(channelInfo.getJSONObject(channelCode).containsKey("audio_list")){
                    JSONArray audioList1 = channelInfo.getJSONObject(channelCode).getJSONArray("audio_list");
                    for (int i = 0; i < audioList1.size(); i++) {
                        JSONObject jsonObject1 = audioList1.getJSONObject(i);
                        AlarmAudioRespond.AudioList audioList2 = new AlarmAudioRespond.AudioList();
                        audioList2.setFileName(jsonObject1.getString("file_name"));
                        audioList2.setInternal(jsonObject1.getBoolean("internal"));
                        audioList.add(audioList2);
                    }
                    // Volume defaults to 0 when the entry has no "volume" key. In the
                    // single-channel case the top-level volume is then left unset rather than set
                    // to 0.
                    int volume = 0;
                    if(channelInfo.getJSONObject(channelCode).containsKey("volume")) {
                    	volume = channelInfo.getJSONObject(channelCode).getIntValue("volume");
                        respond.setVolume(volume);
                    }
                    // With several channels the results are kept per channel in audioObject
                    if(request.getChannel().size()>1) {
                        respond.setVolume(null);
                        AlarmAudioRespond audioRespond = new AlarmAudioRespond();
                        audioRespond.setVolume(volume);
                        audioRespond.setAudioList(audioList);
                        audioObject.put(channelCode, audioRespond);
                    }else {
                        respond.setAudioList(audioList);
                    }
                }
            }
            // audioObject is always set, and it stays empty in the single-channel case.
            respond.setAudioObject(audioObject);
            return respond;
        } catch (SDKException e) {
            LOGGER.error("alarmAudioGet happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public JSONObject alarmAudioAdd(VcmReqBaseInfo vcmReqBaseInfo, AlarmAudioRequest request) {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject dataObject = new JSONObject();
            jsonObject.put("file_name",request.getFileName());
            jsonObject.put("file_data",request.getFileData());
            jsonObject.put("volume",request.getVolume());
            dataObject.put("data",jsonObject);
            // The loop sends every channel except the last and checks each reply. A failed reply
            // throws at once, so channels already sent keep the file and later ones are never
            // sent.
            for (int i = 0; i < request.getChannel().size(); i++) {
                jsonObject.put("channel",request.getChannel().getString(i));
                if (i < request.getChannel().size() - 1) {
                    JSONObject partRsp = HttpRequestUtil.request(vcmReqBaseInfo,
                            Nvr800MsgType.ALARM_AUDIO_LINKAGE_CONFIGURATION_ADD,
                            this.objectToMsgConvertor(dataObject,false),
                            this.msgToObjectConvertor(null,
                                    JSONObject.class),
                            getJSONHeaders(vcmReqBaseInfo));
                    this.checkJsonRespond(partRsp);
                }
            }
            // Sends the body with the last channel the loop left in place and returns that reply.
            // With channels ["1","2","3"], requests go to "1" and "2" inside the loop and to "3"
            // here. With an empty channel list, this single request carries no "channel" key.
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo,
                    Nvr800MsgType.ALARM_AUDIO_LINKAGE_CONFIGURATION_ADD,
                    this.objectToMsgConvertor(dataObject,false),
                    this.msgToObjectConvertor(null,
                            JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo));
            this.checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("alarmAudioAdd happen exception ", e);
            throw new InvokeException("500",  Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public JSONObject alarmAudioDel (VcmReqBaseInfo vcmReqBaseInfo, AlarmAudioRequest request) {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject dataObject = new JSONObject();
            JSONObject arrayObject = new JSONObject();
            JSONObject chnObject = new JSONObject();
            arrayObject.put("audio_list",request.getAudioList());
            for (int i = 0; i < request.getChannel().size(); i++) {
                // Every channel key points to the same arrayObject, so all channels get the
                // identical audio_list. A repeated channel code just overwrites its own key.
                chnObject.put(request.getChannel().getString(i),arrayObject);
            }
            jsonObject.put("channel_info",chnObject);
            dataObject.put("data",jsonObject);
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo,
            		Nvr800MsgType.ALARM_AUDIO_LINKAGE_CONFIGURATION_DEl,
                    this.objectToMsgConvertor(dataObject,false),
                    this.msgToObjectConvertor(null,
                            JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo));
            this.checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("alarmAudioDel happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }


    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred){
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass){
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
