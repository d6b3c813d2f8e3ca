/*
 * Keeps one websocket connection to the cloud, built from the app id, key and URL stored as system
 * parameters, and relays messages both ways. Incoming text is parsed into a ZKMessage and handed
 * to DispatcherService on the common fork-join pool; for a message not marked async, the handler's
 * result is sent back under the same content id. Outgoing messages go straight out while the
 * client is open and are otherwise queued per app id in FailMessageCacheManager, which the
 * client's fail handler drains. The single client field is shared by these callbacks and replaced
 * on every start.
 */
package com.quanetia.zkbiosecurity.license.client;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.cloud.sdk.websocket.ApiResultMsg;
import com.quanetia.cloud.sdk.websocket.FailMessageHandler;
import com.quanetia.cloud.sdk.websocket.MessageHandler;
import com.quanetia.cloud.sdk.websocket.ZKCloudTmcClient;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.dispather.service.DispatcherService;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseClientService;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.message.utils.ZKMessageUtils;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.net.URI;
import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class BaseLicenseClientServiceImpl implements BaseLicenseClientService {
    private static final Logger log = LoggerFactory.getLogger(BaseLicenseClientServiceImpl.class);
    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private FailMessageCacheManager failMessageCacheManager;


    @Autowired
    private DispatcherService dispatcherService;



    /**
     * Null until the first start; closeWebsocketListener closes it but keeps the reference, so
     * getwebsocketStaus then reports that instance's isOpen state.
     */
    private ZKCloudTmcClient client = null;

    /**
     * Removes the stored app id, key, websocket URL, QR code URL and app relation, closes the
     * connection and returns an empty result. Its public ZKMessage-to-ZKResultMsg form meets the
     * checks DispatcherServiceImpl applies before invoking a method.
     */
    public ZKResultMsg cancelAppid(ZKMessage zkMessage){
        baseSysParamService.deleteValByName("quanetia:cloud:appid");
        baseSysParamService.deleteValByName("quanetia:cloud:appkey");
        baseSysParamService.deleteValByName("quanetia:cloud:websocket:url");
        baseSysParamService.deleteValByName("cloud.qrcode.url");
        baseSysParamService.deleteValByName("quanetia:cloud:app:relation");
        closeWebsocketListener();
        return new ZKResultMsg();
    }




    public String getAppid() {
        return baseSysParamService.getValByName("quanetia:cloud:appid");
    }

    public  String getAppKey() {
        return baseSysParamService.getValByName("quanetia:cloud:appkey");
    }

    public  String getWebsocketUrl() {
        return baseSysParamService.getValByName("quanetia:cloud:websocket:url");
    }

    /**
     * 启动websocket监听
     */
    public void startWebsocketListener(String url,final String appId,final String key) {
         // Any previous client is closed first so that overwriting the field does not leave an
         // earlier connection running.
         closeWebsocketListener();
        try {
            client = new ZKCloudTmcClient(appId,key);
            client.addMessageHander(new MessageHandler() {
                @Override
                public void onMessage(final ApiResultMsg message) {
                    try {
                        // Parse errors are thrown on the callback thread and caught below; errors
                        // inside the async task are not, since runAsync reports them only through
                        // the future it returns.
                        final ZKMessage msg = ZKMessageUtils.stringToMessage(message.getMsg());
                        CompletableFuture
                                .runAsync(()->{
                                    ZKResultMsg zkResultMsg= dispatcherService.handle(msg);
                                    logger.info("receive message:"+message.getMsg());
                                    // A synchronous request gets a reply with the same content id
                                    // so the sender can match it, carrying the handler's result as
                                    // JSON content.
                                    if(!msg.isAsync()) {
                                        ZKMessage zkMessage = new ZKMessage();
                                        zkMessage.setContentId(msg.getContentId());
                                        zkMessage.setAsync(false);
                                        zkMessage.setDefaultContent(JSONObject.toJSONString(zkResultMsg));
                                        sendMessage(zkMessage);
                                    }
                                });

                    } catch (Exception e) {
                        logger.error("business error:"+e.getMessage());
                    }

                }
            });

            client.connect(URI.create(url));
            client.addFailMessageHandler(new FailMessageHandler() {
                @Override
                public void handlerFailMessage() {
                    // Replays messages queued for this app id while the link was down: waits 1 s,
                    // then pops one entry every 300 ms until the list is empty or the client is no
                    // longer open.
                    if (!StringUtils.isEmpty(appId)) {
                        logger.info("resend msg:appid="+appId);
                        try {
                            Thread.sleep(1000);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        while(failMessageCacheManager.getDataSize(appId) > 0) {
                            String data = null;
                            try {
                                Thread.sleep(300);
                                // If the connection drops during the drain the loop stops, and the
                                // remaining entries stay in Redis for the next call.
                                if(client != null && client.isOpen()) {

                                    data = failMessageCacheManager.getDataFromDb(appId);
                                    client.send(data);
                                } else {
                                    break;
                                }
                            } catch (Exception e){
                                logger.error("handle fail message error:{}",e.getMessage());
                                // A popped message that failed to send is pushed back onto the
                                // tail, so it loses its place, and draining stops; if the failure
                                // came before the pop, data is still null and the loop tries
                                // again.
                                if (data != null) {
                                    failMessageCacheManager.putDataToDb(appId, data);
                                    break;
                                }
                            }
                        }
                    }
                }

                @Override
                public void handlerFailMessage(final ApiResultMsg message) {
                    // code -29: the cloud asks to reset appId and appKey
                    if(message != null && message.getCode() != null && message.getCode().equals(-29)) {
                        // A separate thread lets the callback return at once; cancelAppid deletes
                        // the credentials and closes the connection, then flushAllClient is called
                        // on the same client.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                cancelAppid(new ZKMessage());
                                client.flushAllClient();
                                logger.error(message.getMsg()+ " rest appId and appKey !");
                            }
                        }).start();
                    }

                }
            });




        } catch (Exception e) {

            // Errors while building or connecting are only logged, so a caller can learn of the
            // failure only through getwebsocketStaus.
            logger.error("ws run error:{}", e.getMessage());
        }
    }


    public void closeWebsocketListener() {

        // Does nothing before the first start; close() is attempted only on an open client, but
        // flushAllClient runs either way.
        if(client != null) {
            if (client.isOpen()) {
                try {
                    client.close();
                } catch (InterruptedException e) {
                    logger.error("close client error", e);
                }
            }
            client.flushAllClient();
        }

    }

    /**
     * The app id is read from system parameters on each send and set on the message before it is
     * wrapped as ApiResultMsg JSON.
     */
    public void sendMessage(ZKMessage message){
        message.setAppId(getAppid());
        ApiResultMsg apiResultMsg = new ApiResultMsg();
        apiResultMsg.setMsg(ZKMessageUtils.messageToString(message));
        if(client != null && client.isOpen()) {
            client.send(JSONObject.toJSONString(apiResultMsg));
            logger.debug("send message:{}",ZKMessageUtils.messageToString(message));
        } else {
            // With no open connection the JSON is queued in Redis under the app id for the fail
            // handler to replay; with no stored app id the message is dropped.
            if(!StringUtils.isEmpty(getAppid())) {
                failMessageCacheManager.putDataToDb(getAppid(), JSONObject.toJSONString(apiResultMsg));
            }
        }
    }

    /**
     * 重新连接
     */
    public void reconnectionWebsocket() {
        // Only when app id, key and URL are all non-empty are they saved again and a new
        // connection started; otherwise all five cloud parameters are deleted.
        BaseSysParamItem baseSysParamItem = this.baseSysParamService.findByParamName("quanetia:cloud:appid");
        String appId = baseSysParamItem != null?baseSysParamItem.getParamValue():null;
        baseSysParamItem = this.baseSysParamService.findByParamName("quanetia:cloud:appkey");
        String appKey = baseSysParamItem != null?baseSysParamItem.getParamValue():null;
        baseSysParamItem = this.baseSysParamService.findByParamName("quanetia:cloud:websocket:url");
        String websocketUrl = baseSysParamItem != null?baseSysParamItem.getParamValue():null;
        if(!StringUtils.isEmpty(appId) && !StringUtils.isEmpty(appKey) && !StringUtils.isEmpty(websocketUrl)){
            this.baseSysParamService.saveValueByName("quanetia:cloud:appid",appId);
            this.baseSysParamService.saveValueByName("quanetia:cloud:appkey", appKey);
            this.baseSysParamService.saveValueByName("quanetia:cloud:websocket:url", websocketUrl);

            baseSysParamItem = this.baseSysParamService.findByParamName("cloud.qrcode.url");
            String cloudQrcodeUrl = baseSysParamItem != null?baseSysParamItem.getParamValue() : null;
            // The QR code URL is written back even when it was absent, whereas the app relation
            // below is written only when present.
            this.baseSysParamService.saveValueByName("cloud.qrcode.url", cloudQrcodeUrl);

            baseSysParamItem = this.baseSysParamService.findByParamName("quanetia:cloud:app:relation");
            String appRelation = baseSysParamItem != null?baseSysParamItem.getParamValue():null;
            if(appRelation != null){
                this.baseSysParamService.saveValueByName("quanetia:cloud:app:relation", appRelation);
            }

            startWebsocketListener(websocketUrl,appId,appKey);
        }else{
            this.baseSysParamService.deleteValByName("quanetia:cloud:appid");
            this.baseSysParamService.deleteValByName("quanetia:cloud:appkey");
            this.baseSysParamService.deleteValByName("quanetia:cloud:websocket:url");
            this.baseSysParamService.deleteValByName("cloud.qrcode.url");
            this.baseSysParamService.deleteValByName("quanetia:cloud:app:relation");
            log.info("cloud appId and appKey is null,so can not start websocket!");
        }
    }

    @Override
    public Boolean getwebsocketStaus(){
        // False before any start; afterwards it follows the client's current isOpen state.
        if(client != null){
            return client.isOpen();
        }
        return false;
    }

}
