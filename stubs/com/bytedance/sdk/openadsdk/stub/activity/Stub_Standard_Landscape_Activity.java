// Stand-in for the Pangle (openadsdk) SDK's landscape ad activity: an empty screen, since no ad is ever shown.
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Landscape_Activity extends Activity {
}
