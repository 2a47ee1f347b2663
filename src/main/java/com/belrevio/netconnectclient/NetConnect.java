package com.belrevio.netconnectclient;

import android.os.Looper;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络连通性测试类
 */
public class NetConnect {

    public interface ProbeCallback{
        void onResult(ProbeResult result);
    }

    /**
     * Shared by every caller. A cached pool starts a thread for each waiting probe and reuses idle
     * ones, so async probes run in parallel.
     */
    private static  ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * One listener serves all async probes. It is read as each probe finishes, so replacing or
     * clearing it redirects or drops results still in flight.
     */
    private ProbeCallback listener = null;

    public static NetConnect getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static NetConnect INSTANCE = new NetConnect();
    }

    private void runProbe(final String host,
                          final int port,
                          final int timeout,
                          final int count,
                          final int size) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ProbeResult result = new ProbeResult();
                result.host = host;

                UdpClient client = null;
                try {
                    // Name resolution blocks, which is why both paths run off the main thread. An
                    // unresolvable host never creates a native client.
                    client = new UdpClient(InetAddress.getByName(host).getHostAddress(), port);
                    client.setConfig(timeout, count, size);
                    result.delay = client.connect();
                    result.lossRate = client.recvLost();
                    result.score = client.linkScore();
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                    // Failure marker: delay -1 as ProbeResult documents, loss 1 meaning 100%, and
                    // score 50000.
                    result.delay = -1;
                    result.lossRate = 1;
                    result.score = 50000;
                } finally {
                    if (client != null) {
                        client.release();
                    }
                    // Runs on the pool thread, not the main thread. It also runs after other
                    // exceptions, with whatever fields were set by then.
                    if (listener != null) {
                        listener.onResult(result);
                    }
                }
            }
        });
    }


    private NetConnect(){
    }

    public void setListener(ProbeCallback listener) {
        this.listener = listener;
    }

    /**
     * 异步，使用默认配置参数
     */
    public void probeAsync(final String host, final int port) {
        runProbe(host, port, 5*1000, 20, 640);
    }

    /**
     * 异步，使用自定义配置参数
     * @param host 连通性目标地址
     * @param port 目标UDP端口
     * @param timeout 超时时间
     * @param count 连续探测包
     * @param size 单个探测包大小
     */
    public void probeAsync(final String host, final int port, final int timeout, final int count, final int size) {
        runProbe(host, port, timeout, count, size);
    }

    /**
     * 同步，使用默认参数
     * 注意，不能在主线程调用
     */
    public ProbeResult probe(final String host, final int port) throws Exception {
        return probe(host, port, 5*1000, 20, 640);
    }

    /**
     * 使用自定义配置参数
     * @param host 连通性目标地址
     * @param port 目标UDP端口
     * @param timeout 超时时间
     * @param count 连续探测包
     * @param size 单个探测包大小
     * @throws Exception 不能在主线程调用
     */
    public ProbeResult probe(final String host, final int port, final int timeout, final int count, final int size) throws Exception {
        // Only the main thread's Looper equals getMainLooper(). Worker threads without a Looper
        // get null and pass.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new Exception("current thread is Main Thread");
        }

        ProbeResult result = new ProbeResult();
        result.host = host;

        UdpClient client = null;
        try {
            client = new UdpClient(
                    InetAddress.getByName(host).getHostAddress(), port);
            client.setConfig(timeout, count, size);
            result.delay = client.connect();
            result.lossRate = client.recvLost();
            result.score = client.linkScore();
        } catch (UnknownHostException e) {
            e.printStackTrace();
            result.delay = -1;
            result.lossRate = 1;
            result.score = 50000;
        } finally {
            if (client != null) {
                client.release();
            }
        }

        return result;
    }
}
