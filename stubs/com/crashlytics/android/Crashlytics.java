/*
 * Stand-in for the Crashlytics kit, which is not served here and is not rebuilt: an empty kit that
 * Fabric.with accepts.
 */
package com.crashlytics.android;

public class Crashlytics {}
