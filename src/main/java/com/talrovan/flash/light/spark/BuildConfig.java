package com.talrovan.flash.light.spark;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
