/*
 * Receives each JSON message that arrives from a device's websocket session, picks a handler from
 * its "func" field, and answers most device uploads with an acknowledgement that carries the
 * message id. Upload handlers split a binary frame into a JSON header and a trailing image, store
 * the image under a folder chosen by message type, and then pass the JSON on through
 * SicmDataRouter. Package images go into a subfolder for each device and day. Server-side helpers
 * look up the device's live session in SicmWebsocketInfo.totalWebsocketInfoMap to push tip and
 * training images back. commandResult records command replies and removes the matching pending
 * entries from Redis. The static service beans are shared by all handlers, while the command-reply
 * path needs an instance for its ADMS service and Redis template.
 */
package com.quanetia.zkbiosecurity.sis.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.sis.router.SicmDataRouter;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisParamsService;
import com.quanetia.zkbiosecurity.sis.service.SisTrainingTipService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.websocket.SicmWebsocketInfo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component, so the dispatcher and commandResult can run on a
 * container-built instance. Most handlers are static, however, and can also be called directly on
 * the class.
 */
@Component
public class SicmDataAnalyUtil {
    private static final Logger log = LoggerFactory.getLogger(SicmDataAnalyUtil.class);
    /**
     * Resolved once, when the class is first loaded, and shared by every instance and every static
     * handler. trainingRequest reads all three of these beans to decide whether training images
     * may be pushed.
     */
    private static SisTrainingTipService sisTrainingTipService = SpringUtil.getBean(SisTrainingTipService.class);
    private static SisDeviceService sisDeviceService = SpringUtil.getBean(SisDeviceService.class);
    private static SisParamsService sisParamsService= SpringUtil.getBean(SisParamsService.class);

    /**
     * Instance fields are resolved each time an instance is constructed. This service and the
     * Redis template below are used only by commandResult, which is why that handler is not
     * static.
     */
    private AdmsDevCmdService admsDevCmdService = SpringUtil.getBean(AdmsDevCmdService.class);
    /**
     * Redis client used to delete the pending-command key and to prune the per-device command
     * lists after a device reports a command result.
     */
    public StringRedisTemplate stringRedisTemplate = (StringRedisTemplate)SpringUtil.getBean("stringRedisTemplate");
    /**
     * Prefix of the Redis key for one pending command: commandResult appends the command id, so
     * command 42 maps to the key "sis:adms_cmd_id:42".
     */
    private final String ADMS_CMD_ID = "sis:adms_cmd_id:";


    /**
     * jsonContent is the already-extracted JSON text. dataBytes is the whole received frame: a
     * 4-byte prefix, then jsonLength bytes of JSON, then any image bytes. Only the binary-capable
     * handlers use jsonLength and dataBytes to find where the image starts.
     */
    public void dataDistribution(String jsonContent, int jsonLength, byte[] dataBytes, String sn){

        try {
            JSONObject textJsonContent = JSONObject.parseObject(jsonContent);
            // A message without "func" becomes the empty string, which matches no case, so the
            // message is dropped with no reply and no log entry.
            String func = textJsonContent.containsKey("func")?textJsonContent.getString("func"):"";
            switch (func){
                // The cases up to "command.result" are messages a device sends on its own. They
                // are mostly logged or forwarded and then acknowledged.
                case "heartbeat"://心跳
                    heatBeat(sn,textJsonContent);
                    break;
                case "event.user.operate":
                    eventUserOperate(sn,textJsonContent);
                    break;
                // Gaze, package, tip, danger, training and package-query messages may carry a
                // trailing image, so they also receive the JSON length and the raw frame.
                case "event.gaze"://视线变化日志
                    eventGaze(sn,textJsonContent,jsonLength,dataBytes);
                    break;
                case "event.package"://包裹日志
                    eventPackage(sn,textJsonContent,jsonLength,dataBytes);
                    break;
                case "blacklist.upload"://上传黑名单
                    eventBlackList(sn,textJsonContent);
                    break;
                case "event.tipinsert":
                    eventTipInsert(sn,textJsonContent);
                    break;
                case "tip.download":
                    tipDownload(sn,textJsonContent);
                    break;
                case "event.alarm"://报警日志
                    eventAlarm(sn,textJsonContent);
                    break;
                case "tip.upload"://上传刀片
                    tipUpload(sn,textJsonContent,jsonLength,dataBytes);
                    break;
                case "training.request"://请求训练图片
                    trainingRequest(sn,textJsonContent);
                    break;
                case "danger.upload"://上传危险物品
                    dangerUpload(sn,textJsonContent,jsonLength,dataBytes);
                    break;
                case "training.upload"://上传训练图片
                    trainingUpload(sn,textJsonContent,jsonLength,dataBytes);
                    break;
                case "query.user.log":
                    queryUserLog(sn,textJsonContent);
                    break;
                case "query.tipinsert":
                    queryTipInsert(sn,textJsonContent);
                    break;
                case "query.gaze.log":
                    queryGazeLog(sn,textJsonContent);
                    break;
                case "query.package":
                    queryPackage(sn,textJsonContent,jsonLength,dataBytes);
                    break;
                case "query.package.log":
                    queryPackageLog(sn,textJsonContent);
                    break;
                case "machine.state"://查询机器状态返回
                    queryMachineState(sn,textJsonContent);
                    break;
                // commandResult is an instance method because it needs the ADMS service and Redis
                // template. This dispatcher is also an instance method, so it can call
                // commandResult directly.
                case "command.result"://下发命令返回
                    log.info("----------------command return----:"+textJsonContent);
                    commandResult(sn,textJsonContent);
                    break;
                case "maintenance"://设备维护
                    deviceMaintenance(sn,textJsonContent);
                    break;
                // The "get." cases route to server-side helpers keyed only by device serial, apart
                // from query, telecontrol, the tip download response and the client result.
                case "get.user.update"://添加用户
                    updatePerson(sn);
                    break;
                case "get.user.delete"://删除用户
                    deletePersonByPin(sn);
                    break;
                case "get.user.delete.all"://删除所有用户
                    deleteAllPerson(sn);
                    break;
                case "get.fptemplate.update"://添加指纹
                    updateFpTemplate(sn);
                    break;
                case "get.fptemplate.delete"://删除指纹
                    deleteFpByPin(sn);
                    break;
                case "get.fptemplate.delete.all"://删除所有指纹
                    deleteAllFp(sn);
                    break;
                case "get.query"://查询
                    query(sn,textJsonContent);
                    break;
                // This is the same downloadTip that tipDownload calls after it checks that "data"
                // is present.
                case "get.tip.download.response"://刀片下载返回
                    downloadTip(sn,textJsonContent);
                    break;
                case "get.tip.update"://刀片入库
                    updateTipWarehouse(sn);
                    break;
                case "get.tip.delete.all"://清空刀片
                    deleteAllTip(sn);
                    break;
                case "get.tipstrategy.update"://刀片策略入库
                    updateTipStrategy(sn);
                    break;
                case "get.tipstrategy.delete"://清空刀片策略
                    deleteTipStrategy(sn);
                    break;
                case "get.gaze.update":
                    updateGaze(sn);
                    break;
                case "get.telecontrol":
                    telecontrol(sn,textJsonContent);
                    break;
                case "get.ad.update":
                    updateAD(sn);
                    break;
                case "get.ad.delete":
                    deleteAllAD(sn);
                    break;
                case "get.training.update":
                    trainingUpdate(sn);
                    break;
                case "get.client.result":
                    log.info("----------------get client command return----:"+textJsonContent);
                    clientResult(sn,textJsonContent);
                    break;
            }
        } catch (Exception e){
            // Any exception ends up here and is logged and swallowed: malformed JSON, an invalid
            // number, or a checked exception declared by a static handler. If a handler throws
            // before it reaches sendRetCmd, the device gets no acknowledgement for that message.
            log.info("error: send message error!",e);
        }

    }

    /***************************客户端上传************************************/
    public static void heatBeat(String sn, JSONObject textJsonContent){

        try {
            // The session map is keyed by device serial number. With no live session the heartbeat
            // is ignored completely: no reply is sent and no state is updated.
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient){
                // Messages without an id are acknowledged with id "0". The other upload handlers
                // use the same default.
                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
                // The reply goes out on the session first, and the connection and operate state
                // are recorded afterwards. If sendMsg throws, the state updates are skipped and
                // the error is only printed.
                websocketClient.sendMsg(SicmCmdPackageUtil.retCmd(id, 0));

                websocketClient.updateDevConnState(1,false);
                websocketClient.updateDevOperateState("DEV_HEARTBEAT", "0");
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Forwards the maintenance report through sendRTDate rather than sendRTLog, then acknowledges
     * with code 0. Exceptions are printed here, so they never reach the dispatcher's log.
     */
    public void deviceMaintenance(String sn, JSONObject textJsonContent) {

        try {
                log.info("-----------eventUserOperate----textJsonContent:"+textJsonContent);
                // An empty JSON object gets neither forwarding nor a reply.
                if (!textJsonContent.isEmpty()){
                    String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
                    SicmDataRouter sicmDataRouter = new SicmDataRouter();
                    sicmDataRouter.sendRTDate(sn, textJsonContent);
                    SicmCmdPackageUtil.sendRetCmd(sn, id, 0);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forward-then-acknowledge handler: a non-empty message is passed to the router as a real-time
     * log, and then code 0 is returned for its id. Any exception propagates to the dispatcher,
     * which skips the reply.
     */
    public static void eventUserOperate(String sn, JSONObject textJsonContent) throws Exception{

            log.info("-----------eventUserOperate----textJsonContent:"+textJsonContent);
            if (!textJsonContent.isEmpty()){
                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
                SicmDataRouter sicmDataRouter = new SicmDataRouter();
                sicmDataRouter.sendRTLog(sn, textJsonContent);
                SicmCmdPackageUtil.sendRetCmd(sn, id, 0);
            }

    }

    /**
     * Same forward-then-acknowledge flow as eventUserOperate, used for tip-insert events.
     */
    public static void eventTipInsert(String sn, JSONObject textJsonContent) throws Exception{

            log.info("-----------eventTipInsert----textJsonContent:"+textJsonContent);
            if (!textJsonContent.isEmpty()){
                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
                SicmDataRouter sicmDataRouter = new SicmDataRouter();
                sicmDataRouter.sendRTLog(sn, textJsonContent);
                SicmCmdPackageUtil.sendRetCmd(sn, id, 0);
            }
    }
    /**
     * Stores the gaze image that trails the JSON in the gaze folder and forwards the log. The
     * reply code stays -1 unless the image was both written and forwarded, and the reply is sent
     * on every path as long as the message is non-empty and nothing throws first.
     */
    public static void eventGaze(String sn, JSONObject textJsonContent, int jsonLength, byte[] dataBytes) throws Exception{

            log.info("-----------eventGaze----textJsonContent:"+textJsonContent);
            if (!textJsonContent.isEmpty()){
                int retCode = -1;
                // Requires "data" to be a JSON object. Without it, the handler replies -1.
                JSONObject dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONObject("data"):null;
                if (dataJson != null && !dataJson.isEmpty()){
                    String fileName = dataJson.containsKey("file_name")?dataJson.getString("file_name"):"";
                    // The image is whatever follows the 4-byte prefix and the JSON. For example, a
                    // 1004-byte frame with jsonLength 200 yields 800 image bytes, copied from
                    // offset 204. A frame holding only prefix and JSON gives 0, and the handler
                    // then replies -1.
                    int imageLenth = dataBytes.length - (4 + jsonLength);
                    log.info("-----------eventGaze----imageLenth:"+imageLenth);

                    byte[] tempImageBytes = null;
                    // A blank file name or a non-positive image length both take the "file name is
                    // null" branch, even when only the image is missing.
                    if (StringUtils.isNotBlank(fileName) && imageLenth > 0){
                        tempImageBytes = new byte[imageLenth];
                        log.info("-----------eventGaze----dataBytes.length="+dataBytes.length+"----tempImageBytes="+tempImageBytes.length);
                        System.arraycopy(dataBytes, 4 + jsonLength, tempImageBytes, 0, imageLenth);
                        if (tempImageBytes != null && tempImageBytes.length > 0){
                            String realPhotoPath = FileUtil.getLocalFullPath(SicmConstUtil.SICM_GAZE_FOLDER);
                            log.info("-----------eventGaze----file path="+realPhotoPath+File.separator+fileName);
                            // The containment check runs first. Because of short-circuit
                            // evaluation, a name that resolves outside the gaze folder never
                            // triggers createFolder and makes the handler reply -1.
                            boolean isFolderCreate = isInsideFolder(realPhotoPath, fileName) && SicmDataUtil.createFolder(realPhotoPath);
                            if (isFolderCreate){
                                // The file is written before the log is forwarded, so whatever
                                // consumes the forwarded log can expect the image to exist under
                                // that name.
                                SicmDataUtil.saveFileFromBytes(tempImageBytes, realPhotoPath+File.separator+fileName);
                                SicmDataRouter sicmDataRouter = new SicmDataRouter();
                                sicmDataRouter.sendRTLog(sn, textJsonContent);
                                retCode = 0;
                            }else {
                                log.info("-----------eventGaze create folder error----------");
                            }
                        }else {
                            log.info("-----------eventGaze image data is null----------");
                        }
                    }else {
                        log.info("-----------eventGaze file name is null----------");
                    }
                }else {
                    log.info("-----------eventGaze data json is null----------");
                }
                // Reached on every branch, so the device always learns the outcome, whether
                // success (0) or failure (-1).
                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
                SicmCmdPackageUtil.sendRetCmd(sn, id, retCode);
            }

    }

    /**
     * Same flow and reply codes as eventGaze, except that the image goes into a subfolder for each
     * device and day inside the package folder.
     */
    public static void eventPackage(String sn, JSONObject textJsonContent, int jsonLength, byte[] dataBytes) throws Exception{

            log.info("-----------eventPackage----textJsonContent:"+textJsonContent);
            if (!textJsonContent.isEmpty()){
                int retCode = -1;
                JSONObject dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONObject("data"):null;
                if (dataJson != null && !dataJson.isEmpty()){
                    String fileName = dataJson.containsKey("file_name")?dataJson.getString("file_name"):"";
                    int imageLenth = dataBytes.length - (4 + jsonLength);
                    log.info("-----------eventPackage----imageLenth:"+imageLenth);

                    byte[] tempImageBytes = null;
                    if (StringUtils.isNotBlank(fileName) && imageLenth > 0){
                        tempImageBytes = new byte[imageLenth];
                        log.info("-----------eventPackage----dataBytes.length="+dataBytes.length+"----tempImageBytes="+tempImageBytes.length);
                        System.arraycopy(dataBytes, 4 + jsonLength, tempImageBytes, 0, imageLenth);
                        if (tempImageBytes != null && tempImageBytes.length > 0){
                            String realPhotoPath = FileUtil.getLocalFullPath(SicmConstUtil.SICM_PACKAGE_FOLDER);
                            log.info("-----------eventPackage----file path="+realPhotoPath+File.separator+fileName);

                            //按天存入文件夹中
                            Date toDay=new Date();
                            // The subfolder name is the serial number, an underscore and the
                            // eight-digit server-clock date in year-month-day order. Images from
                            // different devices, or from different days, therefore never share a
                            // folder.
                            String toDayPath=sn+"_"+DateUtil.dateToString(toDay,"yyyyMMdd");
                            String filePath= realPhotoPath+File.separator+toDayPath;
                            // Containment is checked against the day folder, not the package root,
                            // so the file name must resolve inside that day's folder.
                            boolean isFolderCreate = isInsideFolder(filePath, fileName) && SicmDataUtil.createFolder(filePath);
                            if (isFolderCreate){
                                SicmDataUtil.saveFileFromBytes(tempImageBytes, filePath+File.separator+fileName);
                                SicmDataRouter sicmDataRouter = new SicmDataRouter();
                                sicmDataRouter.sendRTLog(sn, textJsonContent);
                                retCode = 0;
                            }else {
                                log.info("-----------eventPackage create folder error----------");
                            }
                        }else {
                            log.info("-----------eventPackage image data is null----------");
                        }
                    }else {
                        log.info("-----------eventPackage file name is null----------");
                    }
                }else {
                    log.info("-----------eventPackage data json is null----------");
                }

                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
                SicmCmdPackageUtil.sendRetCmd(sn, id, retCode);
            }

    }

    /**
     * Forward-then-acknowledge handler for blacklist uploads. A non-empty message is always
     * acknowledged with 0 once the router call returns.
     */
    public static void eventBlackList(String sn, JSONObject textJsonContent) throws Exception{

            log.info("-----------eventBlackList----textJsonContent:"+textJsonContent);
            if (!textJsonContent.isEmpty()){
                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
                SicmDataRouter sicmDataRouter = new SicmDataRouter();
                sicmDataRouter.sendRTLog(sn, textJsonContent);
                SicmCmdPackageUtil.sendRetCmd(sn, id, 0);
            }

    }

    /**
     * When the request carries a "data" object, the tip image is sent to the device first through
     * downloadTip, and the acknowledgement follows. Without data, only the acknowledgement is
     * sent.
     */
    public static void tipDownload(String sn, JSONObject textJsonContent) throws Exception{

            log.info("-----------tipDownload----textJsonContent:"+textJsonContent);
            if (!textJsonContent.isEmpty()){
                JSONObject dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONObject("data"):null;
                if (dataJson != null && !dataJson.isEmpty()){
                    downloadTip(sn,textJsonContent);
                }
                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
                SicmCmdPackageUtil.sendRetCmd(sn, id, 0);
            }

    }

    /**
     * Forward-then-acknowledge handler for alarm logs. The JSON is passed to the router unchanged.
     */
    public static void eventAlarm(String sn, JSONObject textJsonContent)throws Exception{

            log.info("-----------eventAlarm----textJsonContent:"+textJsonContent);
            if (!textJsonContent.isEmpty()){
                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
                SicmDataRouter sicmDataRouter = new SicmDataRouter();
                sicmDataRouter.sendRTLog(sn, textJsonContent);
                SicmCmdPackageUtil.sendRetCmd(sn, id, 0);
            }

    }

    /**
     * Builds the training-image response from the request's "data" and pushes it over the device's
     * session. Exceptions are printed and swallowed here, so trainingRequest always goes on to
     * send its acknowledgement.
     */
    public static void trainingDownload(String sn,JSONObject textJsonContent)throws Exception{
        //下发训练图片
        try {
            log.info("-----------trainingDownload----textJsonContent:");
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient){
                JSONObject dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONObject("data"):null;
                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
                if(!dataJson.isEmpty()){
                    SicmDataUtil sicmDataUtil = new SicmDataUtil();
                    // The response comes back as a list of buffers, and each one is sent as its
                    // own binary message in list order.
                    List<ByteBuffer> buf = sicmDataUtil.responseTrainingPic(id, dataJson,sn);
                    for (ByteBuffer bufs : buf) {
                        websocketClient.sendMsg(bufs); //发送二进制数据
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether to push training images by comparing the device-reported count with two
     * limits: the maximum number of tips for the device's model, and the system parameter for the
     * most training images to send.
     */
    public static void trainingRequest(String sn,JSONObject textJsonContent)throws Exception{
        log.info("---------------------trainingRequest--------textJsonContent:"+textJsonContent);
        JSONObject dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONObject("data"):null;

        if (dataJson != null && !dataJson.isEmpty()){
            String count = dataJson.getString("count");
            // The model is looked up from the device record by serial number, because the tip
            // limit is stored per model.
            SisDeviceItem item = sisDeviceService.findByDevSn(sn);
            String model = item.getModel();
             String counts = sisTrainingTipService.getCount(model);//获取该机型刀片最大个数
            String sendImg = sisParamsService.getSisParam("sis.trainingSendMaxImg");//训练图片最大下发数
            // All three values are parsed as integers, and the count must be strictly below both
            // limits. For example, count 3 with limits 10 and 5 triggers a download, while count 5
            // with the same limits does not. A non-numeric value throws NumberFormatException, and
            // the acknowledgement below is then never sent.
            if (!dataJson.isEmpty()&&!count.isEmpty()&& Integer.valueOf(count) <Integer.valueOf(counts)&&Integer.valueOf(count) < Integer.valueOf(sendImg)){
                trainingDownload(sn,textJsonContent);
            }
        }

        // Sent whether or not a download happened, and without the empty-message check the other
        // handlers use.
        String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
        SicmCmdPackageUtil.sendRetCmd(sn, id, 0);

    }

    /**
     * Stores the danger image, draws every reported bounding box and label onto the stored file,
     * and forwards the JSON through sendDangerLog. The reply is 0 in every case, including a
     * missing image or a rejected file name.
     */
    public static void dangerUpload(String sn, JSONObject textJsonContent, int jsonLength, byte[] dataBytes) throws Exception{

            log.info("-----------dangerUpload----textJsonContent:"+textJsonContent);
            if (!textJsonContent.isEmpty()){
                JSONObject dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONObject("data"):null;
                if (dataJson != null && !dataJson.isEmpty()){
                    String fileName = dataJson.containsKey("file_name")?dataJson.getString("file_name"):"";
                    int imageLenth = dataBytes.length - (4 + jsonLength);
                    log.info("-----------dangerUpload----imageLenth:"+imageLenth);

                    byte[] tempImageBytes = null;
                    if (StringUtils.isNotBlank(fileName) && imageLenth > 0){
                        tempImageBytes = new byte[imageLenth];
                        log.info("-----------dangerUpload----dataBytes.length="+dataBytes.length+"----tempImageBytes="+tempImageBytes.length);
                        System.arraycopy(dataBytes, 4 + jsonLength, tempImageBytes, 0, imageLenth);
                        if (tempImageBytes != null && tempImageBytes.length > 0){
                            String realPhotoPath = FileUtil.getLocalFullPath(SicmConstUtil.SICM_DANGER_FOLDER);
                            log.info("-----------dangerUpload----file path="+realPhotoPath+File.separator+fileName);
                            boolean isFolderCreate = isInsideFolder(realPhotoPath, fileName) && SicmDataUtil.createFolder(realPhotoPath);
                            if (isFolderCreate){
                                // The image must be on disk before labelling, because lableImage
                                // reads it back from this path and overwrites it.
                                SicmDataUtil.saveFileFromBytes(tempImageBytes, realPhotoPath+File.separator+fileName);

                                //打标签集合
                                JSONArray bboxes = dataJson.getJSONArray("bboxes");
                                if(bboxes != null && bboxes.size() > 0){
                                    // Each pass reads, draws on and rewrites the same file, so the
                                    // boxes accumulate. With three entries, the file is decoded
                                    // and re-encoded three times.
                                    for(int i=0;i<bboxes.size();i++){
                                        JSONObject  object  = (JSONObject) bboxes.get(i);
                                        String type = object.getString("Type_Name");
                                        JSONArray coordinates = object.getJSONArray("Bbox");
                                        String path = realPhotoPath+ File.separator+fileName;
                                        // Bbox indices 0 and 1 are the top-left x and y, indices 2
                                        // and 3 are the bottom-right x and y, and index 4 is the
                                        // confidence, kept as text for the label.
                                        Integer  topLeftCornerX =   coordinates.getInteger(0);
                                        Integer  topRightCornerY=   coordinates.getInteger(1);
                                        Integer  lowerLeftQuarterX  =   coordinates.getInteger(2);
                                        Integer  lowerRightCornerY  =   coordinates.getInteger(3);
                                        String credibility = coordinates.getString(4);
                                        lableImage(path,type,credibility,topLeftCornerX,topRightCornerY,lowerLeftQuarterX,lowerRightCornerY);
                                    }
                                }
                                SicmDataRouter sicmDataRouter = new SicmDataRouter();
                                // Danger logs go through a separate router method from the
                                // real-time logs used by the other upload handlers.
                                sicmDataRouter.sendDangerLog(sn, textJsonContent);
                            }else {
                                log.info("-----------dangerUpload create folder error----------");
                            }
                        }
                    }
                }

                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
                SicmCmdPackageUtil.sendRetCmd(sn, id, 0);
            }

    }
    /**
     * Stores an uploaded tip image under a display name in the tip folder and forwards the log.
     * Unlike the other upload handlers, it sends no reply to the device.
     */
    public static void tipUpload(String sn, JSONObject textJsonContent, int jsonLength, byte[] dataBytes) throws Exception{

            log.info("-----------tipUpload----textJsonContent:"+textJsonContent);
            if (!textJsonContent.isEmpty()){
                JSONObject dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONObject("data"):null;
                if (!dataJson.isEmpty()){
                    String fileName = dataJson.containsKey("file_name")?dataJson.getString("file_name"):"";

                    // Only a lowercase ".jpg" suffix is renamed. For example, "a12.jpg" becomes
                    // "a12_View.jpg", while "a12.JPG" or "a12.png" keep their names.
                    if (fileName.endsWith(".jpg")){//刀片显示地址  _View.jpg
                        fileName = fileName.substring(0,fileName.lastIndexOf("."))+"_View.jpg";
                    }
                    // Same layout as the other uploads: the image bytes are the ones after the
                    // 4-byte prefix and the JSON.
                    int imageLenth = dataBytes.length - (4 + jsonLength);
                    log.info("-----------tipUpload----imageLenth:"+imageLenth);

                    byte[] tempImageBytes = null;
                    if (StringUtils.isNotBlank(fileName) && imageLenth > 0){
                        tempImageBytes = new byte[imageLenth];
                        log.info("-----------tipUpload----dataBytes.length="+dataBytes.length+"----tempImageBytes="+tempImageBytes.length);
                        System.arraycopy(dataBytes, 4 + jsonLength, tempImageBytes, 0, imageLenth);
                        if (tempImageBytes != null && tempImageBytes.length > 0){
                            String realPhotoPath = FileUtil.getLocalFullPath(SicmConstUtil.SICM_TIP_FOLDER);
                            log.info("-----------tipUpload----file path="+realPhotoPath+File.separator+fileName);
                            boolean isFolderCreate = isInsideFolder(realPhotoPath, fileName) && SicmDataUtil.createFolder(realPhotoPath);
                            if (isFolderCreate){
                                SicmDataUtil.saveFileFromBytes(tempImageBytes, realPhotoPath+File.separator+fileName);
                                SicmDataRouter sicmDataRouter = new SicmDataRouter();
                                sicmDataRouter.sendRTLog(sn, textJsonContent);
                            }else {
                                log.info("-----------tipUpload create folder error----------");
                            }
                        }
                    }
                }
            }

    }

    /**
     * Query replies carry "data" as a JSON array. The reply is forwarded only when that array is
     * non-empty, but the acknowledgement is sent either way.
     */
    public static void queryUserLog(String sn, JSONObject textJsonContent) throws Exception{

            log.info("-----------queryUserLog----textJsonContent:"+textJsonContent);
            if (!textJsonContent.isEmpty()){
                JSONArray dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONArray("data"):null;
                if (dataJson != null && !dataJson.isEmpty()){
                    SicmDataRouter sicmDataRouter = new SicmDataRouter();
                    sicmDataRouter.sendQueryLog(sn, textJsonContent);
                }
                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
                SicmCmdPackageUtil.sendRetCmd(sn, id, 0);
            }

    }

    /**
     * Same array-forwarding and acknowledgement flow as queryUserLog, used for tip-insert query
     * results.
     */
    public static void queryTipInsert(String sn, JSONObject textJsonContent)throws Exception{

            log.info("-----------queryUserLog----textJsonContent:"+textJsonContent);
            if (!textJsonContent.isEmpty()){
                JSONArray dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONArray("data"):null;
                if (dataJson != null && !dataJson.isEmpty()){
                    SicmDataRouter sicmDataRouter = new SicmDataRouter();
                    sicmDataRouter.sendQueryLog(sn, textJsonContent);
                }
                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
                SicmCmdPackageUtil.sendRetCmd(sn, id, 0);
            }

    }
    /**
     * Same array-forwarding and acknowledgement flow as queryUserLog, used for gaze-log query
     * results.
     */
    public static void queryGazeLog(String sn, JSONObject textJsonContent)throws Exception{

            log.info("-----------queryGazeLog----textJsonContent:"+textJsonContent);
            if (!textJsonContent.isEmpty()){
                JSONArray dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONArray("data"):null;
                if (dataJson != null && !dataJson.isEmpty()){
                    SicmDataRouter sicmDataRouter = new SicmDataRouter();
                    sicmDataRouter.sendQueryLog(sn, textJsonContent);
                }
                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
                SicmCmdPackageUtil.sendRetCmd(sn, id, 0);
            }

    }

    /**
     * Package query results carry "data" as an object with an optional trailing image. The image
     * is saved into a subfolder for each device and day under the query-package folder, using the
     * same naming as eventPackage.
     */
    public static void queryPackage(String sn, JSONObject textJsonContent, int jsonLength, byte[] dataBytes) throws Exception{

            log.info("-----------queryPackage----textJsonContent:"+textJsonContent);
            if (!textJsonContent.isEmpty()){
                JSONObject dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONObject("data"):null;
                if (dataJson != null && !dataJson.isEmpty()){
                    String fileName = dataJson.containsKey("file_name")?dataJson.getString("file_name"):"";
                    int imageLenth = dataBytes.length - (4 + jsonLength);
                    log.info("-----------eventPackage----imageLenth:"+imageLenth);

                    byte[] tempImageBytes = null;
                    if (StringUtils.isNotBlank(fileName) && imageLenth > 0){
                        tempImageBytes = new byte[imageLenth];
                        log.info("-----------eventPackage----dataBytes.length="+dataBytes.length+"----tempImageBytes="+tempImageBytes.length);
                        System.arraycopy(dataBytes, 4 + jsonLength, tempImageBytes, 0, imageLenth);
                        if (tempImageBytes != null && tempImageBytes.length > 0){
                            String realPhotoPath = FileUtil.getLocalFullPath(SicmConstUtil.SICM_QUERY_PACKAGE_FOLDER);
                            log.info("-----------queryPackage----file path="+realPhotoPath+File.separator+fileName);

                            Date toDay=new Date();
                            String toDayPath=sn+"_"+DateUtil.dateToString(toDay,"yyyyMMdd");
                            String filePath= realPhotoPath+File.separator+toDayPath;

                            boolean isFolderCreate = isInsideFolder(filePath, fileName) && SicmDataUtil.createFolder(filePath);
                            if (isFolderCreate){
                                SicmDataUtil.saveFileFromBytes(tempImageBytes, filePath+File.separator+fileName);
                            }else {
                                log.info("-----------queryPackage create folder error----------");
                            }
                        }
                    }
                    // Forwarded whenever "data" is a non-empty object, even if the image was
                    // missing or the save was rejected. The acknowledgement is always 0.
                    SicmDataRouter sicmDataRouter = new SicmDataRouter();
                    sicmDataRouter.sendQueryLog(sn, textJsonContent);
                }
                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
                SicmCmdPackageUtil.sendRetCmd(sn, id, 0);
            }

    }

    /**
     * Same array-forwarding and acknowledgement flow as queryUserLog, used for package-log query
     * results.
     */
    public static void queryPackageLog(String sn, JSONObject textJsonContent) throws Exception{

            log.info("-----------queryPackageLog----textJsonContent:"+textJsonContent);
            if (!textJsonContent.isEmpty()){
                JSONArray dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONArray("data"):null;
                if (dataJson != null && !dataJson.isEmpty()){
                    SicmDataRouter sicmDataRouter = new SicmDataRouter();
                    sicmDataRouter.sendQueryLog(sn, textJsonContent);
                }
                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
                SicmCmdPackageUtil.sendRetCmd(sn, id, 0);
            }

    }
    /**
     * Machine state arrives as a JSON object, not an array, and is forwarded to the query channel
     * only when that object is non-empty.
     */
    public static void queryMachineState(String sn, JSONObject textJsonContent) throws Exception{

            log.info("-----------queryMachineState----textJsonContent:"+textJsonContent);
            if (!textJsonContent.isEmpty()){
                JSONObject dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONObject("data"):null;
                if (dataJson != null && !dataJson.isEmpty()){
                    SicmDataRouter sicmDataRouter = new SicmDataRouter();
                    sicmDataRouter.sendQueryLog(sn, textJsonContent);
                }
                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
                SicmCmdPackageUtil.sendRetCmd(sn, id, 0);
            }

    }

    /**
     * Handles a device's reply to a command issued earlier. It stores the result against the
     * command id, deletes that command's pending key, and removes its entry from the device's
     * common-download list and its telecontrol list. It sends no reply to the device.
     */
    public void commandResult(String sn, JSONObject textJsonContent){
            log.debug("-----------commandResult----textJsonContent:"+textJsonContent);
            if (!textJsonContent.isEmpty()){
                // "data" holds the numeric result code, and "id" is the command id that the server
                // assigned when it issued the command.
                Integer retValue=textJsonContent.getInteger("data");
                String cmdId=textJsonContent.getString("id");
                // Both values are required. A reply without an id, or without a result, changes
                // nothing.
                if(StringUtils.isNotBlank(cmdId)&&retValue!=null){
                    // The id must parse as a long. Otherwise NumberFormatException stops the
                    // handler before any Redis change and is logged by the dispatcher.
                    admsDevCmdService.saveCmdReturn(Long.parseLong(cmdId),retValue.toString());
                    stringRedisTemplate.delete(ADMS_CMD_ID+cmdId);
                    // The range from 0 to 10 is inclusive, so only the first 11 queued entries are
                    // searched. A matching entry further down the list stays queued.
                    List<String> commonCmds= stringRedisTemplate.opsForList().range("sis:websocket_download_common_cmd_"+sn,0,10);
                    for(String cmd:commonCmds){
                        // The id is matched between pipes, so command 42 matches an entry
                        // containing "C|42|" but not one containing "C|420|". The remove count of
                        // 1 deletes only the first equal entry from the head of the list.
                        if(cmd.contains("C|"+cmdId+"|")){
                            stringRedisTemplate.opsForList().remove("sis:websocket_download_common_cmd_"+sn,1,cmd);
                            break;
                        }
                    }
                    // The same search and single-entry removal is repeated on the device's
                    // telecontrol list, so a command is removed from whichever list holds it.
                    List<String> immeCmds= stringRedisTemplate.opsForList().range("sis:websocket_telecontrol_cmd_"+sn,0,10);
                    if(immeCmds.size()>0){
                        for(String cmd:immeCmds){
                            if(cmd.contains("C|"+cmdId+"|")){
                                stringRedisTemplate.opsForList().remove("sis:websocket_telecontrol_cmd_"+sn,1,cmd);
                                break;
                            }
                        }
                    }
                }
            }
    }
    /***************************服务端下发************************************/
    public static void updatePerson(String sn) {

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient){

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void deletePersonByPin(String sn) {

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient){

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void deleteAllPerson(String sn) {

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient){

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void updateFpTemplate(String sn) {

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient){

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void deleteFpByPin(String sn) {

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient){

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void deleteAllFp(String sn) {

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient){

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a single binary tip-image response from the request's "data" and sends it over the
     * device's live session. With no session nothing is sent, and any exception is printed and
     * swallowed.
     */
    public static void downloadTip(String sn, JSONObject textJsonContent) {

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient){
                JSONObject dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONObject("data"):null;
                // The id defaults to an empty string here, unlike the "0" default the
                // acknowledgement handlers use.
                String id =textJsonContent.containsKey("id")?textJsonContent.getString("id"):"";
                if(!dataJson.isEmpty()){
                    SicmDataUtil util = new SicmDataUtil();
                    websocketClient.sendMsg(util.responseTipPic(id, dataJson,sn)); //发送二进制数据
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void trainingUpdate(String sn) {

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient){

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stores an uploaded training image in the training-tip folder and forwards the log. The
     * acknowledgement is always 0, whether or not the file was written.
     */
    public static void trainingUpload(String sn, JSONObject textJsonContent, int jsonLength, byte[] dataBytes) throws Exception{

            log.info("-----------trainingUpload----textJsonContent:"+textJsonContent);
            if (!textJsonContent.isEmpty()){
                JSONObject dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONObject("data"):null;
                if (dataJson != null && !dataJson.isEmpty()){
                    String fileName = dataJson.containsKey("file_name")?dataJson.getString("file_name"):"";
                    int imageLenth = dataBytes.length - (4 + jsonLength);
                    log.info("-----------trainingUpload----imageLenth:"+imageLenth);

                    byte[] tempImageBytes = null;
                    if (StringUtils.isNotBlank(fileName) && imageLenth > 0){
                        tempImageBytes = new byte[imageLenth];
                        log.info("-----------trainingUpload----dataBytes.length="+dataBytes.length+"----tempImageBytes="+tempImageBytes.length);
                        System.arraycopy(dataBytes, 4 + jsonLength, tempImageBytes, 0, imageLenth);
                        if (tempImageBytes != null && tempImageBytes.length > 0){
                            // Training images all go into one flat folder, with no subfolders per
                            // device or per day.
                            String realPhotoPath = FileUtil.getLocalFullPath(SicmConstUtil.SIS_TRAINING_TIP);
                            log.info("-----------trainingUpload----file path="+realPhotoPath+File.separator+fileName);
                            boolean isFolderCreate = isInsideFolder(realPhotoPath, fileName) && SicmDataUtil.createFolder(realPhotoPath);
                            if (isFolderCreate){
                                SicmDataUtil.saveFileFromBytes(tempImageBytes, realPhotoPath+File.separator+fileName);
                                SicmDataRouter sicmDataRouter = new SicmDataRouter();
                                sicmDataRouter.sendRTLog(sn, textJsonContent);
                            }else {
                                log.info("-----------trainingUpload create folder error----------");
                            }
                        }
                    }
                }
                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"0";
                SicmCmdPackageUtil.sendRetCmd(sn, id, 0);
            }

    }

    public static void updateTipWarehouse(String sn) {

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient){

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void deleteAllTip(String sn) {

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient){

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void updateTipStrategy(String sn) {

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient){

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void deleteTipStrategy(String sn) {

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient){

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void updateGaze(String sn) {

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient){

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void updateAD(String sn) {

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient){

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void deleteAllAD(String sn) {

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient){

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void telecontrol(String sn, JSONObject textJsonContent) {

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient && !textJsonContent.isEmpty()){
                JSONObject dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONObject("data"):null;
                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"66081";
                if (!dataJson.isEmpty()){
                    int i = dataJson.containsKey("operate_type")?dataJson.getInteger("operate_type"):-1;
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void maintain(String sn, JSONObject textJsonContent) {

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient && !textJsonContent.isEmpty()){
                JSONObject dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONObject("data"):null;
                String id = textJsonContent.containsKey("id")?textJsonContent.getString("id"):"66081";
                if (!dataJson.isEmpty()){
                    int i = dataJson.containsKey("operate_type")?dataJson.getInteger("operate_type"):-1;
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void query(String sn, JSONObject textJsonContent) {

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (null != websocketClient && !textJsonContent.isEmpty()){
                JSONObject dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONObject("data"):null;
                if (!dataJson.isEmpty()){
                    String type = dataJson.containsKey("operate_type")?dataJson.getString("operate_type"):"";
                    String startTime = dataJson.containsKey("start_time")?dataJson.getString("start_time"):"";
                    String s = dataJson.containsKey("end_time")?dataJson.getString("end_time"):"";
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

public static void clientResult(String sn, JSONObject textJsonContent) throws JSONException {
    log.debug("-----------clientResult----textJsonContent:"+textJsonContent);
    SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
    if(null != websocketClient && !textJsonContent.isEmpty()){
        JSONObject dataJson = textJsonContent.containsKey("data")?textJsonContent.getJSONObject("data"):null;
        if(!dataJson.isEmpty()){
            String s = dataJson.containsKey("id")?dataJson.getString("id"):"";
        }
    }

}
    /**
     * Draws a red rectangle and a Chinese type label onto the image at path, then writes it back
     * as JPEG. The size and position arrive as decimal strings, and a missing file leaves
     * everything untouched.
     */
    public static void addTag(String width, String height, String x, String y, String type, String path) throws IOException{
        String typeCn = "其他";
        // Maps the English category to a Chinese label. Any type not listed keeps the default
        // "其他", the same as "Others".
        switch (type){
            case "Cashes":
                typeCn="现金";
                break;
            case "Explosives":
                typeCn="易爆物";
                break;
            case "Fruits":
                typeCn="水果";
                break;
            case "Guns":
                typeCn="枪";
                break;
            case "Knives":
                typeCn="刀";
                break;
            case "Others":
                typeCn="其他";
                break;
        }


        File file = new File(path);
        if(file.exists()){
            BufferedImage image = ImageIO.read(file);
            Graphics graphics = image.getGraphics();
            //style 字体样式属性, 加粗
            //size 字体大小
            Font font = new Font("宋体",1,15);
            graphics.setFont(font);
            graphics.setColor(Color.RED);
            // The rectangle's top edge is drawn one pixel below y, and the text baseline sits at
            // (x, y), so the label appears just above the box. Non-numeric strings throw
            // NumberFormatException.
            graphics.drawRect(Integer.parseInt(x), (Integer.parseInt(y))+1, Integer.parseInt(width), Integer.parseInt(height));
            graphics.drawString(typeCn, Integer.parseInt(x), Integer.parseInt(y));
            // Opening the stream truncates the file, which works here only because the whole image
            // was already decoded into memory above.
            FileOutputStream out = new FileOutputStream(new File(path));
            ImageIO.write(image, "jpg", out);
            out.close();
        }
    }
    /**
     * 在原有的图片上打标签
     * @param path（原图path）
     * @param typeName（标签名）
     * @param credibility（可信度）
     * @param topLeftCornerX //左上角x
     * @param topRightCornerY //左上角y
     * @param lowerLeftQuarterX //右下角x
     * @param lowerRightCornerY //右下角y
     * @throws IOException
     */
    public static void lableImage(String path,String typeName,String credibility, Integer topLeftCornerX,Integer topRightCornerY,Integer lowerLeftQuarterX,Integer lowerRightCornerY) throws IOException{
        // Draws a red box from the two corners and a black "type(confidence%)" caption onto the
        // stored image, then overwrites the file as JPEG. A missing file is skipped silently, and
        // an undecodable one is logged and skipped.
        File file = new File(path);
        if(file.exists()){
            BufferedImage image = ImageIO.read(file);
            if (image == null) {
                log.info("-----------lableImage image can not be read----------");
                return;
            }
            Graphics g = image.getGraphics();  // 获取图形上下文
            //画方框
            g.setColor(Color.RED);  // 设定画笔颜色
            // The corners are turned into width and height. For example, corners (10, 20) and
            // (110, 70) give drawRect(10, 20, 100, 50).
            g.drawRect(topLeftCornerX, topRightCornerY,  lowerLeftQuarterX- topLeftCornerX, lowerRightCornerY-topRightCornerY);// 画边框
            //写字
            Font f = new Font("宋体",Font.BOLD,15);
            Color mycolor = Color.black;
            g.setColor(mycolor);
            g.setFont(f);
            // For example, type "Knives" with confidence "87" draws "Knives(87%)" with its
            // baseline on the box's top edge, so the text sits just above the box.
            g.drawString(typeName+"("+credibility+"%)",  topLeftCornerX, topRightCornerY);
            // The file is overwritten only after decoding succeeds, and the finally block closes
            // the stream even if encoding throws.
            FileOutputStream out = new FileOutputStream(new File(path));
            try {
                ImageIO.write(image, "jpeg", out);
            } finally {
                out.close();
            }
        }
    }

    /**
     * Returns true only when fileName, resolved against folder, names something strictly inside
     * that folder. It returns false when the name resolves to the folder itself or elsewhere, or
     * when resolution fails.
     */
    private static boolean isInsideFolder(String folder, String fileName) {
        try {
            // Canonical paths remove "." and ".." segments and resolve symbolic links where they
            // exist, so the comparison uses the real location rather than the spelling of the
            // path.
            File base = new File(folder).getCanonicalFile();
            File target = new File(base, fileName).getCanonicalFile();
            // Path.startsWith compares whole name elements. Under base /data/gaze, the name
            // "a.jpg" passes; "../x.jpg" fails because it resolves to /data/x.jpg; "." fails
            // because it equals the base; and /data/gaze2/x is not treated as being under
            // /data/gaze.
            return target.toPath().startsWith(base.toPath()) && !target.equals(base);
        } catch (IOException e) {
            log.info("-----------invalid file name: " + fileName, e);
            return false;
        }
    }
}
