package com.belrevio.netconnectclient;

/**
 * 探测结果
 */
public class ProbeResult {
    /**
     * -1 代表探测失败
     */
    public int delay;

    /**
     * 应用层丢包率，0.0代表未丢包 1.0代表100%丢包
     */
    public float lossRate;

    /**
     * 总评分
     */
    public int score;

    /**
     * 服务器地址
     */
    public String host;


}
