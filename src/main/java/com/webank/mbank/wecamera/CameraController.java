/*
 * Runs one camera session: it opens the camera, selects and applies its configuration, feeds
 * preview frames to the registered callbacks, and applies zoom and parameter updates. Lifecycle
 * events go to listeners through a CameraLifecycleDispatcher. Unless the controller is
 * synchronous, start, stop, preview-callback and update tasks are queued on a single background
 * thread that all instances share, so they run one at a time in submission order. The started
 * flag, previewCallbackRunning and the open latch are the state these tasks share. startCamera
 * must open the camera before getCamera returns and before any preview callback can run.
 */
package com.webank.mbank.wecamera;

import android.content.Context;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.error.CameraErrorHandler;
import com.webank.mbank.wecamera.error.CameraException;
import com.webank.mbank.wecamera.hardware.v1.CameraInfoV1;
import com.webank.mbank.wecamera.log.CameraLog;
import com.webank.mbank.wecamera.utils.CameraUtils;
import com.webank.mbank.wecamera.utils.MainThread2;
import com.webank.mbank.wecamera.view.CameraView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.camera.preview.FocusManager;
import app.camera.preview.PreviewCallback;
import app.camera.preview.PreviewInfo;

public class CameraController {

    private static final String TAG = "WeCamera";

    private app.camera.config.ConfigSelection camera;
    /**
     * Set by doStartCamera when callbacks exist, then toggled by the start and stop
     * preview-callback tasks, so the processor is never started or stopped twice in a row.
     */
    private boolean previewCallbackRunning = false; // 判断预览回调线程是否在运行
    /**
     * Static, so tasks from every controller instance are serialized on the one thread named
     * "WeCameraThread" and two camera operations never overlap.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable,"WeCameraThread");
        }
    });

    /**
     * Counted down once by the open listener registered in the constructor; a latch of one stays
     * released afterwards, so later calls to getCamera never block again.
     */
    private CountDownLatch cameraReadyLatch = new CountDownLatch(1);
    private app.camera.CameraInfo openedCamera;
    /**
     * The Facing.
     */
    private CameraFacing facing;
    /**
     * The Config selector.
     */
    private app.camera.config.CameraConfigBuilder configSelector;
    /**
     * The Scale type.
     */
    private ScaleType scaleType;
    /**
     * The Preview handler.
     */
    private app.camera.CameraController cameraHandler;
    /**
     * The Preview view.
     */
    private CameraView previewView;
    /**
     * The Context.
     */
    private Context context;

    /**
     * Snapshot of the preview info taken at open time; it is attached to config and later passed
     * to onPreviewStart.
     */
    private  PreviewInfo deviceInfo;

    /**
     * When true, start, stop, preview-callback and update tasks run on the caller's thread;
     * autoFocus, zoom and post always go to the executor.
     */
    private boolean synchronous;
    private CameraConfig config;

    private CameraLifecycleDispatcher sessionController;
    private List<PreviewCallback> previewCallbacks;
    private FocusManager previewProcessor;

    /**
     * Volatile because it is written on the camera thread and read by isStarted from other
     * threads.
     */
    private volatile boolean started;



    /**
     * previewView is dereferenced here without a null check, so a view must be supplied even
     * though doStartCamera tolerates a null one.
     */
    CameraController(Context context, app.camera.ControllerSupplier supplier, CameraView previewView,
             CameraFacing facing, app.camera.config.CameraConfigBuilder configSelector, ScaleType
            scaleType, CameraLifecycleListener sessionListeners,
            PreviewCallback originalPreviewCallback,
            boolean synchronous) {

        this.context = context;
        this.synchronous = synchronous;
        cameraHandler = supplier.get();


        this.previewView = previewView;
        this.facing = facing;
        this.configSelector = configSelector;
        this.scaleType = scaleType;
        sessionController = new CameraLifecycleDispatcher();
        sessionController.addListener(sessionListeners);

        previewCallbacks = new ArrayList<PreviewCallback>();
        // A null initial callback is skipped, so the list holds only real callbacks and its size
        // decides whether frame processing starts on open.
        if (originalPreviewCallback != null) {
            previewCallbacks.add(originalPreviewCallback);
        }
        // Internal listener: when the camera opens it stores the parameters returned by getCamera
        // and releases any caller waiting in that method.
        addStateCallback(new CameraLifecycleAdapter() {
            @Override
            public void onCameraOpen(app.camera.CameraController cameraHandler, app.camera.CameraInfo camera,
                    CameraConfig config) {
                CameraController.this.camera = camera.getParameters();
                cameraReadyLatch.countDown();
            }
        });

        this.previewView.bindController(this);
    }


    private void ensureExecutor(){
        if(executor == null){
            Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable);
                    thread.setName("WeCameraThread");
                    return thread;
                }
            });
        }
    }

    /**
     * create camera controller.
     *
     * @param context         the context
     * @param cameraFacingBack the camera facing back
     * @param previewView     the preview view
     * @return the camera controller
     */
    public static CameraController create(Context context, CameraFacing cameraFacingBack, CameraView
            previewView) {
        // Builds through CameraBuilder with only the facing and the view set; every other option
        // keeps the builder's value.
        return new CameraBuilder(context)
                .setCameraFacing(cameraFacingBack)
                .setPreviewView(previewView)
                .build();
    }

    private void doAutoFocus(final app.callback3.FrameCallback callback) {
        CameraLog.debug(TAG, "execute auto focus task.");
        // Read on the camera thread, then handed to the main thread, where the callback gets
        // onFrame if previewing and onStart otherwise.
        final boolean previewing = cameraHandler.isPreviewing();
        MainThread2.runOnMainThread(new Runnable() {

            @Override
            public void run() {
                CameraLog.info(TAG, "autoFocus result:" + previewing);
                if(previewing){
                    callback.onFrame(CameraController.this);
                } else {
                    callback.onStart();
                }
            }
        } );
    }

    private void doZoom(float zoom) {
        CameraLog.debug(TAG, "execute zoom task.");
        cameraHandler.setZoom(zoom);
        // Listeners are told the camera is ready again, with the config returned by
        // getConfig(null) after the zoom has been applied.
        sessionController.onCameraReady(cameraHandler.getPreviewInfo(),
                openedCamera,
                cameraHandler.getConfig(null));
    }

    /**
     * Written when an open attempt begins and read by start to log the elapsed time; it stays zero
     * if start runs before any open.
     */
    private long startTime;
    private void doStartCamera() {
        // Makes repeated startCamera calls no-ops while a camera is open.
        if (started) {
            CameraLog.debug(TAG, "weCamera has started");
            return;
        }
        CameraLog.debug(TAG, "execute start camera task.");
        startTime = System.currentTimeMillis();

        app.camera.CameraInfo camera = cameraHandler.open(facing);
        // A failed open reports error code 1 and leaves started false, so a later startCamera call
        // can try again.
        if(camera == null){
            CameraErrorHandler.handle(CameraException.of(1,"get camera failed.", null));
            return;
        }
        openedCamera = camera;
        started = true;

        config = cameraHandler.getConfig(configSelector);
        // Features are applied with the selector's scorer and the current display rotation after
        // the config has been chosen.
        cameraHandler.setFeature(configSelector.getScorer(),
                CameraUtils.getDisplayRotation(context));

        deviceInfo = cameraHandler.getPreviewInfo();
        // The device info is attached before onCameraOpen fires, so listeners receive a config
        // that already carries it.
        config.setDeviceInfo(deviceInfo);

        sessionController.onCameraOpen(cameraHandler, camera, config);

        if (previewView != null) {
            previewView.adjustPreview(scaleType, getDeviceInfo());
        }

        previewProcessor = cameraHandler.getFocusManager();
        // Callbacks added before the camera opened are moved into the processor here. With an
        // empty list the processor is not started and previewCallbackRunning stays false, so a
        // later startPreview can still start it.
        if (previewCallbacks.size() > 0) {
            for(int i = 0; i < previewCallbacks.size(); i++){
                previewProcessor.addCallback(previewCallbacks.get(i));
            }
            previewProcessor.start();
            previewCallbackRunning = true;
        }

        if(!synchronous){
            // The cast requires the opened camera to be a CameraInfoV1; a false result is only
            // logged.
            if(previewView!=null && !previewView.attachCamera((CameraInfoV1)camera)){
                CameraLog.info(TAG,"attachCameraView result=false");
            }
        }
    }

    private void doStartPreviewCallback() {
        CameraLog.debug(TAG, "execute start preview callback task.");
        // No-op when the camera is not open, processing is already running, or no processor exists
        // yet.
        if(!isStarted() || previewCallbackRunning || previewProcessor == null){
            return;
        }
        CameraLog.info(TAG, "start Preview Callback");
        previewCallbackRunning = true;
        previewProcessor.start();
    }

    private void doStopPreviewCallback() {
        CameraLog.debug(TAG, "execute stop preview callback task.");
        if(!isStarted() || !previewCallbackRunning || previewProcessor == null){
            return;
        }
        CameraLog.info(TAG, "stop Preview Callback");
        previewCallbackRunning = false;
        previewProcessor.stop();
    }

    private void doUpdateParameters(final app.camera.config.SelectorGroup selectors) {
        CameraLog.debug(TAG, "execute update parameter task.");
        CameraConfig
                config = cameraHandler.getConfig(selectors.toBuilder());
        sessionController.onCameraReady(cameraHandler.getPreviewInfo(),
                openedCamera,
                config);

    }


    /**
     * Always asynchronous, whatever the synchronous setting.
     */
    public void autoFocus(final app.callback3.FrameCallback callback) {
        ensureExecutor();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                doAutoFocus(callback);
            }
        });
    }


    public boolean isStarted(){
        return started;
    }

    /**
     * Get camera parameters.
     *
     * @return the camera parameters.
     */
    public app.camera.config.ConfigSelection getCamera() {
        try {
            // Blocks until the first open. Called on the camera thread before the queued open task
            // has run, it would wait forever, because that task cannot run behind it. If
            // interrupted, it returns the field as it stands, which may still be null.
            cameraReadyLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return camera;
    }

    /**
     * Get device info.
     *
     * @return the device info
     */
    public PreviewInfo getDeviceInfo() {
        // Queried from the handler on each call, unlike the deviceInfo snapshot.
        return cameraHandler.getPreviewInfo();
    }

    /**
     * Add new state listener.
     *
     * @param sessionListener the state listener
     * @return the camera controller
     */
    public CameraController addStateCallback(CameraLifecycleListener sessionListener) {
        sessionController.addListener(sessionListener);
        return this;
    }

    /**
     * Add new preview listener.
     *
     * @param previewCallback the preview listener
     * @return the camera controller
     */
    public CameraController addPreviewCallback(final PreviewCallback previewCallback) {
        // Null is ignored. Once the camera has opened, the callback is also attached to the live
        // processor; otherwise it is picked up on the next open.
        if(previewCallback!=null){
            previewCallbacks.add(previewCallback);
            if(previewProcessor!=null){
                previewProcessor.addCallback(previewCallback);
            }
        }
        return this;
    }

    /**
     * Remove preview listener.
     *
     * @param previewCallback the preview listener
     * @return the camera controller
     */
    public CameraController removePreviewCallback(final PreviewCallback previewCallback) {
        if(previewCallback!=null){
            // Removed from both the pending list and the live processor, so it is not re-attached
            // on the next open.
            previewCallbacks.remove(previewCallback);
            if(previewProcessor!=null){
                previewProcessor.removeCallback(previewCallback);
            }
        }
        return this;
    }


    /**
     * Starts only frame delivery to the preview callbacks, not the camera.
     */
    public void startPreview() {
        if(synchronous){
            doStartPreviewCallback();
        } else {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    doStartPreviewCallback();
                }
            });
        }
    }

    /**
     * start CameraController's preview and open it.
     * @param previewObserver the preview observer
     */
    public void start(Object previewObserver) {
        // Tags the handler with the observer, runs beginPreview, shows the view and logs the time
        // since the last open attempt.
        cameraHandler.setTag(previewObserver);
        beginPreview();
        previewView.show();
        CameraLog.debug(TAG, "start useTime:" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Run the command in camera thread.
     *
     * @param runnable the runnable
     */
    public CameraController post(Runnable runnable) {
        if(runnable!=null){
            // A null runnable is ignored; every other runnable goes to the shared thread even when
            // the controller is synchronous.
            executor.submit(runnable);
        }
        return this;
    }


    /**
     * Start camera, on the camera thread unless synchronous.
     */
    public void startCamera() {
        if(synchronous){
            doStartCamera();
        } else {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    doStartCamera();
                }
            });
        }
    }

    public void beginPreview() {
        // Uses config, deviceInfo and openedCamera as stored by doStartCamera; before any open
        // these are null.
        sessionController.onPreviewStart(previewView,config,deviceInfo,openedCamera);
        cameraHandler.stopPreview();
        sessionController.onCameraRelease(cameraHandler);
    }

    /**
     * Stop camera, on the camera thread unless synchronous.
     */
    public void stopPreview() {
        // In asynchronous mode, the stop-callback task is queued ahead of the stopCamera task, so
        // frame processing stops before the camera closes.
        stopPreviewCallback();

        if(synchronous){
            stopCamera();
        } else {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    stopCamera();
                }
            });
        }
    }

    public void stopPreviewCallback() {
        if(synchronous){
            doStopPreviewCallback();
        } else {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    doStopPreviewCallback();
                }
            });
        }
    }

    /**
     * Runs on the calling thread when called directly; it is only moved onto the executor when
     * reached through stopPreview. It is a no-op when nothing is open.
     */
    public void stopCamera() {
        if (!started) {
            CameraLog.debug(TAG, "weCamera has stopped");
            return;
        }
        CameraLog.debug(TAG, "execute stop camera task.");
        sessionController.onCameraClose(cameraHandler);
        cameraHandler.startPreview();
        started =false; // set before close!
        cameraHandler.close();
        sessionController.onPreviewStop();
    }

    public void zoom(final float zoom){
        // Always queued on the camera thread, so a zoom submitted right after startCamera runs
        // after the open task.
        executor.submit(new Runnable() {

            @Override
            public void run() {
                doZoom(zoom);
            }
        });
    }

    /**
     * Remove state callback.
     *
     * @param sessionListeners the session listeners
     * @return the camera controller
     */
    public CameraController removeStateCallback(CameraLifecycleListener sessionListeners) {
        sessionController.removeListener(sessionListeners);
        return this;
    }

    /**
     * Update the camera parameters.
     * @param selectors the selectors
     */
    public void updateParameters(final app.camera.config.SelectorGroup selectors) {
        // Follows the same rule as startCamera: inline when synchronous, otherwise queued behind
        // any earlier camera tasks.
        if(synchronous){
            doUpdateParameters(selectors);
        } else {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    doUpdateParameters(selectors);
                }
            });
        }
    }

}
