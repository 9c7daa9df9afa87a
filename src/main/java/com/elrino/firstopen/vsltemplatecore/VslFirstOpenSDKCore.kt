/*
 * Base for a first-open SDK that holds a template config and hands control to a caller-supplied
 * next step. setConfigTemplate stores the config and passes its SystemConfig to the subclass's
 * saveSystemConfig. init sets up analytics and turns off Admob's open-activity-after-interstitial
 * setting, and startMain turns it back on before running nextAction. Subclasses supply TAG for log
 * lines.
 */
package com.elrino.firstopen.vsltemplatecore

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.ads.control.admob.Admob
import com.elrino.firstopen.utils.FOLogger
import com.elrino.firstopen.utils.FirebaseAnalyticsUtils
import com.elrino.firstopen.vsltemplatecore.config.SystemConfig

abstract class VslFirstOpenSDKCore {
    internal lateinit var configTemplate: VslCoreTemplateConfig
        private set

    internal var nextAction: ((Context, Bundle?) -> Unit)? = null

    val ARG_KEY_SELECTED_LANGUAGE_CODE = "ARG_KEY_SELECTED_LANGUAGE_CODE"

    protected abstract val TAG: String

    /**
     * Lets callers check first, since reading configTemplate before setConfigTemplate throws.
     */
    fun isConfigReady() = ::configTemplate.isInitialized

    fun setConfigTemplate(config: VslCoreTemplateConfig) {
        configTemplate = config
        saveSystemConfig(configTemplate.systemConfig)
    }

    internal open fun startMain(context: Context, bundle: Bundle?) {
        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
        // When nextAction is null, only the Admob setting changes and nothing is opened.
        nextAction?.invoke(context, bundle)
    }

    open fun init(application: Application) {
        FirebaseAnalyticsUtils.init(application)
        Admob.getInstance().setOpenActivityAfterShowInterAds(false)
    }

    protected abstract fun saveSystemConfig(systemConfig: SystemConfig)

    fun logDebug(message: String) {
        FOLogger.d(TAG, message)
    }

    fun logInfo(message: String) {
        FOLogger.i(TAG, message)
    }
}
