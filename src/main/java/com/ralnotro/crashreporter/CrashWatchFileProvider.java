/*
 * An empty androidx FileProvider subclass; all of its behavior is inherited unchanged.
 */
package com.ralnotro.crashreporter;

import androidx.core.content.FileProvider;

public final class CrashWatchFileProvider extends FileProvider {
}
