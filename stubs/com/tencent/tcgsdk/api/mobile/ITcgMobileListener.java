// Stand-in for the cloud-phone SDK's ITcgMobileListener: the session callbacks plus the remote phone's configuration.
package com.tencent.tcgsdk.api.mobile;

import com.tencent.tcgsdk.api.ITcgListener;

public interface ITcgMobileListener extends ITcgListener {
    void onConfigurationChanged(Configuration configuration);
}
