/*
 * Drives Android runtime-permission requests for an Activity, a support Fragment or a platform
 * Fragment, and reports the outcome through a caller-supplied PermissionHandler.
 * requestPermissions2 stores the request code, the handler and the permissions in instance fields,
 * then reads the current grant states. It then does one of three things: reports success at once,
 * sends a lone special permission (overlay, write settings, install packages) to its system
 * settings screen, or shows an optional rationale before raising the platform prompt. The host
 * must forward onRequestPermissionsResult and onActivityResult here; both match the stored request
 * code and reuse the stored handler, so one instance follows one request at a time. Every denial
 * ends in notifyDenied, where the handler decides whether it matters.
 */
package com.webank.mbank.permission_request;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;

/**
 * 权限申请工具类:
 * 1/支持单个/多个权限的申请
 * 2/通过回调接口进行结果回调监听
 * 3/能够引导用户去设置页面手动打开权限
 * 4/能够引导用户给予特权权限(如悬浮窗，修改系统设置,安装应用等)
 */
public class PermissionUtils2 {
    /**
     * Callbacks the caller implements; a false return from either show method makes the utility
     * show its own AlertDialog, and notifyDenied asks hasDenied before any denial is surfaced.
     */
    public interface PermissionHandler {
        /**
         * 是否向用户告知申请该权限的作用
         *
         * @param permissions 申请的权限
         * @param grantResult 是否授权
         * @param cb          工具将会回调Callack的proceed方法
         * @return false 将会使用默认的Alertdialog告知用户
         */
        boolean showRationale(String[] permissions, int[] grantResult, RationaleCallback cb);

        /**
         * 是否指导用户去设置页面进行权限授权
         *
         * @param permissions 权限
         * @param grantResult 是否授权
         * @param cb          工具将会回调proceed方法
         * @return false 将会以默认的AlertDialog告知用户
         */
        boolean showSettingsGuide(String[] permissions, int[] grantResult, RationaleCallback cb);

        /**
         * 权限已经被全部授权的时候回调
         *
         * @param permissions 权限
         */
        void onGranted(String[] permissions);

        /**
         * 判断业务上是否需要对拒绝授权做出回调。
         * <p>
         * 如申请录音权限与申请相机权限，业务上相机权限被拒绝了不需要回调，只需要重新请求一遍权限即可。
         * 如申请录音权限和读取手机信息权限，当录音权限被拒绝的时候需要回调，而读取手机信息权限被拒绝的时候并不影响业务。
         */
        boolean hasDenied(String[] permissions, int[] grantResult);
    }

    //用于在请求权限的时候过程，向用户展示告知对话框（Dialog）
    public interface RationaleCallback {
        //放弃申请权限
        void cancel();

        //请继续申请权限
        void proceed();
    }

    /**
     * Arguments are validated first, so bad input throws before any field is overwritten; the
     * stored requestCode, handler and permissions are what the two result callbacks later read.
     */
    @SuppressLint("NewApi")
    public void requestPermissions2(Object ctx, int requestCode, PermissionHandler permissionHandler, String... permissions) {
        Log.d("PermissionUtils", "请求权限:" + TextUtils.join(",", permissions));
        validateArgs(ctx, permissionHandler, permissions);
        // A second call before the first request finishes replaces this state, and the result
        // methods then answer only to the newer request code.
        this.requestCode = requestCode;
        this.callback = permissionHandler;
        this.permissions = permissions;
        dispatchRequest(ctx, permissionHandler);
    }

    /**
     * Must be forwarded from the host's permission-result callback; results under other request
     * codes are ignored. When any entry is not granted, it chooses between the settings guide and
     * a plain denial by checking which denied permissions the user blocked from further prompts.
     */
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(Object ctx, int requestCode, String[] permissions, int[] grantResults) {
        Log.d("PermissionUtils", "onRequestPermissionsResult:" + TextUtils.join(",", permissions) + ",result=" + TextUtils.join(",", Arrays.asList(new int[][]{grantResults})));
        if (requestCode == this.requestCode) {

            // No handler method is called on this path, so the caller receives no callback for an
            // interrupted request.
            if (permissions == null || permissions.length == 0) {
                //用户取消了权限申请
                Log.d("PermissionUtils", "permission list is empty");
                return;
            }

            //判断是否全部授权
            if (isAllGranted(grantResults)) {
                Log.d("PermissionUtils", "all permission granted:" + TextUtils.join(",", permissions));
                //所有权限均通过
                callback.onGranted(permissions);
                return;
            }

            //计算权限是否在被拒绝的时候不再提醒
            int p = summarizeGrants(computeNeverAskAgain(ctx, permissions, grantResults));
            // p is 0 when no denied permission is blocked, -1 when every one is, and -2 for a mix;
            // for example, results {blocked denial, granted} map to {true, false}, give -2, and
            // still take the settings path below.
            Log.d("PermissionUtils", "user tell no tip again");
            //存在被设置为不再提醒的权限
            if (p < 0) {

                // The handler gets the same permissions and results; its cancel reports the
                // denial, and its proceed opens the app details page, whose return is checked
                // again in onActivityResult under the same request code.
                if (!callback.showSettingsGuide(permissions, grantResults, new RationaleCallback() {
                    @Override
                    public void cancel() {
                        notifyDenied(ctx, permissions, grantResults);
                    }

                    @Override
                    public void proceed() {
                        openAppSettings(ctx, requestCode);
                    }
                })) {
                    //回调未处理时，展示默认对话框引导用户去设置页面
                    new AlertDialog.Builder(resolveContext(ctx)).setTitle(getTips().settingsMessage).setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The click is also recorded through the Sensors Data auto-track
                            // helper, after the settings page has been launched.
                            openAppSettings(ctx, requestCode);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.i("PermissionUtils", "cancel: 用户不同意去授权");
                            // The default dialog, like the handler's cancel path, passes on the
                            // results just delivered.
                            notifyDenied(ctx, permissions, grantResults);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);

                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        // Dismissing the dialog without a button counts as refusal, so the handler
                        // still hears of the denial instead of getting no callback.
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            Log.i("PermissionUtils", "cancel: 用户不同意去授权");
                            notifyDenied(ctx, permissions, grantResults);
                        }
                    }).create().show();
                }
            } else {
                //用户在拒绝权限的时候没有勾选下次再也不要提醒我，直接回调拒绝授权
                notifyDenied(ctx, permissions, grantResults);
                return;
            }
        }
    }

    /**
     * 从设置页面返回后重新检查权限的授权状态
     */
    public void onActivityResult(Object ctx, int requestCode, int resultCode, Intent data) {
        // resultCode and data are not used; grant states are read again from the system and
        // written back into the grantResults field, so later calls see the fresh values.
        if (this.requestCode == requestCode) {
            Context context = resolveContext(ctx);
            // Ordinary permissions, and any multi-permission request, are checked together here; a
            // lone special permission instead gets its own system check below.
            if (!isSingleSpecial(permissions)) {
                grantResults = getGrantStates(ctx, permissions);
                if (allGranted(permissions, grantResults)) {
                    callback.onGranted(permissions);
                } else {
                    notifyDenied(ctx, permissions, grantResults);
                }
                return;
            }
            if (permissions.length == 0) {
                Log.e("PermissionUtils", "permissions.length is illegal");
                return;
            }
            String s = permissions[0];
            // Each special branch refreshes grantResults so notifyDenied receives an array, but
            // the decision itself comes from the matching settings query.
            if (isWriteSettingsPermission(s)) {
                grantResults = getGrantStates(ctx, permissions);
                if (canWriteSettings(context)) {
                    callback.onGranted(permissions);
                } else {
                    notifyDenied(ctx, permissions, grantResults);
                }
                return;
            } else if (isOverlayPermission(s)) {
                grantResults = getGrantStates(ctx, permissions);
                if (canDrawOverlays(context)) {
                    callback.onGranted(permissions);
                } else {
                    notifyDenied(ctx, permissions, grantResults);
                }
                return;
            } else if (isInstallPackagesPermission(s)) {
                grantResults = getGrantStates(ctx, permissions);
                if (canInstallPackages(context)) {
                    callback.onGranted(permissions);
                } else {
                    notifyDenied(ctx, permissions, grantResults);
                }
                return;
            }

            Log.w("PermissionUtils", "unknown permission request:" + s);
        }
    }

    /**
     * 打开应用详细设置界面
     *
     * @param ctx         context
     * @param requestCode int
     */
    public void openAppSettings(Object ctx, int requestCode) {
        // Opens this app's details page through a package: URI; the answer returns to the host's
        // onActivityResult under requestCode, where the grants are checked again.
        Uri packageURI = Uri.fromParts("package", resolveContext(ctx).getPackageName(), null);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            activity.startActivityForResult(intent, requestCode);
        } else if (ctx instanceof android.app.Fragment) {
            android.app.Fragment activity = (android.app.Fragment) ctx;
            activity.startActivityForResult(intent, requestCode);
        } else if (ctx instanceof Fragment) {
            Fragment activity = (Fragment) ctx;
            activity.startActivityForResult(intent, requestCode);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }

    /**
     * 修改系统设置权限无法通过回调的方式来回去，在用户返回应用程序后，需要手动检测权限是否已被授权
     *
     * @param ctx        Activity/Fragment
     * @param permission 修改系统设置权限,如SYSTEM_ALERT_WINDOW,WRITE_SETTINGS
     * @return 是否已经授权
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean requestSpecialPermission(Object ctx, String permission) {
        // Returns true when the permission is already held, and false after launching its settings
        // screen; in the false case the launch uses the stored requestCode field, not a parameter,
        // so the return lands in onActivityResult.
        Context context = resolveContext(ctx);
        if (isWriteSettingsPermission(permission)) {
            if (!canWriteSettings(context)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // The write-settings screen is scoped to this package through the package: data
                // URI.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                startActivityForResultCompat(ctx, intent, requestCode);
                return false;
            }
        } else if (isOverlayPermission(permission)) {
            //android M之前不需要申请该权限
            if (!canDrawOverlays(context)) {
                // Unlike the other two special screens, this intent carries no package URI.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                startActivityForResultCompat(ctx, intent, requestCode);
                return false;
            }
        } else if (isInstallPackagesPermission(permission)) {
            // Below API 26 nothing is launched and the method returns true, matching
            // canInstallPackages, which treats installs as allowed there.
            if (Build.VERSION.SDK_INT >= 26) {
                if (!canInstallPackages(context)) {
                    Uri packageURI = Uri.parse("package:" + context.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    startActivityForResultCompat(ctx, intent, requestCode);
                    return false;
                }
            }
        } else {
            // Only the three special permissions are accepted; anything else throws instead of
            // returning.
            throw new IllegalArgumentException("unsupported special permission.");
        }

        return true;
    }

    /**
     * 根据结果判断是否全部给予权限
     *
     * @param grantResults 权限结果
     */
    public boolean isAllGranted(int... grantResults) {
        // Null or empty input counts as not granted, so a result with no entries never reports
        // success; otherwise every entry must equal PERMISSION_GRANTED (0).
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    /**
     * 获取权限授信状态
     *
     * @param ctx         context
     * @param permissions 权限
     * @return grantResults
     */
    public int[] getGrantStates(Object ctx, String[] permissions) {
        // Throws on null or empty input, so callers always get an array with the same length and
        // order as permissions.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("请至少申请一个权限");
        }
        int index = 0;
        int[] results = new int[permissions.length];
        Context context = resolveContext(ctx);
        for (String s : permissions) {
            // Special permissions are read from their settings queries and turned into the same
            // GRANTED/DENIED codes that checkPermission returns, so one array can hold both kinds.
            if (isWriteSettingsPermission(s)) {
                results[index] = canWriteSettings(context) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else if (isOverlayPermission(s)) {
                results[index] = canDrawOverlays(context) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else if (isInstallPackagesPermission(s)) {
                results[index] = canInstallPackages(context) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else {
                results[index] = queryPermission(context, s);
            }
            index++;
        }
        return results;
    }

    /**
     * 获取权限消息提示显示参数
     *
     * @return PermissionTips
     */
    public PermissionTips getTips() {
        // Returns the shared, mutable tips object; changes made through its setters apply to
        // dialogs and toasts shown afterwards.
        return tips;
    }


    /**
     * Maps the host to a Context: an Activity is used as is, and a Fragment yields its host
     * Activity, so Fragments must be attached when this runs. Every path that needs a Context goes
     * through here, so an unsupported host type throws IllegalArgumentException.
     */
    private Context resolveContext(Object ctx) {
        if (ctx instanceof Activity) {
            return (Context) ctx;
        } else if (ctx instanceof Fragment) {
            return ((Fragment) ctx).getActivity();
        } else if (ctx instanceof android.app.Fragment) {
            return ((android.app.Fragment) ctx).getActivity();
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }

    /**
     * 是否有权限给予修改系统设置的权限
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean canWriteSettings(Context context) {
        return Settings.System.canWrite(context);
    }

    /**
     * 是否有权限显示悬浮窗
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Before API 26 installs are treated as allowed, so the install-packages permission counts as
     * granted there.
     */
    private boolean canInstallPackages(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }

    private int queryPermission(Context context, String permission) {
        // Checks against this process's own pid and uid and returns PERMISSION_GRANTED or
        // PERMISSION_DENIED.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    private void dispatchRequest(Object ctx, PermissionHandler permissionCallback) {
        // Fresh states go into the grantResults field; when all are granted the handler hears at
        // once, with no system prompt or dialog.
        grantResults = getGrantStates(ctx, permissions);
        if (allGranted(permissions, grantResults)) {
            permissionCallback.onGranted(permissions);
        } else {
            handleDenied(ctx, permissions, grantResults);
        }
    }

    /**
     * 未全部授权时，单独申请的特殊权限跳转到设置页面，其余权限提示用户或直接申请（调用showRationaleOrRequest（））
     *
     * @param ctx          context
     * @param permissions  权限
     * @param grantResults 结果
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void handleDenied(Object ctx, String[] permissions, int[] grantResults) {
        // validateArgs rejects special permissions in multi-permission requests, so a special
        // permission here is always alone and goes to its settings screen; its outcome comes back
        // through onActivityResult.
        if (isSingleSpecial(permissions)) {
            requestSpecialPermission(ctx, permissions[0]);
        } else {
            showRationaleOrRequest(ctx, permissions, grantResults);
        }
    }

    /**
     * 申请的权限是否只有一个，且是特权权限
     *
     * @param permissions 权限
     * @return true/false
     */
    private boolean isSingleSpecial(String[] permissions) {
        return permissions.length == 1 && isSpecialPermission(permissions[0]);
    }

    /**
     * 是否是特权权限
     *
     * @param permission 权限
     * @return true/false
     */
    private boolean isSpecialPermission(String permission) {
        // Exactly three permissions count as special; getGrantStates, requestSpecialPermission and
        // onActivityResult branch on the same three, so adding one means changing all of them.
        return isOverlayPermission(permission)
                || isWriteSettingsPermission(permission)
                || isInstallPackagesPermission(permission);
    }

    private boolean isOverlayPermission(String s) {
        boolean is = Manifest.permission.SYSTEM_ALERT_WINDOW.equals(s);
        return is;
    }

    private boolean isWriteSettingsPermission(String s) {
        boolean is = Manifest.permission.WRITE_SETTINGS.equals(s);
        return is;
    }

    private boolean isInstallPackagesPermission(String s) {
        boolean is = Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(s);
        return is;
    }

    /**
     * 需要时先提示用户，再申请权限
     *
     * @param ctx          Activity或Fragment
     * @param permissions  权限
     * @param grantResults 结果
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void showRationaleOrRequest(Object ctx, String[] permissions, int[] grantResults) {
        if (shouldShowRationaleAny(ctx, permissions)) {
            // If the system wants a rationale for any single permission, the explanation covers
            // the whole set. The handler's proceed raises the platform request under the stored
            // requestCode field, whose answer returns through onRequestPermissionsResult; its
            // cancel reports the denial.
            Log.d("PermissionUtils", "need show permission tip");
            //需要提示用户，当用户没有在提示界面提示点击取消的时候去申请权限
            if (!callback.showRationale(permissions, grantResults, new RationaleCallback() {
                @Override
                public void cancel() {
                    Log.i("PermissionUtils", "cancel: 用户不同意去授1权");
                    notifyDenied(ctx, permissions, grantResults);
                }

                @Override
                public void proceed() {
                    Log.i("PermissionUtils", "proceed:用户同意去授权");
                    doRequestPermissions(ctx, requestCode, permissions);
                }
            })) {
                //回调未处理时，展示默认的提示对话框，并由用户选择是否申请权限
                new AlertDialog.Builder(resolveContext(ctx)).setTitle(getTips().rationaleTitle).setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                    // The default dialog shows only the rationaleTitle from the tips; the positive
                    // button starts the request, and the negative button reports the denial.
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        doRequestPermissions(ctx, requestCode, permissions);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.i("PermissionUtils", "cancel: 用户不同意去授权");
                        notifyDenied(ctx, permissions, grantResults);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);

                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Dismissing the rationale dialog without a button is treated as refusal, just
                    // like the negative button.
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Log.i("PermissionUtils", "cancel: 用户不同意去授权");
                        notifyDenied(ctx, permissions, grantResults);
                    }
                }).create().show();
            }
        } else {
            // No rationale is due on a first request or after the user chose not to be asked
            // again; in both cases the platform prompt is raised directly, and a blocked answer is
            // then routed to the settings guide.
            Log.d("PermissionUtils", "don't need show permission tip");
            //不需要提示用户，直接请求权限
            doRequestPermissions(ctx, requestCode, permissions);
        }
    }

    /**
     * 告知调用者用户已拒绝权限申请
     *
     * @param permissions  权限
     * @param grantResults 结果
     */
    private void notifyDenied(Object ctx, String[] permissions, int[] grantResults) {
        // A false from hasDenied means the caller accepts the denial, so onGranted is called even
        // though some results are denied. A true only shows the optional toast, with no further
        // handler call; toastMessage has no default, so by default nothing is shown.
        if (!callback.hasDenied(permissions, grantResults)) {
            callback.onGranted(permissions);
        } else if (!TextUtils.isEmpty(getTips().toastMessage)) {
            Toast.makeText(resolveContext(ctx), getTips().toastMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 执行真正的权限申请
     *
     * @param ctx         Activity或Fragment
     * @param requestCode 请求码
     * @param permissions 权限
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void doRequestPermissions(Object ctx, int requestCode, String... permissions) {
        // Support and platform Fragments raise the request through their own requestPermissions,
        // so the results reach that Fragment's onRequestPermissionsResult, which must forward them
        // here.
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            activity.requestPermissions(permissions, requestCode);
        } else if (ctx instanceof Fragment) {
            Fragment activity = (Fragment) ctx;
            activity.requestPermissions(permissions, requestCode);
        } else if (ctx instanceof android.app.Fragment) {
            android.app.Fragment activity = (android.app.Fragment) ctx;
            activity.requestPermissions(permissions, requestCode);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }

    /**
     * 是否需要提示用户
     *
     * @param ctx         Activity，Fragment，Fragment
     * @param permissions 权限
     * @return 是否需要提示用户
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean shouldShowRationaleAny(Object ctx, String[] permissions) {
        // Returns on the first permission that needs a rationale; empty or null input means none
        // does.
        if (permissions == null || permissions.length == 0) {
            return false;
        }

        for (int i = 0; i < permissions.length; i++) {

            if (shouldShowRationale(ctx, permissions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否需要向用户展示申请该权限的理由
     *
     * @param ctx        Activity或Fragment
     * @param permission 权限
     * @return 是否需要展示
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean shouldShowRationale(Object ctx, String permission) {
        if (ctx instanceof Activity) {
            return ((Activity) ctx).shouldShowRequestPermissionRationale(permission);
        } else if (ctx instanceof Fragment) {
            return ((Fragment) ctx).shouldShowRequestPermissionRationale(permission);
        } else if (ctx instanceof android.app.Fragment) {
            return ((android.app.Fragment) ctx).shouldShowRequestPermissionRationale(permission);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }

    /**
     * 判断是否已经提醒过用户不再提醒我
     *
     * @param ctx         Activity或Fragment
     * @param permissions 权限
     * @return 每个权限是否被设置为不再提醒，权限为空时返回null
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean[] computeNeverAskAgain(Object ctx, String[] permissions, int[] grantResult) {
        // A permission counts as blocked only when the system wants no rationale and its result is
        // denied, or when no results are given. Example: a denied permission with rationale false
        // gives true, one still wanting a rationale gives false, and a granted one always gives
        // false. grantResult is read by the same index, so both arrays must line up.
        if (permissions == null || permissions.length == 0) {
            return null;
        }
        boolean result[] = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            if (shouldShowRationale(ctx, permissions[i])
                    || (grantResult != null && grantResult[i] != PackageManager.PERMISSION_DENIED)) {
                result[i] = false;
            } else {
                Log.d("PermissionUtils", "this permission is set no tip again:" + permissions[i]);
                result[i] = true;
            }
        }
        return result;
    }

    /**
     * 判断是否所有的权限都被授权
     *
     * @param permissions  权限
     * @param grantResults 结果
     */
    private boolean allGranted(String[] permissions, int[] grantResults) {
        boolean all = false;
        // Unlike isAllGranted, an empty results array counts as all granted here, although
        // getGrantStates never produces one.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        all = true;
        return all;
    }

    /**
     * Uses the same three-way host dispatch as openAppSettings, so the special-permission screens
     * also return to the host's onActivityResult.
     */
    private void startActivityForResultCompat(Object ctx, Intent intent, int requesetCode) {
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            activity.startActivityForResult(intent, requesetCode);
        } else if (ctx instanceof Fragment) {
            Fragment activity = (Fragment) ctx;
            activity.startActivityForResult(intent, requesetCode);
        } else if (ctx instanceof android.app.Fragment) {
            android.app.Fragment activity = (android.app.Fragment) ctx;
            activity.startActivityForResult(intent, requesetCode);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }


    /**
     * 根据结果判断是否有在拒绝时又要求不要提示的权限。如果是，直接返回小于0的值
     *
     * @param res 结果
     * @return 0 均可请求，-1 全部权限不再提醒，-2 部分权限不再提醒
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private int summarizeGrants(boolean[] res) {
        if (res == null || res.length == 0) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // Starts at PERMISSION_GRANTED (0) and drops to PERMISSION_DENIED (-1) on any blocked
        // entry; a mix with askable entries gives -2. Examples: {true, true} gives -1, {true,
        // false} gives -2, and {false, false}, null or empty give 0.
        int p = PackageManager.PERMISSION_GRANTED;
        boolean askable = false;
        for (int i = 0; i < res.length; i++) {
            if (res[i]) {
                p = PackageManager.PERMISSION_DENIED;
            } else {
                askable = true;
            }
        }
        if (askable && p == PackageManager.PERMISSION_DENIED) {
            return -2;
        }
        return p;
    }

    /**
     * Throws before any state changes if the host is missing or of the wrong type, the handler is
     * null, the list is empty, or a special permission is mixed with others. Special permissions
     * are only routed to their settings screen when they are requested alone.
     */
    private void validateArgs(Object ctx, PermissionHandler callback, String[] permissions) {
        if (ctx == null) {
            throw new IllegalArgumentException("ctx cannot be null");
        }
        if (!(ctx instanceof Activity) && !(ctx instanceof Fragment) && !(ctx instanceof android.app.Fragment)) {
            throw new IllegalArgumentException("ctx must be Fragment or Activity");
        }
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        }
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("you must apply one permission at least");
        }
        //多权限申请的时候不允许包含特殊权限
        if (permissions.length > 1) {
            for (String s : permissions) {
                if (isSpecialPermission(s)) {
                    throw new IllegalArgumentException("特殊权限只能单独申请(如悬浮窗,修改系统设置等)");
                }
            }
        }
    }


    /**
     * Shared by every request made through this instance; texts are changed through the setters of
     * the object returned by getTips.
     */
    private PermissionTips tips = new PermissionTips();
    /**
     * State of the current request, written by requestPermissions2 and read by both result
     * callbacks; grantResults is also refreshed by dispatchRequest and onActivityResult.
     */
    private PermissionHandler callback;
    private int requestCode;
    private String[] permissions;
    private int[] grantResults;


    /**
     * Texts for the built-in dialogs and the denial toast. Each setter ignores null or blank input
     * and returns this for chaining, so the defaults survive empty values.
     */
    public static class PermissionTips {
        private String rationaleTitle = "您需要申请权限以继续";

        /**
         * Has no default, so the denial toast appears only after setToastMessage has been given
         * non-blank text.
         */
        private String toastMessage;

        //去设置界面申请权限时展示的对话框标题
        private String settingsMessage = "需要打开设置页面去申请授权";

        public PermissionTips setRationaleTitle(String rationale) {
            if (rationale != null && !rationale.trim().equals("")) {
                rationaleTitle = rationale;
            }
            return this;
        }

        public PermissionTips setToastMessage(String toastMessage) {
            if (toastMessage != null && !toastMessage.trim().equals("")) {
                this.toastMessage = toastMessage;
            }
            return this;
        }

        public PermissionTips setSettingsMessage(String settingsMessage) {
            if (settingsMessage != null && !settingsMessage.trim().equals("")) {
                this.settingsMessage = settingsMessage;
            }
            return this;
        }


    }


}
