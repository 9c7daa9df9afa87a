/*
 * Dialog listener that keeps one controller and one campaign; confirming passes the campaign to
 * the controller's campaign handler with its stored context, then to a further controller step.
 */
package com.mbridge.msdk.mbnative.controller;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.widget.dialog.DialogListener;

final class NativeController$8 implements DialogListener {
    final NativeController controller;
    final CampaignEx campaign;

    NativeController$8(NativeController controller, CampaignEx campaign) {
        this.controller = controller;
        this.campaign = campaign;
    }

    @Override
    public final void onConfirm() {
        controller.campaignHandler.handleCampaign(campaign, controller.handlerContext);
        NativeController.access$21800(controller, campaign);
    }

    /**
     * Cancelling or dismissing leaves the campaign unhandled.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
    }
}
