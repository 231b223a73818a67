package util

import java.util.Locale
import language.Languages

/** The language code a form starts with: for DEFAULT, the device's (e.g. "en"). Written from its caller. */
fun resolveLanguage(language: Languages): String = when (language) {
    Languages.DEFAULT -> Locale.getDefault().language
}
