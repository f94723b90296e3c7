/*
 * Keeps one token string in a private shared-preferences file, opened once from the application
 * context at construction, and hands it back on request.
 */
package ngo.friendship.mhealth.utility

import android.content.Context
import android.content.SharedPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class AppPreferenceManager @Inject constructor(@ApplicationContext context: Context) {

    private var prefs: SharedPreferences

    init {
        prefs = context.getSharedPreferences("PREFS_TOKEN_FILE", Context.MODE_PRIVATE)
    }

    fun saveToken(token: String) {
        val editor = prefs.edit()
        editor.putString("USER_TOKEN", token)
        editor.apply()
    }

    fun getToken(): String? {
        // Returns null until a token has been saved.
        return prefs.getString("USER_TOKEN", null)
    }
}
