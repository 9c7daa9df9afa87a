package com.elrino.firstopen.vsltemplate3

import android.app.Application
import androidx.annotation.LayoutRes
import com.elrino.firstopen.vsltemplate3.data.prefs.VslTemplate3PrefsManager
import com.elrino.firstopen.vsltemplate3.data.remoteconfig.vslTemplate3RemoteConfig
import com.elrino.firstopen.vsltemplate3.model.VslTemplate3AnswerModel
import com.elrino.firstopen.vsltemplatecore.VslCoreTemplateConfig
import com.elrino.firstopen.vsltemplatecore.VslFirstOpenSDKCore
import com.elrino.firstopen.vsltemplatecore.config.LanguageConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.elrino.firstopen.vsltemplatecore.config.SplashConfig
import com.elrino.firstopen.vsltemplatecore.config.SystemConfig

/** Template 3's set-up: its onboarding with a question page, then the caller's next action. */
object VslTemplate3FirstOpenSDK : VslFirstOpenSDKCore() {
    override val TAG: String get() = "VslTemplate3FirstOpenSDK"

    override fun init(application: Application) {
        super.init(application)
        VslTemplate3PrefsManager.instance.install(application, VslTemplate3PrefsManager.PREFS_NAME)
        vslTemplate3RemoteConfig.init()
    }

    override fun saveSystemConfig(systemConfig: SystemConfig) {
        VslTemplate3PrefsManager.instance.systemConfig = systemConfig
    }
}

/**
 * The question page: a content page whose layout holds recyclerViewAnswerList and
 * buttonQuestionNext lists [listAnswer] in [itemLayoutId] rows; its next button hands the picked
 * answers (none or more) to [onAnswered].
 */
data class VslTemplate3QuestionConfig(
    @LayoutRes val itemLayoutId: Int,
    val listAnswer: List<VslTemplate3AnswerModel>,
    val onAnswered: (List<VslTemplate3AnswerModel>) -> Unit = {},
)

/** What a caller of template 3 sets up. */
data class VslTemplate3Config(
    override val splashConfig: SplashConfig,
    override val languageConfig: LanguageConfig,
    override val onboardingConfig: OnboardingConfig,
    val questionConfig: VslTemplate3QuestionConfig,
    override val systemConfig: SystemConfig = SystemConfig(true, false, true),
) : VslCoreTemplateConfig(splashConfig, languageConfig, onboardingConfig, systemConfig)
