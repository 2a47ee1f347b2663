// Stand-in for the face-verification SDK's RiskInfo: the device risk data attached to a result (none here).
package com.webank.facelight.net.model.result;

public class RiskInfo {
}
