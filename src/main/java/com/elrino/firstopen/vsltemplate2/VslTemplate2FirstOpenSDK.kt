package com.elrino.firstopen.vsltemplate2

import android.app.Application
import androidx.annotation.LayoutRes
import com.elrino.firstopen.vsltemplate2.data.prefs.VslTemplate2PrefsManager
import com.elrino.firstopen.vsltemplate2.data.remoteconfig.vslTemplate2RemoteConfig
import com.elrino.firstopen.vsltemplate2.model.VslTemplate2AnswerModel
import com.elrino.firstopen.vsltemplatecore.VslCoreTemplateConfig
import com.elrino.firstopen.vsltemplatecore.VslFirstOpenSDKCore
import com.elrino.firstopen.vsltemplatecore.config.LanguageConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.elrino.firstopen.vsltemplatecore.config.SplashConfig
import com.elrino.firstopen.vsltemplatecore.config.SystemConfig

/** Template 2's set-up: its onboarding with a question page, then the caller's next action. */
object VslTemplate2FirstOpenSDK : VslFirstOpenSDKCore() {
    override val TAG: String get() = "VslTemplate2FirstOpenSDK"

    override fun init(application: Application) {
        super.init(application)
        VslTemplate2PrefsManager.getInstance().install(application, VslTemplate2PrefsManager.PREFS_NAME)
        vslTemplate2RemoteConfig.init()
    }

    override fun saveSystemConfig(systemConfig: SystemConfig) {
        VslTemplate2PrefsManager.getInstance().systemConfig = systemConfig
    }
}

/**
 * The question page: a content page whose layout holds recyclerViewAnswerList and
 * buttonQuestionNext lists [listAnswer] in [itemLayoutId] rows; its next button hands the picked
 * answers (none or more) to [onAnswered].
 */
data class VslTemplate2QuestionConfig(
    @LayoutRes val itemLayoutId: Int,
    val listAnswer: List<VslTemplate2AnswerModel>,
    val onAnswered: (List<VslTemplate2AnswerModel>) -> Unit = {},
)

/** What a caller of template 2 sets up. */
data class VslTemplate2Config(
    override val splashConfig: SplashConfig,
    override val languageConfig: LanguageConfig,
    override val onboardingConfig: OnboardingConfig,
    val questionConfig: VslTemplate2QuestionConfig,
    override val systemConfig: SystemConfig = SystemConfig(true, false, true),
) : VslCoreTemplateConfig(splashConfig, languageConfig, onboardingConfig, systemConfig)
