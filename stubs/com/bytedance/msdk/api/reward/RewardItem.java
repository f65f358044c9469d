// Stand-in for the ad SDK: the reward of a watched rewarded video.
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
