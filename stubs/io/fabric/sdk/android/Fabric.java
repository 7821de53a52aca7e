/*
 * Stand-in for Fabric's crash reporting setup, which is not served here and is not rebuilt.
 * with() accepts the kits and reports nothing anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
  public static Fabric with(Context context, Object... kits) {
    return new Fabric();
  }
}
