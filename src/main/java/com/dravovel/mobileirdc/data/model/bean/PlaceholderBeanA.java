package com.dravovel.mobileirdc.data.model.bean;

/**
 * 占位符 A
 */
public final class PlaceholderBeanA {
}
