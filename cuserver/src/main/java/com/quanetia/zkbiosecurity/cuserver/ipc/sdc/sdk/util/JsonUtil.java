/*
 * Loads face-library and face-record lists from JSON files whose paths are static fields on
 * HWPuSDK. Both methods follow the same steps: open the file as UTF-8, read only its first line,
 * parse that line as a JSON object, pick the array stored under a fixed key matched without regard
 * to case, and bind the array's elements to response beans. A missing file, a parse that yields
 * null or an absent key each produce an empty list rather than an exception.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.FaceLibraryParaRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.FaceRecordParaRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonUtil {

    /**
     * 功能描述: 加载注册的人脸库
     *
     *@return List<FaceLibraryParaRespond>
     */
    public static List<FaceLibraryParaRespond> getJsonFaceLibraryList() {
        Map<String, Object> map = new HashMap<String,Object>();
        File file = null;
        InputStreamReader read = null;
        try {
            // A missing file prints a message and returns an empty list, which is the same result
            // an empty library gives.
            file = new File(HWPuSDK.faceLibInfoPath);
            read = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            System.out.println("读取文件失败！");
            return new ArrayList<FaceLibraryParaRespond>();
        }
        BufferedReader bufferedReader = new BufferedReader(read);
        String lineTxt = null;
        try {
            // Only the first line is read, so the whole JSON object must sit on one line. An
            // IOException is printed and leaves lineTxt null, and the finally block closes the
            // reader, and with it the file stream, on every path.
            lineTxt = bufferedReader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The first line must hold a JSON object; a top-level array would fail the cast to Map.
        map = (Map) JSONObject.parse(lineTxt);
        if (map == null) {
            return new ArrayList<FaceLibraryParaRespond>();
        }
        Object object = null;
        // Keys are compared ignoring case, so "facelistsarry" also matches; if several keys match,
        // the one the loop visits last wins.
        for (String mapKey : map.keySet()) {
            if (mapKey.equalsIgnoreCase("FaceListsArry")) {
                object = map.get(mapKey);
            }
        }
        if (object == null) {
            return new ArrayList<FaceLibraryParaRespond>();
        }
        // toString turns the parsed array back into JSON text, so that parseArray can bind each
        // element to a FaceLibraryParaRespond.
        String json = object.toString();
        List<FaceLibraryParaRespond> faceLibraryParas = JSON.parseArray(json, FaceLibraryParaRespond.class);
        return faceLibraryParas;
    }


    /**
     * 功能描述: 获取人像记录
     *
     *@return List<FaceRecordParaRespond>
     */
    public static List<FaceRecordParaRespond> getJsonFaceRecordList() {
        Map<String, Object> map = new HashMap<String, Object>();
        File file = null;
        InputStreamReader read= null;
        try {
            // Follows the same steps as the face-library loader, but reads HWPuSDK.faceInfoPath
            // and the FaceRecordArry key. A missing file returns after printing the stack trace,
            // without the extra console message.
            file = new File(HWPuSDK.faceInfoPath);
            read = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return new ArrayList<FaceRecordParaRespond>();
        }
        BufferedReader bufferedReader = new BufferedReader(read);
        String lineTxt = null;
        try {
            lineTxt = bufferedReader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        map = (Map) JSONObject.parse(lineTxt);
        if (map == null) {
            return new ArrayList<FaceRecordParaRespond>();
        }
        Object faceRecordArry = null;
        for (String mapKey : map.keySet()) {
            if (mapKey.equalsIgnoreCase("FaceRecordArry")) {
                faceRecordArry = map.get(mapKey);
            }
        }
        if (faceRecordArry == null) {
            return new ArrayList<FaceRecordParaRespond>();
        }
        String json = faceRecordArry.toString();
        List<FaceRecordParaRespond> jsonFaceObs = JSON.parseArray(json, FaceRecordParaRespond.class);
        return jsonFaceObs;
    }
}
