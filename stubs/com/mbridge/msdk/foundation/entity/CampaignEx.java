/* Stand-in for the Mbridge SDK, which is not rebuilt: what NativeController$8 calls (README, Stand-ins). */
package com.mbridge.msdk.foundation.entity;

/** One ad campaign; none is ever served here. */
public class CampaignEx {}
