package com.dravovel.mobileirdc.data.model.bean;

/**
 * 占位符 B
 */
public final class PlaceholderBeanB {
}
