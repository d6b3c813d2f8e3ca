package com.quanetia.zkbiosecurity.adms.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.bean.AdmsBestRequest;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.distributor.best.channel.BestChannelManager;
import com.quanetia.zkbiosecurity.adms.distributor.best.constants.BestCodeEnums;
import com.quanetia.zkbiosecurity.adms.service.AdmsBestCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The commands of the devices of the BEST protocol (JSON over their WebSocket). A command is kept (with its
 * id) and waits among the device's common commands as "C:id:{command}"; the device gets one at a time: an
 * urgent command at once, the others when the device says it is free or has answered the last.
 */
@Service
public class AdmsBestCmdServiceImpl implements AdmsBestCmdService {

    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AdmsCacheManager admsCacheManager;

    @Override
    public Long addCmdAndSend(String sn, CmdBest cmdBest) {
        Long cmdId = admsDevCmdService.saveCmdToDB(sn, JSON.toJSONString(cmdBest), true, cmdBest.getTimeout());
        cmdBest.setCmdId(cmdId);
        String cmd = message(sn, cmdBest);
        if ("1".equals(cmdBest.getImme())) {
            send(sn, cmd);
        } else {
            admsCacheManager.putCommCmdCache(sn, "C:" + cmdId + ":" + cmd);
            if ("1".equals(admsCacheManager.getDevSendState(sn))) {
                sendFirstCmd(sn);
            }
        }
        return cmdId;
    }

    /**
     * @return the command as the device takes it: its function, id (mid), urgency and parameters, the id among
     *         them
     */
    private String message(String sn, CmdBest cmdBest) {
        JSONObject payload = cmdBest.getPayload() == null ? new JSONObject() : cmdBest.getPayload();
        JSONObject params = payload.getJSONObject("params") == null ? new JSONObject() : payload.getJSONObject("params");
        params.put("cmdId", String.valueOf(cmdBest.getCmdId()));
        payload.put("params", params);
        JSONObject message = new JSONObject();
        message.put("funcId", cmdBest.getFuncId());
        message.put("mid", StringUtils.defaultIfBlank(cmdBest.getMid(), String.valueOf(cmdBest.getCmdId())));
        message.put("imme", cmdBest.getImme());
        message.put("sn", sn);
        message.put("payload", payload);
        return message.toJSONString();
    }

    /**
     * Keeps the device's answer to a command (00000000 counts 0, any other code -1, the code as remark); the
     * command leaves the queue.
     *
     * @return the urgency of the answer ("1": no other command follows at once)
     */
    @Override
    public String setCmdResult(AdmsBestRequest request) {
        Long cmdId = getCmdId(request);
        if (cmdId == null) {
            return null;
        }
        boolean success = StringUtils.isBlank(request.getCode()) || BestCodeEnums.SUCCESS.getCode().equals(request.getCode());
        admsDevCmdService.setCmdResultAndRemark(request.getSn(), cmdId, success ? 0 : -1, success ? null : request.getCode());
        String prefix = "C:" + cmdId + ":";
        admsCacheManager.getAllCommCmd(request.getSn()).stream().filter(cmd -> cmd.startsWith(prefix))
            .forEach(cmd -> admsCacheManager.removeCommCmd(request.getSn(), cmd));
        return request.getImme();
    }

    @Override
    public Long getCmdId(AdmsBestRequest request) {
        if (request.getCmdId() != null) {
            return request.getCmdId();
        }
        JSONObject params = request.getPayload() == null ? null : request.getPayload().getJSONObject("params");
        String cmdId = params == null ? null : params.getString("cmdId");
        return NumberUtils.isDigits(cmdId) ? Long.valueOf(cmdId) : null;
    }

    @Override
    public void send(String sn, String cmd) {
        BestChannelManager.INSTANCE.send(sn, cmd);
    }

    /**
     * Sends the first command waiting for the device, when it is connected; the device is busy until it
     * answers.
     */
    @Override
    public void sendFirstCmd(String sn) {
        String cmd = admsCacheManager.getFirstCommCmd(sn);
        if (StringUtils.isBlank(cmd) || !hasBestChannel(sn)) {
            return;
        }
        admsCacheManager.setDevSendState(sn, "0");
        send(sn, cmd.split(":", 3)[2]);
    }

    @Override
    public boolean hasBestChannel(String sn) {
        return BestChannelManager.INSTANCE.getBestChannel(sn) != null;
    }
}
