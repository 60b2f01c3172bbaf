/*
 * Declares four template constants, told apart only by name and ordinal; nothing here defines
 * their layouts.
 */
package com.misaza.watermarkcamera.mvp.model.location;

/**
 * 位置信息的类型枚举
 */
public enum LocationTypeEnum {
    TEMPLATE_1,
    TEMPLATE_2,
    TEMPLATE_3,
    TEMPLATE_4
}
