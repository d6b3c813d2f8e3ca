/*
 * Groups the inputs for a face-library operation: library parameters, a single record, a list of
 * records and an image file. Each is held as a plain reference. Which of them are filled depends
 * on the calling code.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

import java.io.File;
import java.util.List;

/**
 * 人脸库管理对接参数
 */
public class FaceRequest {

    private FaceLibraryParaRequest faceLibraryPara;

    private FaceRecordParaRequest faceRecordPara;

    /**
     * The list itself is stored, not a copy, so adding or removing records through the caller's
     * reference changes this request.
     */
    private List<FaceRecordParaRequest> faceRecordList;

    /**
     * A java.io.File is only a path handle. Holding or setting it neither opens nor checks the
     * file.
     */
    private File faceFile;

    public FaceLibraryParaRequest getFaceLibraryPara() {
        return faceLibraryPara;
    }

    public FaceRecordParaRequest getFaceRecordPara() {
        return faceRecordPara;
    }

    public List<FaceRecordParaRequest> getFaceRecordList() {
        return faceRecordList;
    }

    public File getFaceFile() {
        return faceFile;
    }

    public void setFaceLibraryPara(FaceLibraryParaRequest faceLibraryPara) {
        this.faceLibraryPara = faceLibraryPara;
    }

    public void setFaceRecordPara(FaceRecordParaRequest faceRecordPara) {
        this.faceRecordPara = faceRecordPara;
    }

    public void setFaceRecordList(List<FaceRecordParaRequest> faceRecordList) {
        this.faceRecordList = faceRecordList;
    }

    public void setFaceFile(File faceFile) {
        this.faceFile = faceFile;
    }
}
