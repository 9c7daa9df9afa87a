package com.elrino.firstopen.core

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.elrino.firstopen.vsltemplatecore.VslCorePrefsManager

/**
 * Base of every first-open screen: shows [getLayoutRes], then lets the screen set itself up in
 * [updateUI].
 */
abstract class CoreFirstOpenActivity : AppCompatActivity() {

    @LayoutRes
    abstract fun getLayoutRes(): Int

    /** The preferences of the template that runs this screen. */
    abstract fun getVslPrefsManager(): VslCorePrefsManager

    open fun updateUI(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutRes())
        updateUI(savedInstanceState)
    }
}
