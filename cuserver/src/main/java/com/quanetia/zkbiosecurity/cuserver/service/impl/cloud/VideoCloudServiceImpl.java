/*
 * Implements the video interface for the cloud server type by rejecting every video call with
 * InvokeException code "500" and key "cu_not_supported_error". No argument is read and no request
 * is sent. Only the two convertor factories return values: both build JSON convertors and ignore
 * their second argument. Video features for the cloud cannot be added here without replacing these
 * throws.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.cloud;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RecordConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoBookMarkRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoBookMarkSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoLockInfoListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoLockInfoRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RecordConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RecordStatusRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoBookMarkRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoLockInfoListRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoLockInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.VideoService;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * The video calls for the cloud server type. The cloud offers none of them to this server, so each
 * answers the code's "not supported" error.
 */
@Service
public class VideoCloudServiceImpl extends AbstractCloudService implements VideoService<IServerType.Cloud> {

    /**
     * The exception is thrown before anything is read, so a null VcmReqBaseInfo or request gives
     * the same error, not a NullPointerException.
     */
    @Override
    public VideoRespond videoList(VcmReqBaseInfo vcmReqBaseInfo, VideoListRequest videoListRequest) {
        // "500" is passed as the code and "cu_not_supported_error" as the message key; every
        // method in this class uses the same pair.
        throw new InvokeException("500", "cu_not_supported_error");
    }

    @Override
    public Boolean videoStart(VcmReqBaseInfo vcmReqBaseInfo, VideoRequest videoRequest) {
        throw new InvokeException("500", "cu_not_supported_error");
    }

    @Override
    public Boolean videoStop(VcmReqBaseInfo vcmReqBaseInfo, VideoRequest videoRequest) {
        throw new InvokeException("500", "cu_not_supported_error");
    }

    /**
     * Never returns a list, empty or otherwise, so callers get the exception instead of an empty
     * result.
     */
    @Override
    public List<VideoBookMarkRespond> getVideoBookmark(VcmReqBaseInfo vcmReqBaseInfo, VideoBookMarkSearchRequest videoBookMark) {
        throw new InvokeException("500", "cu_not_supported_error");
    }

    @Override
    public String createVideoBookmark(VcmReqBaseInfo vcmReqBaseInfo, VideoBookMarkRequest videoBookMark) {
        throw new InvokeException("500", "cu_not_supported_error");
    }

    /**
     * The primitive boolean return is never produced, so the caller cannot see false here, only
     * the exception.
     */
    @Override
    public boolean uptVideoBookmark(VcmReqBaseInfo vcmReqBaseInfo, VideoBookMarkRequest videoBookMark) {
        throw new InvokeException("500", "cu_not_supported_error");
    }

    @Override
    public boolean delVideoBookmark(VcmReqBaseInfo vcmReqBaseInfo, VideoBookMarkRequest videoBookMark) {
        throw new InvokeException("500", "cu_not_supported_error");
    }

    /**
     * The lock-info query, create, delete and update methods all throw the same error.
     */
    @Override
    public VideoLockInfoListRespond getVideoLockInfo(VcmReqBaseInfo vcmReqBaseInfo, VideoLockInfoListRequest videoLockInfoListRequest) {
        throw new InvokeException("500", "cu_not_supported_error");
    }

    @Override
    public VideoLockInfoRespond createVideoLockInfo(VcmReqBaseInfo vcmReqBaseInfo, VideoLockInfoRequest videoLockInfoRequest) {
        throw new InvokeException("500", "cu_not_supported_error");
    }

    @Override
    public VideoLockInfoRespond delVideoLockInfo(VcmReqBaseInfo vcmReqBaseInfo, VideoLockInfoRequest videoLockInfoRequest) {
        throw new InvokeException("500", "cu_not_supported_error");
    }

    @Override
    public VideoLockInfoRespond uptVideoLockInfo(VcmReqBaseInfo vcmReqBaseInfo, VideoLockInfoRequest videoLockInfoRequest) {
        throw new InvokeException("500", "cu_not_supported_error");
    }

    /**
     * The ParamBean-based record status and config methods throw without unwrapping the bean.
     */
    @Override
    public List<RecordStatusRespond> getRecordStatus(ParamBean<ChannelListRequest> paramBean) {
        throw new InvokeException("500", "cu_not_supported_error");
    }

    @Override
    public RecordConfigRespond getConfig(ParamBean<ChannelRequest> paramBean) {
        throw new InvokeException("500", "cu_not_supported_error");
    }

    /**
     * setConfig rejects the call without applying any part of the record configuration.
     */
    @Override
    public boolean setConfig(ParamBean<RecordConfigRequest> paramBean) {
        throw new InvokeException("500", "cu_not_supported_error");
    }

    /**
     * abortOnNullValueProperty is ignored, so null properties are handled however
     * ObjectToJSONMsgConvertor handles them.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E obj, boolean abortOnNullValueProperty) {
        // A new convertor is built on each call around the given object.
        return new ObjectToJSONMsgConvertor<>(obj);
    }

    /**
     * sourceType is ignored; the reply is parsed as JSON into targetType alone.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> sourceType, Class<T> targetType) {
        return new JSONMsgToObjectConvertor<>(targetType);
    }
}
