/*
 * Queries IVS1800 and NVR800 devices over HTTP for people, face groups, vehicle plates and images,
 * and talks to parent devices on the local network by UDP multicast to discover, key-exchange,
 * activate and re-address them. The HTTP lookups take a VcmReqBaseInfo, either passed in or
 * resolved from a domain code through SubscriptionHelp. They send JSON through HttpRequestUtil
 * with the JSON convertors at the bottom of the class, and most return an empty result object when
 * the device reports an error or an SDKException is thrown. Image bodies are read fully into
 * memory and returned as MIME Base64 text. A scheduled job walks the subscription map shared
 * through SubscriptionHelp every five minutes, restarting event threads and resubscribing after
 * the listen address changes. Activation and IP change call the key exchange first, because the
 * password they send is encrypted with the public key and random value it returns.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.IOUtils;
import com.quanetia.zkbiosecurity.cuserver.config.ConfigHolder;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.CommonResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.MasterDeviceSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.MasterDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.People;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository.FaceRepositoryIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository.FaceRepositorySearchRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.websocket.SubscriptionRequest;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800.AlarmIvs1800ServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.EventGetThread;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.PasswordServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ClientSessionContext;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import java.util.Base64;

/**
 * Spring singleton whose injected collaborators are shared by all callers. Each multicast method
 * opens its own socket on port 32902 and joins the same group, so a reply meant for one waiting
 * call can also reach another; each receive loop therefore filters replies by method name and MAC.
 */
@Service
public class SmartDaraHelpService implements IService<IServerType.IVS1800>
{

    private static final Logger LOGGER = LoggerFactory.getLogger(SmartDaraHelpService.class);

    /**
     * Used for the instance lookup of a domain code's connection info; healthyCheck reads the same
     * subscription data through the class's static methods instead.
     */
    @Autowired
    private SubscriptionHelp subscriptionHelp;

    /**
     * Resubscribes an IVS1800 parent device when healthyCheck sees that this server's listen
     * address has changed.
     */
    @Autowired
    private AlarmIvs1800ServiceImpl alarmIvs1800Service;

    /**
     * Encrypts the user's password with the public key and random value returned by the key
     * exchange before it is multicast.
     */
    @Autowired
    private PasswordServiceImpl passwordService;

    /**
     * Pushes each discovered parent device to websocket clients as a searchMasterDevice operate
     * result.
     */
    @Autowired
    private WebSocketService webSocketService;

    /**
     * check the subscribe status of the devices
     */
    @Scheduled(cron = "0 0/5 * * * ?")
    public void healthyCheck()
    {
        // Runs at second zero of every fifth minute under the Spring cron expression. Each entry
        // is handled inside its own try, so a failing device is logged and the remaining entries
        // are still checked.
        Map<String, VcmReqBaseInfo> subscribeMap = SubscriptionHelp.getSubscribeMap();
        for (Map.Entry<String, VcmReqBaseInfo> entry : subscribeMap.entrySet())
        {
            VcmReqBaseInfo vcmReqBaseInfo = entry.getValue();
            try
            {
                // Type 2 entries own a polling EventGetThread. A missing or finished thread is
                // replaced by a new one and registered under the same key, so the next run finds
                // the live thread.
                if (vcmReqBaseInfo.getVcmType() == 2)
                {
                    EventGetThread eventGetThread = SubscriptionHelp.getEventGetThread(entry.getKey());
                    if (eventGetThread == null || !eventGetThread.isAlive())
                    {
                        LOGGER.info("EventCheck restart,domain: {},IP:{}", entry.getKey(), entry.getValue().getVcmIp());

                        // create new thread to get event from 800 S100
                        EventGetThread newThread = new EventGetThread(entry.getKey(), entry.getValue().getVcmIp());
                        newThread.start();
                        SubscriptionHelp.updateThread(entry.getKey(), newThread);
                    }

                }
                else if (vcmReqBaseInfo.getVcmType() == 0 && !ConfigHolder.getNatEnabled() && StringUtils.isNotBlank(vcmReqBaseInfo.getParentDeviceId()))
                {
                    // Type 0 entries are rechecked only when NAT is off and a parent device id is
                    // set; the address this server currently listens on is compared with the one
                    // stored for that parent device.
                    String ip = DeviceUtil.getListenIp(vcmReqBaseInfo);
                    String oldIp = ConfigHolder.getIpByParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
                    LOGGER.info("IVS 1800 auto nat check data: {}", oldIp);
                    if (StringUtils.isNotBlank(ip) && StringUtils.isNotBlank(oldIp))
                    {
                        // The stored value is the listen address, optionally followed by an
                        // underscore and the device version. For a stored "A_V2" and a current
                        // address "B", the map becomes "B_V2" and the resubscribe carries version
                        // "V2". A stored "A" becomes "B" with a null version.
                        String[] ips = oldIp.split("_");
                        // When the first part still equals the current address nothing is sent, so
                        // subscriptions are renewed only after an address change.
                        if (!ip.equals(ips[0]))
                        {
                            ConfigHolder.putIpByParentDeviceId(vcmReqBaseInfo.getParentDeviceId(), ips.length > 1 ? ip + "_" + ips[1] : ip);
                            // The resubscribe request uses the parent device id as its subscribe
                            // id and the entry's own domain code and connection info.
                            ParamBean<SubscriptionRequest> paramBean = new ParamBean<>();
                            SubscriptionRequest request = new SubscriptionRequest();
                            paramBean.setVcmInfo(vcmReqBaseInfo);
                            request.setDomainCode(vcmReqBaseInfo.getDomainCode());
                            request.setSubscribeId(vcmReqBaseInfo.getParentDeviceId());
                            request.setDeviceVersion(ips.length > 1 ? ips[1] : null);
                            paramBean.setRequestBody(request);
                            this.alarmIvs1800Service.subscribe(paramBean);
                        }
                    }
                }

            }
            catch (Exception e)
            {
                LOGGER.error("cron check subscribe error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            }
        }
    }

    /**
     * search Target
     *
     * @param domainCode
     * @param groupId
     * @param peopleId
     * @return
     */
    public People getTargetInfo(String domainCode, String groupId, String peopleId)
    {
        // A domain code with no stored connection info yields null here, which the called method
        // turns into an empty People.
        VcmReqBaseInfo vcmReqBaseInfo = subscriptionHelp.get(domainCode);
        return getTargetPeopleForIvs1800(vcmReqBaseInfo, groupId, peopleId);
    }

    /**
     * search people for ivs1800
     *
     * @param vcmReqBaseInfo
     * @param groupId
     * @param peopleId
     * @return
     */
    public People getTargetPeopleForIvs1800(VcmReqBaseInfo vcmReqBaseInfo, String groupId, String peopleId)
    {
        // Asks for the first page of up to 100 matches sorted by name ascending, filtered by both
        // the group id and the person id. Only the first match is used.
        JSONObject request = new JSONObject();
        request.put("groupids", groupId);
        request.put("peopleIds", peopleId);
        JSONObject page = new JSONObject();
        page.put("no", "1");
        page.put("size", "100");
        page.put("sort", "asc");
        page.put("orderName", "name");
        request.put("page", page);

        People people = new People();
        if (vcmReqBaseInfo != null)
        {
            try
            {
                JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.SEARCH_PEOPLE_URI, this.objectToMsgConvertor(request, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
                // A match needs resultCode 0 and a non-empty peopleList; otherwise the People is
                // returned with every field unset.
                if (rsp.getIntValue("resultCode") == 0 && rsp.getJSONArray("peopleList").size() > 0)
                {
                    JSONObject peopleJson = rsp.getJSONArray("peopleList").getJSONObject(0);
                    // The device's tag field becomes the person id, and the group image id is the
                    // fileId of the first entry in faceList.
                    people.setId(peopleJson.getString("tag"));
                    people.setName(peopleJson.getString("name"));
                    people.setCredentialNumber(peopleJson.getString("credentialNumber"));
                    people.setGroupImageId(peopleJson.getJSONArray("faceList").getJSONObject(0).getString("fileId"));
                }
            }
            catch (SDKException e)
            {
                // Only SDKException is caught here; the People is returned empty in that case.
                LOGGER.error("search targetInfo error!", e);
            }
        }
        return people;
    }

    /**
     * get face repository info
     *
     * @param domainCode,domainCode
     * @param groupId,           group id
     * @return face repository
     */
    public FaceRepositoryIvs1800 getTargetGroupInfo(String domainCode, String groupId)
    {
        // Query parameters ask for the group with id groupId on page 1, with up to 1000 entries
        // sorted by name. The first returned repository is taken as the group.
        HttpUrlParam httpUrlParam = new HttpUrlParam();
        httpUrlParam.addParam("size", "1000");
        httpUrlParam.addParam("no", "1");
        httpUrlParam.addParam("ordername", "name");
        httpUrlParam.addParam("sort", "asc");
        httpUrlParam.addParam("id", groupId);
        VcmReqBaseInfo vcmReqBaseInfo = subscriptionHelp.get(domainCode);
        FaceRepositoryIvs1800 group = new FaceRepositoryIvs1800();
        if (vcmReqBaseInfo != null)
        {
            try
            {
                // CommonResponse is passed as the outer type, but msgToObjectConvertor ignores
                // that argument and decodes straight into FaceRepositorySearchRespondIvs1800.
                FaceRepositorySearchRespondIvs1800 rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.SEARCH_FACE_REPOSITORY_URI, httpUrlParam, msgToObjectConvertor(CommonResponse.class, FaceRepositorySearchRespondIvs1800.class), getJSONHeaders(vcmReqBaseInfo));
                // A null response or an empty repository list leaves the freshly created, empty
                // FaceRepositoryIvs1800 as the result, as does an SDKException.
                if (Objects.nonNull(rsp) && !CollectionUtils.isEmpty(rsp.getRepositories()))
                {
                    group = rsp.getRepositories().get(0);
                }
            }
            catch (SDKException e)
            {
                LOGGER.error("search targetGroupInfo error!", e);
            }
        }
        return group;
    }

    /**
     * getTargetInfoNvr800
     *
     * @param vcmReqBaseInfo
     * @param peopleId
     * @return
     */
    public People getTargetInfoNvr800(VcmReqBaseInfo vcmReqBaseInfo, long peopleId)
    {
        // The NVR800 lookup sends a one-element FacesId array, so the numeric people id is matched
        // directly rather than through a paged search.
        JSONObject request = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray faceIds = new JSONArray();
        faceIds.add(peopleId);
        data.put("FacesId", faceIds);
        request.put("data", data);

        People people = new People();
        try
        {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.SEARCH_PEOPLE_BY_ID, this.objectToMsgConvertor(request, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            // Success needs data.Result equal to 0 and at least one FaceInfo entry. Remark maps to
            // the id, Name to the name and IdCode to the credential number; no group image id is
            // set for this device type.
            JSONObject result = rsp.getJSONObject("data");
            if (result.getIntValue("Result") == 0 && result.getJSONArray("FaceInfo").size() > 0)
            {
                JSONObject peopleJson = result.getJSONArray("FaceInfo").getJSONObject(0);
                people.setId(peopleJson.getString("Remark"));
                people.setName(peopleJson.getString("Name"));
                people.setCredentialNumber(peopleJson.getString("IdCode"));
            }
        }
        catch (SDKException e)
        {
            // Failures are logged at debug level without the exception, and the empty People is
            // returned.
            LOGGER.debug("search targetInfo error!");
        }
        return people;
    }

    /**
     * the groups not contains operator
     *
     * @param groupId
     * @return
     */
    public FaceRepository getTargetGroupInfoNvr800(VcmReqBaseInfo vcmReqBaseInfo, long groupId)
    {
        FaceRepository faceRepository = new FaceRepository();
        try
        {
            // simple info is 1, we can get a small size group
            JSONObject data = new JSONObject();
            data.put("DefaultVal", 0);
            data.put("WithInternal", 0);
            data.put("SimpleInfo", 1);

            JSONObject request = new JSONObject();
            request.put("data", data);
            // The device returns its whole group list. The loop below picks the entry whose Id
            // equals groupId, and an absent group leaves the FaceRepository empty.
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.SEARCH_FACE_REPOSITORY_URI, this.objectToMsgConvertor(request, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            if (rsp != null && 0 == rsp.getJSONObject("data").getIntValue("Result") && !CollectionUtils.isEmpty(rsp.getJSONObject("data").getJSONArray("Group")))
            {
                JSONArray array = rsp.getJSONObject("data").getJSONArray("Group");
                for (int i = 0; i < array.size(); i++)
                {
                    // Id is read as an int and widened to long for the comparison with groupId.
                    if (groupId == array.getJSONObject(i).getIntValue("Id"))
                    {
                        faceRepository.setName(array.getJSONObject(i).getString("Name"));
                        // Policy maps to a type string: 0 gives "3", 2 gives "0" through the
                        // override below, and any other value gives "2".
                        faceRepository.setType(array.getJSONObject(i).getIntValue("Policy") == 0 ? "3" : "2");
                        if (array.getJSONObject(i).getIntValue("Policy") == 2)
                        {
                            faceRepository.setType("0");
                        }

                        // Returns at the first matching group, so a later entry with the same Id
                        // is never read.
                        return faceRepository;
                    }
                }
            }
        }
        catch (SDKException e)
        {
            LOGGER.error("searchGroup happen exception ", e);
        }
        return faceRepository;
    }

    /**
     * get byte picture
     */
    public String getTargetMatchedImage(VcmReqBaseInfo vcmReqBaseInfo, Long fileId)
    {
        // A null connection, a null id or an id of 0 skips the request and returns an empty
        // string.
        if (vcmReqBaseInfo != null && fileId != null && !"0".equals(String.valueOf(fileId)))
        {
            // The response convertor below only casts the raw response, so the entity stream is
            // still open and is read afterwards. An SDKException leaves result null, and the
            // method then returns an empty string.
            CloseableHttpResponse result = null;
            try
            {
                //image library picture
                result = HttpRequestUtil.request(vcmReqBaseInfo, new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/sdk_service/rest/image-library/file/" + fileId),
                        response -> (CloseableHttpResponse) response);
            }
            catch (SDKException e)
            {
                LOGGER.error("get file failed,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            }

            String content = "";
            if (result != null)
            {
                // try-with-resources closes the entity stream after reading. An IOException here
                // is logged and leaves content empty.
                try (InputStream inputStream = result.getEntity().getContent())
                {
                    content = getContentFromInputStream(inputStream);
                }
                catch (IOException e)
                {
                    LOGGER.error("stream failed,IP:" + vcmReqBaseInfo.getVcmIp(), e);
                }
            }
            return content;
        }
        return "";
    }

    /**
     * Reads the stream into memory in 1024-byte chunks and returns it as MIME Base64 with a
     * newline after every 76 characters. A 100-byte image encodes to 136 characters, written as
     * 76, a newline, then 60.
     */
    private String getContentFromInputStream(InputStream in)
    {
        byte[] data = null;
        try (ByteArrayOutputStream swapStream = new ByteArrayOutputStream())
        {
            //create a buffer to transform data
            byte[] buffer = new byte[1024];

            // read returns -1 at end of stream, which ends the loop. With a non-zero length it
            // blocks until at least one byte or the end arrives, so a partial chunk is still
            // appended.
            int rc;
            //read into the buffer then write it to the memory stream
            while ((rc = in.read(buffer, 0, 1024)) > 0)
            {
                swapStream.write(buffer, 0, rc);
            }
            data = swapStream.toByteArray();
            LOGGER.info("dynamic image byte size:{}", data.length);
        }
        catch (IOException e)
        {
            LOGGER.error("resources close failed", e);
        }
        finally
        {
            //close stream to release resource
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                    LOGGER.error("resources close failed", e);
                }
            }
        }
        Base64.Encoder encoder = Base64.getMimeEncoder(76, new byte[] {'\n'});
        // If reading failed before toByteArray, data is still null and an empty string is
        // returned; the bytes read so far are dropped.
        return data == null ? "" : encoder.encodeToString(data);
    }

    /**
     * getUrlImage
     *
     * @param url
     * @return
     */
    public String getUrlImage(VcmReqBaseInfo vcmInfo, String url)
    {
        String content = "";
        // A blank url returns before vcmInfo is touched.
        if (StringUtils.isBlank(url))
        {
            return content;
        }
        // The caller's vcmInfo is changed in place: the full url replaces its address and the port
        // is cleared before a client session is built from it. Callers that reuse the object
        // afterwards see these values.
        vcmInfo.setVcmIp(url);
        vcmInfo.setVcmPort("");
        ClientSessionContext clientSessionContext = new ClientSessionContext(vcmInfo);
        try
        {
            HttpGet httpget = new HttpGet(url);
            // Any exception from building or executing the GET is caught below and yields an empty
            // string.
            CloseableHttpResponse response = clientSessionContext.getHttpClient().execute(httpget);
            if (response != null)
            {
                try (InputStream inputStream = response.getEntity().getContent())
                {
                    content = getContentFromInputStream(inputStream);
                }
                catch (IOException e)
                {
                    LOGGER.error("get url image stream failed,IP:" + vcmInfo.getVcmIp(), e);
                }
            }
        }
        catch (Exception e)
        {
            LOGGER.error("get url image error,url:" + url, e);
        }
        return content;
    }

    /**
     * get dynamic group image
     *
     * @param fileId, file Id
     */
    public String getDynamicGroupImage(VcmReqBaseInfo vcmInfo, String fileId)
    {
        // A null connection or an empty id returns an empty string without calling the device.
        if (Objects.isNull(vcmInfo) || StringUtils.isEmpty(fileId))
        {
            return "";
        }
        JSONObject dataObject = new JSONObject();
        dataObject.put("pictureid", fileId);
        CloseableHttpResponse result;
        try
        {
            //dynamic group picture
            result = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.ALARM_GET_DYNAMIC_IMAGE, this.objectToMsgConvertor(dataObject, false),
                    response -> (CloseableHttpResponse) response, getJSONHeaders(vcmInfo));
        }
        catch (SDKException e)
        {
            // Unlike the lookups above, a request failure here is rethrown as an InvokeException
            // with code 500 and a reason taken from Ivs1800Utils.reasonHelper.
            LOGGER.error("get dynamic image error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        // JSON bodies come back as text and other bodies as Base64, so finding resultCode in the
        // text marks a device error reply rather than an image.
        String content = getContentFromResponse(result);
        if (content.contains("resultCode"))
        {
            // The error body is parsed to read resultCode, which Ivs1800Utils.get turns into the
            // error key; if parsing fails the key is unknown_error. Both branches throw, so any
            // value returned by this method is the image text.
            Optional<BaseRespondIvs1800> baseRespondIvs1800 = JsonUtil.convertJsonToBean(content, BaseRespondIvs1800.class);
            if (baseRespondIvs1800.isPresent())
            {
                throw new InvokeException("500", content, Ivs1800Utils.get(baseRespondIvs1800.get().getResultCode()));
            }
            else
            {
                throw new InvokeException("500", content, "unknown_error");
            }
        }
        return content;
    }

    /**
     * Reads the whole entity and returns it as text when Content-Type starts with
     * application/json, ignoring case, and as MIME Base64 with 76-character lines otherwise. A
     * null response, or any exception while reading, gives an empty string.
     */
    public String getContentFromResponse(CloseableHttpResponse response)
    {
        if (Objects.isNull(response))
        {
            return "";
        }
        byte[] data = null;
        InputStream in = null;
        ByteArrayOutputStream swapStream = null;
        try
        {
            in = response.getEntity().getContent();
            swapStream = new ByteArrayOutputStream();
            //create a buffer to transform data
            byte[] buffer = new byte[1024];

            int rc;
            //read into the buffer then write it to the memory stream
            while ((rc = in.read(buffer, 0, 1024)) > 0)
            {
                swapStream.write(buffer, 0, rc);
            }
            data = swapStream.toByteArray();
            // JSON bytes are turned into a String with the platform default charset.
            if (response.getFirstHeader("Content-Type") != null && StringUtils.startsWithIgnoreCase(response.getFirstHeader("Content-Type").getValue(), "application/json"))
            {
                return new String(data);
            }
            //create Base64.Encoder object to encode
            Base64.Encoder encoder = Base64.getMimeEncoder(76, new byte[] {'\n'});
            return encoder.encodeToString(data);
        }
        catch (Exception e)
        {
            LOGGER.error("resources close failed", e);
        }
        finally
        {
            // Runs on every exit, including the early return of JSON text, so both streams are
            // closed whichever branch was taken.
            IOUtils.close(swapStream);
            IOUtils.close(in);
        }
        return "";
    }

    /**
     * get vehicle by targetId that is vehicle file id
     *
     * @param vcmReqBaseInfo
     * @param targetId
     * @return
     */
    public JSONObject getVehicleByTargetIdAndGroupId(VcmReqBaseInfo vcmReqBaseInfo, String targetId, String groupId)
    {
        // The result is an empty JSONObject unless a plate is found, so callers must handle
        // missing keys.
        JSONObject returnObject = new JSONObject();
        try
        {
            JSONObject data = new JSONObject();
            JSONObject condition = new JSONObject();
            // Searches page 1, with up to 100 results, for the plate id inside the given group;
            // only the first plate in the reply is used.
            condition.put("page", 1);
            condition.put("limit", 100);
            data.put("condition", condition);
            JSONObject plateObject = new JSONObject();
            plateObject.put("plateId", targetId);
            plateObject.put("groupid", groupId);
            data.put("plate", plateObject);
            JSONObject resultObject = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.VEHICLE_SEARCH_PLATE_URI,
                    this.objectToMsgConvertor(data, false), this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            // A non-zero resultCode is logged and an empty object returned, the same as when
            // nothing matches.
            if (resultObject.getIntValue("resultCode") != 0)
            {
                LOGGER.error("search vehicle file id error, reason:{}", resultObject.getString("resultCode"));
                return returnObject;
            }
            JSONArray plateList = resultObject.getJSONArray("plateList");
            if (CollectionUtils.isEmpty(plateList))
            {
                return returnObject;
            }
            JSONObject vehicleObject = plateList.getJSONObject(0);
            // groupId and groupName come from the plate's nested group object, and plateNo comes
            // from lpn.
            returnObject.put("groupId", vehicleObject.getJSONObject("group").getString("groupid"));
            returnObject.put("groupName", vehicleObject.getJSONObject("group").getString("groupname"));
            returnObject.put("plateNo", vehicleObject.getString("lpn"));
            // fileId is the first picture's id, or an empty string when the plate has no pictures,
            // so the key is present whenever a plate is found.
            if (!CollectionUtils.isEmpty(vehicleObject.getJSONArray("pictures")))
            {
                returnObject.put("fileId", vehicleObject.getJSONArray("pictures").getJSONObject(0).getString("fileId"));
            }
            else
            {
                returnObject.put("fileId", "");
            }
        }
        catch (SDKException e)
        {
            LOGGER.error("smart data help get vehicle error", e);
        }
        return returnObject;
    }

    /**
     * 搜索主设备（子设备）
     */
    public void searchParentDeviceByMultiCast()
    {
        try
        {
            // 申明ByteBuf
            ByteBuf buf = Unpooled.buffer(20);
            // The header is four big-endian ints: fixed values 1, 2 and 16, then a body length of
            // 0, since a search probe carries no body. Receivers read that length from bytes 12 to
            // 15.
            buf.writeInt(1);
            buf.writeInt(2);
            buf.writeInt(16);
            buf.writeInt(0);
            // 多播接收线程

            SearchMultiCastReceiveThread receiveThread = new SearchMultiCastReceiveThread("S100 Search Parent Device Thread");
            // The receiver starts first, so its socket is being set up before the probe is sent.
            receiveThread.start();
            new Thread(() -> {
                try
                {
                    // The one-second pause gives the receiver time to join the group on each
                    // interface before the probe goes out.
                    Thread.sleep(1000);
                    for (NetworkInterface nic : DeviceUtil.getNICs(DeviceUtil.Filter.UP, DeviceUtil.Filter.PHYICAL_ONLY))
                    {
                        DeviceUtil.sendMulticast(InetAddress.getByName("239.100.100.100"), 32902, buf.array(), 20, nic);
                    }

                }
                catch (Exception e)
                {
                    // Errors in the sender thread are only printed to standard error; the caller
                    // has already returned by then.
                    e.printStackTrace();
                }

            }).start();
        }
        catch (Exception e)
        {
            // The method returns right after starting both threads. Results arrive later over the
            // websocket, not through a return value.
            LOGGER.error("NVR 800 search master device error", e);
        }
    }

    /**
     * Listens for search replies until the group stays silent for 10 seconds and pushes each
     * parsed device to websocket clients.
     */
    class SearchMultiCastReceiveThread extends Thread
    {

        public SearchMultiCastReceiveThread(String s)
        {
            super(s);
        }

        @Override
        public void run()
        {
            // The socket is bound to port 32902, the port the probe is sent to, and is closed in
            // finally however the loop ends.
            MulticastSocket multicastSocket = null;
            try
            {
                // 多播套接字
                multicastSocket = new MulticastSocket(32902);
                InetAddress group = InetAddress.getByName("239.100.100.100");

                // 设置超时时间
                multicastSocket.setSoTimeout(10000);
                // 加入多播组
                for (NetworkInterface nic : DeviceUtil.getNICs(DeviceUtil.Filter.UP, DeviceUtil.Filter.PHYICAL_ONLY))
                {
                    // The group is joined on every up, physical interface, the same set the probe
                    // is sent on.
                    InetSocketAddress inetAddr = new InetSocketAddress(group, 32902);
                    multicastSocket.joinGroup(inetAddr, nic);
                }
                // One respond object is reused for every packet; its device list is cleared and
                // refilled for each packet.
                DeviceEventRespond respond = new DeviceEventRespond();
                respond.setSubtype("searchMasterDevice");
                respond.setType(EventTypeEnum.OPERATE_RESULT);

                List<MasterDeviceRespond> deviceRespondList = new ArrayList<>(); // master device respond list
                // The loop has no exit of its own. When no packet arrives for 10 seconds, the
                // receive throws SocketTimeoutException, which leaves the loop through the outer
                // catch and closes the socket in finally.
                while (true)
                {
                    //接收从服务端发过来的数据
                    byte[] buffer = new byte[1024];
                    DatagramPacket receivePacket = new DatagramPacket(buffer, buffer.length);
                    multicastSocket.receive(receivePacket);

                    //读取报文体的长度
                    byte[] newBuffer = new byte[4];
                    // Bytes 12 to 15 of the header hold the body length as a big-endian int; a
                    // header of 1, 2, 16, 100 gives 100.
                    System.arraycopy(receivePacket.getData(), 12, newBuffer, 0, 4);
                    int bodyLength = byte4ToInt(newBuffer);
                    LOGGER.info("multicast bodyLength length data:{}", bodyLength);
                    // A zero or negative length, as in a search probe, or a length larger than the
                    // packet is skipped without ending the loop.
                    if (bodyLength <= 0 || bodyLength > receivePacket.getLength())
                    {
                        LOGGER.info("multicast error head data");
                        continue;
                    }
                    newBuffer = new byte[bodyLength];
                    // The body is taken from the end of the packet. A 116-byte packet with body
                    // length 100 is read from offset 16, right after the 16-byte header.
                    System.arraycopy(receivePacket.getData(), receivePacket.getLength() - bodyLength, newBuffer, 0, bodyLength);
                    //读出具体内容并转换数据报，获取内容
                    String data = new String(newBuffer).trim();
                    try
                    {
                        // Clearing here means each websocket message lists only the device from
                        // the current packet.
                        deviceRespondList.clear();
                        // Only text starting with { is parsed as JSON; anything else is logged and
                        // dropped.
                        if (!StringUtils.isBlank(data) && data.startsWith("{"))
                        {
                            JSONObject dataJson = JSONObject.parseObject(data);
                            // 监听设备程序监听数据
                            MasterDeviceRespond deviceRespond = new MasterDeviceRespond();
                            LOGGER.info("multicast ip:{}", dataJson.getString("ipv4_ip"));

                            deviceRespond.setMacAddress(dataJson.getString("MAC"));
                            deviceRespond.setSn(dataJson.getString("sn"));
                            deviceRespond.setDeviceType(dataJson.getString("device_type"));
                            deviceRespond.setIp(dataJson.getString("ipv4_ip"));
                            // The search version is fixed to 0002 for every device found this way.
                            deviceRespond.setSearchVersion("0002");
                            deviceRespond.setActivated(dataJson.getString("activated"));
                            deviceRespond.setName(dataJson.getString("device_name"));
                            // A device_type starting with IVS is reported as IVS1800 with web port
                            // 18531, and one starting with NVR as NVR800 with port 443. Any other
                            // value leaves type and web port unset.
                            if (StringUtils.isNotBlank(deviceRespond.getDeviceType()) && deviceRespond.getDeviceType().startsWith("IVS"))
                            {
                                deviceRespond.setType(String.valueOf(DeviceTypeEnum.IVS1800.val()));
                                deviceRespond.setWebPort("18531");
                            }
                            else if (StringUtils.isNotBlank(deviceRespond.getDeviceType()) && deviceRespond.getDeviceType().startsWith("NVR"))
                            {
                                deviceRespond.setType(String.valueOf(DeviceTypeEnum.NVR800.val()));
                                deviceRespond.setWebPort("443");
                            }
                            deviceRespond.setDeviceMode(dataJson.getString("device_mode"));
                            deviceRespond.setVersion(dataJson.getString("software_version"));
                            deviceRespondList.add(deviceRespond);
                            respond.getData().setParentDevices(deviceRespondList);
                            // Each device is sent as soon as its packet is parsed; nothing is
                            // collected across packets.
                            webSocketService.send(respond);

                        }
                        else
                        {
                            LOGGER.info("multicast search error data:{}", data);

                        }
                    }
                    catch (Exception e)
                    {
                        // A packet that fails to parse is logged with its text, and the loop keeps
                        // listening.
                        LOGGER.error("multicast deal data error, data:" + data, e);
                    }
                }

            }
            catch (Exception e)
            {
                // The normal end of a search, the receive timeout, also lands here and is logged
                // as an error.
                LOGGER.error("multicast error", e);
            }
            finally
            {
                try
                {
                    if (multicastSocket != null)
                    {
                        multicastSocket.close();
                    }
                }
                catch (Exception e)
                {
                    LOGGER.error("final close error", e);
                }
            }
        }
    }

    /**
     * Reads four bytes as a little-endian int, adding 256 to negative bytes to treat them as
     * unsigned. For {2, 1, 0, 0}, the loop reaches 1 * 256 = 256 from the upper bytes, and adding
     * b[0] gives 258.
     */
    public static int lBytesToInt(byte b[])
    {
        int s = 0;
        for (int i = 0; i < 3; i++)
        {
            if (b[3 - i] >= 0)
            {
                s = s + b[3 - i];
            }
            else
            {
                s = s + 256 + b[3 - i];
            }
            s = s * 256;
        }
        if (b[0] >= 0)
        {
            s = s + b[0];
        }
        else
        {
            s = s + 256 + b[0];
        }
        return s;
    }

    /**
     * Reads four bytes as a big-endian int, masking with 0xFF so negative bytes count as unsigned.
     * {0, 0, 1, 2} gives 258.
     */
    public static int byte4ToInt(byte[] bytes)
    {
        int b0 = bytes[0] & 0xFF;
        int b1 = bytes[1] & 0xFF;
        int b2 = bytes[2] & 0xFF;
        int b3 = bytes[3] & 0xFF;
        return (b0 << 24) | (b1 << 16) | (b2 << 8) | b3;
    }

    /**
     * change password key
     */
    public JSONObject changeParentDevicePasswordKey(MasterDeviceSearchRequest request)
    {
        // Sends an exchange_key_req with the device's serial number and MAC, then waits for the
        // matching exchange_key_resp. The whole reply is returned, and callers read public_key and
        // random from it.
        MulticastSocket multicastSocket = null;
        // The send runs asynchronously and the future is not awaited. An exception thrown in the
        // sender stays inside the future, and this method sees that failure only as a receive
        // timeout.
        CompletableFuture.runAsync(() -> {
            ByteBuf buf = Unpooled.buffer(1024);
            JSONObject data = new JSONObject();
            data.put("method", "exchange_key_req");
            data.put("sn", request.getSn());
            data.put("MAC", request.getMacAddress());
            // Header ints 1, 2 and 16 are followed by the JSON byte length and then the JSON
            // bytes, so a 60-byte body makes a 76-byte message.
            buf.writeInt(1);
            buf.writeInt(2);
            buf.writeInt(16);
            buf.writeInt(data.toJSONString().getBytes().length);
            buf.writeBytes(data.toJSONString().getBytes());
            for (NetworkInterface nic : DeviceUtil.getNICs(DeviceUtil.Filter.UP, DeviceUtil.Filter.PHYICAL_ONLY))
            {
                try
                {
                    DeviceUtil.sendMulticast(InetAddress.getByName("239.100.100.100"), 32902, buf.array(), 20, nic);
                }
                catch (UnknownHostException e)
                {
                    LOGGER.error("multicast send parent device error ip", e);
                    throw new InvokeException("500", "cu_device_not_support");
                }
            }
        });
        try
        {
            // 多播套接字
            multicastSocket = new MulticastSocket(32902);
            InetAddress group = InetAddress.getByName("239.100.100.100");
            // The reply socket joins the group on the same interfaces the request is sent on.
            for (NetworkInterface nic : DeviceUtil.getNICs(DeviceUtil.Filter.UP, DeviceUtil.Filter.PHYICAL_ONLY))
            {
                InetSocketAddress inetAddr = new InetSocketAddress(group, 32902);
                multicastSocket.joinGroup(inetAddr, nic);
            }
            // 设置超时时间
            multicastSocket.setSoTimeout(12000);
            // The 12-second timeout applies to each receive, so unrelated traffic on the group
            // restarts the wait. The loop ends only by returning the reply or by an exception.
            while (true)
            {

                //接收从服务端发过来的数据
                byte[] buffer = new byte[1024];
                DatagramPacket receivePacket = new DatagramPacket(buffer, buffer.length);
                multicastSocket.receive(receivePacket);
                //读取报文体的长度
                byte[] newBuffer = new byte[4];
                // Same header handling as the search receiver: the length comes from bytes 12 to
                // 15, zero, negative or oversized lengths are skipped, and the body is read from
                // the end of the packet.
                System.arraycopy(receivePacket.getData(), 12, newBuffer, 0, 4);
                int bodyLength = byte4ToInt(newBuffer);
                LOGGER.info("multicast bodyLength length data:{}", bodyLength);
                if (bodyLength <= 0 || bodyLength > receivePacket.getLength())
                {
                    LOGGER.info("multicast error head data");
                    continue;
                }
                newBuffer = new byte[bodyLength];
                System.arraycopy(receivePacket.getData(), receivePacket.getLength() - bodyLength, newBuffer, 0, bodyLength);
                //读出具体内容并转换数据报，获取内容
                String receiveData = new String(newBuffer).trim();
                if (!StringUtils.isBlank(receiveData) && receiveData.startsWith("{"))
                {
                    JSONObject dataJson = JSONObject.parseObject(receiveData);
                    // Replies are matched on method and MAC because other devices and other
                    // requests share the group and port; JSON that does not match is ignored
                    // without logging.
                    if ("exchange_key_resp".equals(dataJson.getString("method")) && request.getMacAddress().equals(dataJson.getString("MAC")))
                    {
                        // Any errorcode other than the string 0 is thrown as an InvokeException,
                        // with -12 and -14 translated by retErrorCode.
                        if (!"0".equals(dataJson.getString("errorcode")))
                        {
                            throw new InvokeException("500", retErrorCode(dataJson.getString("errorcode")));
                        }
                        // 返回dataJson
                        return dataJson;
                    }
                }
                else
                {
                    LOGGER.info("multicast changeParentDevicePasswordKey receive empty data:{}", receiveData);
                }
            }
        }
        catch (SocketTimeoutException | SocketException e)
        {
            // A receive timeout or socket error becomes cu_device_not_return, an unresolvable
            // group address becomes cu_device_not_support, and other I/O errors become
            // unknown_error.
            LOGGER.error("multicast receive wait time out", e);
            throw new InvokeException("500", "cu_device_not_return");
        }
        catch (UnknownHostException e)
        {
            LOGGER.error("multicast send parent device error ip", e);
            throw new InvokeException("500", "cu_device_not_support");
        }
        catch (IOException e)
        {
            LOGGER.error("multicast receive join error", e);
            throw new InvokeException("500", "unknown_error");
        }
        finally
        {
            // The socket is closed on every exit, including the successful return.
            if (multicastSocket != null)
            {
                multicastSocket.close();
            }
        }
    }

    /**
     * activate Parent Device
     *
     * @param request
     * @return
     */
    public boolean activateParentDevice(MasterDeviceSearchRequest request)
    {
        //change password key, and send activation command
        MulticastSocket multicastSocket = null;
        // The key exchange runs first and blocks until the device answers or an exception is
        // thrown, so activation takes two full multicast request and reply rounds.
        JSONObject pwdObject = changeParentDevicePasswordKey(request);
        JSONObject data = new JSONObject();
        data.put("method", "activate_device_req");
        data.put("sn", request.getSn());
        data.put("MAC", request.getMacAddress());
        String password;
        // The account name is fixed to admin, and the mobile number is sent empty.
        data.put("name", "admin");
        data.put("mobile_num", "");
        if (Objects.nonNull(pwdObject))
        {
            try
            {
                // The plain password is encrypted with the public_key and random from the exchange
                // reply; an encryption failure becomes unknown_error before anything is sent.
                password = passwordService.encrypt(request.getPassword(), pwdObject.getString("public_key"), pwdObject.getString("random"));
            }
            catch (Exception e)
            {
                LOGGER.error("activateParentDevice encrypt error", e);
                throw new InvokeException("500", "unknown_error");
            }
        }
        else
        {
            password = "";
        }
        data.put("passwd", password);
        // Same message layout and asynchronous, unawaited send as the key exchange, with the
        // activation JSON as the body.
        CompletableFuture.runAsync(() -> {
            ByteBuf buf = Unpooled.buffer(1024);
            buf.writeInt(1);
            buf.writeInt(2);
            buf.writeInt(16);
            buf.writeInt(data.toJSONString().getBytes().length);
            buf.writeBytes(data.toJSONString().getBytes());
            for (NetworkInterface nic : DeviceUtil.getNICs(DeviceUtil.Filter.UP, DeviceUtil.Filter.PHYICAL_ONLY))
            {
                try
                {
                    DeviceUtil.sendMulticast(InetAddress.getByName("239.100.100.100"), 32902, buf.array(), 20, nic);
                }
                catch (UnknownHostException e)
                {
                    LOGGER.error("multicast send parent device error ip", e);
                    throw new InvokeException("500", "cu_device_not_support");
                }
            }
        });
        try
        {
            // 多播套接字
            multicastSocket = new MulticastSocket(32902);
            InetAddress group = InetAddress.getByName("239.100.100.100");
            for (NetworkInterface nic : DeviceUtil.getNICs(DeviceUtil.Filter.UP, DeviceUtil.Filter.PHYICAL_ONLY))
            {
                InetSocketAddress inetAddr = new InetSocketAddress(group, 32902);
                multicastSocket.joinGroup(inetAddr, nic);

            }
            // 设置超时时间 12 s
            multicastSocket.setSoTimeout(12000);
            // Returns true only on an activate_device_resp for this MAC with errorcode 0. A
            // non-zero errorcode or a timeout throws, so the method never returns false.
            while (true)
            {
                //接收从服务端发过来的数据
                byte[] buffer = new byte[1024];
                DatagramPacket receivePacket = new DatagramPacket(buffer, buffer.length);
                multicastSocket.receive(receivePacket);
                //读取报文体的长度
                byte[] newBuffer = new byte[4];
                System.arraycopy(receivePacket.getData(), 12, newBuffer, 0, 4);
                int bodyLength = byte4ToInt(newBuffer);
                LOGGER.info("multicast bodyLength length data:{}", bodyLength);
                if (bodyLength <= 0 || bodyLength > receivePacket.getLength())
                {
                    LOGGER.info("multicast error head data");
                    continue;
                }
                newBuffer = new byte[bodyLength];
                System.arraycopy(receivePacket.getData(), receivePacket.getLength() - bodyLength, newBuffer, 0, bodyLength);
                //读出具体内容并转换数据报，获取内容
                String receiveData = new String(newBuffer).trim();
                if (!StringUtils.isBlank(receiveData) && receiveData.startsWith("{"))
                {
                    LOGGER.info("multicast activateParentDevice data:{}", receiveData);
                    JSONObject dataJson = JSONObject.parseObject(receiveData);
                    if ("activate_device_resp".equals(dataJson.getString("method")) && request.getMacAddress().equals(dataJson.getString("MAC")))
                    {
                        if (!"0".equals(dataJson.getString("errorcode")))
                        {
                            throw new InvokeException("500", retErrorCode(dataJson.getString("errorcode")));
                        }
                        // 激活成功
                        return true;
                    }
                }
                else
                {
                    LOGGER.info("multicast activateParentDevice empty data:{}", receiveData);
                }
            }
        }
        catch (SocketTimeoutException | SocketException e)
        {
            LOGGER.error("multicast receive wait time out", e);
            throw new InvokeException("500", "cu_device_not_return");
        }
        catch (UnknownHostException e)
        {
            LOGGER.error("multicast send parent device error ip", e);
            throw new InvokeException("500", "cu_device_not_support");
        }
        catch (IOException e)
        {
            LOGGER.error("multicast receive join error", e);
            throw new InvokeException("500", "unknown_error");
        }
        finally
        {
            if (multicastSocket != null)
            {
                multicastSocket.close();
            }
        }
    }

    /**
     * changeParentDeviceIp
     *
     * @param request
     * @return
     */
    public boolean changeParentDeviceIp(MasterDeviceSearchRequest request)
    {
        // pwdObject stays null when the device's activated flag is not the string true, and an
        // empty passwd is then sent.
        JSONObject pwdObject = null;
        MulticastSocket multicastSocket = null;
        // Only devices already activated go through the key exchange first.
        if ("true".equals(request.getActivated()))
        {
            pwdObject = changeParentDevicePasswordKey(request);
        }
        JSONObject data = new JSONObject();
        data.put("method", "set_ip_req");
        data.put("sn", request.getSn());
        data.put("MAC", request.getMacAddress());
        // clientIP is this server's configured address, and DHCP is always false. The device is
        // given the static address, netmask, gateway and two DNS servers taken from the request.
        data.put("clientIP", ConfigHolder.getIp());
        data.put("name", "admin");
        data.put("DHCP", false);
        data.put("ipv4_ip", request.getIp());
        data.put("ipv4_netmask", request.getNetmask());
        data.put("ipv4_gateway", request.getGateway());
        data.put("ipv4_dns", request.getDns1());
        data.put("ipv4_dns2", request.getDns2());
        String password;
        if (Objects.nonNull(pwdObject))
        {
            try
            {
                password = passwordService.encrypt(request.getPassword(), pwdObject.getString("public_key"), pwdObject.getString("random"));
            }
            catch (Exception e)
            {
                LOGGER.error("activateParentDevice encrypt error", e);
                throw new InvokeException("500", "unknown_error");
            }
        }
        else
        {
            password = "";
        }
        data.put("passwd", password);
        // Sent asynchronously with the same header layout while this thread opens the reply
        // socket.
        CompletableFuture.runAsync(() -> {
            ByteBuf buf = Unpooled.buffer(1024);
            buf.writeInt(1);
            buf.writeInt(2);
            buf.writeInt(16);
            buf.writeInt(data.toJSONString().getBytes().length);
            buf.writeBytes(data.toJSONString().getBytes());
            for (NetworkInterface nic : DeviceUtil.getNICs(DeviceUtil.Filter.UP, DeviceUtil.Filter.PHYICAL_ONLY))
            {
                try
                {
                    DeviceUtil.sendMulticast(InetAddress.getByName("239.100.100.100"), 32902, buf.array(), 20, nic);
                }
                catch (UnknownHostException e)
                {
                    LOGGER.error("multicast send parent device error ip", e);
                    throw new InvokeException("500", "cu_device_not_support");
                }
            }
        });
        try
        {
            // 多播套接字
            multicastSocket = new MulticastSocket(32902);
            InetAddress group = InetAddress.getByName("239.100.100.100");
            for (NetworkInterface nic : DeviceUtil.getNICs(DeviceUtil.Filter.UP, DeviceUtil.Filter.PHYICAL_ONLY))
            {
                InetSocketAddress inetAddr = new InetSocketAddress(group, 32902);
                multicastSocket.joinGroup(inetAddr, nic);
            }
            // 设置超时时间 12 s
            multicastSocket.setSoTimeout(12000);
            // Returns true only on a set_ip_resp for this MAC with errorcode 0; every other exit
            // throws.
            while (true)
            {
                //接收从服务端发过来的数据
                byte[] buffer = new byte[1024];
                DatagramPacket receivePacket = new DatagramPacket(buffer, buffer.length);
                multicastSocket.receive(receivePacket);
                //读取报文体的长度
                byte[] newBuffer = new byte[4];
                System.arraycopy(receivePacket.getData(), 12, newBuffer, 0, 4);
                int bodyLength = byte4ToInt(newBuffer);
                LOGGER.info("multicast bodyLength length data:{}", bodyLength);
                if (bodyLength <= 0 || bodyLength > receivePacket.getLength())
                {
                    LOGGER.info("multicast error head data");
                    continue;
                }
                newBuffer = new byte[bodyLength];
                System.arraycopy(receivePacket.getData(), receivePacket.getLength() - bodyLength, newBuffer, 0, bodyLength);
                //读出具体内容并转换数据报，获取内容
                String receiveData = new String(newBuffer).trim();
                if (!StringUtils.isBlank(receiveData) && receiveData.startsWith("{"))
                {
                    LOGGER.info("multicast changeParentDeviceIp data:{}", receiveData);
                    JSONObject dataJson = JSONObject.parseObject(receiveData);
                    if ("set_ip_resp".equals(dataJson.getString("method")) && request.getMacAddress().equals(dataJson.getString("MAC")))
                    {
                        if (!"0".equals(dataJson.getString("errorcode")))
                        {
                            throw new InvokeException("500", retErrorCode(dataJson.getString("errorcode")));
                        }
                        // 修改IP成功
                        return true;
                    }
                }
                else
                {
                    LOGGER.info("multicast changeParentDeviceIp empty data:{}", receiveData);
                }
            }
        }
        catch (SocketTimeoutException | SocketException e)
        {
            LOGGER.error("multicast receive wait time out", e);
            throw new InvokeException("500", "cu_device_not_return");
        }
        catch (UnknownHostException e)
        {
            LOGGER.error("multicast send parent device error ip", e);
            throw new InvokeException("500", "cu_device_not_support");
        }
        catch (IOException e)
        {
            LOGGER.error("multicast receive join error", e);
            throw new InvokeException("500", "unknown_error");
        }
        finally
        {
            if (multicastSocket != null)
            {
                multicastSocket.close();
            }
        }
    }

    /**
     * Translates two device error codes: -12 becomes 129108068 and -14 becomes not_activated. Any
     * other code, including null, is returned unchanged.
     */
    private String retErrorCode(String errorCode)
    {
        if ("-12".equals(errorCode))
        {
            errorCode = "129108068";
        }
        if ("-14".equals(errorCode))
        {
            errorCode = "not_activated";
        }
        return errorCode;
    }

    /**
     * The isTransferred flag is ignored; every request object is serialized as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E eTemp, boolean isTransferred)
    {
        return new ObjectToJSONMsgConvertor<>(eTemp);
    }

    /**
     * pClass is ignored; replies are decoded directly into cClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass)
    {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
