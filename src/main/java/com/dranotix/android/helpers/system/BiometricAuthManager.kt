/*
 * Wraps the androidx biometric prompt for one fragment activity and passes its callbacks on to the
 * registered listeners. The prompt is built into a field and reused each time it is shown.
 * Callbacks run on the activity's main executor and reach listeners in the order they were added.
 */
package com.dranotix.android.helpers.system

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.dranotix.android.R

/**
 * Biometric confirmation for one activity: setBiometricPrompt prepares the prompt, setAuthenticate
 * shows it, and every added listener hears the outcome.
 */
class BiometricAuthManager(private val activity: FragmentActivity) {

    interface BiometricListener {
        fun onSucceeded(result: BiometricPrompt.AuthenticationResult?)
        fun onError(error: String)
    }

    /**
     * Listeners are never removed, so each stays for the manager's lifetime, and one added twice
     * hears every outcome twice.
     */
    private val listeners = mutableListOf<BiometricListener>()
    private var biometricPrompt: BiometricPrompt? = null

    fun addListener(listener: BiometricListener) {
        listeners.add(listener)
    }

    /**
     * True when the device has strong biometrics enrolled and usable.
     */
    fun isAvailable(): Boolean =
        BiometricManager.from(activity).canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    fun setBiometricPrompt() {
        biometricPrompt = BiometricPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    listeners.forEach { it.onSucceeded(result) }
                }

                // The negative button also ends here as an error, so a cancel reaches onError.
                // Rejected attempts that can be retried are not overridden, so listeners hear
                // nothing until success or a terminal error.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    listeners.forEach { it.onError(errString.toString()) }
                }
            }
        )
    }

    /**
     * Shows the prompt prepared by setBiometricPrompt; does nothing before it.
     */
    fun setAuthenticate() {
        // Only strong biometrics are allowed, the same level isAvailable checks. With no
        // device-credential fallback, the builder requires the negative button text.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometric_prompt_title))
            .setNegativeButtonText(activity.getString(R.string.cancel))
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .build()
        biometricPrompt?.authenticate(promptInfo)
    }
}
