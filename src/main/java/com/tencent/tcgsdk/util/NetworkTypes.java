/*
 * Classifies the current connection and the SIM carrier into short text labels. getNetworkType
 * reads the active NetworkInfo and returns WIFI, a mobile generation label (2G to 5G, or MOBILE),
 * UNKNOWN for other transports, or UNABLE when no NetworkInfo is returned. getCarrierName matches
 * the SIM operator code against a fixed set of codes and otherwise returns UNKNOWN.
 */
package com.tencent.tcgsdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.NetworkUtils;

public final class NetworkTypes {

    @NonNull
    public static String getCarrierName(@Nullable Context context) {
        // A null context short-circuits to the same UNKNOWN label used for unrecognised operators.
        if (context == null) {
            return "UNKNOWN";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = telephonyManager.getSimOperator();
        // An empty operator string skips the match entirely. Several codes share the CMCC label,
        // and any unlisted code falls through to UNKNOWN.
        if (!TextUtils.isEmpty(simOperator)) {
            switch (simOperator) {
                case "46000":
                case "46002":
                case "46007":
                    return "CMCC";
                case "46003":
                    return "CTC";
                case "46001":
                    return "CUCC";
                default:
                    break;
            }
        }
        return "UNKNOWN";
    }

    @NonNull
    public static String getNetworkType(@Nullable Context context) {
        String networkType = "";
        // A null NetworkInfo yields UNABLE. The initial empty string is overwritten on every path.
        NetworkInfo info = NetworkUtils.getActiveNetworkInfo(context);
        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = "WIFI";
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                int subType = info.getSubtype();
                // Mobile sub-types are bucketed by generation; for example, NETWORK_TYPE_LTE gives
                // 4G. Any sub-type not listed, including unknown ones, gives MOBILE.
                switch (subType) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        networkType = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        networkType = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        networkType = "4G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_NR: // 5G
                        networkType = "5G";
                        break;
                    default:
                        networkType = "MOBILE";
                }
            } else {
                // Active transports other than Wi-Fi and mobile, such as Ethernet, are reported as
                // UNKNOWN.
                networkType = "UNKNOWN";
            }
        } else {
            networkType = "UNABLE";
        }
        return networkType;
    }
}
