/*
 * Activity that, on creation, builds the session provider and calls e() on it, runs an
 * API-dependent helper, and only then calls the superclass setup before passing a wrapped callback
 * to c.i_2.a.
 */
package com.ralnotro.sobuu.android.authentication;

import android.os.Build;
import android.os.Bundle;

import b.r_2;

import k3.c_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import p7.i_2;

import q.j_2;

import r6.b_2;

public final class LoginActivity extends r_2 {

  /**
   * Each provider is created on its first getValue() under a lock, so concurrent first access
   * yields one instance.
   */
  public final Lazy sessionProvider =
      LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new b_2(this, 0));
  public final Lazy dependencyProvider =
      LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new b_2(this, 1));

  @Override
  public final void onCreate(Bundle bundle) {
    ((i_2) sessionProvider.getValue()).e();
    (Build.VERSION.SDK_INT >= 31 ? new k3.b_2(this) : new c_2(this)).a();
    super.onCreate(bundle);
    j_2 callback = new j_2(15, this);

    // The callback is wrapped in w0.b_2 together with true and a fixed int.
    c.i_2.a(this, new w0.b_2(callback, true, -2104091858));
  }
}
