package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.bean;

/**
 * @Description：云台控制指令，包含：云台移动、变倍控制、镜头光圈控制、镜头聚焦控制、预制点管理、预制点呼叫、巡航管理、输出控制、一键上传图片等控制指令
 */
public enum PTZCmdEnum {
    /**
     * Ordinals follow declaration order, so inserting, removing or reordering constants shifts the
     * ordinal of every later constant. name() is unaffected, so renaming a constant changes its
     * text form instead.
     */
    PTZ_STOP,     				                /**< stop the current operation */
    PTZ_UP,     				                /**< move up */
    PTZ_DOWN,				                    /**< move down */
    PTZ_LEFT,				                    /**< move left */

    PTZ_UP_LEFT,				                /**< move up left */
    PTZ_DOWN_LEFT,			                    /**< move down left */
    /**
     * PTZ_RIGHT comes after the two left diagonals rather than next to PTZ_LEFT. Opposite or
     * neighbouring directions cannot be found by ordinal offset.
     */
    PTZ_RIGHT,				                    /**< move right */
    PTZ_UP_RIGHT,				                /**< move up right */

    PTZ_DOWN_RIGHT,				                /**< move down right */
    PTZ_LOCK,				                	/**< lock power */
    PTZ_UNLOCK,	     			                 /**< unlock power */
    PTZ_LENS_ZOOM_IN,				            /**< zoom in */
    PTZ_LENS_ZOOM_OUT,					        /**< zoom out */

    PTZ_PREFAB_BIT_RUN,				            /**< run set preset bit point */
    PTZ_LENS_APERTURE_OPEN,				        /**< aperture open */
    PTZ_LENS_APERTURE_CLOSE,				    /**< aperture close */
    PTZ_LENS_FOCAL_NEAR,				        /**< focal length become shorter */
    PTZ_LENS_FOCAL_FAR,				            /**< focal length become longer */
    PTZ_HORIZONTAL_AUTO_SCAN,				    /**< level automatic scanning */
    PTZ_VERTICAL_AUTO_SCAN,					    /**< vertical automatic scanning */
    PTZ_CRUISE,                                 /**< Enter cruise state*/
    PTZ_CRUISE_STOP,                            /**< Exit cruise state*/
    PTZ_CHANGE_CRUISE_TIME,                     /**< Change the cruise speed */
    PTZ_CMD_CALL_PRESET,				        /**< call preset bit point */
    PTZ_FAST_LOCATE,                            /**< The pan/tilt is quickly rotated according to the start coordinates and drawn rectangle */
    PTZ_LENS_AUTO_FOCAL,                        /**< Auto focus */
    PTZ_AUX_OPEN,                               /**<The camera opens the designated auxiliary port output */
    PTZ_AUX_STOP,                               /**<Turn off the designated auxiliary port output of the camera */
    PTZ_ONE_PUSH,                               /**< Snap button*/
    PTZ_LENS_RESET,                             /**< Restore factory lens parameters*/
}
