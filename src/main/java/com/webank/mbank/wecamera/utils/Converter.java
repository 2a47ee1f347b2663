package com.webank.mbank.wecamera.utils;

/**
 * 类型转换器
 */
public interface Converter<T, R> {

    /**
     * 类型转换
     * @param data 需要转换的类型
     * @return 转换后特定类型的值
     */
    R convert(T data);
}
