// Stand-in for the ad SDK: network details of a splash request.
package com.bytedance.msdk.api.v2;

public class GMNetworkRequestInfo {
}
