package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdgeDeviceDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdgeDevice;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVcmInfoItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The HTTP client of the CU server (its routes are in IvsCuConstans), at the address of the
 * parameter ivs.serverUrl. A request carries the video server's login (vcmInfo) and its body
 * (requestBody); the answer's content comes back as the data of a success, and the CU server's
 * error code, or cu_connect_timeout where it does not answer, as the message of a failure.
 */
@Component
public class IvsCuServerClient {

    private static final HttpClient HTTP = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private IvsEdgeDeviceDao ivsEdgeDeviceDao;

    /**
     * The CU server's login to the video server: its answer (the session, the model and version).
     * A saved server's status follows it.
     */
    public ZKResultMsg login(IvsEdgeDevice server) {
        IvsVcmInfoItem vcmInfo = new IvsVcmInfoItem();
        vcmInfo.setVcmIp(server.getIp());
        vcmInfo.setVcmPort(server.getPort());
        vcmInfo.setVcmType(NumberUtils.toInt(server.getType()));
        vcmInfo.setDomainCode(server.getDomainCode());
        vcmInfo.setParentDeviceId(server.getId());
        JSONObject login = new JSONObject();
        login.put("userName", server.getUserName());
        login.put("password", server.getPassWord());
        ZKResultMsg answer = post(IvsCuConstans.LOGIN_PATH, vcmInfo, login);
        // a saved server that does not answer shows offline (0), one that does online (1)
        String status = answer.isSuccess() ? "1" : "0";
        if (server.getId() != null) {
            ivsEdgeDeviceDao.findById(server.getId()).filter(saved -> !status.equals(saved.getStatus())).ifPresent(saved -> ivsEdgeDeviceDao.save(saved.setStatus(status)));
        }
        if (answer.isSuccess()) {
            JSONObject content = (JSONObject)JSON.toJSON(answer.getData());
            answer.setData(content == null ? new JSONObject() : content);
            content = (JSONObject)answer.getData();
            content.put("vcmInfo", vcmInfo.setVcmSession(content.getString("vmSession")));
        }
        return answer;
    }

    /**
     * Asks each video server the same through the CU server: the rows of their answers one after
     * the other (none where there is no server), or the first failure.
     */
    public ZKResultMsg postToServers(String path, Object requestBody) {
        JSONArray rows = new JSONArray();
        for (IvsEdgeDevice server : ivsEdgeDeviceDao.findAll()) {
            ZKResultMsg login = login(server);
            ZKResultMsg answer = login.isSuccess() ? post(path, (IvsVcmInfoItem)((JSONObject)login.getData()).get("vcmInfo"), requestBody) : login;
            if (!answer.isSuccess()) {
                return answer;
            }
            Object content = JSON.toJSON(answer.getData());
            if (content instanceof JSONArray) {
                rows.addAll((JSONArray)content);
            } else if (content instanceof JSONObject) {
                JSONObject page = (JSONObject)content;
                JSONArray list = page.values().stream().filter(JSONArray.class::isInstance).map(JSONArray.class::cast).findFirst().orElse(null);
                rows.addAll(list != null ? list : List.of(page));
            }
        }
        return new ZKResultMsg(rows);
    }

    /**
     * Asks one video server (by its id) through the CU server, after the CU server's login to it;
     * a server that is not saved gives ivs_device_notExist.
     */
    public ZKResultMsg postToServer(String serverId, String path, Object requestBody) {
        IvsEdgeDevice server = StringUtils.isBlank(serverId) ? null : ivsEdgeDeviceDao.findById(serverId).orElse(null);
        if (server == null) {
            return ZKResultMsg.failMsg("ivs_device_notExist");
        }
        ZKResultMsg login = login(server);
        return login.isSuccess() ? post(path, (IvsVcmInfoItem)((JSONObject)login.getData()).get("vcmInfo"), requestBody) : login;
    }

    public ZKResultMsg post(String path, IvsVcmInfoItem vcmInfo, Object requestBody) {
        JSONObject param = new JSONObject();
        param.put("vcmInfo", vcmInfo);
        param.put("requestBody", requestBody);
        String serverUrl = StringUtils.removeEnd(baseSysParamService.getValByName("ivs.serverUrl"), "/");
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(serverUrl + path)).timeout(Duration.ofSeconds(60))
                .header("Content-Type", "application/json;charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(JSON.toJSONString(param), StandardCharsets.UTF_8)).build();
            JSONObject answer = JSON.parseObject(HTTP.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body());
            if (answer != null && "0".equals(answer.getString("resultCode"))) {
                return new ZKResultMsg(answer.get("content"));
            }
            String code = answer == null ? null : StringUtils.defaultIfBlank(answer.getString("message"), answer.getString("resultCode"));
            return ZKResultMsg.failMsg(StringUtils.defaultIfBlank(code, "cu_device_not_return"));
        } catch (IOException | IllegalArgumentException e) {
            return ZKResultMsg.failMsg("cu_connect_timeout");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return ZKResultMsg.failMsg("cu_connect_timeout");
        }
    }

    /**
     * An answer in the CU server's own form: resultCode "0" with its content, or a failure's
     * resultCode with its message as resultText.
     */
    public static JSONObject cuAnswer(ZKResultMsg answer) {
        return answer.isSuccess() ? new JSONObject().fluentPut("resultCode", "0").fluentPut("content", answer.getData())
            : new JSONObject().fluentPut("resultCode", "-1").fluentPut("resultText", answer.getMsg());
    }

    /**
     * The item's fields as the CU server takes them (under the names the item gives them): a part
     * that the screen gives as JSON text (a field xxxStr) stands as xxx, in place of the text.
     */
    public static JSONObject withParts(Object item) {
        BeanWrapperImpl bean = new BeanWrapperImpl(item);
        for (PropertyDescriptor property : bean.getPropertyDescriptors()) {
            String part = StringUtils.removeEnd(property.getName(), "Str");
            Object text = part.equals(property.getName()) ? null : bean.getPropertyValue(property.getName());
            if (text instanceof String && StringUtils.isNotBlank((String)text) && bean.isWritableProperty(part)) {
                bean.setPropertyValue(part, JSON.parseObject((String)text, bean.getPropertyTypeDescriptor(part).getResolvableType().getType()));
            }
        }
        JSONObject fields = (JSONObject)JSON.toJSON(item);
        fields.keySet().removeIf(key -> key.endsWith("Str"));
        return fields;
    }

    /**
     * A success's content read as an item of the class given (the CU server's names as the item
     * takes them), so that the screen shows it by the item's fields and writes it back by them.
     */
    public static ZKResultMsg asItem(ZKResultMsg answer, Class<?> itemClass) {
        Object content = JSON.toJSON(answer.getData());
        if (answer.isSuccess() && content instanceof JSONObject) {
            answer.setData(((JSONObject)content).toJavaObject(itemClass));
        }
        return answer;
    }

    /**
     * The page of the rows that the video servers answer (postToServers), as items of the class
     * given; a failure is raised with the CU server's message.
     */
    public Pager pageOfServers(String path, Object requestBody, Class<?> itemClass, int page, int size) {
        ZKResultMsg answer = postToServers(path, requestBody);
        if (!answer.isSuccess()) {
            throw new ZKBusinessException(answer.getMsg());
        }
        List<?> rows = ((JSONArray)answer.getData()).toJavaList(itemClass);
        Pager pager = new Pager(page, size);
        pager.setTotal(rows.size());
        pager.setData(rows.subList(Math.min(rows.size(), page * size), Math.min(rows.size(), (page + 1) * size)));
        return pager;
    }
}
