/*
 * Runtime exception that carries a severity level string and optional message arguments. Every
 * instance starts at the warning level. The static errorException factory and the two-string
 * constructor overwrite that level, while warnException keeps the default.
 */
package com.quanetia.zkbiosecurity.event.center.vo.exception;

public class FaceCompareException extends RuntimeException {
    /** 警告级别异常 */
    public static final String EXCEPTIONLEVEL_WARN = "500";
    /** 错误级别异常 */
    public static final String EXCEPTIONLEVEL_ERROR = "400";
    /** 异常级别 */
    public String level = EXCEPTIONLEVEL_WARN;

    /**
     * 异常参数
     */
    public Object[] objects;

    public FaceCompareException() {
        super();
    }

    public FaceCompareException(String message) {
        super(message);
    }

    /**
     * The first argument replaces the level exactly as given, so any string can be stored, not
     * only the two constants above.
     */
    public FaceCompareException(String levelWarn,String message) {
        super(message);
        this.level=levelWarn;
    }

    public FaceCompareException(String message, Throwable cause) {
        super(message, cause);
    }

    public FaceCompareException(Throwable cause) {
        super(cause);
    }

    /**
     * Both static factories build through this constructor. Every other constructor leaves objects
     * null, so callers of getObjects must handle null.
     */
    public FaceCompareException(String message, Object[] objects) {
        super(message);
        this.objects = objects;
    }

    /**
     * 创建错误级别异常
     * @param message
     * @param objects
     * @return
     */
    public static FaceCompareException errorException(String message,Object... objects){
        FaceCompareException e = new FaceCompareException(message,objects);
        // The level is set after construction because the shared constructor always leaves the
        // warning default in place.
        e.level=EXCEPTIONLEVEL_ERROR;
        return e;
    }

    /**
     * 创建警告级别异常
     * @param message
     * @param objects
     * @return
     */
    public static FaceCompareException warnException(String message,Object... objects){
        FaceCompareException e = new FaceCompareException(message,objects);
        return e;
    }

    public Object[] getObjects() {
        return objects;
    }

    public String getLevel() {
        return level;
    }
}
