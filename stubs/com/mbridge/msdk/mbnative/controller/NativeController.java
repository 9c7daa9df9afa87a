/* Stand-in for the Mbridge SDK, which is not rebuilt: what NativeController$8 calls (README, Stand-ins). */
package com.mbridge.msdk.mbnative.controller;

import android.content.Context;
import com.mbridge.msdk.foundation.entity.CampaignEx;

/** No campaign is served, so handling one does nothing. */
public class NativeController {
    CampaignHandler campaignHandler = new CampaignHandler();
    Context handlerContext;

    static void access$21800(NativeController controller, CampaignEx campaign) {}

    static class CampaignHandler {
        void handleCampaign(CampaignEx campaign, Context context) {}
    }
}
