// Stand-in for the QQ wallet SDK's IOpenApi: reads QQ's answer from an intent.
package com.tencent.mobileqq.openpay.api;

import android.content.Intent;

public interface IOpenApi {
    boolean handleIntent(Intent intent, IOpenApiListener listener);
}
