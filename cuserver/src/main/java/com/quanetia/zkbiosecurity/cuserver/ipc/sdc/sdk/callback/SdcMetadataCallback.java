/*
 * Receives raw metadata buffers through the SDK's real-data callback and asks the SDK to parse
 * each one into a PU_META_DATA structure. The structure's item array goes to this instance's
 * MetadataDispatcher, and any resulting event that has a target is forwarded to the wrapped
 * MetadataCallback. dwUser is expected to be the session pointer from
 * CallbackManager.getMetaPointer. Whenever parsing reports success, the parsed data is released
 * through IVS_User_FreeMetaData.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.callback;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.ptr.PointerByReference;
import com.quanetia.zkbiosecurity.cuserver.ipc.callback.MetadataCallback;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event.MetadataEvent;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.SdkInstance;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description : 格式转换(本地SDK调用回调事件又调到了本地)
 *
 */
public class SdcMetadataCallback implements HWPuSDK.pfRealDataCallBack {

    private static final Logger log = LoggerFactory.getLogger(SdcMetadataCallback.class);

    private final MetadataCallback eventCallback;

    /**
     * Each callback instance owns one dispatcher, and that dispatcher hands its single reused
     * MetadataEvent to processMetadata. processMetadata must therefore be done with the event
     * before this callback runs again.
     */
    private final MetadataDispatcher metadataDispatcher = new MetadataDispatcher();

    public SdcMetadataCallback(MetadataCallback MetadataCallback) {
        this.eventCallback = MetadataCallback;
    }


    /**
     * 回调。
     *
     * @param szBuffer      meta xml buffer
     * @param lSize         buffer size
     * @param dwUser        the request session
     * @return 返回值固定为NULL
     */
    @Override
    public Pointer invoke(Pointer szBuffer, NativeLong lSize, Pointer dwUser) {
        // A null buffer returns at once, before dwUser is read.
        if (null == szBuffer) {
            return null;
        }

        String session = dwUser.getString(0);

        //定义sdk的结构体并用反参数据填充
        HWPuSDK.PU_META_DATA targetMetaData = new HWPuSDK.PU_META_DATA();
        // The reference starts out holding the local structure's address. The SDK call leaves in
        // it a pointer to the parsed result, and that result is later freed through the same
        // reference.
        PointerByReference targetPointer = new PointerByReference(targetMetaData.getPointer());

        // 调用sdk将元数据buffer解析到targetPointer
        boolean isOk = SdkInstance.getInstance().IVS_User_GetMetaData(szBuffer, new WinDef.ULONG(lSize.longValue()),
                2, targetPointer);
        // The free call runs only when isOk is true, and it runs even when the returned pointer is
        // null.
        if (isOk) {
            if (targetPointer.getValue() != null) {
                // 解析完成，将targetPointer里的数据复制到PU_META_DATA结构体targetMetaData
                targetMetaData.getPointer().write(0L, targetPointer.getValue().getByteArray(0L, targetMetaData.size()), 0,
                        targetMetaData.size());
                targetMetaData.read();

                //如果结果是空的,什么也不处理
                if (targetMetaData.pstMetaUserData != null) {
                    // The array holds usValidNumber consecutive PU_UserData structures starting at
                    // pstMetaUserData. Binary items inside them point into SDK-owned memory, so
                    // the processors copy bytes out before IVS_User_FreeMetaData runs.
                    HWPuSDK.PU_UserData[] targetUserData = (HWPuSDK.PU_UserData[]) targetMetaData.pstMetaUserData.toArray(targetMetaData.usValidNumber.intValue());

                    MetadataEvent result = metadataDispatcher.process(session, targetUserData);

                    // Events without a target are not forwarded.
                    if (result.getTarget() != null)
                        eventCallback.processMetadata(result);
                }
            }
            // 释放掉调用SDK产生的PU_META_DATA内存
            SdkInstance.getInstance().IVS_User_FreeMetaData(targetPointer);
        }

        // The result is always null, whether or not parsing succeeded.
        return null;
    }

}
